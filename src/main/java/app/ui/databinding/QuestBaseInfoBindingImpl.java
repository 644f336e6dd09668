/*
 * Wraps a layout of three guidelines and thirteen text views that carries no bound data.
 * mapBindings finds the sixteen children by id and puts them in slots 1 to 16, with the root at
 * slot 0, and the constructor hands them to the parent as typed fields. With no variables and no
 * observed fields, a binding pass only clears the dirty bit that invalidateAll set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class QuestBaseInfoBindingImpl extends QuestBaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // No included layouts; every child is found by id, none by binding tag.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guide_info_title, 1);
        VIEWS_WITH_IDS.put(R.id.guide_info_contents, 2);
        VIEWS_WITH_IDS.put(R.id.guide_info_contents_end, 3);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_title, 4);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_date, 5);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_time, 6);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_minimum_fee, 7);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_minimum_fine, 8);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_deposit, 9);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_coaching_fee, 10);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_date_content, 11);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_time_content, 12);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_minimum_fee_content, 13);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_minimum_fine_content, 14);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_deposit_content, 15);
        VIEWS_WITH_IDS.put(R.id.text_quest_base_info_coaching_fee_content, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public QuestBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the sixteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
    }
    private QuestBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields. Each cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag; clearing it leaves the tag free for other use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the one full pass, and hasPendingBindings reports true
                // until executeBindings clears it.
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
        // No variables are kept here, so the id and the value are ignored and the result is always
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report returns false and requests no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is written here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
