/*
 * Holds the order summary's views for a concrete binding to fill in; it defines no variables or
 * binding logic of its own. The constructor only hands the root to ViewDataBinding and keeps each
 * view in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the order summary: the basket total row (an included view_payment_item), a row per
 * adjustment added to layoutAdjustments, and the total.
 */
public abstract class BasketTotalsBaseBinding extends ViewDataBinding {
    public final LinearLayoutCompat layoutAdjustments;
    /**
     * Binding of the included row, so its own views are reached through it.
     */
    public final BasketTotalBinding layoutBasketTotal;
    public final MaterialTextView paymentSummaryTxt;
    public final MaterialTextView totalTxt;
    public final MaterialTextView totalValueTxt;

    public BasketTotalsBaseBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayoutCompat layoutAdjustments, BasketTotalBinding layoutBasketTotal,
            MaterialTextView paymentSummaryTxt, MaterialTextView totalTxt, MaterialTextView totalValueTxt) {
        super(bindingComponent, root, localFieldCount);
        this.layoutAdjustments = layoutAdjustments;
        this.layoutBasketTotal = layoutBasketTotal;
        this.paymentSummaryTxt = paymentSummaryTxt;
        this.totalTxt = totalTxt;
        this.totalValueTxt = totalValueTxt;
    }
}
