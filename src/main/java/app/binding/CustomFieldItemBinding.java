/*
 * Fills one custom-field row with three texts: the field's trimmed title, a price line built from
 * a string resource with the field's price and the currency, and a required marker whose wording
 * depends on a separate flag. Each setter stores its value, sets its own dirty bit (item 0x1,
 * show-required flag 0x2, currency 0x4) and asks for a rebind, while invalidateAll sets 0x8.
 * executeBindings takes the bits under the lock and recomputes only the views those bits touch. It
 * also decides whether the price and required texts are shown.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.CustomField;

public class CustomFieldItemBinding extends CustomFieldBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags;

    public CustomFieldItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0, then the field-name, price and required text views at 1
        // to 3, in the order passed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CustomFieldItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFieldName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtRequired.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
    public void setShowRequiredTxt(Boolean ShowRequiredTxt) {
        this.mShowRequiredTxt = ShowRequiredTxt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setItem(CustomField Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setCurrency(String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomField item = mItem;
        Boolean showRequiredTxt = mShowRequiredTxt;
        String currency = mCurrency;
        boolean itemNotNull = false;
        String priceText;
        int priceVisibility;
        int requiredVisibility;
        // 0xd is item, currency or full refresh: the price line depends on both the item and the
        // currency, so a change to either rebuilds it.
        if ((dirtyFlags & 0xdL) != 0) {
            long itemDirty = dirtyFlags & 0x9L;
            // Visibility follows only the item, so a currency change alone skips this branch; the
            // zero placeholders it leaves are never applied, because the views are written only
            // under the 0x9 check further down.
            if (itemDirty != 0) {
                Boolean required;
                boolean priceHidden;
                if (item != null) {
                    required = item.isRequired();
                    priceHidden = item.isPriceHidden();
                } else {
                    priceHidden = false;
                    required = null;
                }
                if (itemDirty != 0) {
                    // Bits from 0x10 up are never set by a setter; they are added to the local
                    // copy to record which branch was taken, and 0x100 or 0x200 below decides
                    // whether the title is read and trimmed.
                    dirtyFlags |= priceHidden ? 0x20L : 0x10L;
                }
                itemNotNull = item != null;
                if ((dirtyFlags & 0x9L) != 0) {
                    if (itemNotNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null item gives a null required value, which unboxes to false, so the required
                // text is hidden; a null item also counts as price not hidden, so the price text
                // stays visible.
                boolean isRequired = ViewDataBinding.safeUnbox(required);
                requiredVisibility = View.GONE;
                priceVisibility = priceHidden ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= isRequired ? 0x800L : 0x400L;
                }
                if (isRequired) {
                    requiredVisibility = View.VISIBLE;
                }
            } else {
                itemNotNull = false;
                priceVisibility = 0;
                requiredVisibility = 0;
            }
            String price = item != null ? item.getPrice() : null;
            // Runs on item, currency or refresh changes, so a new currency also re-reads the
            // item's current price.
            priceText = txtPrice.getResources().getString(R.string.custom_fields_price_holder, price, currency);
        } else {
            priceVisibility = 0;
            requiredVisibility = 0;
            priceText = null;
        }
        long requiredTextDirty = dirtyFlags & 0xaL;
        String requiredText;
        if (requiredTextDirty != 0) {
            // A null flag unboxes to false, which picks the short required_star text; only true
            // picks required_field.
            boolean safeUnboxShowRequiredTxt = ViewDataBinding.safeUnbox(showRequiredTxt);
            if (requiredTextDirty != 0) {
                dirtyFlags |= safeUnboxShowRequiredTxt ? 0x80L : 0x40L;
            }
            Resources txtRequiredResources;
            int requiredTextId;
            if (safeUnboxShowRequiredTxt) {
                txtRequiredResources = txtRequired.getResources();
                requiredTextId = R.string.required_field;
            } else {
                txtRequiredResources = txtRequired.getResources();
                requiredTextId = R.string.required_star;
            }
            requiredText = txtRequiredResources.getString(requiredTextId);
        } else {
            requiredText = null;
        }
        String itemTitle;
        String trimmedTitle;
        // 0x300 is set only when the item branch ran above, so the title is read only on item or
        // refresh passes.
        if ((dirtyFlags & 0x300L) != 0) {
            if (item != null) {
                itemTitle = item.getTitle();
            } else {
                itemTitle = null;
            }
            // Trimming happens only for a non-null item with a non-null title; for example, a
            // title of " Size " is shown as "Size".
            if ((dirtyFlags & 0x200L) != 0 && itemTitle != null) {
                trimmedTitle = itemTitle.trim();
            } else {
                trimmedTitle = null;
            }
        } else {
            itemTitle = null;
            trimmedTitle = null;
        }
        long fieldNameDirty = dirtyFlags & 0x9L;
        // For a non-null item the trimmed title is used; for a null item both candidates are null,
        // so the field name is cleared.
        String fieldName = fieldNameDirty != 0 ? (itemNotNull ? trimmedTitle : itemTitle) : null;
        if (fieldNameDirty != 0) {
            // The name and both visibilities are written together because all three come from the
            // item.
            TextViewBindingAdapter.setText(this.txtFieldName, fieldName);
            this.txtPrice.setVisibility(priceVisibility);
            this.txtRequired.setVisibility(requiredVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtRequired, requiredText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8, 33 and 60 match the ids each setter passes to notifyPropertyChanged; an unknown
        // id returns false.
        switch (variableId) {
            case 8:
                setCurrency((String) variable);
                return true;
            case 33:
                setItem((CustomField) variable);
                return true;
            case 60:
                setShowRequiredTxt((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
