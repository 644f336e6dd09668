/*
 * Builds the quest-info binding from an inflated layout. mapBindings collects nine slots: the root
 * in slot 0 and eight views found through sViewsWithIds. The private constructor then passes slots
 * 1 to 8 to the superclass in that class's parameter order. There are no variables and
 * executeBindings writes no view, so the only state is mDirtyFlags, which reports a pending pass
 * until the first one runs.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class QuestBaseInfoSecretBindingImpl extends QuestBaseInfoSecretBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the bindings array, and the constructor reads them out of
        // order. For example, guide_info_contents at slot 2 is the first view passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_info_title, 1);
        sViewsWithIds.put(R.id.guide_info_contents, 2);
        sViewsWithIds.put(R.id.guide_info_contents_end, 3);
        sViewsWithIds.put(R.id.text_quest_base_info_title, 4);
        sViewsWithIds.put(R.id.text_quest_base_secret_info_user_count_title, 5);
        sViewsWithIds.put(R.id.text_quest_base_secret_info_mission_count_title, 6);
        sViewsWithIds.put(R.id.text_quest_base_secret_info_user_count, 7);
        sViewsWithIds.put(R.id.text_quest_base_secret_info_mission_count, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QuestBaseInfoSecretBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuestBaseInfoSecretBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets, as it has no variables. Any nonzero
                // value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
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
        // There is no variable to set, so the value is not stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flags under the lock. No view receives a value, so a pass leaves
        // the layout as inflated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
