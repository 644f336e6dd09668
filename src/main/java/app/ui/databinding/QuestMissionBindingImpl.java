/*
 * Drives the mission list screen's visibility from a view model: one LiveData decides whether the
 * mission info block is shown and another decides whether the loading indicator is shown. Setting
 * the view model, or any change in either LiveData, sets a bit in mDirtyFlags and schedules a
 * pass. executeBindings then snapshots the bits, re-reads only the LiveData whose bits are set,
 * re-registers it as an observed local field, and maps its Boolean value to VISIBLE or GONE. Bits
 * 0x1 and 0x2 belong to the two LiveData, 0x4 to the view model and 0x8 to a full refresh.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.detail.MissionListViewModel;

public class QuestMissionBindingImpl extends FragmentQuestMissionsBinding  {

    /**
     * There are no included layouts, so mapBindings needs only the id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 4 and 5 are located by id here; mapBindings fills the other four slots
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 4);
        sViewsWithIds.put(R.id.recycler_mission_card, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public QuestMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuestMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the existMission LiveData and slot 1 to the
        // loading LiveData, matching the ids used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.layoutAllMissionsInfo.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass evaluates both visibilities even
        // before a view model is set; with a null model both resolve to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside both the 0xd and 0xe masks, so a full refresh updates both views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            // Any other id returns false; a non-MissionListViewModel object passed under id 26
            // throws ClassCastException.
            setViewModel((MissionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both masks, so a new view model makes the next pass re-read and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that variable 26 changed, before the rebind
        // is requested.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered in executeBindings with the existMission LiveData, so this
                // cast matches what was registered.
                return onExistMissionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoadingStateChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onExistMissionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelExistMission, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 counts here; returning true reports the change as
                        // relevant and leaves bit 0x1 for the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingStateChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same handling for the loading LiveData, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by another thread while this pass runs are kept for the next pass, because
            // the clear happens under the lock before any reads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelExistMissionGetValue = null;
        boolean viewModelExistMission = false;
        int viewModelExistMissionViewVISIBLEViewGONE = 0;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelExistMission1 = null;
        MissionListViewModel viewModel = mViewModel;
        boolean viewModelLoadingState1 = false;

        // Skips all reads unless one of the four source bits (0x1 to 0x8) is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, meaning the mission LiveData, the view model or a full
            // refresh. A lone loading change (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExistMission
                        viewModelExistMission1 = viewModel.isExistMission();
                    }
                    // Registers the LiveData just read as local field 0, so later changes reach
                    // onExistMissionChanged; when no view model is set, null is passed instead.
                    updateLiveDataRegistration(0, viewModelExistMission1);


                    // A null LiveData or a null value both end as false through safeUnbox, which
                    // hides the info block.
                    if (viewModelExistMission1 != null) {
                        // read viewModel.isExistMission.getValue()
                        viewModelExistMissionGetValue = viewModelExistMission1.getValue();
                    }


                    // read safeUnbox(viewModel.isExistMission.getValue())
                    viewModelExistMission = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExistMissionGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelExistMission) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.isExistMission ? VISIBLE : GONE
                    viewModelExistMissionViewVISIBLEViewGONE = ((viewModelExistMission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x2, 0x4 and 0x8. For example, flags 0x2 from a loading change match here but
            // not 0xd, so only the progress indicator is touched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    // Registers the loading LiveData as local field 1, which onFieldChange routes
                    // to onLoadingStateChanged.
                    updateLiveDataRegistration(1, viewModelLoadingState);


                    // A null LiveData or a null value gives false after safeUnbox, so the
                    // indicator is GONE.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                    }


                    // read safeUnbox(viewModel.loadingState.getValue())
                    viewModelLoadingState1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingState1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.loadingState ? VISIBLE : GONE
                    viewModelLoadingStateViewVISIBLEViewGONE = ((viewModelLoadingState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value computed above: existMission holding true gives VISIBLE, while false
            // or null gives GONE.
            this.layoutAllMissionsInfo.setVisibility(viewModelExistMissionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Applied only when its own mask matches, so a view whose source did not change keeps
            // its current visibility.
            this.viewLoading.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isExistMission
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isExistMission ? VISIBLE : GONE (false)
        flag 5 (0x20L): viewModel.isExistMission ? VISIBLE : GONE (true)
        flag 6 (0x40L): viewModel.loadingState ? VISIBLE : GONE (false)
        flag 7 (0x80L): viewModel.loadingState ? VISIBLE : GONE (true)
    flag mapping end*/
}
