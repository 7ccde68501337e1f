/*
 * Declares the cart screen's data-binding base. It holds final references to the checkout button,
 * the cart fragment container, the empty-basket layout, an included toolbar binding and three text
 * views, plus the basket-empty variable. A generated subclass supplies the views through the
 * constructor and implements the setter, which stores the value and schedules a rebind that
 * changes those views' visibility.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CartFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton checkoutBtn;
    @NonNull
    public final FragmentContainerView fragmentCartContainer;
    @NonNull
    public final ConstraintLayout layoutEmptyBasket;
    /**
     * Declared nullable, but CartFragmentBindingImpl calls methods on it in every
     * executeBindings() pass, so that subclass needs it present.
     */
    @Nullable
    public final ToolbarLayoutBinding toolbarLayout;
    @NonNull
    public final MaterialTextView totalPriceTxt;
    @NonNull
    public final MaterialTextView totalTxt;
    @NonNull
    public final MaterialTextView txtEmpty;

    /**
     * Writing this public field directly sets no dirty bit, so views change only when the value
     * goes through setIsEmptyBasket().
     */
    public Boolean mIsEmptyBasket;

    public CartFragmentBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull MaterialButton checkoutBtn
        , @NonNull FragmentContainerView fragmentCartContainer
        , @NonNull ConstraintLayout layoutEmptyBasket
        , @Nullable ToolbarLayoutBinding toolbarLayout
        , @NonNull MaterialTextView totalPriceTxt
        , @NonNull MaterialTextView totalTxt
        , @NonNull MaterialTextView txtEmpty
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutBtn = checkoutBtn;
        this.fragmentCartContainer = fragmentCartContainer;
        this.layoutEmptyBasket = layoutEmptyBasket;
        this.toolbarLayout = toolbarLayout;
        this.totalPriceTxt = totalPriceTxt;
        this.totalTxt = totalTxt;
        this.txtEmpty = txtEmpty;
    }
    public abstract void setIsEmptyBasket(@Nullable Boolean IsEmptyBasket);
}
