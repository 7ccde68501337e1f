/*
 * Abstract data-binding holder for a cart icon image paired with a count text view; a concrete
 * subclass implements setCount to bind the nullable count into the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CartCountBinding extends ViewDataBinding {
	@NonNull
	public final MaterialTextView countTxt;

	@NonNull
	public final AppCompatImageView imgCart;

	@Nullable
    public Integer mCount;

	public CartCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
			final @NonNull MaterialTextView countTxt,
			final @NonNull AppCompatImageView imgCart) {
		super(_bindingComponent, _root, _localFieldCount);
		this.countTxt = countTxt;
		this.imgCart = imgCart;
	}

	/**
	 * Takes an Integer rather than an int, so a null count can be bound.
	 */
	public abstract void setCount(@Nullable Integer count);
}
