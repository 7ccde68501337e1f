/*
 * Stand-in for the AndroidX data-binding runtime's DataBinderMapper (not served by the registry):
 * what the app's generated mapper (com.elnevik.storefrontapp.DataBinderMapperImpl) extends.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a view inflated from layoutId, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** The name of a layout variable id, or null. */
    public String convertBrIdToString(int localId) {
        // This stub always gives null, while in AndroidX this method is abstract and each mapper
        // answers it.
        return null;
    }

    /** Mappers of the libraries this one builds on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
