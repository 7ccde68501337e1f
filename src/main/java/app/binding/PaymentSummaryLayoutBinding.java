/*
 * An abstract base for a payment summary layout binding. It holds the coupon code field and label,
 * a divider, an expandable section with its title row, a title text and an error text, plus three
 * nullable variables. The three setters are abstract, so how done, expanded and error affect these
 * views is left to a subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class PaymentSummaryLayoutBinding extends ViewDataBinding {

  public final TextInputEditText couponCodeEditText;

  public final MaterialTextView couponCodeTxt;

  public final View divider;

  public final ExpandableLayout layoutExpandable;

  public final ConstraintLayout layoutTitle;

  public final MaterialTextView titleTxt;

  public final MaterialTextView txtError;

  /**
   * All three variables accept null, so any reader of them must handle that case.
   */
  @Nullable
  public Boolean mIsDone;

  @Nullable
  public Boolean mIsExpanded;

  @Nullable
  public String mError;

  public PaymentSummaryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText couponCodeEditText, MaterialTextView couponCodeTxt, View divider,
      ExpandableLayout layoutExpandable, ConstraintLayout layoutTitle, MaterialTextView titleTxt,
      MaterialTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponCodeEditText = couponCodeEditText;
    this.couponCodeTxt = couponCodeTxt;
    this.divider = divider;
    this.layoutExpandable = layoutExpandable;
    this.layoutTitle = layoutTitle;
    this.titleTxt = titleTxt;
    this.txtError = txtError;
  }

  public abstract void setIsDone(@Nullable Boolean isDone);

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  public abstract void setError(@Nullable String error);
}
