/*
 * Abstract data-binding base with no view references or variables; its constructor only forwards
 * the component, root and field count.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerTabPlaceholderBinding extends ViewDataBinding {

    public ShimmerTabPlaceholderBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
