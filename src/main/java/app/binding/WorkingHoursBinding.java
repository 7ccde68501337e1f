/*
 * Provides a view binding for the fragment_working_hours layout. inflate() inflates it, optionally
 * attaches it, looks up three required child views and returns a binding that holds them, or
 * throws if any view is missing. The class extends no data-binding class, so there are no
 * variables, dirty flags or rebinds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.makane.asianrest.R;
import androidx.viewbinding.ViewBindings;

public final class WorkingHoursBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final View viewHandle;

    @NonNull
    public static WorkingHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view manually below, so parent must be non-null
        // whenever attachToParent is true.
        View rootView = inflater.inflate(R.layout.fragment_working_hours, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // id is updated before each lookup, so leaving the block without returning leaves it
        // naming the first missing view. Example: if textView2 is absent, id is R.id.textView2 and
        // the message names that resource.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.textView2;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView2);
                if (textView2 != null) {
                    id = R.id.viewHandle;
                    View viewHandle = ViewBindings.findChildViewById(rootView, R.id.viewHandle);
                    if (viewHandle != null) {
                        // The cast requires the layout root to be a LinearLayout.
                        return new WorkingHoursBinding((LinearLayout) rootView, recyclerView, textView2, viewHandle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private WorkingHoursBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView textView2, @NonNull View viewHandle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textView2 = textView2;
        this.viewHandle = viewHandle;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
