/*
 * Abstract data-binding holder for the main activity layout, exposing its root constraint
 * container, an included full-screen progress binding and the bottom navigation bar; inflate
 * builds it from activity_app.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.makane.asianrest.R;

public abstract class BaseHomeBinding extends ViewDataBinding {

    public final ConstraintLayout drawerLayout;
    public final FullScreenProgressBinding layoutProgress;
    public final BottomNavigationView viewBottomNavigation;

    public BaseHomeBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, ConstraintLayout drawerLayout,
                              FullScreenProgressBinding layoutProgress,
                              BottomNavigationView viewBottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutProgress = layoutProgress;
        this.viewBottomNavigation = viewBottomNavigation;
    }

    /**
     * No parent is passed, so nothing is attached and the caller must place the returned root
     * itself, for example as the activity content view.
     */
    public static BaseHomeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_app, null, false);
    }
}
