/*
 * Connects the layout_quest_review views to LayoutQuestReviewBinding. A static table assigns
 * eleven view ids the slots 1 to 11, and ViewDataBinding.mapBindings fills a 12-slot array with
 * the root ConstraintLayout in slot 0. The constructor casts each slot into the matching base
 * field before calling invalidateAll. No variables are stored and no fields are observed, so the
 * remaining methods only keep mDirtyFlags, under synchronized(this), in step with whether a bind
 * pass is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public class LayoutQuestReviewBindingImpl extends LayoutQuestReviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Fixes each id's slot, and the constructor's casts read these same slots. Adding or
     * reordering an id means updating the table, the casts and the slot count passed to
     * mapBindings together.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.guide_info_title, 1);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.guide_info_contents_end, 2);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.text_quest_review_title, 3);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.button_create_review, 4);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.layout_empty_review, 5);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.text_empty_review, 6);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.layout_review_activity, 7);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.text_quest_review_avg, 8);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.text_quest_review_count, 9);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.recycler_quest_review_item, 10);
        LayoutQuestReviewBindingImpl.sViewsWithIds.put(R.id.button_quest_review_list, 11);
    }

    public LayoutQuestReviewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 12 slots: 0 for the root and 1 to 11 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, LayoutQuestReviewBindingImpl.sIncludes, LayoutQuestReviewBindingImpl.sViewsWithIds));
    }

    private LayoutQuestReviewBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // bindings[11], from R.id.button_quest_review_list, is cast to AppCompatTextView and
        // passed as buttonQuestReviewList, the second view argument. bindings[4], from
        // R.id.button_create_review, goes first as buttonCreateReview.
        super(bindingComponent, root, 0, (TextView)bindings[4], (AppCompatTextView)bindings[11], (Guideline)bindings[2], (Guideline)bindings[1], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[7], (RecyclerView)bindings[10], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[3]);
        // -1 keeps the binding dirty until invalidateAll sets 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Requests the first bind pass only once every field is assigned.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // Never reports a change, since the super call passed a local field count of 0.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a bind pass does here, and no view values are set.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
