/*
 * Abstract binding for the generic dialog layout: it holds two pairs of positive and negative
 * buttons, the close and icon images and the title and message texts, plus the isCancelable value.
 * inflate goes through DataBindingUtil, which returns the concrete binding for
 * fragment_generic_dialog. setIsCancelable is left to that subclass, while getIsCancelable just
 * reads mIsCancelable, which stays null until it is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public abstract class DialogBinding extends ViewDataBinding {

  public final MaterialButton btnNegative;

  public final MaterialButton btnNegativeColumn;

  public final MaterialButton btnPositive;

  public final MaterialButton btnPositiveColumn;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgIcon;

  public final MaterialTextView txtMessage;

  public final MaterialTextView txtTitle;

  public Boolean mIsCancelable;

  public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNegative, MaterialButton btnNegativeColumn, MaterialButton btnPositive,
      MaterialButton btnPositiveColumn, AppCompatImageView imgClose, AppCompatImageView imgIcon,
      MaterialTextView txtMessage, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnNegativeColumn = btnNegativeColumn;
    this.btnPositive = btnPositive;
    this.btnPositiveColumn = btnPositiveColumn;
    this.imgClose = imgClose;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsCancelable(Boolean isCancelable);

    /**
     * DataBindingUtil.inflate is generic, so the cast to DialogBinding happens at this return; a
     * layout bound to another binding class would throw ClassCastException here.
     */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_generic_dialog, parent, attachToParent);
    }

    public Boolean getIsCancelable() {
        return mIsCancelable;
    }
}
