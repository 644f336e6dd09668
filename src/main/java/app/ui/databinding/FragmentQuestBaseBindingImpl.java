/*
 * Concrete binding for the fragment_quest_base layout. It locates its views once, records in a bit
 * mask which of its ten nested bindings or the QuestInfo variable have changed, and passes
 * invalidation, lifecycle owners and rebind passes on to the nested bindings. The public
 * constructor asks mapBindings to walk the view tree into an 18-slot array using the static
 * include and id tables, and the private constructor casts those slots into the parent's fields.
 * Change callbacks OR a bit into mDirtyFlags under the instance lock. executeBindings swaps the
 * mask to zero under the same lock and then runs each nested binding's pending work.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.repository.common.model.Channel;

public class FragmentQuestBaseBindingImpl extends FragmentQuestBaseBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 18 slots match the count passed to mapBindings: slot 0 is the root, slot 1 the
        // container, and slots 2 to 17 the remaining views and includes.
        sIncludes = new IncludedLayouts(18);
        // The ten included layouts sit inside the view at slot 1 and take slots 5 to 14 in the
        // order of the name array. For example, the third name, layout_quest_desc, lands in slot
        // 7. The three arrays must stay the same length and aligned position by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_quest_profile", "layout_quest_host", "layout_quest_desc", "layout_quest_base_info", "layout_quest_base_info_secret", "layout_quest_detail", "layout_quest_mission", "layout_quest_qna", "layout_quest_review", "layout_quest_timeline"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.layout_quest_profile, R.layout.layout_quest_host, R.layout.layout_quest_desc, R.layout.layout_quest_base_info, R.layout.layout_quest_base_info_secret, R.layout.layout_quest_detail, R.layout.layout_quest_mission, R.layout.layout_quest_qna, R.layout.layout_quest_review, R.layout.layout_quest_timeline});
        // Maps view ids to slots for views found by id rather than by include, such as the scroll
        // view at slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 2);
        sViewsWithIds.put(R.id.include_quest_material, 3);
        sViewsWithIds.put(R.id.layout_keyboard, 4);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.button_participation, 16);
        sViewsWithIds.put(R.id.view_loading, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentQuestBaseBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to fill the slot array before the fields can be assigned, which is why
        // construction is split into two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentQuestBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 local fields match localFieldIds 0 to 10 handled in onFieldChange. Arguments
        // follow the parent's parameter order, not slot order, so the first argument is slot 16,
        // the participation button.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[16]
            , (app.ui.databinding.QuestBaseInfoBinding) bindings[8]
            , (app.ui.databinding.QuestBaseInfoSecretBinding) bindings[9]
            , (app.ui.databinding.LayoutQuestDescBinding) bindings[7]
            , (app.ui.databinding.QuestDetailBinding) bindings[10]
            , (app.ui.databinding.LayoutQuestHostBinding) bindings[6]
            , (android.view.View) bindings[3]
            , (app.ui.databinding.LayoutQuestMissionBinding) bindings[11]
            , (app.ui.databinding.LayoutQuestProfileBinding) bindings[5]
            , (app.ui.databinding.LayoutQuestQnaBinding) bindings[12]
            , (app.ui.databinding.LayoutQuestReviewBinding) bindings[13]
            , (app.ui.databinding.QuestTimelineBinding2) bindings[14]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.ProgressBar) bindings[17]
            );
        // Clears the tag that let mapBindings find the container; the root view gets the same
        // treatment below.
        this.layoutContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that later lookups for that view return this
        // instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also reaches each nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 sits just above the eleven per-field bits 0x1 through 0x400 and is set
                // only here. Because this is an assignment rather than an OR, any field bits
                // already set are replaced.
                mDirtyFlags = 0x800L;
        }
        // Each nested binding is invalidated too, so its own views refresh on the next pass;
        // includeQuestMaterial is a plain view and is skipped.
        includeQuestProfile.invalidateAll();
        includeQuestHost.invalidateAll();
        includeQuestDesc.invalidateAll();
        includeQuestBaseInfo.invalidateAll();
        includeQuestBaseInfoSecret.invalidateAll();
        includeQuestDetail.invalidateAll();
        includeQuestMission.invalidateAll();
        includeQuestQna.invalidateAll();
        includeQuestReview.invalidateAll();
        includeQuestTimeline.invalidateAll();
        // Schedules a rebind pass instead of running executeBindings during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x800, counts as pending. The read takes the same lock that
            // writers of mDirtyFlags use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested bindings are checked in turn and the first one with pending work ends the
        // scan; the answer is false only when all ten report none.
        if (includeQuestProfile.hasPendingBindings()) {
            return true;
        }
        if (includeQuestHost.hasPendingBindings()) {
            return true;
        }
        if (includeQuestDesc.hasPendingBindings()) {
            return true;
        }
        if (includeQuestBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (includeQuestBaseInfoSecret.hasPendingBindings()) {
            return true;
        }
        if (includeQuestDetail.hasPendingBindings()) {
            return true;
        }
        if (includeQuestMission.hasPendingBindings()) {
            return true;
        }
        if (includeQuestQna.hasPendingBindings()) {
            return true;
        }
        if (includeQuestReview.hasPendingBindings()) {
            return true;
        }
        if (includeQuestTimeline.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets no dirty bit and requests no rebind, so assigning a new LiveData does not by itself
     * cause a binding pass.
     */
    @Override
    public void setQuestInfo(@Nullable LiveData<Channel> QuestInfo) {
        // only stored; the layout binds nothing to it
        this.mQuestInfo = QuestInfo;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts. The value is cast to LiveData<Channel>,
        // so an object that is not a LiveData fails with ClassCastException.
        if (4 == variableId) {
            setQuestInfo((LiveData<Channel>) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to all ten nested bindings, so any LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeQuestProfile.setLifecycleOwner(lifecycleOwner);
        includeQuestHost.setLifecycleOwner(lifecycleOwner);
        includeQuestDesc.setLifecycleOwner(lifecycleOwner);
        includeQuestBaseInfo.setLifecycleOwner(lifecycleOwner);
        includeQuestBaseInfoSecret.setLifecycleOwner(lifecycleOwner);
        includeQuestDetail.setLifecycleOwner(lifecycleOwner);
        includeQuestMission.setLifecycleOwner(lifecycleOwner);
        includeQuestQna.setLifecycleOwner(lifecycleOwner);
        includeQuestReview.setLifecycleOwner(lifecycleOwner);
        includeQuestTimeline.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId maps to one nested binding, or to the QuestInfo LiveData for 10; ids
        // outside 0 to 10 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeQuestHost((app.ui.databinding.LayoutQuestHostBinding) object, fieldId);
            case 1 :
                return onChangeQuestMission((app.ui.databinding.LayoutQuestMissionBinding) object, fieldId);
            case 2 :
                return onChangeQuestTimeline((app.ui.databinding.QuestTimelineBinding2) object, fieldId);
            case 3 :
                return onChangeQuestDetail((app.ui.databinding.QuestDetailBinding) object, fieldId);
            case 4 :
                return onChangeQuestReview((app.ui.databinding.LayoutQuestReviewBinding) object, fieldId);
            case 5 :
                return onChangeQuestProfile((app.ui.databinding.LayoutQuestProfileBinding) object, fieldId);
            case 6 :
                return onChangeQuestQna((app.ui.databinding.LayoutQuestQnaBinding) object, fieldId);
            case 7 :
                return onChangeQuestBaseInfoSecret((app.ui.databinding.QuestBaseInfoSecretBinding) object, fieldId);
            case 8 :
                return onChangeQuestBaseInfo((app.ui.databinding.QuestBaseInfoBinding) object, fieldId);
            case 9 :
                return onChangeQuestDesc((app.ui.databinding.LayoutQuestDescBinding) object, fieldId);
            case 10 :
                return onChangeQuestInfo((LiveData<Channel>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 counts as a change of the whole object: the handler ORs in this field's bit
     * (0x1 for the host include) and returns true, which lets a rebind be scheduled. Any other
     * fieldId is ignored. The handlers below follow the same pattern with bits 0x2 through 0x400
     * in localFieldId order.
     */
    private boolean onChangeQuestHost(app.ui.databinding.LayoutQuestHostBinding QuestHost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestMission(app.ui.databinding.LayoutQuestMissionBinding QuestMission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestTimeline(app.ui.databinding.QuestTimelineBinding2 QuestTimeline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestDetail(app.ui.databinding.QuestDetailBinding QuestDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestReview(app.ui.databinding.LayoutQuestReviewBinding QuestReview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestProfile(app.ui.databinding.LayoutQuestProfileBinding QuestProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestQna(app.ui.databinding.LayoutQuestQnaBinding QuestQna, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestBaseInfoSecret(app.ui.databinding.QuestBaseInfoSecretBinding QuestBaseInfoSecret, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestBaseInfo(app.ui.databinding.QuestBaseInfoBinding QuestBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestDesc(app.ui.databinding.LayoutQuestDescBinding QuestDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses 0x400, the highest per-field bit; the next bit up, 0x800, belongs to invalidateAll.
     */
    private boolean onChangeQuestInfo(LiveData<Channel> QuestInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step, so a change that arrives during this pass
        // sets a fresh bit that the next pass sees.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the pending work of
        // each nested binding, in the same order invalidateAll uses.
        executeBindingsOn(includeQuestProfile);
        executeBindingsOn(includeQuestHost);
        executeBindingsOn(includeQuestDesc);
        executeBindingsOn(includeQuestBaseInfo);
        executeBindingsOn(includeQuestBaseInfoSecret);
        executeBindingsOn(includeQuestDetail);
        executeBindingsOn(includeQuestMission);
        executeBindingsOn(includeQuestQna);
        executeBindingsOn(includeQuestReview);
        executeBindingsOn(includeQuestTimeline);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
