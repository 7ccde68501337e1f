/*
 * Provides view binding for the pick-address screen. inflate looks up nine required child views in
 * the inflated layout and returns a holder whose fields never change. If any view is absent, it
 * throws with that view's resource name. Unlike the data-binding classes here, it has no
 * variables, dirty flags or rebinding; callers read the public fields and getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import androidx.viewbinding.ViewBindings;

public final class PickAddressBinding {
    /**
     * The root is kept private and exposed only through getRoot, typed as the ConstraintLayout it
     * was cast to.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageButton back;

    public final MaterialButton confirm;

    public final MaterialTextView deliveryAddress;

    public final TextView deliveryAddressTitle;

    public final ConstraintLayout headerLayout;

    public final ImageView marker;

    public final FloatingActionButton myLocation;

    public final TextView searchInput;

    public final Toolbar toolbar;

    private PickAddressBinding(ConstraintLayout rootView,
        AppCompatImageButton back, MaterialButton confirm,
        MaterialTextView deliveryAddress, TextView deliveryAddressTitle,
        ConstraintLayout headerLayout, ImageView marker,
        FloatingActionButton myLocation, TextView searchInput,
        Toolbar toolbar) {
        this.rootView = rootView;
        this.back = back;
        this.confirm = confirm;
        this.deliveryAddress = deliveryAddress;
        this.deliveryAddressTitle = deliveryAddressTitle;
        this.headerLayout = headerLayout;
        this.marker = marker;
        this.myLocation = myLocation;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root every call, which is the view to hand to setContentView or a fragment.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PickAddressBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root instead of the parent; it is added by hand
        // below. parent must be non-null when attachToParent is true, because addView is called on
        // it.
        final View root = inflater.inflate(R.layout.fragment_pick_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the last id looked up, so after a break it names exactly the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labelled block, skipping the return and falling
        // through to the error below.
        missingId: {
            id = R.id.back;
            // A view with this id but a different class fails the cast with ClassCastException
            // rather than reaching the missing-id path.
            AppCompatImageButton back = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.confirm;
            MaterialButton confirm = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.deliveryAddress;
            MaterialTextView deliveryAddress = (MaterialTextView) ViewBindings.findChildViewById(root, id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.deliveryAddressTitle;
            TextView deliveryAddressTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (deliveryAddressTitle == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.marker;
            ImageView marker = (ImageView) ViewBindings.findChildViewById(root, id);
            if (marker == null) {
                break missingId;
            }

            id = R.id.myLocation;
            FloatingActionButton myLocation = (FloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (myLocation == null) {
                break missingId;
            }

            id = R.id.searchInput;
            TextView searchInput = (TextView) ViewBindings.findChildViewById(root, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top element must be one.
            return new PickAddressBinding((ConstraintLayout) root, back, confirm, deliveryAddress,
                    deliveryAddressTitle, headerLayout, marker, myLocation, searchInput, toolbar);
        }
        // Converts the numeric id to its resource name. Example: if confirm is absent, id is
        // R.id.confirm and the message ends with that entry's name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
