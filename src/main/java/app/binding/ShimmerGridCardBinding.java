/*
 * Abstract binding for a grid card layout. It exposes the square image frame, the thumbnail and
 * the title, new-price and old-price text views as final fields set once in the constructor. It
 * declares no variables, so it only gives typed access to views that an implementation has
 * located.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

public abstract class ShimmerGridCardBinding extends ViewDataBinding {

    public final SquareFrameLayout imgLayout;

    public final MaterialTextView newPriceTV;

    public final MaterialTextView oldPriceTV;

    public final AppCompatImageView thumbIV;

    public final MaterialTextView titleTV;

    @SuppressWarnings("unused")
    public ShimmerGridCardBinding(Object _bindingComponent, View _root, int _localFieldCount, SquareFrameLayout imgLayout, MaterialTextView newPriceTV, MaterialTextView oldPriceTV, AppCompatImageView thumbIV, MaterialTextView titleTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLayout = imgLayout;
        this.newPriceTV = newPriceTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }

}
