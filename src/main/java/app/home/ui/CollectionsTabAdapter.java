/*
 * Renders Collections as tab-like labels whose background tint and text color follow each item's
 * selected flag. The adapter inflates one data-binding row per holder. bind then sets the title
 * and colors directly on the row's name view instead of through a binding variable.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.ui.BaseRecyclerAdapter;
import app.ui.BaseViewHolder;
import app.binding.BaseNameItemBinding;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.Collections;

public final class CollectionsTabAdapter extends BaseRecyclerAdapter<Collections, BaseViewHolder<Collections>> {
    @Override
    public BaseViewHolder<Collections> createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseNameItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.home_standard_tab_item, parent, false);
        return new TabViewHolder(binding);
    }

    public final class TabViewHolder extends BaseViewHolder<Collections> {
        @Override
        public void bind(int position, Collections collections) {
            BaseNameItemBinding binding = (BaseNameItemBinding) getBinding();
            TextView name = binding.name;
            String title;
            // A null item and an item with a null title both leave title null, so the row is
            // skipped below.
            if (collections == null) {
                title = null;
            } else {
                title = collections.getTitle();
            }
            // When there is no title nothing on the row is set, so a recycled row keeps the text
            // and colors it last showed.
            if (title != null) {
                name.setText(title);
                Context context;
                int colorRes;
                // Both branches read the same context; only the color resource differs, primary
                // for the selected tab and the gray background otherwise.
                if (collections.isSelected()) {
                    context = binding.name.getContext();
                    colorRes = R.color.colorPrimary;
                } else {
                    context = binding.name.getContext();
                    colorRes = R.color.colorGrayBackground;
                }
                // ColorStateList.valueOf makes a single-color list, so the tint stays the same in
                // every view state, such as pressed or focused.
                name.setBackgroundTintList(ColorStateList.valueOf(context.getColor(colorRes)));
                // Unselected tabs use opaque black text
                binding.name.setTextColor(collections.isSelected() ? binding.name.getContext().getColor(R.color.colorWhiteInLightSwitch)
                        : Color.BLACK);
                // Flushes pending binding work right away so the row is complete before it is laid
                // out.
                getBinding().executePendingBindings();
            }
        }

        public TabViewHolder(BaseNameItemBinding binding) {
            super(binding);
        }
    }
}
