package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import a.i.a.z;

/**
 * Stand-in for the support library's ViewPager: it shows the current page's view, moves one page
 * on a horizontal fling (over its pages too), and tells its listener of each page selected.
 */
public class ViewPager extends FrameLayout {
    /** Page change listener: b(position) page selected, a(state), a(position, offset, pixels). */
    public interface f {
        void b(int position);

        void a(int state);

        void a(int position, float positionOffset, int positionOffsetPixels);
    }

    public z adapter;
    public int current;
    public f listener;
    public final GestureDetector flings;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        flings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(current + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = super.dispatchTouchEvent(event);
        return flings.onTouchEvent(event) || handled;
    }

    public void setAdapter(z adapter) {
        this.adapter = adapter;
        show();
    }

    public void setOnPageChangeListener(f listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * Only b(position) is ever called here; the library's ViewPager also reports scroll offsets
     * and scroll state to its listener.
     */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.a() - 1));
        if (item == current) {
            return;
        }
        current = item;
        show();
        if (listener != null) {
            listener.b(item);
        }
    }

    /**
     * Only the current page's view is kept, unlike the library, which also keeps neighbouring
     * pages.
     */
    private void show() {
        removeAllViews();
        if (adapter.a() > 0) {
            addView(adapter.b(this, current));
        }
    }
}
