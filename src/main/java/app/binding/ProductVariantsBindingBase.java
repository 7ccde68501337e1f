/*
 * Holds the views of a product-variants section: a header, a separator and two RecyclerViews, one
 * for variants and one for custom fields. It declares no bound variables, so whatever the two
 * lists show must be set through the exposed RecyclerView references.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ProductVariantsBindingBase extends ViewDataBinding {
    public final RecyclerView customFieldsRecycler;

    public final MaterialTextView txtHeader;

    public final RecyclerView variantsRecycler;

    public final View viewSeparator;

    public ProductVariantsBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView customFieldsRecycler,
            MaterialTextView txtHeader, RecyclerView variantsRecycler, View viewSeparator) {
        super(bindingComponent, root, localFieldCount);
        this.customFieldsRecycler = customFieldsRecycler;
        this.txtHeader = txtHeader;
        this.variantsRecycler = variantsRecycler;
        this.viewSeparator = viewSeparator;
    }
}
