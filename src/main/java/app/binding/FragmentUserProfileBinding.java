/*
 * Inflates the user-profile layout, looks up each required child view by id and returns a holder
 * with direct final references to them. The lookups run in a fixed order inside a labelled block.
 * The first lookup that finds nothing jumps out of the block, and the id of that view is turned
 * into its resource name for the exception message. The holder is built only when every lookup
 * succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public final class FragmentUserProfileBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbar;

  public final ImageView arrow;

  public final AppCompatImageView imgMenu;

  public final StateLayoutBinding layoutState;

  public final ImageView listIcon;

  public final ConstraintLayout myOrders;

  public final ImageView myOrdersArrow;

  public final ConstraintLayout myPersonalInformation;

  public final ImageView profileIcon;

  public final MaterialTextView selectBranch;

  public final MaterialButton signout;

  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from inflate; every reference is a view already found in the
   * inflated tree.
   */
  private FragmentUserProfileBinding(CoordinatorLayout rootView, AppBarLayout appbar,
      ImageView arrow, AppCompatImageView imgMenu,
      StateLayoutBinding layoutState, ImageView listIcon,
      ConstraintLayout myOrders, ImageView myOrdersArrow,
      ConstraintLayout myPersonalInformation, ImageView profileIcon,
      MaterialTextView selectBranch, MaterialButton signout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.arrow = arrow;
    this.imgMenu = imgMenu;
    this.layoutState = layoutState;
    this.listIcon = listIcon;
    this.myOrders = myOrders;
    this.myOrdersArrow = myOrdersArrow;
    this.myPersonalInformation = myPersonalInformation;
    this.profileIcon = profileIcon;
    this.selectBranch = selectBranch;
    this.signout = signout;
    this.toolbar = toolbar;
  }

  /**
   * The inflated root itself, which inflate casts to CoordinatorLayout.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentUserProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so root is always the
    // layout's own root view and can be searched and cast below; parent must not be null when
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // id is updated before every lookup so that, after a break, it still holds the id of the view
    // that was missing.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below the root, so each view only has to exist somewhere inside
      // the inflated tree.
      AppBarLayout appbar = ViewBindings.findChildViewById(root, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(root, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = ViewBindings.findChildViewById(root, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.layoutState;
      View layoutState = ViewBindings.findChildViewById(root, id);
      if (layoutState == null) {
        break missingId;
      }
      // The included state layout is bound through data binding, not a plain lookup.
      StateLayoutBinding binding_layoutState = DataBindingUtil.bind(layoutState);

      id = R.id.list_icon;
      ImageView listIcon = ViewBindings.findChildViewById(root, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.myOrders;
      ConstraintLayout myOrders = ViewBindings.findChildViewById(root, id);
      if (myOrders == null) {
        break missingId;
      }

      id = R.id.myOrdersArrow;
      ImageView myOrdersArrow = ViewBindings.findChildViewById(root, id);
      if (myOrdersArrow == null) {
        break missingId;
      }

      id = R.id.myPersonalInformation;
      ConstraintLayout myPersonalInformation = ViewBindings.findChildViewById(root, id);
      if (myPersonalInformation == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(root, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.selectBranch;
      MaterialTextView selectBranch = ViewBindings.findChildViewById(root, id);
      if (selectBranch == null) {
        break missingId;
      }

      id = R.id.signout;
      MaterialButton signout = ViewBindings.findChildViewById(root, id);
      if (signout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new FragmentUserProfileBinding((CoordinatorLayout) root, appbar, arrow, imgMenu,
          binding_layoutState, listIcon, myOrders, myOrdersArrow, myPersonalInformation,
          profileIcon, selectBranch, signout, toolbar);
    }
    // Reached only through a break; for example, a missing signout view gives a message ending in
    // that id's full resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
