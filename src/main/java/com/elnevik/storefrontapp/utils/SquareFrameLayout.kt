package com.elnevik.storefrontapp.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame that is as tall as it is wide, for the square image of a product card.
 */
class SquareFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec stands in for the height too, so a 300px-wide frame measures 300px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
