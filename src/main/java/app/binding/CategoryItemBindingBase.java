/*
 * Holds a category cell's image and title views and the Collections item being shown, and leaves
 * setItem to a subclass that binds them.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elnevik.storefrontapp.data.product.models.Collections;

/**
 * Base for a category cell (home_stadard_grid_item): the collection's image and title.
 */
public abstract class CategoryItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView categoryIV;
    public final TextView categoryName;

    public Collections mItem;

    public CategoryItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView categoryIV, TextView categoryName) {
        super(bindingComponent, root, localFieldCount);
        this.categoryIV = categoryIV;
        this.categoryName = categoryName;
    }

    /**
     * Implemented by the concrete binding; callers pass the item in through here.
     */
    public abstract void setItem(Collections item);
}
