/*
 * Abstract binding base for an empty-state screen. It holds an image, a layout guideline, and
 * title and message texts. It declares one Boolean variable, noOrdersFound, whose setter a
 * subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding  {
    // views
    public final androidx.appcompat.widget.AppCompatImageView boxImage;
    public final androidx.constraintlayout.widget.Guideline guideline2;
    public final com.google.android.material.textview.MaterialTextView messageTxt;
    public final com.google.android.material.textview.MaterialTextView titleTxt;
    // variables
    public java.lang.Boolean mNoOrdersFound;
    /**
     * mNoOrdersFound stays null until a subclass setter stores a value.
     */
    public abstract void setNoOrdersFound(java.lang.Boolean NoOrdersFound);

    /**
     * The views arrive already resolved, and the constructor only stores them.
     */
    public EmptyStateBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView boxImage
        , androidx.constraintlayout.widget.Guideline guideline2
        , com.google.android.material.textview.MaterialTextView messageTxt
        , com.google.android.material.textview.MaterialTextView titleTxt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.boxImage = boxImage;
        this.guideline2 = guideline2;
        this.messageTxt = messageTxt;
        this.titleTxt = titleTxt;
    }
}
