/*
 * Binds a screen built from two included layouts, a timeline notice and a timeline, under a root
 * ConstraintLayout, with no variables of its own. Work on this binding is passed down to both
 * children: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each call the
 * same operation on both included bindings. The notice binding is handed to the superclass
 * constructor and observed as local field 0, while the timeline binding is only registered through
 * setContainedBinding.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldenix.talvaren.R;

public class QuestTimelineBinding extends QuestTabTimelineBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;
    private final ConstraintLayout rootLayout;
    private final QuestTimelineBinding2 includeQuestTimeline;
    private long pendingFlags = -1L;

    static {
        // Three binding slots: 0 is the root, and the two included layouts are placed into slots 1
        // and 2 under it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[]{"layout_quest_timeline_notice", "layout_quest_timeline"}, new int[]{1, 2}, new int[]{R.layout.layout_quest_timeline_notice, R.layout.layout_quest_timeline});
        viewsById = null;
    }

    public QuestTimelineBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsById));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the notice include, is observed, so changes from the timeline
        // include never set this binding's own flags.
        switch (localFieldId) {
            case 0:
                return onChangeQuestTimelineNotice((LayoutQuestTimelineNoticeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includeQuestTimelineNotice);
        ViewDataBinding.executeBindingsOn(this.includeQuestTimeline);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock, then each child in turn; any pending child
        // makes the whole screen pending.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.includeQuestTimelineNotice.hasPendingBindings()){
            return true;
        }
        if (this.includeQuestTimeline.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 2 before invalidating the children keeps this binding itself pending
            // until executeBindings clears it.
            this.pendingFlags = 2L;
        }
        this.includeQuestTimelineNotice.invalidateAll();
        this.includeQuestTimeline.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so lifecycle-aware data inside them follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeQuestTimelineNotice.setLifecycleOwner(lifecycleOwner);
        this.includeQuestTimeline.setLifecycleOwner(lifecycleOwner);
    }

    private QuestTimelineBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1, (LayoutQuestTimelineNoticeBinding) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.includeQuestTimeline = (QuestTimelineBinding2) objects[2];
        setContainedBinding(this.includeQuestTimeline);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeQuestTimelineNotice(LayoutQuestTimelineNoticeBinding layoutQuestTimelineNoticeBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}
