/*
 * Binds the quest Q&A layout. A static table gives eight view ids the slots 1 to 8,
 * ViewDataBinding.mapBindings fills a 9-slot array with the root in slot 0, and the constructor
 * casts the slots into the base class fields in that class's parameter order. The binding stores
 * no variable and observes no fields, so its other methods only manage mDirtyFlags under
 * synchronized(this). invalidateAll sets the flag and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public class LayoutQuestQnaBindingImpl extends LayoutQuestQnaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_info_title, 1);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.guide_info_contents_end, 2);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.text_quest_qna_title, 3);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.button_quest_qna_list, 4);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.button_create_qna, 5);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.layout_empty_ask, 6);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.text_empty_ask, 7);
        LayoutQuestQnaBindingImpl.sViewsWithIds.put(R.id.recycler_qna, 8);
    }

    public LayoutQuestQnaBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 9 is the root slot plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, LayoutQuestQnaBindingImpl.sIncludes, LayoutQuestQnaBindingImpl.sViewsWithIds));
    }

    private LayoutQuestQnaBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order and argument order differ. bindings[5], from R.id.button_create_qna, is the
        // first view passed, and the two Guideline casts read slots 2 and 1, from
        // guide_info_contents_end and guide_info_title.
        super(bindingComponent, root, 0, (TextView)bindings[5], (TextView)bindings[4], (Guideline)bindings[2], (Guideline)bindings[1], (ConstraintLayout)bindings[6], (RecyclerView)bindings[8], (TextView)bindings[7], (TextView)bindings[3]);
        // -1 marks the binding dirty until invalidateAll sets the flag to 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Called last, so the first bind pass is requested only once every field is set.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // With a local field count of 0 there are no observed fields, so this reports no change.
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
            // Becomes false only after executeBindings resets the flag to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
