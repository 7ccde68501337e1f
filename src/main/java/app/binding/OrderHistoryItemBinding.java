package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import orderhistory.OrderHistoryItemUiModel;

/**
 * Abstract binding for one order history row. The views are final and set once in the constructor.
 * The three bindable variables are public, boxed and nullable, and their setters are left to a
 * concrete subclass, so code reading mHideSeparatorView, mHasUrl or mOrderHistoryUiModel must
 * allow for null.
 */
public abstract class OrderHistoryItemBinding extends ViewDataBinding {

    public static final int layoutVersion = 0;

    /**
     * The arrow image.
     */
    public final AppCompatImageView arrowImg;

    /**
     * The reorder button.
     */
    public final MaterialButton btnReorder;

    /**
     * The track order button.
     */
    public final MaterialButton btnTrackOrder;

    /**
     * The copy image.
     */
    public final AppCompatImageView copyImg;

    /**
     * The order date text.
     */
    public final MaterialTextView orderDateTxt;

    /**
     * The order description text.
     */
    public final MaterialTextView orderDescTxt;

    /**
     * The order id text.
     */
    public final MaterialTextView orderIdTxt;

    /**
     * The order root view.
     */
    public final ConstraintLayout orderRootView;

    /**
     * The order status text.
     */
    public final MaterialTextView orderStatusTxt;

    /**
     * The separator view.
     */
    public final View separatorView;

    /**
     * Whether the separator view is hidden.
     */
    public Boolean mHideSeparatorView;

    /**
     * The order history ui model.
     */
    public OrderHistoryItemUiModel mOrderHistoryUiModel;

    /**
     * Whether the order has a URL.
     */
    public Boolean mHasUrl;

    /**
     * Each view is stored in the field of the matching name. Several parameters share a type (four
     * text views, two buttons, two image views), so a swapped argument still compiles but binds
     * the wrong view.
     */
    public OrderHistoryItemBinding(Object localFieldsComponent, View localFieldsRoot, int localFieldCount,
                                   AppCompatImageView arrowLocalImg, MaterialButton localBtnReorder,
                                   MaterialButton localBtnTrackOrder, AppCompatImageView localCopyLocalImg,
                                   MaterialTextView localOrderDateTxt, MaterialTextView localOrderDescTxt,
                                   MaterialTextView localOrderIdTxt, ConstraintLayout localOrderRootView,
                                   MaterialTextView localOrderStatusTxt, View localSeparatorView) {
        // The superclass must be set up before any field is assigned.
        super(localFieldsComponent, localFieldsRoot, localFieldCount);

        this.arrowImg = arrowLocalImg;
        this.btnReorder = localBtnReorder;
        this.btnTrackOrder = localBtnTrackOrder;
        this.copyImg = localCopyLocalImg;
        this.orderDateTxt = localOrderDateTxt;
        this.orderDescTxt = localOrderDescTxt;
        this.orderIdTxt = localOrderIdTxt;
        this.orderRootView = localOrderRootView;
        this.orderStatusTxt = localOrderStatusTxt;
        this.separatorView = localSeparatorView;
    }

    /**
     * Sets whether the separator view is hidden.
     *
     * @param hideSeparatorView the hide separator view
     */
    public abstract void setHideSeparatorView(Boolean hideSeparatorView);

    /**
     * Sets the order history ui model.
     *
     * @param orderHistoryUiModel the order history ui model
     */
    public abstract void setOrderHistoryUiModel(OrderHistoryItemUiModel orderHistoryUiModel);

    /**
     * Sets whether the order has a URL.
     *
     * @param hasUrl the has url
     */
    public abstract void setHasUrl(Boolean hasUrl);

}
