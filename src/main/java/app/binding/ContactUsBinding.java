/*
 * Base binding for a contact screen that exposes the call text, phone number, social buttons,
 * separators and an included toolbar binding. It holds one variable, the mobile number. The static
 * inflate goes through DataBindingUtil, which builds the concrete subclass that implements
 * setMobileNumber.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public abstract class ContactUsBinding extends ViewDataBinding  {

@NonNull
public final MaterialTextView CallUsTxt;
@NonNull
public final MaterialButton facebookBtn;
@NonNull
public final MaterialTextView followUsTxt;
@NonNull
public final MaterialButton instagramBtn;
@NonNull
public final MaterialTextView phoneNumberTxt;
@NonNull
public final MaterialButton snapchatBtn;
/**
 * The nested binding of the included toolbar layout, through which its own variables are set.
 */
@NonNull
public final ToolbarLayoutBinding toolbarLayout;
@NonNull
public final MaterialButton twitterBtn;
@NonNull
public final View viewSeparator1;
@NonNull
public final View viewSeparator2;
@NonNull
public final MaterialButton youtubeBtn;
/**
 * Written by the subclass's setMobileNumber and read back by getMobileNumber. It stays null until
 * set.
 */
public String mMobileNumber;
public ContactUsBinding(@NonNull Object bindingComponent, @NonNull View view, int localFieldCount
, @NonNull MaterialTextView callUsTxt, @NonNull MaterialButton facebookBtn
, @NonNull MaterialTextView followUsTxt, @NonNull MaterialButton instagramBtn
, @NonNull MaterialTextView phoneNumberTxt, @NonNull MaterialButton snapchatBtn
, @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull MaterialButton twitterBtn
, @NonNull View viewSeparator1, @NonNull View viewSeparator2
, @NonNull MaterialButton youtubeBtn
) {
super(bindingComponent, view, localFieldCount);
this.CallUsTxt = callUsTxt;
this.facebookBtn = facebookBtn;
this.followUsTxt = followUsTxt;
this.instagramBtn = instagramBtn;
this.phoneNumberTxt = phoneNumberTxt;
this.snapchatBtn = snapchatBtn;
this.toolbarLayout = toolbarLayout;
this.twitterBtn = twitterBtn;
this.viewSeparator1 = viewSeparator1;
this.viewSeparator2 = viewSeparator2;
this.youtubeBtn = youtubeBtn;
}
public abstract void setMobileNumber(@Nullable String mobileNumber);

/**
 * When attachToParent is true the inflated root is added to parent. When it is false, parent only
 * supplies layout parameters.
 */
public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
return DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, parent, attachToParent);
}

public String getMobileNumber() {
return mMobileNumber;
}
}
