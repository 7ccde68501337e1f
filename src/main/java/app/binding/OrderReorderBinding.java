package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for the reorder screen. The views are final and set once. mTotalPrice and
 * mReorderIsVisible are nullable and are set only through the abstract setters.
 */
public abstract class OrderReorderBinding extends ViewDataBinding {

    /**
     * The recycler view.
     */
    public final RecyclerView recyclerView;

    /**
     * The reorder all items button.
     */
    public final MaterialButton reorderAllItemsBtn;

    /**
     * The toolbar layout.
     */
    public final ToolbarLayoutBinding toolbarLayout;

    /**
     * The txt total price.
     */
    public final MaterialTextView totalPriceTxt;

    /**
     * The txt total.
     */
    public final MaterialTextView totalTxt;

    /**
     * The order total price.
     */
    public String mTotalPrice;

    /**
     * Whether reorder is visible.
     */
    public Boolean mReorderIsVisible;

    /**
     * The two text views share a type, so swapping them still compiles but shows the total in the
     * wrong view.
     */
    public OrderReorderBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView, MaterialButton reorderAllItemsBtn,
                               ToolbarLayoutBinding toolbarLayout, MaterialTextView totalPriceTxt,
                               MaterialTextView totalTxt) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.reorderAllItemsBtn = reorderAllItemsBtn;
        // The toolbar is a nested binding with its own pending state, not a plain view.
        this.toolbarLayout = toolbarLayout;
        this.totalPriceTxt = totalPriceTxt;
        this.totalTxt = totalTxt;
    }

    /**
     * Sets the order total price.
     *
     * @param totalPrice the total price
     */
    public abstract void setTotalPrice(String totalPrice);

    /**
     * Sets whether reorder is visible.
     *
     * @param reorderIsVisible the is reorder is visible
     */
    public abstract void setReorderIsVisible(Boolean reorderIsVisible);

}
