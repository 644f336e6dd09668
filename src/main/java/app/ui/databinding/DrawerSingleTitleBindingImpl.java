/*
 * Concrete binding that writes the title String into the layout's TextView. Pending work lives in
 * the bit set mDirtyFlags: setTitle, called directly or through setVariable, raises bit 0x1, and
 * invalidateAll writes 0x2. Each then calls requestRebind so the library later runs
 * executeBindings. That method takes and clears the flags under the object lock, so a title set
 * after the flags are taken marks them again for a later pass.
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

public class DrawerSingleTitleBindingImpl extends DrawerSingleTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * The constructor's invalidateAll narrows this to 0x2, so the first pass writes the title even
   * when setTitle was never called.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final TextView mboundView1;

  public DrawerSingleTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: index 0 is the root and index 1 the TextView, both located by tag since no id
    // table is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
            sViewsWithIds));
  }

  private DrawerSingleTitleBindingImpl(DataBindingComponent bindingComponent, View root,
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
    // 0x3 covers the title bit and the invalidate bit; after a lone setTitle, dirtyFlags is 1 and
    // 1 & 3 = 1, so the text is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, title);
    }
  }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
      flag mapping end*/
}
