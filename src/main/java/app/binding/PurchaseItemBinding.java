/*
 * Base for one purchase row. It holds the row's image, title, price and details text views and a
 * separator, plus the two bound variables: the purchase and whether it is the last row. Both
 * setters are abstract, so a subclass decides how each change reaches the views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.storefrontapp.data.ordershistory.models.Purchase;

public abstract class PurchaseItemBinding extends ViewDataBinding {
    public final MaterialTextView detailsText;

    public final AppCompatImageView imageView;

    public final MaterialTextView newPriceTxt;

    public final MaterialTextView titleTxt;

    public final View viewSeparator;

    /**
     * Null until set; the implementation in PurchaseItemBindingImpl treats null as not last.
     */
    public Boolean mIsLastItem;

    public Purchase mPurchase;

    public PurchaseItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView detailsText,
            AppCompatImageView imageView, MaterialTextView newPriceTxt, MaterialTextView titleTxt, View viewSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.detailsText = detailsText;
        this.imageView = imageView;
        this.newPriceTxt = newPriceTxt;
        this.titleTxt = titleTxt;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setIsLastItem(Boolean IsLastItem);

    public abstract void setPurchase(Purchase Purchase);
}
