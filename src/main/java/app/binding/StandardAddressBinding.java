/*
 * Maps the address form into fifteen slots and binds only the four required marks, driven by five
 * flags. Each setter stores its flag and calls changed, which sets the flag's bit under the lock,
 * notifies its id and requests a rebind; executeBindings snapshots the bits and updates just the
 * marks whose inputs changed. The zip mark depends on two flags, so a change to either refreshes
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

/**
 * Binds view_standard_address, the standard store's address form: address lines, country, city
 * and zip code, each required mark shown while its variable says so; the zip code's only while
 * the post code is mandatory too. Dirty bits: 0x1 address line 1, 0x2 country, 0x4 city, 0x8
 * post code shown, 0x10 post code mandatory, 0x20 full rebind.
 */
public class StandardAddressBinding extends AddressFormBinding {
    /**
     * Hints and edit texts are found by id in slots 5 to 14; slots 1 to 4 are views placed by
     * their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtAddressLine1Hint, 5);
        sViewsWithIds.put(R.id.edtAddressLine1, 6);
        sViewsWithIds.put(R.id.txtAddressLine2Hint, 7);
        sViewsWithIds.put(R.id.edtAddressLine2, 8);
        sViewsWithIds.put(R.id.txtCountryHint, 9);
        sViewsWithIds.put(R.id.edtCountry, 10);
        sViewsWithIds.put(R.id.txtCityHint, 11);
        sViewsWithIds.put(R.id.edtCity, 12);
        sViewsWithIds.put(R.id.txtZipCodeHint, 13);
        sViewsWithIds.put(R.id.edtZipCode, 14);
    }

    private long mDirtyFlags = -1L;

    public StandardAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private StandardAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so each slot index must
        // match the parameter it fills.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[6], (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[12], (TextInputEditText) bindings[10], (TextInputEditText) bindings[14],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[1], (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[3], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[13], (MaterialTextView) bindings[4]);
        // Slots 0 to 4, the root and the tag-placed views, give up the tags mapBindings used to
        // find them.
        for (int i = 0; i <= 4; i++) {
            ((View) bindings[i]).setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Shared by the five setters: the bit is set under the lock so the read-and-clear in
     * executeBindings never loses it, then the property id is notified and a rebind requested.
     */
    private void changed(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    @Override
    public void setShowAddressLine1RequiredTxt(Boolean show) {
        this.mShowAddressLine1RequiredTxt = show;
        changed(0x1L, 48);
    }

    @Override
    public void setShowCountryRequiredTxt(Boolean show) {
        this.mShowCountryRequiredTxt = show;
        changed(0x2L, 51);
    }

    @Override
    public void setShowCityRequiredTxt(Boolean show) {
        this.mShowCityRequiredTxt = show;
        changed(0x4L, 50);
    }

    @Override
    public void setShowPostcodeRequiredTxt(Boolean show) {
        this.mShowPostcodeRequiredTxt = show;
        changed(0x8L, 57);
    }

    @Override
    public void setIsPostcodeMandatory(Boolean mandatory) {
        this.mIsPostcodeMandatory = mandatory;
        changed(0x10L, 30);
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden mark takes no space.
     */
    private static int visibleIf(boolean value) {
        return value ? View.VISIBLE : View.GONE;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask is the variable's bit plus the full bit 0x20; a null flag unboxes to false and
        // hides its mark.
        if ((dirtyFlags & 0x21L) != 0) {
            this.txtAddressLine1Required.setVisibility(visibleIf(safeUnbox(mShowAddressLine1RequiredTxt)));
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.txtCountryRequired.setVisibility(visibleIf(safeUnbox(mShowCountryRequiredTxt)));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.txtCityRequired.setVisibility(visibleIf(safeUnbox(mShowCityRequiredTxt)));
        }
        // 0x38 joins post code shown 0x8, mandatory 0x10 and full 0x20. Example:
        // setIsPostcodeMandatory(false) sets 0x10, the mask hits, and the mark hides even while
        // the shown flag is true.
        if ((dirtyFlags & 0x38L) != 0) {
            this.txtZipRequired.setVisibility(
                    visibleIf(safeUnbox(mShowPostcodeRequiredTxt) && safeUnbox(mIsPostcodeMandatory)));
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
            // Assigning 0x20 drops partial bits; the full bit alone passes all four masks.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 30, 48, 50, 51 and 57 map to the five setters; other ids are refused with false.
        if (30 == variableId) {
            setIsPostcodeMandatory((Boolean) variable);
        } else if (48 == variableId) {
            setShowAddressLine1RequiredTxt((Boolean) variable);
        } else if (50 == variableId) {
            setShowCityRequiredTxt((Boolean) variable);
        } else if (51 == variableId) {
            setShowCountryRequiredTxt((Boolean) variable);
        } else if (57 == variableId) {
            setShowPostcodeRequiredTxt((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
