/*
 * Drives the quest mission tab from a MissionsViewModel by watching the model's existMission
 * LiveData and its loading-state LiveData and turning each Boolean into a view visibility.
 * setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock and recomputes only the
 * affected views. When existMission is true, the empty-state view is shown and the mission list
 * hidden; when it is false, the reverse. The loading ProgressBar is shown only while the loading
 * state is true. A null model, a null LiveData or a null value each unbox to false.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class FragmentQuestTabMissionBindingImpl extends FragmentQuestTabMissionBinding  {

    /**
     * There are no included layouts, so mapBindings uses only the id map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are not in this map; they are the list and progress bar whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.peldenix.talvaren.R.id.include_quest_mission_item_empty, 3);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.guide_info_title, 4);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.guide_info_contents_end, 5);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.text_quest_mission_title, 6);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    public FragmentQuestTabMissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: index 0 is the root container, 1 the list, 2 the progress bar, and 3 to 6
        // the views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuestTabMissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 observes existMission and id 1 observes the loading state.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.layoutContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.recyclerMissionCard.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Starts with flag 0x8, so the first executeBindings passes both the 0xd and 0xe masks and
        // sets every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone selects both recompute branches, because both 0xd and 0xe include
                // it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 26 is accepted. Any other id is left unset and reported as false.
        if (26 == variableId) {
            setViewModel((com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of both masks, 0xd and 0xe. A new model therefore makes the next
            // pass re-read both LiveData objects and re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding for id 26, then requests a rebind so the new model
        // takes effect on a later pass.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is existMission and local field 1 is the loading state. These ids match
        // the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeExistMission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExistMission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExistMission, int fieldId) {
        // A value change sets flag 0x1. Only the 0xd mask includes that flag, so only the empty
        // view and the list are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        // Sets flag 0x2. Only the 0xe mask includes that flag, so only the progress bar is
        // updated.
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
        long dirtyFlags = 0;
        int viewLoadingViewVISIBLEViewGONE = 0;
        LiveData<java.lang.Boolean> existMission = null;
        int includeQuestMissionItemEmptyViewVISIBLEViewGONE = 0;
        int recyclerMissionCardViewGONEViewVISIBLE = 0;
        java.lang.Boolean loadingStateGetValue = null;
        LiveData<Boolean> loadingState = null;
        java.lang.Boolean existMissionGetValue = null;
        // The model is read once into a local before the lock. The rest of the pass uses this copy
        // even if setViewModel runs meanwhile.
        com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel viewModel = this.viewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. Changes that arrive after this point set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxExistMission = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingState = false;

        // The mask 0xf covers all four mapped flags. If none is set, no LiveData is read, and both
        // masked setVisibility blocks below are skipped as well.
        long pendingFlags = dirtyFlags & 0xfL;
        if (pendingFlags != 0) {

            // 0xd is existMission (0x1), viewModel (0x4) and full refresh (0x8) combined.
            if((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.existMission
                    existMission = viewModel.isExistMission();
                }
                // Registers, replaces, or with a null argument clears the observer for local field
                // 0. Later existMission changes then reach onChangeExistMission.
                updateLiveDataRegistration(0, existMission);

                if (existMission != null) {
                    // read viewModel.existMission.getValue()
                    existMissionGetValue = existMission.getValue();
                }

                // safeUnbox turns a null Boolean into false. With no model, or no value yet, the
                // list is shown and the empty view is hidden.
                androidxDatabindingViewDataBindingSafeUnboxExistMission = ViewDataBinding.safeUnbox(existMissionGetValue);
                // Example: existMission true gives the list GONE and the empty view VISIBLE; false
                // gives the opposite.
                recyclerMissionCardViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxExistMission ? View.GONE : View.VISIBLE;
                includeQuestMissionItemEmptyViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxExistMission ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxExistMission ? 0x20L : 0x10L;
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxExistMission ? 0x80L : 0x40L;
                }
            }
            // 0xe is loadingState (0x2), viewModel (0x4) and full refresh (0x8) combined.
            if((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoadingState()
                    loadingState = viewModel.getLoadingState();
                }
                // Sets the observer for local field 1, so a later loading-state change reaches
                // onChangeLoadingState.
                updateLiveDataRegistration(1, loadingState);

                if (loadingState != null) {
                    // read viewModel.getLoadingState().getValue()
                    loadingStateGetValue = loadingState.getValue();
                }

                androidxDatabindingViewDataBindingSafeUnboxLoadingState = ViewDataBinding.safeUnbox(loadingStateGetValue);
                // Example: true shows the ProgressBar; false or null hides it with GONE.
                viewLoadingViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxLoadingState ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxLoadingState ? 0x200L : 0x100L;
                }
            }
        }

        // Views are changed only under the masks that were dirty, using the values computed above.
        // For example, a loading-state change (0x2 only) skips this block and leaves the list as
        // it was.
        if ((dirtyFlags & 0xdL) != 0) {
            this.includeQuestMissionItemEmpty.setVisibility(includeQuestMissionItemEmptyViewVISIBLEViewGONE);
            this.recyclerMissionCard.setVisibility(recyclerMissionCardViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.viewLoading.setVisibility(viewLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): existMission
        flag 1 (0x2L): loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
