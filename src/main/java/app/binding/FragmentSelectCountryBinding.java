/*
 * Plain view binding for the country-selection layout. It inflates the layout, finds the list and
 * the search box by id, and exposes them through final fields. If either view is missing, binding
 * fails at once with a NullPointerException that names the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.makane.asianrest.R;

public final class FragmentSelectCountryBinding {

    private final LinearLayout rootView;

    public final RecyclerView recyclerView;
    public final EditText searchInput;

    public static FragmentSelectCountryBinding inflate(LayoutInflater inflater, final ViewGroup root, boolean attachToRoot) {
        // Always inflates with attach false and adds the view itself, so root must be non-null
        // whenever attachToRoot is true.
        View rootView = inflater.inflate(R.layout.fragment_select_country, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }

        return bind(rootView);
    }

    private static FragmentSelectCountryBinding bind(View rootView) {
        // id records which lookup is in progress: a failure reports the list id if the list is
        // missing, or the search id if only the search box is missing.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, R.id.searchInput);
            if (searchInput != null) {
                // The root must be a LinearLayout; any other type throws ClassCastException here.
                return new FragmentSelectCountryBinding((LinearLayout) rootView, recyclerView, searchInput);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentSelectCountryBinding(LinearLayout rootView, RecyclerView recyclerView, EditText searchInput) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
