/*
 * Abstract data-binding holder for a state layout made of a container, an image, title and
 * description text views and a button; it declares no variables, so the subclass only supplies
 * these views through the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class StateLayoutBinding extends ViewDataBinding {
	@NonNull
	public final MaterialButton button;

	@NonNull
	public final MaterialTextView descTV;

	@NonNull
	public final AppCompatImageView image;

	/**
	 * The container itself is a public field, so callers can show or hide the whole block through
	 * it.
	 */
	@NonNull
	public final ConstraintLayout stateLayout;

	@NonNull
	public final MaterialTextView titleTV;

	public StateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
			final @NonNull MaterialButton button,
			final @NonNull MaterialTextView descTV,
			final @NonNull AppCompatImageView image,
			final @NonNull ConstraintLayout stateLayout,
			final @NonNull MaterialTextView titleTV) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.descTV = descTV;
		this.image = image;
		this.stateLayout = stateLayout;
		this.titleTV = titleTV;
	}

}
