/*
 * Binds one order-history row from an OrderHistoryItemUiModel and two Boolean flags, one for the
 * track button and one for the separator. Each setter stores its value, ORs in its dirty bit,
 * notifies its property id and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, computes the values for each group, then writes only the views whose group bit
 * or the full-invalidation bit is set. The DataBindingComponent constructor maps ten views, clears
 * their tags and invalidates everything; inflate builds the row through DataBindingUtil.
 */
package app.binding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.makane.asianrest.R;
import orderhistory.OrderHistoryItemUiModel;

/**
 * Binding for one order history row. The views are final and set once in the constructor.
 * The three bindable variables are public, boxed and nullable, so code reading
 * mHideSeparatorView, mHasUrl or mOrderHistoryUiModel must allow for null.
 *
 * Binds one order-history row; each dirty bit maps to one variable: 0x1 model, 0x2 hasUrl, 0x4
 * hideSeparatorView, 0x8 full invalidation.
 */
public class OrderHistoryItemBinding extends ViewDataBinding {

    /**
     * The arrow image.
     */
    public final AppCompatImageView arrowImg;

    /**
     * The reorder button.
     */
    public final MaterialButton btnReorder;

    /**
     * The track order button.
     */
    public final MaterialButton btnTrackOrder;

    /**
     * The copy image.
     */
    public final AppCompatImageView copyImg;

    /**
     * The order date text.
     */
    public final MaterialTextView orderDateTxt;

    /**
     * The order description text.
     */
    public final MaterialTextView orderDescTxt;

    /**
     * The order id text.
     */
    public final MaterialTextView orderIdTxt;

    /**
     * The order root view.
     */
    public final ConstraintLayout orderRootView;

    /**
     * The order status text.
     */
    public final MaterialTextView orderStatusTxt;

    /**
     * The separator view.
     */
    public final View separatorView;

    /**
     * Whether the separator view is hidden.
     */
    public Boolean mHideSeparatorView;

    /**
     * The order history ui model.
     */
    public OrderHistoryItemUiModel mOrderHistoryUiModel;

    /**
     * Whether the order has a URL.
     */
    public Boolean mHasUrl;

