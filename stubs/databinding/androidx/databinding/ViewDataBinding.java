/*
 * Stand-in for the AndroidX data-binding runtime's ViewDataBinding (not served by the registry):
 * the base of the generated binding classes in app/binding, with the members they call. Views are
 * found by their binding tags, by the ids a class maps and through included layouts; a setter's
 * rebind request runs the pending bindings on the main thread.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The component holding the app's binding adapters; null when inflated without one. */
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final List<ViewDataBinding> mContained = new ArrayList<>();
    private ViewDataBinding mContainingBinding;
    private boolean mRebindPending;
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mRebindPending = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        // localFieldCount is ignored, so no observable variables are watched. AndroidX keeps a
        // listener slot for each one.
        mRoot = root;
    }

    /** Applies the dirty variables to the views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Sets the variable with the given id; false when this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** An included binding's property changed; true when this binding must rebind for it. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /** Runs this binding's pending work now (an included binding runs its own part only). */
    public void executePendingBindings() {
        // AndroidX hands this call to the containing binding, which runs the whole tree.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules the pending bindings for the main thread; an included binding asks its parent. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPending) {
                return;
            }
            mRebindPending = true;
        }
        MAIN.post(mRebind);
    }

    /** Tells the binding that includes this one that its variable fieldId changed. */
    public void notifyPropertyChanged(int fieldId) {
        ViewDataBinding parent = mContainingBinding;
        if (parent != null && parent.onFieldChange(parent.mContained.indexOf(this), this, fieldId)) {
            parent.requestRebind();
        }
    }

    /** Makes an included layout's binding part of this one. */
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
            mContained.add(binding);
        }
    }

    protected void ensureBindingComponentIsNotNull(Class<?> adapterClass) {
        if (mBindingComponent == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " needs a DataBindingComponent for "
                    + adapterClass.getName());
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of a layout: the root in slot 0, a view tagged "binding_N" in slot N, a view
     * whose id is in viewsWithIds in that slot, and the binding of each layout included directly
     * under a slotted view in the slot includes gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, true, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, boolean isRoot, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            // A non-numeric suffix throws NumberFormatException here. AndroidX's tag parser does
            // not throw.
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(component, child, index, bindings, includes)) {
                mapView(component, child, false, bindings, includes, viewsWithIds);
            }
        }
    }

    private static boolean bindInclude(DataBindingComponent component, View child, int parentIndex,
            Object[] bindings, IncludedLayouts includes) {
        Object tag = child.getTag();
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null
                || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        String[] layouts = includes.layouts[parentIndex];
        for (int k = 0; k < layouts.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            if (layouts[k].equals(name) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    /** The layouts included under each slotted view: their names, slots and layout ids. */
    public static class IncludedLayouts {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
