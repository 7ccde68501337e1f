/*
 * Abstract data-binding holder for a row with two text views and nullable title and value
 * variables, which a concrete subclass pushes into those views through the abstract setters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.makane.asianrest.R;

public abstract class BasketTotalBinding extends ViewDataBinding {

	@NonNull
	public final MaterialTextView basketTotalTxt;

	@NonNull
	public final MaterialTextView basketTotalValueTxt;

	/**
	 * Nullable binding variables; both start as null.
	 */
	@Nullable
    public String mTitle;

	@Nullable
    public String mValue;

	public BasketTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
			final @NonNull MaterialTextView basketTotalTxt,
			final @NonNull MaterialTextView basketTotalValueTxt) {
		super(_bindingComponent, _root, _localFieldCount);
		this.basketTotalTxt = basketTotalTxt;
		this.basketTotalValueTxt = basketTotalValueTxt;
	}

	public abstract void setValue(@Nullable String value);

	public abstract void setTitle(@Nullable String title);

    /**
     * Inflates R.layout.view_payment_item through DataBindingUtil, whose generic result is typed
     * as this binding, so that layout must be bound to a subclass of it.
     */
    public static BasketTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_payment_item, parent, attachToParent);
    }
}
