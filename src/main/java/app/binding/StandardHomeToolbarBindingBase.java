/*
 * Abstract binding base for a home toolbar, holding a menu icon, a branch-selection text, a title
 * and the toolbar itself. It declares no variables, and its constructor only stores views a
 * subclass has resolved.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StandardHomeToolbarBindingBase extends ViewDataBinding  {
    // views
    public final androidx.appcompat.widget.AppCompatImageView imgMenu;
    public final com.google.android.material.textview.MaterialTextView selectBranchTxt;
    /**
     * title is typed as a plain TextView, so only TextView methods are available on it without a
     * cast.
     */
    public final TextView title;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public StandardHomeToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgMenu
        , com.google.android.material.textview.MaterialTextView selectBranchTxt
        , TextView title
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgMenu = imgMenu;
        this.selectBranchTxt = selectBranchTxt;
        this.title = title;
        this.toolbar = toolbar;
    }
}
