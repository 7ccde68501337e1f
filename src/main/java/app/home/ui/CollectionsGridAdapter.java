package app.home.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseRecyclerAdapter;
import base.BaseViewHolder;
import app.binding.CategoryItemBinding;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

/**
 * Grid adapter for home collections; each row binds one Collections item into the standard grid
 * item layout.
 */
public final class CollectionsGridAdapter extends BaseRecyclerAdapter {
    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching to parent, as the RecyclerView attaches item views itself.
        CategoryItemBinding binding = (CategoryItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.home_stadard_grid_item, parent, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        return new GridViewHolder(binding);
    }

    public final class GridViewHolder extends BaseViewHolder {
        @Override
        public void onBindViewHolder(int position, Object item) {
            Collections collections = (Collections) item;
            ((CategoryItemBinding) getBinding()).setItem(collections);
            // Called right after setItem so the new item is applied on this bind instead of a
            // later frame.
            getBinding().executePendingBindings();
        }

        public GridViewHolder(CategoryItemBinding binding) {
            super(binding);
        }
    }
}
