/*
 * Moves a tab indicator between two tabs with its two edges eased differently. The leading edge
 * follows a sine that moves fast at first, and the trailing edge follows an ease-in that moves
 * slowly at first. As a result the indicator stretches toward the new tab before its tail catches
 * up.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.animation.InterpolationUtils;

import app.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class EasedTabIndicatorInterpolator extends TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout,
            View startTitle,
            View endTitle,
            float fraction,
            Drawable indicator) {
        final RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        final RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

        // Each of left and right is the share of the way its edge has moved, from 0 to 1.
        final float left;
        final float right;
        // When moving right, the right edge leads. At fraction 0.5 the left edge has moved about
        // 0.29 and the right about 0.71 of the way.
        if (startRect.left < endRect.left) {
            //触发索引大于未触发的索引
            left = (float) easeInSine(fraction);
            right = (float) Math.sin((fraction * Math.PI) / 2);
        } else {
            // 触发索引小于未触发的索引
            left = (float) Math.sin((fraction * Math.PI) / 2);
            right = (float) easeInSine(fraction);
        }

        // Only left and right change, and top and bottom are kept from the current bounds.
        indicator.setBounds(
                InterpolationUtils.lerp((int) startRect.left, (int) endRect.left, left),
                indicator.getBounds().top,
                InterpolationUtils.lerp((int) startRect.right, (int) endRect.right, right),
                indicator.getBounds().bottom);
    }

    /**
     * Maps 0 to 0 and 1 to 1, starting slowly and speeding up.
     */
    public static float easeInSine(float x) {
        return (float) (1f - Math.cos((x * Math.PI) / 2));
    }
}
