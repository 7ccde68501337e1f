/*
 * Declares the data binding type for a side menu layout and exposes its eighteen views as final
 * fields: seven text views, two images, six plain divider views, two RecyclerViews and a
 * ConstraintLayout container. It has no variables or binding logic. A subclass finds the views and
 * passes them to the constructor, and the static inflate obtains an instance through
 * DataBindingUtil.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class NavigationMenuBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView branchesBackIV;
    @NonNull
    public final MaterialTextView currentBranch;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final AppCompatImageView imageClose;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final RecyclerView parentCollectionsRecycler;
    @NonNull
    public final View parentRecyclerDivider;
    @NonNull
    public final View recyclerDivider;
    @NonNull
    public final RecyclerView staticPagesRecycler;
    @NonNull
    public final MaterialTextView textAboutUs;
    @NonNull
    public final MaterialTextView textBranches;
    @NonNull
    public final MaterialTextView textContactUs;
    @NonNull
    public final MaterialTextView textLanguages;
    @NonNull
    public final MaterialTextView textOurPartners;
    @NonNull
    public final MaterialTextView txtHeader;

    /**
     * The arguments arrive in alphabetical order of field name and are stored unchecked. The
     * NonNull markers are not enforced at runtime, so a subclass must pass a view for each.
     */
    public NavigationMenuBase(Object bindingComponent, View rootView, int localFieldCount
            , AppCompatImageView branchesBackIV
            , MaterialTextView currentBranch
            , View divider1
            , View divider2
            , View divider3
            , View divider4
            , AppCompatImageView imageClose
            , ConstraintLayout layoutContainer
            , RecyclerView parentCollectionsRecycler
            , View parentRecyclerDivider
            , View recyclerDivider
            , RecyclerView staticPagesRecycler
            , MaterialTextView textAboutUs
            , MaterialTextView textBranches
            , MaterialTextView textContactUs
            , MaterialTextView textLanguages
            , MaterialTextView textOurPartners
            , MaterialTextView txtHeader
    ) {
        // Hands localFieldCount to ViewDataBinding unchanged; the subclass chooses its value.
        super(bindingComponent, rootView, localFieldCount);
        this.branchesBackIV = branchesBackIV;
        this.currentBranch = currentBranch;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.imageClose = imageClose;
        this.layoutContainer = layoutContainer;
        this.parentCollectionsRecycler = parentCollectionsRecycler;
        this.parentRecyclerDivider = parentRecyclerDivider;
        this.recyclerDivider = recyclerDivider;
        this.staticPagesRecycler = staticPagesRecycler;
        this.textAboutUs = textAboutUs;
        this.textBranches = textBranches;
        this.textContactUs = textContactUs;
        this.textLanguages = textLanguages;
        this.textOurPartners = textOurPartners;
        this.txtHeader = txtHeader;
    }

    /**
     * The generic DataBindingUtil.inflate is inferred to return this type, and attachToParent is
     * passed through. The concrete binding for fragment_side_menu comes from the data binding
     * library.
     */
    public static NavigationMenuBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, parent, attachToParent);
    }
}
