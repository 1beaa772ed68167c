/*
 * Subclass of b_2 whose a() callback does nothing. The constructor discards its listener argument.
 */
package app.ui.listener;

public class AdClosedAction extends b.b.b.a.a.b_2 {

    public AdClosedAction(final PagerChangeListener listener) {
    }

    @Override
    public void a() {

    }
}
