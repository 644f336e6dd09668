/*
 * Binds the quest info tab layout. The root ConstraintLayout holds three included layouts (host,
 * base info and review) plus four plain views and an image, all located once through mapBindings.
 * setVariable never calls a setter, and the dirty flags only track the three child bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to those
 * children, so the whole tab refreshes as one. Changes reported by a child arrive through
 * onFieldChange and are recorded under the instance lock; executeBindings then clears the flags
 * and runs each child's pending bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentQuestTabInfoBindingImpl extends QuestTabInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots: index 0 is the root, 1 to 4 and 8 are views found by
        // id, and 5 to 7 are the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three includes sit under the view at index 0 and land at indices 5, 6 and 7 in the
        // order their layout names are listed. The casts in the private constructor must match
        // this order.
        sIncludes.setIncludes(0, 
            new String[] {"layout_quest_host", "layout_quest_base_info", "layout_quest_review"},
            new int[] {5, 6, 7},
            new int[] {com.peldenix.talvaren.R.layout.layout_quest_host, com.peldenix.talvaren.R.layout.layout_quest_base_info, com.peldenix.talvaren.R.layout.layout_quest_review});
        // Maps each view id to its slot in the bindings array. Slot 8 is the image, which is
        // passed first to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldenix.talvaren.R.id.include_quest_tab_info_best_shot, 1);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.include_quest_certification_photo, 2);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.include_quest_tab_info_rule, 3);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.include_quest_tab_info_other, 4);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.image_master_pick, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    public FragmentQuestTabInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and fills a 9-slot array using sIncludes and sViewsWithIds.
        // The private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentQuestTabInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the count of observed local fields. It matches the three child bindings
        // handled in onFieldChange under ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[2]
            , (QuestBaseInfoBinding) bindings[6]
            , (android.view.View) bindings[1]
            , (LayoutQuestHostBinding) bindings[5]
            , (android.view.View) bindings[4]
            , (LayoutQuestReviewBinding) bindings[7]
            , (android.view.View) bindings[3]
            );
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the container, and setRootTag then stores this binding on the root
        // view so the binding can be looked up from that view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 and schedules a first pass, so the children are bound once before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than ORing into them.
                // executeBindings here never reads which child changed, and the children are
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        // Each child is invalidated too, so a full refresh of the tab also fully refreshes the
        // host, base info and review layouts.
        includeQuestTabInfoHost.invalidateAll();
        includeQuestTabInfoBaseInfo.invalidateAll();
        includeQuestTabInfoReview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any flag set or if any child has its own
            // pending bindings. The checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeQuestTabInfoHost.hasPendingBindings()) {
            return true;
        }
        if (includeQuestTabInfoBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (includeQuestTabInfoReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so that LiveData observed inside each included layout follows the
        // same lifecycle as this tab.
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestTabInfoHost.setLifecycleOwner(lifecycleOwner);
        includeQuestTabInfoBaseInfo.setLifecycleOwner(lifecycleOwner);
        includeQuestTabInfoReview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map as follows: 0 is base info, 1 is review and 2 is host. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestBaseInfo((QuestBaseInfoBinding) object, fieldId);
            case 1 :
                return onChangeQuestReview((LayoutQuestReviewBinding) object, fieldId);
            case 2 :
                return onChangeQuestHost((LayoutQuestHostBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestHost(LayoutQuestHostBinding QuestTabInfoHost, int fieldId) {
        // Only fieldId 0 counts as a change. It ORs in flag 0x4 (host) and returns true, which the
        // base class takes as a request to rebind. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestBaseInfo(QuestBaseInfoBinding QuestTabInfoBaseInfo, int fieldId) {
        // Same rule as for the host, but it sets flag 0x1 (base info).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestReview(LayoutQuestReviewBinding QuestTabInfoReview, int fieldId) {
        // Same rule as for the host, but it sets flag 0x2 (review).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are never consulted. Every pass runs whatever bindings each child has
        // pending, in the order host, base info, review.
        executeBindingsOn(this.includeQuestTabInfoHost);
        executeBindingsOn(this.includeQuestTabInfoBaseInfo);
        executeBindingsOn(this.includeQuestTabInfoReview);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeQuestTabInfoBaseInfo
        flag 1 (0x2L): includeQuestTabInfoReview
        flag 2 (0x4L): includeQuestTabInfoHost
        flag 3 (0x8L): null
    flag mapping end*/
}
