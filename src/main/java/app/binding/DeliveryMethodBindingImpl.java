/*
 * Binds one delivery option to a single text view. setItem and setStoreType each store a variable,
 * set a dirty bit and request a rebind. executeBindings later reads both to choose the text, the
 * text color and the background. Bit 0x1 marks the item, 0x2 the store type and 0x4 a full
 * invalidation. The constructor triggers a full invalidation, so the first pass applies
 * everything.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.store.models.LayoutStyle;

import com.elnevik.storefrontapp.data.checkout.models.DeliveryOption;

public class DeliveryMethodBindingImpl extends DeliveryMethodBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeliveryMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's views into an array of one slot; slot 0, the root, is
        // the delivery method text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private DeliveryMethodBindingImpl(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[0]);
        // Root
        txtDeliveryMethod.setTag(null);


        // add this layout to be tagged
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step. Any bit a setter adds after this
            // point is left for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryOption item
                = mItem;
        LayoutStyle storeType
                = mStoreType;

        Drawable itemIsSelectedTxtDeliveryMethodAndroidDrawableShapeRoundedRedBtnTxtDeliveryMethodAndroidDrawableShapeRoundedBoarderGrayBtn = null;
        int itemIsSelectedTxtDeliveryMethodAndroidColorColorWhiteTxtDeliveryMethodAndroidColorTitleTextColor = 0;
        int itemIsSelectedItemTitleStoreTypeAndroidStringTitleCurbside = 0;

        // 0x7 means item, store type or full invalidation. The title depends on both variables, so
        // any of the three recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {

            // Color and background depend only on the item, so 0x5 (item or full invalidation) is
            // enough. For example, setStoreType alone leaves the mask at 0x2, which fails this
            // test but passes the 0x7 one, so only the title is redone. A null item counts as not
            // selected and gets the gray border and title color.
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.isSelected()
                boolean isSelected = item != null ? item.isSelected() : false;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isSelected) {
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // shows whether this option is selected (from text and background color)
                itemIsSelectedTxtDeliveryMethodAndroidColorColorWhiteTxtDeliveryMethodAndroidColorTitleTextColor =
                        getColorFromResource(this.txtDeliveryMethod, isSelected ? R.color.colorWhite : R.color.titleTextColor);
                itemIsSelectedTxtDeliveryMethodAndroidDrawableShapeRoundedRedBtnTxtDeliveryMethodAndroidDrawableShapeRoundedBoarderGrayBtn = isSelected ?
                        AppCompatResources.getDrawable(this.txtDeliveryMethod.getContext(), R.drawable.shape_rounded_red_btn) :
                        AppCompatResources.getDrawable(this.txtDeliveryMethod.getContext(), R.drawable.shape_rounded_boarder_gray_btn);
            }

            // read item.getItemTitle(storeType)
            if (item != null) {
                // The text is the string resource id that the item returns for the current store
                // type. mStoreType is passed exactly as stored.
                itemIsSelectedItemTitleStoreTypeAndroidStringTitleCurbside = item.getItemTitle(storeType);
            }
        }
        // Guarded by the same 0x5 mask as the computation, so a store type change alone never
        // reloads the drawable or color.
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtDeliveryMethod.setBackground(itemIsSelectedTxtDeliveryMethodAndroidDrawableShapeRoundedRedBtnTxtDeliveryMethodAndroidDrawableShapeRoundedBoarderGrayBtn);
            this.txtDeliveryMethod.setTextColor(itemIsSelectedTxtDeliveryMethodAndroidColorColorWhiteTxtDeliveryMethodAndroidColorTitleTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.txtDeliveryMethod.setText(itemIsSelectedItemTitleStoreTypeAndroidStringTitleCurbside);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already passes every mask in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setStoreType(
            LayoutStyle StoreType) {
        this.mStoreType = StoreType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 64 is the same id that setVariable maps back to setStoreType, as 33 is for setItem.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setItem(
            DeliveryOption Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets callers that only know variable ids set either variable. A wrong object type for a
        // known id throws ClassCastException, and any other id returns false.
        switch (variableId) {
            case 33:
                setItem((DeliveryOption) variable);
                return true;
            case 64:
                setStoreType((LayoutStyle) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both variables are plain fields rather than observables, so no field change ever
        // triggers a rebind here.
        return false;
    }
}
