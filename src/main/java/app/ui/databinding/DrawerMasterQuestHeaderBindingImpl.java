/*
 * Connects the drawer header layout to its one variable and to the nested title binding. The
 * constructor maps views by index, then invalidateAll sets the full-refresh bit and schedules a
 * pass. executeBindings clears the flags under the lock, writes the title text on a full refresh,
 * and always lets the nested binding run its own pending work. Changes reported by the nested
 * binding set their own flag, so this binding also counts as pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldenix.talvaren.R;

public class DrawerMasterQuestHeaderBindingImpl extends DrawerMasterQuestHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: index 0 is the root, 1 is the container holding the include, 2 is the
        // included title binding, and 3 to 5 are the views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The container at slot 1 holds one include, and that include's binding is placed in slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_drawer_single_title"},
            new int[] {2},
            new int[] {R.layout.layout_drawer_single_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView32, 3);
        sViewsWithIds.put(R.id.tv_setting_subject, 4);
        sViewsWithIds.put(R.id.layout_master_question_items, 5);
    }

    public DrawerMasterQuestHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DrawerMasterQuestHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.ui.databinding.DrawerSingleTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.layout1.setTag(null);
        this.layoutMasterQuestions.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 replaces any earlier flags rather than being OR-ed in;
                // the nested binding is invalidated too, so both redraw in the same pass.
                mDirtyFlags = 0x4L;
        }
        layoutSubjectActiveState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so this returns true while the title
        // binding still has work to do.
        if (layoutSubjectActiveState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSubjectActiveState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed under this id.
            setIsCurrentCategoryIsAuthorized((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCurrentCategoryIsAuthorized(@Nullable java.lang.Boolean IsCurrentCategoryIsAuthorized) {
        // Only stores the value; no flag is set and executeBindings does not read it.
        this.mIsCurrentCategoryIsAuthorized = IsCurrentCategoryIsAuthorized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSubjectActiveStateChanged((app.ui.databinding.DrawerSingleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onSubjectActiveStateChanged(app.ui.databinding.DrawerSingleTitleBinding SubjectActiveState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 so hasPendingBindings reports work; executeBindings does
                        // not test this bit, because the nested binding runs on every pass anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a flag set by another thread
            // during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, for example right after construction when the flags
            // equal 0x4. A change from the nested binding alone (0x1) skips it.
            this.layoutSubjectActiveState.setTitle(getRoot().getResources().getString(R.string.settings_subject_active_state));
        }
        executeBindingsOn(layoutSubjectActiveState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSubjectActiveState
        flag 2 (0x4L): null
    flag mapping end*/
}
