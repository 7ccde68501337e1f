/*
 * Binding for the order tracking screen. It copies an OrderInfo into several text views, their
 * visibilities, an image and a progress bar, and gives the included toolbar its title. setOrder
 * (or setVariable with id 37) stores the order, sets bit 2 and requests a rebind; invalidateAll
 * sets bit 4 and cascades to the toolbar. executeBindings takes and clears the flags under the
 * lock, reads every value from the order (or null and false defaults when it is null), and writes
 * all order views when bit 2 or 4 is set; the toolbar title is written only on bit 4. The image is
 * applied through the BindingComponent that the constructor requires.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;
import order.OrderInfo;
import adapters.BindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderTrackingBinding extends OrderTrackingBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: 0 the root, 1 to 7 the order views and progress bar, 8 the included
        // toolbar binding, 9 the guideline, 10 the back-to-main button.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"text_with_back_btn_toolbar"}, new int[]{8}, new int[]{R.layout.text_with_back_btn_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 9);
        sViewsWithIds.put(R.id.backToMainBtn, 10);
    }

    private final ConstraintLayout mboundView0;
    /**
     * invalidateAll in the constructor replaces this with 4, so the first pass is a full rebind.
     */
    private long mDirtyFlags = -1L;

    private OrderTrackingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialButton) bindings[10],
                (Guideline) bindings[9],
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[7],
                (MaterialTextView) bindings[5],
                (ProgressBar) bindings[4],
                (ToolbarLayoutBinding) bindings[8]);
        // Fails at construction unless a BindingComponent is supplied, because the image is set
        // through mBindingComponent.getBindingComponent() during binding.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings found these views through their binding tags; once the views are held in
        // fields, the tags are cleared.
        mboundView0.setTag(null);
        orderImg.setTag(null);
        orderMessageTxt.setTag(null);
        orderSorryMessage.setTag(null);
        orderStateTxt.setTag(null);
        orderTimingInMinTxt.setTag(null);
        orderTimingTxt.setTag(null);
        progressSplash.setTag(null);
        setContainedBinding(toolbarLayout);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public OrderTrackingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 replaces any pending bits, because a full pass rewrites everything they cover.
            mDirtyFlags = 4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as this binding's own.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(OrderInfo order) {
        // The field is written before the flag and the rebind request, so the scheduled pass reads
        // the new order.
        this.mOrder = order;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // 37 is the same id that setVariable routes to this setter; listeners for that property
        // are told it changed.
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view in this pass is filled from the same
        // order object.
        OrderInfo order = mOrder;
        // order views rebind when the order changed (2) or on a full rebind (4)
        long orderDirtyFlags = dirtyFlags & 6L;
        Integer orderImageRes = null;
        String orderMessage = null;
        int orderImage = 0;
        String orderTiming;
        String orderSorryMessage;
        String orderTimeInMin;
        String orderStateText;
        int orderTimingVisibility;
        int baseProgress;
        int orderMessageVisibility;
        if (orderDirtyFlags != 0) {
            boolean orderTimingVisible;
            Integer progress;
            boolean sorryMessageVisible;
            // A null order leaves every text null and hides both optional views; the progress and
            // the image resource both unbox to 0.
            if (order != null) {
                orderSorryMessage = order.getSorryMessage();
                orderStateText = order.getState();
                orderTimeInMin = order.getTimingInMin();
                sorryMessageVisible = order.isSorryMessageVisible();
                orderMessage = order.getMessage();
                orderTiming = order.getTiming();
                orderImageRes = order.getImage();
                orderTimingVisible = order.isTimingVisible();
                progress = order.getProgress();
            } else {
                progress = null;
                orderSorryMessage = null;
                orderStateText = null;
                orderTimeInMin = null;
                orderMessage = null;
                orderTiming = null;
                sorryMessageVisible = false;
                orderTimingVisible = false;
            }
            if (orderDirtyFlags != 0) {
                dirtyFlags |= sorryMessageVisible ? 16L : 8L;
            }
            if ((dirtyFlags & 6L) != 0) {
                dirtyFlags |= orderTimingVisible ? 64L : 32L;
            }
            // Hidden views are made INVISIBLE rather than GONE, so they keep their space in the
            // layout.
            orderMessageVisibility = sorryMessageVisible ? View.VISIBLE : View.INVISIBLE;
            // safeUnbox turns a null Integer into 0; a missing image resource or progress
            // therefore becomes 0.
            orderImage = ViewDataBinding.safeUnbox(orderImageRes);
            orderTimingVisibility = orderTimingVisible ? View.VISIBLE : View.INVISIBLE;
            baseProgress = ViewDataBinding.safeUnbox(progress);
        } else {
            // These defaults never reach the views, because the write block below uses the same
            // mask of 6 that skipped this branch.
            orderSorryMessage = null;
            orderStateText = null;
            orderTimeInMin = null;
            orderTiming = null;
            orderMessageVisibility = 0;
            orderTimingVisibility = 0;
            baseProgress = 0;
        }
        // Example: after only setOrder the flags are 2, so every order view is rewritten and the
        // title step below is skipped; after invalidateAll the flags are 4 and both steps run.
        if ((6L & dirtyFlags) != 0) {
            // The image resource id goes to the app's BindingComponent, whose presence the
            // constructor checked.
            mBindingComponent.getBindingComponent().setImage(this.orderImg, orderImage);
            TextViewBindingAdapter.setText(this.orderMessageTxt, orderMessage);
            TextViewBindingAdapter.setText(this.orderSorryMessage, orderSorryMessage);
            this.orderSorryMessage.setVisibility(orderMessageVisibility);
            TextViewBindingAdapter.setText(this.orderStateTxt, orderStateText);
            TextViewBindingAdapter.setText(this.orderTimingInMinTxt, orderTimeInMin);
            // The timing text and the minute count share one visibility, taken from
            // isTimingVisible.
            this.orderTimingInMinTxt.setVisibility(orderTimingVisibility);
            TextViewBindingAdapter.setText(this.orderTimingTxt, orderTiming);
            this.orderTimingTxt.setVisibility(orderTimingVisibility);
            this.progressSplash.setProgress(baseProgress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            toolbarLayout.setTitle(getRoot().getResources().getString(R.string.fragment_order_tracking));
        }
        // The toolbar is flushed on every pass, so its own pending changes are applied along with
        // this screen's.
        toolbarLayout.executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 37 is the order variable; any other id returns false, and a value that is not an
        // OrderInfo fails the cast.
        if (37 == variableId) {
            setOrder((OrderInfo) variable);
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
