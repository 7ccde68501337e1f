/*
 * Binds a language-selection screen that has views but no variables. It finds a header, two labels
 * and two radio buttons by id and only tracks whether a rebind is pending. A bind pass sets no
 * view; it just clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

public class LanguageSelectionBinding extends LanguageSelectionBindingBase  {

    
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are looked up by id into slots 1 to 5, and slot 0 is the root, so six slots
        // are passed to mapBindings().
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.txtEnglish, 2);
        sViewsWithIds.put(R.id.radio_english, 3);
        sViewsWithIds.put(R.id.txtArabic, 4);
        sViewsWithIds.put(R.id.radio_arabic, 5);
    }
    
    /**
     * Starts with every bit set, and the constructor's invalidateAll() narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot order comes from sViewsWithIds, and the private constructor casts each slot to
        // its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The arguments follow
        // the superclass parameter order, so slot 5 comes before slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flag, and hasPendingBindings() then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets the one rebind bit, which makes hasPendingBindings() report pending work until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is handled: every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
