/*
 * Abstract binding for a header text above a recycler list, with one String title variable.
 * setTitle is left to a subclass, and getTitle returns whatever mTitle holds, including null
 * before any set.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeaderRecyclerBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final MaterialTextView txtHeader;

  public String mTitle;

  public HeaderRecyclerBinding(Object bindingComponent, View root, int localFieldCount
    , RecyclerView recycler
    , MaterialTextView txtHeader
  ) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
    this.txtHeader = txtHeader;
  }
  
  public abstract void setTitle(String Title);

  public String getTitle() {
    return mTitle;
  }

  public static HeaderRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to HeaderRecyclerBinding at this return, so a layout tied to
    // another binding class throws ClassCastException here.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_option_dialog, parent, attachToParent);
  }
}
