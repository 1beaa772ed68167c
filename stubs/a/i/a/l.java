package a.i.a;

import android.app.Activity;

/**
 * Stand-in for the support library's fragment host: a_5 is the activity whose fragments it hosts.
 */
public class l {
    public final Activity a_5;

    public l(Activity activity) {
        this.a_5 = activity;
    }
}
