/*
 * Abstract data-binding base holding twelve final, non-null view references and three variables: a
 * Product, a percentage and a last-item flag. A subclass passes the views through the constructor
 * and implements the three setters. The fields here only store values and carry no logic.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;

public abstract class ViewItemProductsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView customLabelTV;
    @NonNull
    public final MaterialTextView descTV;
    @NonNull
    public final MaterialTextView discountTV;
    @NonNull
    public final ConstraintLayout lastItemLayout;
    /**
     * Held as plain View, not a subtype, so only View methods are available on these three without
     * a cast.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final MaterialTextView newPriceTV;
    @NonNull
    public final MaterialTextView noItemsTV;
    @NonNull
    public final MaterialTextView oldPriceTV;
    @NonNull
    public final AppCompatImageView thumbIV;
    @NonNull
    public final MaterialTextView titleTV;

    /**
     * Nullable boxed values; assigning these public fields directly does not itself request a
     * rebind.
     */
    public Integer mPercentage;

    public Product mProduct;

    public Boolean mShowLastItem;

    /**
     * Subclasses must pass views in this parameter order; all twelve are stored unchanged.
     */
    public ViewItemProductsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialTextView customLabelTV
        , @NonNull MaterialTextView descTV
        , @NonNull MaterialTextView discountTV
        , @NonNull ConstraintLayout lastItemLayout
        , @NonNull View line1
        , @NonNull View line2
        , @NonNull View line3
        , @NonNull MaterialTextView newPriceTV
        , @NonNull MaterialTextView noItemsTV
        , @NonNull MaterialTextView oldPriceTV
        , @NonNull AppCompatImageView thumbIV
        , @NonNull MaterialTextView titleTV
    ) {
        super(bindingComponent, root, localFieldCount);
        this.customLabelTV = customLabelTV;
        this.descTV = descTV;
        this.discountTV = discountTV;
        this.lastItemLayout = lastItemLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.newPriceTV = newPriceTV;
        this.noItemsTV = noItemsTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }
    public abstract void setProduct(@Nullable Product Product);

    public abstract void setShowLastItem(@Nullable Boolean ShowLastItem);

    public abstract void setPercentage(@Nullable Integer Percentage);
}
