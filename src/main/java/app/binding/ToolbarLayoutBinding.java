/*
 * Abstract binding for the titled toolbar with a back button and an action button. It holds the
 * four view references passed in by the concrete binding, plus four public fields for the variable
 * values. Subclasses must implement the four setters, which are the only declared way to change
 * those values through the binding.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for the shared toolbar with a title, a back button and an optional action button
 * (text_with_back_btn_toolbar); screens include it as their toolbarLayout.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView btnAction;
    public final AppCompatImageView btnBack;
    public final MaterialToolbar toolbar;
    public final MaterialTextView txtTitle;

    /**
     * Boxed types, so each value can be null until its setter runs.
     */
    public Boolean mHasActionBtn;
    public Boolean mHideBackBtn;
    public String mTitle;
    public Drawable mBtnActionDrawable;

    public ToolbarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView btnAction, AppCompatImageView btnBack, MaterialToolbar toolbar,
            MaterialTextView txtTitle) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        this.txtTitle = txtTitle;
    }

    public abstract void setHasActionBtn(Boolean hasActionBtn);

    public abstract void setHideBackBtn(Boolean hideBackBtn);

    public abstract void setTitle(String title);

    public abstract void setBtnActionDrawable(Drawable btnActionDrawable);
}
