package a.b.a;

import android.app.ActionBar;

/**
 * Stand-in for the support library's compat activity: k() gives the delegate whose d() hides the
 * window's action bar.
 */
public class m extends a.i.a.h {
    public Bar k() {
        return new Bar();
    }

    public class Bar {
        public void d() {
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }
}
