/*
 * Holds the views of the checkout contact form and pushes ten nullable variables onto them. Each
 * update method stores its value, sets that variable's dirty bit, notifies observers under the
 * variable's id and requests a rebind. executeBindings later takes and clears all bits at once and
 * redraws only the views whose bit, or the full-rebind bit, is set. setVariable lets generic
 * binding code reach the same update methods by id. The views come from mapBindings as seventeen
 * slots that the constructor reads by index.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds fragment_checkout_contact_details, the contact section of the checkout: a title row that
 * expands the form, the name, email and phone fields with a required mark each, a shared
 * validation error line and a progress bar. The fragment sets the variables through the update
 * methods. Dirty bits: 0x1 isExpanded, 0x2 isDone, 0x4 error, 0x8 showProgress, 0x10 isEditing,
 * 0x20 to 0x200 the five field errors, 0x400 full rebind.
 */
public class CheckoutContactDetailsBinding extends ViewDataBinding {
    /**
     * Views found by id, each with the slot it takes in the bindings array; slots 0 to 12 are the
     * views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layoutTitle, 13);
        sViewsWithIds.put(R.id.edtEmail, 14);
        sViewsWithIds.put(R.id.edtPhoneNumber, 15);
        sViewsWithIds.put(R.id.txtSelectCountry, 16);
    }

    public final ConstraintLayout layoutTitle;
    public final MaterialTextView titleTxt;
    public final MaterialTextView txtError;
    public final ProgressBar progress;
    public final ExpandableLayout layoutExpandable;
    public final TextInputEditText edtFullName;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtLastName;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtPhoneNumber;
    public final TextView txtSelectCountry;
    public final MaterialTextView txtFullNameRequired;
    public final MaterialTextView txtFirstNameRequired;
    public final MaterialTextView txtLastNameRequired;
    public final MaterialTextView txtEmailRequired;
    public final MaterialTextView txtPhoneRequired;
    /**
     * Bound variables stay null until set; executeBindings treats a null Boolean as false through
     * safeUnbox and a null error as no error.
     */
    public Boolean mIsExpanded;
    public Boolean mIsDone;
    public String mError;
    public Boolean mShowProgress;
    public Boolean mIsEditing;
    public Boolean mShowErrorFullName;
    public Boolean mShowErrorFirstName;
    public Boolean mShowErrorLastName;
    public Boolean mShowErrorEmail;
    public Boolean mShowErrorPhone;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the single
     * full-rebind bit 0x400.
     */
    private long mDirtyFlags = -1L;

