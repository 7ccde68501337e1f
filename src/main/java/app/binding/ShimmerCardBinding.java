/*
 * Holds the views of a shimmer placeholder card: a title, two description lines, new and old
 * prices, a custom label, a thumbnail and a divider line. It declares no bound variables; the
 * class only stores the view references passed to its constructor.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ShimmerCardBinding extends ViewDataBinding {
    public final MaterialTextView customLabelTV;

    public final MaterialTextView descTV;

    public final MaterialTextView descTV2;

    public final View line1;

    public final MaterialTextView newPriceTV;

    public final MaterialTextView oldPriceTV;

    public final AppCompatImageView thumbIV;

    public final MaterialTextView titleTV;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass ShimmerCardBindingImpl
     * passes 0.
     */
    public ShimmerCardBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView customLabelTV,
            MaterialTextView descTV, MaterialTextView descTV2, View line1, MaterialTextView newPriceTV,
            MaterialTextView oldPriceTV, AppCompatImageView thumbIV, MaterialTextView titleTV) {
        super(bindingComponent, root, localFieldCount);
        this.customLabelTV = customLabelTV;
        this.descTV = descTV;
        this.descTV2 = descTV2;
        this.line1 = line1;
        this.newPriceTV = newPriceTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }
}
