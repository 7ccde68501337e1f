/*
 * Abstract data-binding base for the start-up screen. It exposes the app name and hint texts, the
 * logo, a progress bar and an included state-layout binding, and declares no layout variables.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView appNameTV;

  @NonNull
  public final MaterialTextView hintTV;

  /**
   * Nested binding for an included layout rather than a single view, so its contents are reached
   * through it.
   */
  @NonNull
  public final StateLayoutBinding layoutState;

  @NonNull
  public final AppCompatImageView logoIV;

  @NonNull
  public final ProgressBar progressSplash;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       MaterialTextView appNameTV, MaterialTextView hintTV,
                       StateLayoutBinding layoutState, AppCompatImageView logoIV,
                       ProgressBar progressSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameTV = appNameTV;
    this.hintTV = hintTV;
    this.layoutState = layoutState;
    this.logoIV = logoIV;
    this.progressSplash = progressSplash;
  }

}
