package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a working-hours row (working_hour_list_item): the day and its hours, set from code.
 */
public abstract class CountdownBaseBinding extends ViewDataBinding {
    public final TextView day;
    public final TextView hours;

    /**
     * Only stores the two views. Variables, dirty flags and executeBindings belong to the
     * subclasses.
     */
    public CountdownBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView day,
            TextView hours) {
        super(bindingComponent, root, localFieldCount);
        this.day = day;
        this.hours = hours;
    }
}
