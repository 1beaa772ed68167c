package a.i.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's fragment: its arguments (g_3), its host while attached (t,
 * null while detached), and a(...), which makes its view.
 */
public class g {
    public Bundle g_3;
    public l t;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }
}
