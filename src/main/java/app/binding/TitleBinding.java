/*
 * Abstract data-binding base for a layout whose only referenced view is a title text;
 * SectionTitleBinding supplies it from slot 1.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtTitle;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitle = txtTitle;
  }

}
