/*
 * Concrete binding for the quest title layout: it finds the root and twelve views by id, passes
 * those twelve to the superclass and binds no data. Its dirty tracking has one bit, written by
 * invalidateAll and cleared by executeBindings. Binding passes therefore leave the views untouched
 * and only keep hasPendingBindings accurate.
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

public class QuestTitleBindingImpl extends QuestTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets a fixed slot from 1 to 12; slot 0 is left for the root view, which needs no id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guide_info_title_start, 1);
    sViewsWithIds.put(R.id.guide_info_title_end, 2);
    sViewsWithIds.put(R.id.text_quest_title_tag, 3);
    sViewsWithIds.put(R.id.text_quest_title, 4);
    sViewsWithIds.put(R.id.text_quest_secret_simple_description, 5);
    sViewsWithIds.put(R.id.layout_base_group, 6);
    sViewsWithIds.put(R.id.img_quest_title_date, 7);
    sViewsWithIds.put(R.id.text_quest_title_date, 8);
    sViewsWithIds.put(R.id.img_quest_title_certify, 9);
    sViewsWithIds.put(R.id.text_quest_title_certify, 10);
    sViewsWithIds.put(R.id.img_quest_title_prize, 11);
    sViewsWithIds.put(R.id.text_quest_title_prize, 12);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public QuestTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots cover the root at 0 plus the twelve ids at 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private QuestTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are read out of sequence; for
    // example guideInfoTitleEnd gets slot 2 and guideInfoTitleStart slot 1, matching the id table
    // above.
    super(bindingComponent, root, 0
    , (androidx.constraintlayout.widget.Guideline) bindings[2]
    , (androidx.constraintlayout.widget.Guideline) bindings[1]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
    , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    // The root is kept only here, not in the superclass, and its tag is cleared before setRootTag
    // stores this binding on it.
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
    // Nothing is read from the flags; the pass just resets them to zero.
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
