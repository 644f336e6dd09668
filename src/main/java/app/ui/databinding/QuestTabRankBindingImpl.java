/*
 * Concrete binding for the rank tab layout that locates its six views and has nothing to bind. The
 * constructor collects the views through mapBindings, hands five of them to the superclass and
 * keeps the root as mboundView0. invalidateAll and executeBindings only set and clear a single
 * dirty bit, so a binding pass never changes any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class QuestTabRankBindingImpl extends QuestTabRankBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id take slots 2 to 5; slot 0 is the root and slot 1 the group layout, which
    // is located by tag instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_my_rank_item, 2);
    sViewsWithIds.put(R.id.text_my_rank_title, 3);
    sViewsWithIds.put(R.id.text_all_rank_title, 4);
    sViewsWithIds.put(R.id.recycler_all_rank, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public QuestTabRankBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private QuestTabRankBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order: the RecyclerView is slot 5
    // yet third, and the two titles come from slots 4 and 3 in that order.
    super(bindingComponent, root, 0
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
    , (android.view.View) bindings[2]
    , (androidx.recyclerview.widget.RecyclerView) bindings[5]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    this.layoutMyRankGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flags is all a pass does, which is what makes hasPendingBindings turn false
    // afterwards.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
