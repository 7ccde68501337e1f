/*
 * Binds one category item, a Collections model, to an image view and a name text view. setItem
 * stores the item, marks a dirty bit and requests a rebind. executeBindings later reads and clears
 * the dirty bits under the lock. When the item changed or a full invalidation is pending, it loads
 * the first image's url or a placeholder drawable and sets the title text. Image loading goes
 * through the BindingComponent, so the binding component handed in must be of that type.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makane.asianrest.R;
import com.elnevik.storefrontapp.data.product.models.Collections;
import com.elnevik.storefrontapp.data.product.models.ImageUrl;

import java.util.List;

import adapters.BindingComponent;

public class CategoryItemBinding extends CategoryItemBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Bit 1 means the item changed and bit 2 means everything must rebind; executeBindings tests
   * both with mask 3.
   */
  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
    this.mDirtyFlags = -1L;
    // executeBindings calls loadImage on the binding component, so a missing component of this
    // type is rejected here at construction instead of at bind time.
    this.ensureBindingComponentIsNotNull(BindingComponent.class);
    this.categoryIV.setTag(null);
    this.categoryName.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets the dirty flags to 2, replacing the -1 set above, and schedules the first bind.
    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    List imageList = null;
    long dirtyFlags = 0L;
    // Snapshot and clear the flags together, so a setItem arriving during the bind marks a fresh
    // rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Collections item = this.mItem;
    long itemSize = 0L;
    String categoryName = null;
    boolean hasImages = false;
    String itemStoreImageUrl = null;
    if ((dirtyFlags & 3L) != 0L) {
      if (item != null) {
        imageList = item.getImages();
        categoryName = item.getTitle();
      }

      if (imageList != null) {
        itemSize = imageList.size();
      }

      // Example: an item with two images gives size 2 and takes the image branch (bit 8); a null
      // item, or a null or empty list, gives size 0 and takes the placeholder branch (bit 4).
      hasImages = itemSize != 0L;
      if ((dirtyFlags & 3L) != 0L) {
        if (hasImages) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
    }

    if ((dirtyFlags & 8L) != 0L) {
      ImageUrl imageUrl = null;
      if (imageList != null) {
        if (imageList.size() > 0) {
          // Only the first image is shown; the size check guards the empty-list case.
          imageUrl = (ImageUrl) imageList.get(0);
        }
      }

      if (imageUrl != null) {
        itemStoreImageUrl = imageUrl.getUrl();
      }
    }

    // Either the first image's url or the placeholder drawable
    Object cateImgSrcObj = null;
    if ((dirtyFlags & 3L) != 0L) {
      if (hasImages) {
        cateImgSrcObj = itemStoreImageUrl;
      } else {
        cateImgSrcObj = AppCompatResources.getDrawable(this.categoryIV.getContext(), R.drawable.ic_launcher_foreground);
      }
    }

    if ((dirtyFlags & 3L) != 0L) {
      this.mBindingComponent.getBindingComponent().loadImage(this.categoryIV, cateImgSrcObj, 0.0F, 0.0F, 0, false, 0.0F, null);
      TextViewBindingAdapter.setText(this.categoryName, categoryName);
    }

  }

  public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }

    this.requestRebind();
  }

  @Override
  public void setItem(@Nullable Collections item) {
    this.mItem = item;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }

    // property id of item
    this.notifyPropertyChanged(33);
    this.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 33:
                setItem((Collections) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
