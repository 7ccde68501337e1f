/*
 * Stand-in for Smarteist's auto image slider SliderView (not served by the registry): a frame
 * holding the pager that pages the slides, which subclasses reach as getSliderPager().
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager sliderPager;

    public SliderView(Context context) {
        this(context, null, 0);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Adds only a plain pager, unlike the library, which also shows a page indicator.
        sliderPager = new ViewPager(context);
        addView(sliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getSliderPager() {
        return sliderPager;
    }
}
