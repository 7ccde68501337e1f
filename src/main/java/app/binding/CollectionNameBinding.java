/*
 * Abstract data binding that holds one Material text view and a collection name string; the view
 * is fixed once in the constructor, and a subclass implements setCollectionName.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CollectionNameBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    // views
    @NonNull
    public final com.google.android.material.textview.MaterialTextView text;

    // variables
    public String mCollectionName;

    public CollectionNameBinding(
            Object bindingComponent, View root, int localFieldCount
            , com.google.android.material.textview.MaterialTextView text
    ) {
        super(bindingComponent, root, localFieldCount);
                this.text = text;
    }

    /**
     * Abstract, so how the stored name reaches the text view is decided by the concrete binding.
     */
    public abstract void setCollectionName(@Nullable String value);
}
