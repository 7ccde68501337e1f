/*
 * Shows Collections items in a RecyclerView grid. createItemViewHolder inflates one data-binding
 * row per holder, and bind pushes an item into that row's binding.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding.CategoryItemBinding;
import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

public final class CollectionsGridAdapter extends BaseRecyclerAdapter<Collections, BaseViewHolder<Collections>> {
    @Override
    public BaseViewHolder<Collections> createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which adds
        // it itself. The parent is still passed so the row's layout params are built for it.
        CategoryItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.home_stadard_grid_item, parent, false);
        return new GridViewHolder(binding);
    }

    public final class GridViewHolder extends BaseViewHolder<Collections> {
        @Override
        public void bind(int position, Collections collections) {
            ((CategoryItemBinding) getBinding()).setItem(collections);
            // Applying the binding at once, rather than on the next frame, makes a recycled row
            // show the new item before it is measured instead of briefly showing the old one.
            getBinding().executePendingBindings();
        }

        public GridViewHolder(CategoryItemBinding binding) {
            super(binding);
        }
    }
}