    /**
     * Only assigns the view fields. Clearing tags, tagging the root and the first invalidation all
     * happen in the private constructor, so a binding built through this constructor directly gets
     * none of them.
     */
    public OrderHistoryItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView arrowImg, MaterialButton btnReorder,
                                   MaterialButton btnTrackOrder, AppCompatImageView copyImg,
                                   MaterialTextView orderDateTxt, MaterialTextView orderDescTxt,
                                   MaterialTextView orderIdTxt, ConstraintLayout orderRootView,
                                   MaterialTextView orderStatusTxt, View separatorView) {
        super(bindingComponent, root, localFieldCount);

        this.arrowImg = arrowImg;
        this.btnReorder = btnReorder;
        this.btnTrackOrder = btnTrackOrder;
        this.copyImg = copyImg;
        this.orderDateTxt = orderDateTxt;
        this.orderDescTxt = orderDescTxt;
        this.orderIdTxt = orderIdTxt;
        this.orderRootView = orderRootView;
        this.orderStatusTxt = orderStatusTxt;
        this.separatorView = separatorView;
    }


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // copyImg and arrowImg have ids but no bound expressions, so they are found by id at
        // indexes 8 and 9 and their tags are not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.copyImg, 8);
        sViewsWithIds.put(R.id.arrowImg, 9);
    }

    // variables
    private long mDirtyFlags = -1L;

    public OrderHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots, 0 to 9, one for each view the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OrderHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are watched.
        this(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.btnReorder.setTag(null);
        this.btnTrackOrder.setTag(null);
        this.orderDateTxt.setTag(null);
        this.orderDescTxt.setTag(null);
        this.orderIdTxt.setTag(null);
        this.orderRootView.setTag(null);
        this.orderStatusTxt.setTag(null);
        this.separatorView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x8, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Sets whether the separator view is hidden.
     *
     * @param hideSeparatorView the hide separator view
     */
    public void setIsLastItem(@Nullable Boolean hideSeparatorView) {
        // The value may be null. executeBindings unboxes null to false, which keeps the separator
        // visible.
        this.mHideSeparatorView = hideSeparatorView;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        // Sets only 0x4, so the next pass rewrites only the separator.
        requestRebind();
    }

    /**
     * Sets the order history ui model.
     *
     * @param orderHistoryUiModel the order history ui model
     */
    public void setOrderItem(@Nullable OrderHistoryItemUiModel orderHistoryUiModel) {
        this.mOrderHistoryUiModel = orderHistoryUiModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // Sets only 0x1, so a new model rewrites the texts, the status colour and the reorder
        // button, but not the track button or the separator.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OrderHistoryItemUiModel orderHistoryUiModel = mOrderHistoryUiModel;
        final Boolean hasUrl = mHasUrl;
        final Boolean hideSeparatorView = mHideSeparatorView;
        int orderHistoryUiModelStatusColor = 0;
        java.lang.String orderHistoryUiModelStatus = null;
        java.lang.String orderHistoryUiModelDescription = null;
        java.lang.String orderHistoryUiModelDate = null;
        boolean orderHistoryUiModelReorderable = false;
        java.lang.String orderHistoryUiModelOrderId = null;
        int btnReorderandroidVisibility = 0;
        boolean hasUrlSafeUnbox = false;
        int btnTrackOrderVisibility = 0;
        boolean hideSeparatorViewSafeUnbox = false;
        int hideSeparatorViewBooleanViewINVISIBLEViewVISIBLE = 0;

        // 0x9 is the model bit plus full invalidation. With a null model every text stays null,
        // the reorder flag stays false and the status colour stays the int 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (orderHistoryUiModel != null) {
                    // read orderHistoryUiModel.getOrderStatus()
                    orderHistoryUiModelStatus = orderHistoryUiModel.getOrderStatus();
                    // read orderHistoryUiModel.getOrderDescription()
                    orderHistoryUiModelDescription = orderHistoryUiModel.getOrderDescription();
                    // read orderHistoryUiModel.getOrderCreatedDate()
                    orderHistoryUiModelDate = orderHistoryUiModel.getOrderCreatedDate();
                    // read orderHistoryUiModel.getOrderStatusTextColor()
                    orderHistoryUiModelStatusColor = orderHistoryUiModel.getOrderStatusTextColor();
                    // read orderHistoryUiModel.getCanBeReordered()
                    orderHistoryUiModelReorderable = orderHistoryUiModel.getCanBeReordered();
                    // read orderHistoryUiModel.getOrderId()
                    orderHistoryUiModelOrderId = orderHistoryUiModel.getOrderId();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(orderHistoryUiModelReorderable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read orderHistoryUiModel.getCanBeReordered() ? VISIBLE : GONE
                btnReorderandroidVisibility = ((orderHistoryUiModelReorderable) ? (View.VISIBLE) : (View.GONE));
        }

        // 0xA is the hasUrl bit plus full invalidation. A null hasUrl unboxes to false, which
        // removes the track button with GONE.
        if ((dirtyFlags & 0xAL) != 0) {



                hasUrlSafeUnbox = ViewDataBinding.safeUnbox(hasUrl);
            if((dirtyFlags & 0xAL) != 0) {
                if(hasUrlSafeUnbox) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                btnTrackOrderVisibility = ((hasUrlSafeUnbox) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {



                hideSeparatorViewSafeUnbox = ViewDataBinding.safeUnbox(hideSeparatorView);
            if((dirtyFlags & 0xcL) != 0) {
                if(hideSeparatorViewSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // A hidden separator is made INVISIBLE rather than GONE, so it keeps its space in
                // the row. A null value counts as not hidden.
                hideSeparatorViewBooleanViewINVISIBLEViewVISIBLE = ((hideSeparatorViewSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // The writes run only after all values are computed, each under the same mask as its
        // computation, so a view is touched only when its input changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnReorder.setVisibility(btnReorderandroidVisibility);
            TextViewBindingAdapter.setText(this.orderDateTxt, orderHistoryUiModelDate);
            TextViewBindingAdapter.setText(this.orderDescTxt, orderHistoryUiModelDescription);
            TextViewBindingAdapter.setText(this.orderIdTxt, orderHistoryUiModelOrderId);
            TextViewBindingAdapter.setText(this.orderStatusTxt, orderHistoryUiModelStatus);
            // The colour comes straight from getOrderStatusTextColor as a colour int and is
            // applied on every model change, even when the status text is null.
            this.orderStatusTxt.setTextColor(orderHistoryUiModelStatusColor);
        }
        if ((dirtyFlags & 0xAL) != 0) {

            this.btnTrackOrder.setVisibility(btnTrackOrderVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.separatorView.setVisibility(hideSeparatorViewBooleanViewINVISIBLEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is still set, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls made before the next pass are merged into one.
        requestRebind();
    }

    /**
     * Sets whether the order has a URL.
     *
     * @param hasUrl the has url
     */
    public void setShowTrackButton(@Nullable Boolean hasUrl) {
        // mHasUrl drives only the visibility of the track button; executeBindings reads no URL
        // itself.
        this.mHasUrl = hasUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes ids 16, 19 and 38 to their typed setters and returns false for any other id. A
        // value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setShowTrackButton((Boolean) variable);
        } else if (19 == variableId) {
            setIsLastItem((Boolean) variable);
        } else if (38 == variableId) {
            setOrderItem((OrderHistoryItemUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    public static OrderHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the order-history row layout and passes attachToParent straight through. The
        // binding returned is whatever DataBindingUtil creates for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.view_item_order_history, parent, attachToParent);
    }
}
