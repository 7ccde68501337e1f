/*
 * Abstract base for a layout that shows one title text and holds an AvailableValues model. A
 * subclass implements setAvailableValues to apply that model to the views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import models.AvailableValues;

public abstract class AvailableValuesBinding extends ViewDataBinding {

    public static final int VERSION;

    public final MaterialTextView titleTV;

    /**
     * Public field in which the subclass can keep the model it was last given.
     */
    public AvailableValues mAvailableValues;

    static {
        VERSION = 0;
    }

    public AvailableValuesBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleTV) {
        super(bindingComponent, root, localFieldCount);
        this.titleTV = titleTV;
    }

    public abstract void setAvailableValues(AvailableValues availableValues);
}
