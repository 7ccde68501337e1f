package com.elnevik.storefrontapp.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.smarteist.autoimageslider.SliderView

/**
 * Slider view Class to override default onTouchEvent.
 * This custom slider prevents swipes to propagate to [ViewPager2] hosting it.
 */
class SliderViewInsideViewPager : SliderView {
    private var parentViewPager: ViewPager2? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Walks up the view hierarchy to the nearest ViewPager2 ancestor and returns null if none is
     * found, as when the walk passes the root, whose parent is no View.
     */
    private fun getParentViewPager(): ViewPager2? {
        var v = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as ViewPager2?
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up on attach because the parent chain is only complete once the view is in a
        // window.
        parentViewPager = getParentViewPager()
    }

    /**
     * Always intercepts, so every gesture inside the slider reaches onTouchEvent instead of its
     * children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Paging on the parent is turned off while dragging and back on when the gesture ends or
        // is cancelled, so a missed UP event cannot leave the parent locked.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parentViewPager?.setUserInputEnabled(true)
            }
            MotionEvent.ACTION_MOVE -> parentViewPager?.setUserInputEnabled(false)
        }
        // Touches are forwarded to the inner pager because interception stops them from reaching
        // it directly.
        return sliderPager.onTouchEvent(event)
    }
}
