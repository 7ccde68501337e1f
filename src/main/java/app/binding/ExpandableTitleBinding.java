/*
 * Base binding for an expandable section made of a title row, an expandable area holding an
 * options list, and an optional divider. Three Boolean variables (expanded, done and
 * show-required) are set through abstract setters that the concrete subclass implements. They are
 * read back through getters over the stored fields. inflate goes through DataBindingUtil, which
 * picks the concrete class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableTitleBinding extends ViewDataBinding  {

/**
 * Declared nullable, unlike the other views, so callers check it before using it.
 */
@Nullable
public final View divider;
@NonNull
public final ExpandableLayout layoutExpandable;
@NonNull
public final LinearLayoutCompat layoutOptions;
@NonNull
public final ConstraintLayout layoutTitle;
@NonNull
public final MaterialTextView titleTxt;
public String mError;
/**
 * mIsDone, mIsExpanded and mShowRequiredTxt are returned by the getters below exactly as stored,
 * null included.
 */
public Boolean mIsDone;
public Boolean mIsExpanded;
public Boolean mShowRequiredTxt;
public ExpandableTitleBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount
, @Nullable View divider, @NonNull ExpandableLayout layoutExpandable
, @NonNull LinearLayoutCompat layoutOptions, @NonNull ConstraintLayout layoutTitle
, @NonNull MaterialTextView titleTxt
) {
super(bindingComponent, view, localFieldCount);
this.divider = divider;
this.layoutExpandable = layoutExpandable;
this.layoutOptions = layoutOptions;
this.layoutTitle = layoutTitle;
this.titleTxt = titleTxt;
}
public abstract void setIsExpanded(@Nullable Boolean isExpanded);
public abstract void setIsDone(@Nullable Boolean isDone);
public abstract void setShowRequiredTxt(@Nullable Boolean showRequiredTxt);

/**
 * Returns whatever binding DataBindingUtil creates for the named layout, typed as this class.
 */
public static ExpandableTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
return DataBindingUtil.inflate(inflater, R.layout.fragment_shipping_rates, parent, attachToParent);
}

public Boolean getIsExpanded() {
return mIsExpanded;
}

public Boolean getIsDone() {
return mIsDone;
}

public Boolean getShowRequiredTxt() {
return mShowRequiredTxt;
}
}
