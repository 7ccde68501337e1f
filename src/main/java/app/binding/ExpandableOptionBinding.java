/*
 * Abstract binding for an expandable option section: a title row, a divider, an ExpandableLayout
 * around a LinearLayoutCompat of options, an included progress binding and two unavailable-state
 * texts. Five Boolean state values (expanded, unavailable, required text, done, progress) are set
 * through abstract setters that the concrete binding implements. The getters only return the
 * stored field, so each reads null until its setter or a direct assignment stores a value. inflate
 * obtains the concrete subclass through DataBindingUtil from the layout resource it names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableOptionBinding extends ViewDataBinding {

  public final View divider;

  public final ExpandableLayout layoutExpandable;

  public final LinearLayoutCompat layoutOptions;

  public final FullScreenProgressBinding layoutProgress;

  public final ConstraintLayout layoutTitle;

  public final MaterialTextView titleTxt;

  public final MaterialTextView txtUnavailable;

  public final MaterialTextView txtUnavailableMsg;

  /**
   * These fields are public and non-final, so assigning them directly skips the setters and
   * whatever a subclass does in them.
   */
  public Boolean mIsExpanded;

  public Boolean mIsUnavailable;

  public Boolean mShowRequiredTxt;

  public Boolean mIsDone;

  public Boolean mShowProgress;

  public ExpandableOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ExpandableLayout layoutExpandable, LinearLayoutCompat layoutOptions,
      FullScreenProgressBinding layoutProgress, ConstraintLayout layoutTitle,
      MaterialTextView titleTxt, MaterialTextView txtUnavailable,
      MaterialTextView txtUnavailableMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutExpandable = layoutExpandable;
    this.layoutOptions = layoutOptions;
    this.layoutProgress = layoutProgress;
    this.layoutTitle = layoutTitle;
    this.titleTxt = titleTxt;
    this.txtUnavailable = txtUnavailable;
    this.txtUnavailableMsg = txtUnavailableMsg;
  }

  public abstract void setIsExpanded(Boolean isExpanded);

  public abstract void setIsUnavailable(Boolean isUnavailable);

  public abstract void setShowRequiredTxt(Boolean showRequiredTxt);

  public abstract void setIsDone(Boolean isDone);

  public abstract void setShowProgress(Boolean showProgress);

    /**
     * Whatever binding class the named layout resolves to must be an ExpandableOptionBinding, or
     * the implicit cast on this return throws ClassCastException.
     */
    public static ExpandableOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_methods, parent, attachToParent);
    }

    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    public Boolean getIsUnavailable() {
        return mIsUnavailable;
    }

    public Boolean getShowRequiredTxt() {
        return mShowRequiredTxt;
    }

    public Boolean getIsDone() {
        return mIsDone;
    }

    public Boolean getShowProgress() {
        return mShowProgress;
    }
}
