/*
 * Abstract binding for a product tile. A subclass constructor supplies seven views, including the
 * thumbnail image, its square frame and several text views, which stay in final fields. The
 * product and percentage are stored through abstract setters that subclasses implement.
 * mShowLastItem is a public field with no setter declared here.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.utils.SquareFrameLayout;

public abstract class ProductItemBinding extends ViewDataBinding  {
    public Product mProduct;
    public Integer mPercentage;
    public Boolean mShowLastItem;
    public final MaterialTextView customLabelTV;
    public final MaterialTextView discountTV;
    public final SquareFrameLayout imgLayout;
    public final MaterialTextView newPriceTV;
    public final MaterialTextView oldPriceTV;
    public final AppCompatImageView thumbIV;
    public final MaterialTextView titleTV;

    /**
     * Passes the binding component, root and local field count on to ViewDataBinding before
     * storing the seven views.
     */
    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView customLabelTV
            , MaterialTextView discountTV
            , SquareFrameLayout imgLayout
            , MaterialTextView newPriceTV
            , MaterialTextView oldPriceTV
            , AppCompatImageView thumbIV
            , MaterialTextView titleTV
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.customLabelTV = customLabelTV;
        this.discountTV = discountTV;
        this.imgLayout = imgLayout;
        this.newPriceTV = newPriceTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }
    public abstract void setProduct(Product Product);
    public abstract void setPercentage(Integer Percentage);
}
