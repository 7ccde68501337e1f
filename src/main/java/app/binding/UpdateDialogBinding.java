/*
 * Base binding for an update dialog with skip and update-now buttons and two text views. Three
 * variables (title, body and forceUpdate) are declared here as fields and set through abstract
 * setters that a concrete subclass implements. The constructor only stores the four views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class UpdateDialogBinding extends ViewDataBinding  {

@NonNull
public final MaterialButton skipBtn;
@NonNull
public final MaterialTextView titleTxt;
@NonNull
public final MaterialTextView titleTxt2;
@NonNull
public final MaterialButton updateNowBtn;
/**
 * No getters are declared, so these public fields are the only way to read the values through this
 * type.
 */
public String mBody;
public Boolean mForceUpdate;
public String mTitle;
public UpdateDialogBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount
, @NonNull MaterialButton skipBtn, @NonNull MaterialTextView titleTxt
, @NonNull MaterialTextView titleTxt2, @NonNull MaterialButton updateNowBtn
) {
super(bindingComponent, view, localFieldCount);
this.skipBtn = skipBtn;
this.titleTxt = titleTxt;
this.titleTxt2 = titleTxt2;
this.updateNowBtn = updateNowBtn;
}
public abstract void setForceUpdate(@Nullable Boolean forceUpdate);
public abstract void setBody(@Nullable String body);
public abstract void setTitle(@Nullable String title);
}
