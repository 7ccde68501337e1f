/*
 * Abstract data-binding base for an expandable collection row. It exposes a title, two dividers,
 * an ExpandableLayout, a nested RecyclerView and the row's ConstraintLayout. It also holds three
 * variables, the collection name, the expanded state and whether children exist, whose setters a
 * concrete subclass supplies.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class CollectionItemBase extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ExpandableLayout layoutExpandable;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialTextView titleTxt;

  /**
   * Both flags are boxed, so each can be null as well as true or false before a setter runs.
   */
  public Boolean mIsExpanded;

  public Boolean mHasChilds;

  public String mCollectionName;

  /**
   * The int count is handed to ViewDataBinding for the observable fields the subclass tracks;
   * every view arrives already resolved from the subclass.
   */
  public CollectionItemBase(Object _bindingComponent, View _root, int _localFieldCount,
                            View divider, View divider1, ExpandableLayout layoutExpandable,
                            ConstraintLayout parentConstraintLayout, RecyclerView recycler,
                            MaterialTextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.layoutExpandable = layoutExpandable;
    this.parentConstraintLayout = parentConstraintLayout;
    this.recycler = recycler;
    this.titleTxt = titleTxt;
  }

  public abstract void setIsExpanded(@Nullable Boolean IsExpanded);

  public abstract void setHasChilds(@Nullable Boolean HasChilds);

  public abstract void setCollectionName(@Nullable String CollectionName);

}
