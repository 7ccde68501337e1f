/*
 * Stand-in for the DataBindingComponent the data-binding build step generates (the build here has
 * no such step): hands the bindings the app's instance binding adapters, adapters.BindingComponent.
 */
package androidx.databinding;

import adapters.BindingComponent;

public class DataBindingComponent {
    private final BindingComponent bindingComponent = new BindingComponent();

    public BindingComponent getBindingComponent() {
        return bindingComponent;
    }
}
