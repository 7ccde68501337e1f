/*
 * Abstract binding for a delivery-options panel: a title row, an expandable section, an options
 * list, two unavailable texts and an included progress overlay. Five nullable Boolean variables
 * are declared with abstract setters, so a subclass decides how each one updates these views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class DeliveryOptionsBinding extends ViewDataBinding {
  public final View divider;

  public final FrameLayout fragmentSelectedContainer;

  public final ConstraintLayout layoutDeliveryMethod;

  public final ExpandableLayout layoutExpandable;

  public final ConstraintLayout layoutTitle;

  /**
   * This is an included layout's binding, not a view, so the overlay's views are reached through
   * it.
   */
  public final FullScreenProgressBinding progress;

  public final RecyclerView recyclerOptions;

  public final MaterialTextView titleTxt;

  public final MaterialTextView txtUnavailable;

  public final MaterialTextView txtUnavailableMsg;

  /**
   * These Booleans stay null until their setters run, and no getters are declared for them here.
   */
  public Boolean mIsExpanded;

  public Boolean mIsUnavailable;

  public Boolean mShowProgress;

  public Boolean mShowRequiredTxt;

  public Boolean mIsDone;

  
  /**
   * The ten view arguments are positional and several share a type, so a caller that swaps two of
   * them still compiles but binds the wrong view. Each argument is stored once in a final field.
   */
  public DeliveryOptionsBinding(Object bindingComponent, View root, int localFieldCount
    , View divider
    , FrameLayout fragmentSelectedContainer
    , ConstraintLayout layoutDeliveryMethod
    , ExpandableLayout layoutExpandable
    , ConstraintLayout layoutTitle
    , FullScreenProgressBinding progress
    , RecyclerView recyclerOptions
    , MaterialTextView titleTxt
    , MaterialTextView txtUnavailable
    , MaterialTextView txtUnavailableMsg
  ) {
    super(bindingComponent, root, localFieldCount);
    this.divider = divider;
    this.fragmentSelectedContainer = fragmentSelectedContainer;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.recyclerOptions = recyclerOptions;
    this.titleTxt = titleTxt;
    this.txtUnavailable = txtUnavailable;
    this.txtUnavailableMsg = txtUnavailableMsg;
  }
  
  public abstract void setIsExpanded(Boolean IsExpanded);

  public abstract void setIsUnavailable(Boolean IsUnavailable);

  public abstract void setShowProgress(Boolean ShowProgress);

  public abstract void setShowRequiredTxt(Boolean ShowRequiredTxt);

  public abstract void setIsDone(Boolean IsDone);
}
