/*
 * Concrete binding that maps twenty views of a quest profile layout into the fields of
 * LayoutQuestProfileBinding, with no variables and no observed fields. The public constructor
 * walks the view tree into a 21-slot array using the id table, and the private constructor casts
 * each slot into the parent's field in parameter order. The initial invalidateAll sets the single
 * dirty bit, the first executeBindings clears it, and nothing sets it again unless invalidateAll
 * is called.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.peldenix.talvaren.R;

public class QuestProfileInfoBindingImpl extends LayoutQuestProfileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so each view in slots 1 to 20 is found by its id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_profile, 1);
        sViewsWithIds.put(R.id.group_quest_profile_info, 2);
        sViewsWithIds.put(R.id.text_quest_member_count_group, 3);
        sViewsWithIds.put(R.id.text_quest_member_count_title, 4);
        sViewsWithIds.put(R.id.text_quest_member_sum, 5);
        sViewsWithIds.put(R.id.text_quest_member_count_current, 6);
        sViewsWithIds.put(R.id.image_slash_1, 7);
        sViewsWithIds.put(R.id.text_quest_sum_pay_group, 8);
        sViewsWithIds.put(R.id.text_quest_sum_pay_title, 9);
        sViewsWithIds.put(R.id.text_quest_sum_pay, 10);
        sViewsWithIds.put(R.id.text_quest_sum_pay_current, 11);
        sViewsWithIds.put(R.id.image_slash_2, 12);
        sViewsWithIds.put(R.id.text_quest_success_rate_group, 13);
        sViewsWithIds.put(R.id.text_quest_success_rate_title, 14);
        sViewsWithIds.put(R.id.text_quest_success_rate, 15);
        sViewsWithIds.put(R.id.text_quest_secret_member_count_group, 16);
        sViewsWithIds.put(R.id.text_quest_secret_member_count_title, 17);
        sViewsWithIds.put(R.id.text_quest_secret_member_current, 18);
        // The order of put calls does not matter because entries are keyed by id; this view still
        // takes slot 20 and the slash takes slot 19.
        sViewsWithIds.put(R.id.text_quest_secret_member_max, 20);
        sViewsWithIds.put(R.id.text_quest_secret_member_slash, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public QuestProfileInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 slots cover slot 0 for the root plus the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private QuestProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the group in slot 2 is
        // passed first. Slot 3 is cast to ConstraintLayout and slot 4 to TextView, so a view whose
        // real class does not match its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no per-field changes to track.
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
        // Treats any id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock is the whole pass, since no view receives a
        // bound value.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
