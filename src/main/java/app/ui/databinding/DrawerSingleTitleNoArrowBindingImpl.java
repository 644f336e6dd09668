/*
 * Concrete binding for the single-title layout without an arrow; its only job is to keep a
 * TextView showing mTitle. setTitle and setVariable mark bit 0x1 in mDirtyFlags and invalidateAll
 * sets 0x2, each followed by a rebind request. The library later calls executeBindings, which
 * copies and zeroes the flags while holding the lock and updates the text only when either bit was
 * present. hasPendingBindings reports whether any bit is still set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DrawerSingleTitleNoArrowBindingImpl extends DrawerSingleTitleNoArrowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Any nonzero value means a pass is due; the constructor's invalidateAll sets it to 0x2 before
   * the instance is returned.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView mboundView1;

  public DrawerSingleTitleNoArrowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array, root at 0 and the TextView at 1, using the tags left on
    // those views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DrawerSingleTitleNoArrowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (ConstraintLayout) bindings[0]
    );
    this.layoutTalvarenMaster.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 40 is the variable id of title
    if (40 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.mTitle;
    // Example: right after construction dirtyFlags is 2, and 2 & 3 = 2, so the TextView gets the
    // title even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
      flag mapping end*/
}
