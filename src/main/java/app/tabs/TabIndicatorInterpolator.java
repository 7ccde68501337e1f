package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Places a tab layout's selection indicator while the selection moves from one tab to another.
 */
public abstract class TabIndicatorInterpolator {

    /**
     * Sets the indicator's bounds for a move from startTitle to endTitle that is fraction (0 to 1)
     * of the way done.
     */
    public abstract void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator);

    /**
     * The indicator's span under a tab: the tab view's own bounds, or an empty rect without a tab.
     */
    static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        // A missing tab gives an all-zero rect, so callers need no null check of their own.
        if (tab == null) {
            return new RectF();
        }
        // The span is the tab's full bounds in its parent's coordinates, so padding or narrower
        // content inside the tab does not shrink it; tabLayout is not read here.
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }
}
