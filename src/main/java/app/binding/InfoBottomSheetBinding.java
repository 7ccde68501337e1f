/*
 * Declares the data binding type for a bottom sheet with a title text, a styled info text and a
 * view named viewHandle. Subclasses implement setTitle and setInfo, while the getters just return
 * the mTitle and mInfo fields.
 */
package app.binding;

import com.makane.asianrest.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class InfoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView txtInfo;
    @NonNull
    public final MaterialTextView txtTitle;
    @NonNull
    public final View viewHandle;
    public Spanned mInfo;
    public String mTitle;

    public InfoBottomSheetBinding(Object bindingComponent, View rootView, int localFieldCount
            , MaterialTextView txtInfo
            , MaterialTextView txtTitle
            , View viewHandle
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
        this.viewHandle = viewHandle;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setInfo(@Nullable Spanned info);

    public String getTitle() {
        return mTitle;
    }

    public Spanned getInfo() {
        return mInfo;
    }

    /**
     * Delegates to DataBindingUtil with the bottom_sheet_info layout and passes attachToParent
     * through unchanged. The result is the binding the data binding library creates for that
     * layout.
     */
    public static InfoBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_info, parent, attachToParent);
    }
}
