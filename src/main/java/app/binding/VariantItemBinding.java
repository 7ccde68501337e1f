/*
 * Binding for a variant row with a single variable, availableValues (id 1), and one title view in
 * slot 1. setAvailableValues only stores the value. It sets no dirty bit and requests no pass, and
 * executeBindings writes nothing to titleTV. Setting the variable therefore never redraws the row.
 * invalidateAll and the -1 start only drive the pending flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import models.AvailableValues;

/**
 * Binds view_variant_item, one variant value of a product: its title view. availableValues is
 * stored only; the list that shows the row fills the title.
 */
public class VariantItemBinding extends AvailableValuesBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // titleTV takes slot 1; mapBindings gets a size of 2 for the root plus this view.
        sViewsWithIds.put(R.id.titleTV, 1);
    }

    private long mDirtyFlags = -1L;

    public VariantItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private VariantItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setAvailableValues(AvailableValues availableValues) {
        this.mAvailableValues = availableValues;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the only variable this binding accepts. A value of another type fails the cast
        // with a ClassCastException.
        if (1 == variableId) {
            setAvailableValues((AvailableValues) variable);
        } else {
            return false;
        }
        // Returns true to report that the id was handled, even though nothing is redrawn.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
