/*
 * Abstract data-binding base for a layout with a list and two text views, all nullable, plus an
 * item variable and a required-text variable whose setters subclasses implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import forms.FieldItem;

public abstract class FieldListBinding extends ViewDataBinding {

    @Nullable
    public final RecyclerView recyclerView;
    @Nullable
    public final MaterialTextView txtFieldName;
    @Nullable
    public final MaterialTextView txtRequired;

    /**
     * Written by the subclass setters; assigning these fields directly marks nothing dirty, so
     * FieldItemBinding would not update its views.
     */
    public FieldItem mItem;

    public String mRequiredText;

    public FieldListBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , @Nullable RecyclerView recyclerView
        , @Nullable MaterialTextView txtFieldName
        , @Nullable MaterialTextView txtRequired
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.txtFieldName = txtFieldName;
        this.txtRequired = txtRequired;
    }
    /**
     * FieldItemBinding's implementation stores the value, sets bit 0x1 and requests a rebind.
     */
    public abstract void setRequiredText(@Nullable String RequiredText);

    public abstract void setItem(@Nullable FieldItem Item);
}
