/*
 * Abstract data-binding holder for the checkout screen: a back button, a checkout button, three
 * title texts, two included layout bindings, and five fragment containers that can receive cart,
 * contact details, delivery method, payment method and shipping rates content. The static inflate
 * builds the checkout layout and returns its binding typed as this class, and the constructor only
 * records the references it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public abstract class BaseCheckoutBinding extends ViewDataBinding {

    public final AppCompatImageView btnBack;
    public final MaterialButton btnCheckout;
    public final FragmentContainerView fragmentCartContainer;
    public final FragmentContainerView fragmentContactDetailsContainer;
    public final FragmentContainerView fragmentDeliveryMethodContainer;
    public final FragmentContainerView fragmentPaymentMethodContainer;
    public final FragmentContainerView fragmentShippingRatesContainer;
    /**
     * The field types decide which included binding each field holds: this one is a
     * BasketTotalsBaseBinding and the next is a PaymentSummaryLayoutBinding.
     */
    public final BasketTotalsBaseBinding paymentSummaryLayout;
    public final PaymentSummaryLayoutBinding promotionsLayout;
    public final MaterialTextView txtCartTitle;
    public final MaterialTextView txtStaticPages;
    public final MaterialTextView txtTitle;

    /**
     * Each argument is stored unchanged in the matching final field, so none of them can be
     * replaced after construction.
     */
    public BaseCheckoutBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, AppCompatImageView btnBack, MaterialButton btnCheckout,
                                  FragmentContainerView fragmentCartContainer,
                                  FragmentContainerView fragmentContactDetailsContainer,
                                  FragmentContainerView fragmentDeliveryMethodContainer,
                                  FragmentContainerView fragmentPaymentMethodContainer,
                                  FragmentContainerView fragmentShippingRatesContainer,
                                  BasketTotalsBaseBinding paymentSummaryLayout,
                                  PaymentSummaryLayoutBinding promotionsLayout, MaterialTextView txtCartTitle,
                                  MaterialTextView txtStaticPages, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnCheckout = btnCheckout;
        this.fragmentCartContainer = fragmentCartContainer;
        this.fragmentContactDetailsContainer = fragmentContactDetailsContainer;
        this.fragmentDeliveryMethodContainer = fragmentDeliveryMethodContainer;
        this.fragmentPaymentMethodContainer = fragmentPaymentMethodContainer;
        this.fragmentShippingRatesContainer = fragmentShippingRatesContainer;
        this.paymentSummaryLayout = paymentSummaryLayout;
        this.promotionsLayout = promotionsLayout;
        this.txtCartTitle = txtCartTitle;
        this.txtStaticPages = txtStaticPages;
        this.txtTitle = txtTitle;
    }

    /**
     * DataBindingUtil.inflate returns the binding built for fragment_checkout, and the implicit
     * cast holds only while that binding extends this class. The parent supplies layout parameters
     * even when attachToParent is false, which is what fragments typically pass.
     */
    public static BaseCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout, parent, attachToParent);
    }
}
