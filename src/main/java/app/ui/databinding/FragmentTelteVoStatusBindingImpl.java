/*
 * Concrete binding for fragment_photo_qna_status. The constructor locates the root
 * ConstraintLayout and eight id-bearing views through mapBindings and hands them to the abstract
 * parent. A dirty-flag word is kept under the object's lock: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. executeBindings writes nothing to
 * any view, and setQnaStateModel only stores the reference, so the model does not reach the views
 * through this class.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class FragmentTelteVoStatusBindingImpl extends FragmentTelteVoStatusBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight ids
    // fill slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_app_bar, 1);
    sViewsWithIds.put(R.id.progress_loading, 2);
    sViewsWithIds.put(R.id.ly_photo_qna_date, 3);
    sViewsWithIds.put(R.id.tv_photo_qna_status_date, 4);
    sViewsWithIds.put(R.id.btn_forward_month, 5);
    sViewsWithIds.put(R.id.tv_photo_qna_status_pick_date, 6);
    sViewsWithIds.put(R.id.btn_next_month, 7);
    sViewsWithIds.put(R.id.rv_photo_qna_state, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTelteVoStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 9 is the root slot 0 plus the eight mapped slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentTelteVoStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed fields, matching onFieldChange, which ignores every change. The casts pick
    // slots by the id map; for example, btn_forward_month comes from slot 5 and btn_next_month
    // from slot 7.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag. setRootTag then records this binding on root so a later lookup
    // on that view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, leaving only the invalidate-all bit 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, so the result is true from construction until
        // executeBindings zeroes the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is recognised. Any other id returns false so the caller can tell the
    // value was not applied.
    if (8 == variableId) {
      setQnaStateModel((app.teltevo.status.TelteVoStatusViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQnaStateModel(@Nullable app.teltevo.status.TelteVoStatusViewModel QnaStateModel) {
    // Stores the model without setting a dirty bit or requesting a rebind.
    this.mQnaStateModel = QnaStateModel;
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
      // Takes a snapshot of the flags and zeroes them under the lock, so hasPendingBindings turns
      // false. The snapshot is not used further.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
