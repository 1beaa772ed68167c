package a.i.a;

import android.app.Activity;
import android.util.SparseArray;

/**
 * Stand-in for the support library's fragment activity: its fragment manager (field g, also
 * returned by g()) and the who of the fragment behind each pending request index (p_2).
 */
public class h extends Activity {
    public final m g = new m(new l(this));
    public final Requests p_2 = new Requests();

    public m g() {
        return g;
    }

    public static class Requests extends SparseArray<String> {
        public String a(int index) {
            return get(index);
        }

        public void c(int index) {
            remove(index);
        }
    }
}