    public CheckoutContactDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root at 0, twelve views at 1 to 12, and the four ids above at 13 to
        // 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private CheckoutContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleTxt = (MaterialTextView) bindings[1];
        this.txtError = (MaterialTextView) bindings[2];
        this.progress = (ProgressBar) bindings[3];
        this.layoutExpandable = (ExpandableLayout) bindings[4];
        this.edtFullName = (TextInputEditText) bindings[5];
        this.edtFirstName = (TextInputEditText) bindings[6];
        this.edtLastName = (TextInputEditText) bindings[7];
        this.txtFullNameRequired = (MaterialTextView) bindings[8];
        this.txtFirstNameRequired = (MaterialTextView) bindings[9];
        this.txtLastNameRequired = (MaterialTextView) bindings[10];
        this.txtEmailRequired = (MaterialTextView) bindings[11];
        this.txtPhoneRequired = (MaterialTextView) bindings[12];
        this.layoutTitle = (ConstraintLayout) bindings[13];
        this.edtEmail = (TextInputEditText) bindings[14];
        this.edtPhoneNumber = (TextInputEditText) bindings[15];
        this.txtSelectCountry = (TextView) bindings[16];
        // Clears the tags on the root and on the twelve views now held in fields.
        for (int i = 0; i <= 12; i++) {
            ((View) bindings[i]).setTag(null);
        }
        // Lets the root view be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules a first full bind so that every view reflects the initial null variables.
        invalidateAll();
    }

    public static CheckoutContactDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_contact_details, parent, attachToParent);
    }

    /**
     * The bit is set under the lock that executeBindings also takes, so a bit set during a pass is
     * kept for the next one rather than lost. Notification and the rebind request happen outside
     * the lock.
     */
    private void changed(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    /**
     * 26 is the id that setVariable routes to this method; each update method below pairs its own
     * bit with the id setVariable uses for it.
     */
    public void updateTitleExpanded(Boolean isExpanded) {
        this.mIsExpanded = isExpanded;
        changed(0x1L, 26);
    }

    public void updateIsDone(Boolean isDone) {
        this.mIsDone = isDone;
        changed(0x2L, 23);
    }

    public void updateValidationError(String error) {
        this.mError = error;
        changed(0x4L, 10);
    }

    public void updateProgressVisible(Boolean showProgress) {
        this.mShowProgress = showProgress;
        changed(0x8L, 59);
    }

    public void updateIsEditing(Boolean isEditing) {
        this.mIsEditing = isEditing;
        changed(0x10L, 24);
    }

    public void updateErrorFullName(Boolean showError) {
        this.mShowErrorFullName = showError;
        changed(0x20L, 54);
    }

    public void updateErrorFirstName(Boolean showError) {
        this.mShowErrorFirstName = showError;
        changed(0x40L, 53);
    }

    public void updateErrorLastName(Boolean showError) {
        this.mShowErrorLastName = showError;
        changed(0x80L, 55);
    }

    public void updateErrorEmail(Boolean showError) {
        this.mShowErrorEmail = showError;
        changed(0x100L, 52);
    }

    public void updateErrorPhone(Boolean showError) {
        this.mShowErrorPhone = showError;
        changed(0x200L, 69);
    }

    /**
     * Maps true to VISIBLE and both false and null to GONE, so an unset flag hides its view.
     */
    private static int visibleIf(Boolean value) {
        return safeUnbox(value) ? View.VISIBLE : View.GONE;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every test ORs in 0x400, so a full rebind runs all ten branches while a single update
        // runs one. Example: after updateErrorEmail(true) the flags are 0x100, 0x100 & 0x500 is
        // nonzero, and only txtEmailRequired is made visible.
        if ((dirtyFlags & 0x401L) != 0) {
            this.layoutExpandable.setExpanded(safeUnbox(mIsExpanded));
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // When done, ic_done becomes the title's end drawable; otherwise the end drawable is
            // cleared. The other three positions are always cleared.
            this.titleTxt.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, safeUnbox(mIsDone)
                    ? AppCompatResources.getDrawable(this.titleTxt.getContext(), R.drawable.ic_done) : null, null);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.txtError, mError);
            // The error line is shown whenever an error string is set and hidden when it is null.
            this.txtError.setVisibility(mError != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.progress.setVisibility(visibleIf(mShowProgress));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // Only the three name fields follow the editing flag; the email and phone fields are
            // not touched here.
            boolean isEditing = safeUnbox(mIsEditing);
            this.edtFullName.setEnabled(isEditing);
            this.edtFirstName.setEnabled(isEditing);
            this.edtLastName.setEnabled(isEditing);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.txtFullNameRequired.setVisibility(visibleIf(mShowErrorFullName));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            this.txtFirstNameRequired.setVisibility(visibleIf(mShowErrorFirstName));
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.txtLastNameRequired.setVisibility(visibleIf(mShowErrorLastName));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.txtEmailRequired.setVisibility(visibleIf(mShowErrorEmail));
        }
        // 0x600 is the phone bit 0x200 plus the full-rebind bit 0x400.
        if ((dirtyFlags & 0x600L) != 0) {
            this.txtPhoneRequired.setVisibility(visibleIf(mShowErrorPhone));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing, since the full-rebind bit makes every branch
            // run anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each known id goes through its update method, so the bit, notification and rebind match
        // a direct call; a value of the wrong type fails the cast with ClassCastException.
        if (10 == variableId) {
            updateValidationError((String) variable);
        } else if (23 == variableId) {
            updateIsDone((Boolean) variable);
        } else if (24 == variableId) {
            updateIsEditing((Boolean) variable);
        } else if (26 == variableId) {
            updateTitleExpanded((Boolean) variable);
        } else if (52 == variableId) {
            updateErrorEmail((Boolean) variable);
        } else if (53 == variableId) {
            updateErrorFirstName((Boolean) variable);
        } else if (54 == variableId) {
            updateErrorFullName((Boolean) variable);
        } else if (55 == variableId) {
            updateErrorLastName((Boolean) variable);
        } else if (59 == variableId) {
            updateProgressVisible((Boolean) variable);
        } else if (69 == variableId) {
            updateErrorPhone((Boolean) variable);
        } else {
            // Unknown ids are reported as not handled.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields (the count passed to the base is zero), so there is nothing to
        // react to.
        return false;
    }
}
