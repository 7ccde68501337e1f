/*
 * Abstract data-binding base that exposes a header text view and a RecyclerView from one inflated
 * layout. It also declares a header-label variable whose setter a concrete subclass must supply.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class BranchesBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView branchesRecycler;

  @NonNull
  public final MaterialTextView header;

  /**
   * Backing value for the header-label variable; this constructor leaves it null.
   */
  public String mHeaderLabel;

  public BranchesBase(Object _bindingComponent, View _root, int _localFieldCount,
                      RecyclerView branchesRecycler, MaterialTextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchesRecycler = branchesRecycler;
    this.header = header;
  }

  /**
   * Takes a nullable String, so null is an accepted label.
   */
  public abstract void setHeaderLabel(@Nullable String HeaderLabel);

}
