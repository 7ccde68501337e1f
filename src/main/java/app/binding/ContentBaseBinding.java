/*
 * Passes its arguments straight to ViewDataBinding, which gives content bindings such as
 * ContainerBinding a common base type.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

public ContentBaseBinding(Object bindingComponent, View view, int localFieldCount) {
super(bindingComponent, view, localFieldCount);
}
}
