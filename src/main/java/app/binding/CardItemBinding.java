/*
 * Abstract data binding that holds a card row's name text, details text and image view, each
 * assigned once in the constructor. It declares no bound variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final TextView details;

  public final ImageView imageView;

  public final TextView name;

  
  public CardItemBinding(Object bindingComponent, View root, int localFieldCount
    , TextView details
    , ImageView imageView
    , TextView name
  ) {
    super(bindingComponent, root, localFieldCount);
    this.details = details;
    this.imageView = imageView;
    this.name = name;
  }
}
