/*
 * Locates the timeline notice views once and holds them. Because there are no variables or
 * observed fields, the binding cycle tracks only a single refresh flag. invalidateAll sets that
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutQuestTimelineNoticeBindingImpl extends LayoutQuestTimelineNoticeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id. Slot 0 is the root container itself.
        sViewsWithIds.put(com.peldenix.talvaren.R.id.guide_info_title, 1);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.guide_info_contents_end, 2);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.text_timeline_notice_title, 3);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.recycler_timeline_notice, 4);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.text_notice_more, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    public LayoutQuestTimelineNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the container, 1 and 2 the guidelines, 3 the title, 4 the list and 5 the
        // "more" text. The constructor's casts must follow this numbering.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutQuestTimelineNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings stays true until the first executeBindings clears
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass: nothing is written to the views, and a zero
            // flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
