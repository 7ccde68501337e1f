/*
 * View binding for the verification code screen. inflate builds the layout, optionally attaches it
 * to the parent, and then bind looks up each required child by id and fails at once if one is
 * absent. It has no variables and no rebind cycle; it only hands out typed references to the
 * views, with the root returned as a CoordinatorLayout by getRoot. Instances come only from
 * inflate, because both the constructor and bind are private.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.makane.asianrest.R;
import androidx.viewbinding.ViewBindings;

public final class VerificationCodeBinding {

    private final CoordinatorLayout rootView;
    public final AppBarLayout appbar;
    public final TextView changePhone;
    public final MaterialButton continueBtn;
    public final LinearLayout linearLayout;
    public final NestedScrollView nestedScrollView;
    public final EditText num1;
    public final EditText num2;
    public final EditText num3;
    public final EditText num4;
    public final TextView phone;
    public final MaterialButton resendCode;
    public final TextView textView;
    public final TextView textView3;
    public final TextView timer;
    public final Toolbar toolbar;

    /**
     * bind calls this only after every lookup has succeeded, so none of these fields is ever null.
     */
    private VerificationCodeBinding(CoordinatorLayout rootView, AppBarLayout
            appbar, TextView changePhone, MaterialButton continueBtn, LinearLayout linearLayout,
                                    NestedScrollView nestedScrollView, EditText num1, EditText
                                            num2, EditText num3, EditText num4, TextView phone,
                                    MaterialButton resendCode, TextView textView,
                                    TextView textView3, TextView timer, Toolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.changePhone = changePhone;
        this.continueBtn = continueBtn;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.phone = phone;
        this.resendCode = resendCode;
        this.textView = textView;
        this.textView3 = textView3;
        this.timer = timer;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static VerificationCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so the returned view is
        // always the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_verify_verification_code, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    private static VerificationCodeBinding bind(View rootView) {

        int id;
        // Any failed lookup breaks out of this labeled block, past the constructor call, to the
        // error below; id still holds the id that was not found.
        missingId:
        {
            id = R.id.appbar;
            // findChildViewById searches the descendants of rootView; if the found view has a
            // different type, the cast throws ClassCastException.
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.changePhone;
            TextView changePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (changePhone == null) {
                break missingId;
            }

            id = R.id.continueBtn;
            MaterialButton continueBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.num1;
            EditText num1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (num1 == null) {
                break missingId;
            }

            id = R.id.num2;
            EditText num2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (num2 == null) {
                break missingId;
            }

            id = R.id.num3;
            EditText num3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (num3 == null) {
                break missingId;
            }

            id = R.id.num4;
            EditText num4 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (num4 == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.resendCode;
            MaterialButton resendCode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.timer;
            TextView timer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout.
            return new VerificationCodeBinding((CoordinatorLayout) rootView, appbar, changePhone,
                    continueBtn, linearLayout, nestedScrollView, num1, num2, num3, num4, phone, resendCode,
                    textView, textView3, timer, toolbar);
        }
        // Example: if num3 is absent, appbar through num2 are found, id holds R.id.num3, and the
        // message names that resource in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
