/*
 * Holds the four views of an empty-state layout for data binding subclasses such as
 * NoItemsViewBinding, which find the views and pass them in. It declares no variables or binding
 * logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class EmptyStateBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout lastItemLayout;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final MaterialTextView noItemsTV;

    /**
     * The argument order differs from the subclass's slot order: that subclass passes line3 from
     * slot 4 and noItemsTV from slot 3.
     */
    public EmptyStateBindingBase(Object bindingComponent, View rootView, int localFieldCount
            , ConstraintLayout lastItemLayout
            , View line2
            , View line3
            , MaterialTextView noItemsTV
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.lastItemLayout = lastItemLayout;
        this.line2 = line2;
        this.line3 = line3;
        this.noItemsTV = noItemsTV;
    }

}
