package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import adapters.TextBindingAdapter;
import com.makane.asianrest.R;
import forms.FieldItem;

/**
 * Bits: 0x1 requiredText, 0x2 item, 0x4 initial bind. There are 4 slots: root, field name,
 * required text and the id-mapped recycler.
 */
public class FieldItemBinding extends FieldListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FieldItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtFieldName.setTag(null);
        this.txtRequired.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public void i() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String requiredText = mRequiredText;
        final FieldItem item = mItem;
        // item is read only when 0x6 is set. A null item gives a null name, which is still passed
        // to setText.
        final String itemName = ((dirtyFlags & 0x6L) != 0 && item != null) ? item.getName() : null;
        // For example, calling setItem alone sets 0x2, so only the name view is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.txtFieldName, itemName);
        }
        // The mask 0x5 covers a required-text change or the initial bind.
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.txtRequired, requiredText);
        }
    }

    @Override
    public boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void q() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them, so any earlier bits are dropped in favour
            // of a full initial bind.
            mDirtyFlags = 0x4L;
        }
        v();
    }

    @Override
    public void setRequiredText(@Nullable String RequiredText) {
        this.mRequiredText = RequiredText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.v();
    }
    @Override
    public void setItem(@Nullable FieldItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.v();
    }
}
