/*
 * Concrete binding for fragment_quest_detail that fills an 11-slot view array into the base class
 * fields and keeps two included layouts, profile and title, in step with itself. The static tables
 * tell ViewDataBinding.mapBindings where each view and include lands. The constructor then casts
 * those slots, registers the includes and calls invalidateAll. Every later invalidate, pending
 * check, bind pass and lifecycle-owner change is forwarded to both includes, while mDirtyFlags,
 * guarded by synchronized(this), records whether this binding itself has work pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.detail.adapter.DynamicHeightViewPager;
import com.peldenix.gdny.quest.detail.QuestDetailViewModel;

public class FragmentQuestDetailBindingImpl extends FragmentQuestDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // The header container at index 1 hosts the profile and title layouts.
        (sIncludes = new ViewDataBinding.IncludedLayouts(11)).setIncludes(1, new String[] { "layout_quest_profile", "layout_quest_title" }, new int[] { 4, 5 }, new int[] { R.layout.layout_quest_profile, R.layout.layout_quest_title });
        // Maps each layout id to its slot in the bindings array. Slots 0, 1, 4 and 5 are absent
        // here because they hold the root, the header and the two includes.
        sViewsWithIds = new SparseIntArray();
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.layout_app_bar, 2);
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.layout_keyboard, 3);
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.scroll_view, 6);
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.tabLayout_quest, 7);
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.viewpager_quest_detail, 8);
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.button_participation, 9);
        FragmentQuestDetailBindingImpl.sViewsWithIds.put(R.id.view_loading, 10);
    }

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final LinearLayout layoutHeader;
    /**
     * Non-zero means a rebind is pending. It starts at -1 in the constructor, is set to 2 by
     * invalidateAll and is cleared to 0 by executeBindings.
     */
    private long mDirtyFlags;
    private final LayoutQuestProfileBinding includedProfile;
    private final QuestTitleBinding includedTitle;

    public FragmentQuestDetailBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 11 is the bindings array length, covering every index used by the two tables above, 0
        // through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, FragmentQuestDetailBindingImpl.sIncludes, FragmentQuestDetailBindingImpl.sViewsWithIds));
    }

    private FragmentQuestDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base class takes views in its own parameter order, not slot order. For example,
        // bindings[9], filled from R.id.button_participation, becomes buttonParticipation, and
        // bindings[2], from R.id.layout_app_bar, becomes layoutAppBar.
        super(bindingComponent, root, 0, (TextView)bindings[9], (View)bindings[2], (View)bindings[3], (NestedScrollView)bindings[6], (TabLayout)bindings[7], (ProgressBar)bindings[10], (DynamicHeightViewPager)bindings[8]);
        // -1 sets every bit, so the binding counts as dirty before invalidateAll replaces the
        // value.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        (this.layoutHeader = (LinearLayout)bindings[1]).setTag((Object)null);
        this.includedProfile = (LayoutQuestProfileBinding)bindings[4];
        // Each include is registered with this binding as its container. Both casts rely on slots
        // 4 and 5 holding the bindings created from the includes table.
        this.setContainedBinding(this.includedProfile);
        this.includedTitle = (QuestTitleBinding)bindings[5];
        this.setContainedBinding(this.includedTitle);
        this.setRootTag(root);
        // Runs last, after both includes are assigned, because invalidateAll calls into
        // includedProfile and includedTitle and would hit null fields earlier.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // No observable fields are tracked, since the local field count is 0, so there is never a
        // change to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Both includes are invalidated too, so a full refresh also re-binds the profile and title
        // sections.
        this.includedProfile.invalidateAll();
        this.includedTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding, even when mDirtyFlags
        // is 0.
        if (this.includedProfile.hasPendingBindings()) {
            return true;
        }
        if (this.includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The includes are bound after the flags are cleared, and this binding sets no view values
        // of its own.
        ViewDataBinding.executeBindingsOn(this.includedProfile);
        ViewDataBinding.executeBindingsOn(this.includedTitle);
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 53 is accepted and routed to setDetailViewModel, and any other id
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        if (53 == variableId) {
            this.setDetailViewModel((QuestDetailViewModel)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailViewModel(final QuestDetailViewModel detailViewModel) {
        this.mDetailViewModel = detailViewModel;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings receive the same lifecycle owner, so they observe data over the
        // same lifecycle as this one.
        this.includedProfile.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
    }
}
