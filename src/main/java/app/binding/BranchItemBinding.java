/*
 * Abstract binding for a branch row. A subclass constructor supplies the radio button and text
 * view, which stay fixed in final fields. Subclasses implement the two abstract setters, which
 * take the checked state and the branch name.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class BranchItemBinding extends ViewDataBinding  {
    public static final int DEFAULT_FLAG;
    public Boolean mIsChecked;
    public String mBranchName;
    public final RadioButton radioBranchName;
    public final MaterialTextView txt;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Passes the binding component, root view and observed-field count on to ViewDataBinding
     * before the two views are stored.
     */
    public BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton radioBranchName
            , MaterialTextView txt
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.radioBranchName = radioBranchName;
        this.txt = txt;
    }
    public abstract void setIsChecked(Boolean IsChecked);
    public abstract void setBranchName(String BranchName);
}
