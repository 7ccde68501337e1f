/*
 * Binds a layout whose root is itself the image view, loading an image from a path variable
 * through the app's binding component. setPath() and invalidateAll() set dirty bits and request a
 * rebind. executeBindings() clears the bits under the lock and, if either bit was set, hands the
 * view and the path to loadImage().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.makane.asianrest.R;
import adapters.BindingComponent;

/**
 * Loads mPath into the single image view. Bit 0x1 marks a path change and 0x2 the initial bind set
 * by invalidateAll().
 */
public class ImagePathBindingImpl extends ImagePathBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // pending binding changes, one bit per variable
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final AppCompatImageView imageView;

    public ImagePathBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only, the root image view; there are no includes or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ImagePathBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the path is a plain String with no change observer.
        super(bindingComponent, root, 0);
        // executeBindings() reads mBindingComponent.getBindingComponent(), so the component is checked here rather than failing on
        // the first bind.
        ensureBindingComponentIsNotNull(BindingComponent.class);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[0];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String path = mPath;
        if ((dirtyFlags & 0x3L) != 0) {
            // The component returned here is the BindingComponent checked in the constructor; a
            // null path is passed through unchanged.
            this.mBindingComponent.getBindingComponent().loadImage(this.imageView, path, 0, 0, 0, false, 0, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Replaces any pending bits with 0x2, which the 0x3 mask still catches, so a pending path
        // is still loaded.
        requestRebind();
    }

    @Override
    public void setPath(@Nullable String Path) {
        this.mPath = Path;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 40 is the id setVariable() accepts for this setter.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (40 == variableId) {
            // A non-String value throws ClassCastException rather than returning false.
            setPath((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
