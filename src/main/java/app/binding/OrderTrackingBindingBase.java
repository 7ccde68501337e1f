/*
 * Holds the views of an order-tracking screen: text views for the order's state, messages and
 * timing, an image, a progress bar, a guideline, a back button and an included toolbar binding. It
 * also has a field for the bound order. Subclasses supply setOrder and do the actual binding.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import order.OrderInfo;

public abstract class OrderTrackingBindingBase extends ViewDataBinding {
    public final MaterialButton backToMainBtn;

    public final Guideline guideline;

    public final AppCompatImageView orderImg;

    public final MaterialTextView orderMessageTxt;

    public final MaterialTextView orderSorryMessage;

    public final MaterialTextView orderStateTxt;

    public final MaterialTextView orderTimingInMinTxt;

    public final MaterialTextView orderTimingTxt;

    public final ProgressBar progressSplash;

    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * Public and non-final; nothing in this class writes it, so it stays null until a subclass
     * sets it.
     */
    public OrderInfo mOrder;

    /**
     * Only forwards the first three arguments to ViewDataBinding and stores the view references;
     * no binding work happens here.
     */
    public OrderTrackingBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton backToMainBtn,
            Guideline guideline, AppCompatImageView orderImg, MaterialTextView orderMessageTxt,
            MaterialTextView orderSorryMessage, MaterialTextView orderStateTxt,
            MaterialTextView orderTimingInMinTxt, MaterialTextView orderTimingTxt, ProgressBar progressSplash,
            ToolbarLayoutBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backToMainBtn = backToMainBtn;
        this.guideline = guideline;
        this.orderImg = orderImg;
        this.orderMessageTxt = orderMessageTxt;
        this.orderSorryMessage = orderSorryMessage;
        this.orderStateTxt = orderStateTxt;
        this.orderTimingInMinTxt = orderTimingInMinTxt;
        this.orderTimingTxt = orderTimingTxt;
        this.progressSplash = progressSplash;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setOrder(OrderInfo Order);
}
