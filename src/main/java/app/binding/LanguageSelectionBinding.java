package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makane.asianrest.R;

/**
 * Binds the language picker. It has no variables, so it only holds the views looked up by id.
 */
public class LanguageSelectionBinding extends LanguageSelectionBindingBase  {

    
    private static final androidx.databinding.ViewDataBinding.i_2 sIncludes;
    
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are looked up by id into slots 1 to 5, and slot 0 is the root, so six slots
        // are passed to t().
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.ResIds.header, 1);
        sViewsWithIds.put(R.ResIds.txtEnglish, 2);
        sViewsWithIds.put(R.ResIds.radio_english, 3);
        sViewsWithIds.put(R.ResIds.txtArabic, 4);
        sViewsWithIds.put(R.ResIds.radio_arabic, 5);
    }
    
    private long mDirtyFlags = -1L;
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public LanguageSelectionBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.t(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageSelectionBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.ResIds.dataBinding, this);
        q();
    }
    /**
     * With no bound expressions there is nothing to apply, so this only clears the pending flag.
     */
    @Override
    public void i() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Sets the one rebind bit, which makes o() report pending work until i() runs.
     */
    @Override
    public void q() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        v();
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
}
