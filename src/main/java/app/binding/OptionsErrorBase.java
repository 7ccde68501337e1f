/*
 * Abstract data-binding base for an options container with an error text. It holds the error
 * variable and has a static inflate that lets DataBindingUtil create whichever binding is
 * generated for the layout.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class OptionsErrorBase extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutOptions;

  @NonNull
  public final MaterialTextView txtError;

  /**
   * Last value passed to setError; the concrete binding shows the text only while this is
   * non-null.
   */
  public String mError;

  public OptionsErrorBase(Object _bindingComponent, View _root, int _localFieldCount,
                          LinearLayoutCompat layoutOptions, MaterialTextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOptions = layoutOptions;
    this.txtError = txtError;
  }

  public abstract void setError(String error);

  public static OptionsErrorBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic return type is inferred as OptionsErrorBase, so the binding created for this
    // layout must extend it or the caller hits a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_custom_fields, parent, attachToParent);
  }
}
