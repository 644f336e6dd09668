/*
 * Binds the card layout whose root is a ConstraintLayout holding nine views with ids. A static
 * table assigns each id a slot from 1 to 9, ViewDataBinding.mapBindings fills a 10-slot array from
 * it, and the constructor casts the slots into the base class fields. No variable is stored and no
 * field is observed, so the remaining methods only track whether a rebind is pending.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings clears the mark
 * without touching any view. mDirtyFlags is read and written only inside synchronized(this).
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class ItemTeacherCardBindingImpl extends ItemTutorModuleABinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is left out of this table because the constructor reads the root layout from it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.image_profile_avatar, 1);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.text_teacher_subject, 2);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.text_teacher_bookmark, 3);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.layout_sub_group, 4);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.text_teacher_name, 5);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.image_master_mark, 6);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.image_video, 7);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.text_tutor_title, 8);
        ItemTeacherCardBindingImpl.sViewsWithIds.put(R.id.text_tutor_tag, 9);
    }

    public ItemTeacherCardBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 10 is the array length, the root at slot 0 plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, ItemTeacherCardBindingImpl.sIncludes, ItemTeacherCardBindingImpl.sViewsWithIds));
    }

    private ItemTeacherCardBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base class's parameter order, not slot order. bindings[6], mapped
        // from R.id.image_master_mark, goes first, and bindings[3], from
        // R.id.text_teacher_bookmark, is cast to AppCompatCheckBox.
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[7], (ConstraintLayout)bindings[4], (AppCompatCheckBox)bindings[3], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Comes after the fields are set; it replaces -1 with 1 and queues the first bind pass.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // Returns false because this binding observes no fields, as the super call passed 0 as the
        // local field count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings has run after the last
            // invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind pass, since there are no expressions to
            // evaluate.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
