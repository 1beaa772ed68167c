package a.i.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter over fragments: a() is the page count and c()
 * makes the fragment of a page; b() attaches it to the manager's host and makes its view.
 */
public abstract class z {
    public final m fragmentManager;
    public g shown;

    public z(m fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int a();

    public abstract g c(int position);

    /** Makes the view of page position, detaching the page shown before. */
    public View b(ViewGroup container, int position) {
        if (shown != null) {
            fragmentManager.fragments.values().remove(shown);
            shown.t = null;
        }
        shown = c(position);
        shown.t = fragmentManager.host;
        fragmentManager.fragments.put("page:" + position, shown);
        return shown.a(LayoutInflater.from(container.getContext()), container, null);
    }
}
