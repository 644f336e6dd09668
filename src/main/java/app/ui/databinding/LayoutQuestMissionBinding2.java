/*
 * Switches a mission list between a RecyclerView and an empty-state view, based on the
 * existMission LiveData of a MissionsViewModel. setViewModel sets bit 0x2, a LiveData change
 * reported through onFieldChange sets 0x1, and invalidateAll sets 0x4. executeBindings runs its
 * single group when any of these bits is set. Each pass re-registers local field 0 on the model's
 * current LiveData, so replacing the model moves the observer to the new LiveData.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

public class LayoutQuestMissionBinding2 extends LayoutQuestMissionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id, at slots 2 to 5. Slot 0 is the root and slot 1 the recycler,
        // both found by tag, which gives the 6-slot array below.
        sViewsWithIds.put(R.id.include_quest_mission_item_empty, 2);
        sViewsWithIds.put(R.id.guide_info_title, 3);
        sViewsWithIds.put(R.id.guide_info_contents_end, 4);
        sViewsWithIds.put(R.id.text_quest_mission_title, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public LayoutQuestMissionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutQuestMissionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the LiveData registration made in executeBindings.
        super(bindingComponent, root, 1
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerMissionCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model id is accepted. Any other id returns false and stores nothing.
        if (26 == variableId) {
            setViewModel((MissionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the existMission LiveData, and changes from it are routed to
        // onChangeExistMission.
        switch (localFieldId) {
            case 0:
                return onChangeExistMission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MissionsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch existMission from the new model and re-register
            // the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionsViewModel viewModel = this.mViewModel;
        int viewModelExistMissionAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        int includeQuestMissionItemEmptyAndroidVisibilityViewModelExistMissionAndroidVisibilityVisibleAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.Boolean> viewModelExistMission1 = null;
                // A null model leaves the LiveData null, which unregisters slot 0 and yields false
                // below.
                if (viewModel != null) {
                    // read viewModel.existMission
                    viewModelExistMission1 = viewModel.isExistMission();
                }
                // LiveData changes are delivered only while a lifecycle owner set on the binding
                // is active.
                updateLiveDataRegistration(0, viewModelExistMission1);

                // read viewModel.existMission.getValue(), null counts as false
                boolean viewModelExistMission = ViewDataBinding.safeUnbox(
                        viewModelExistMission1 != null ? viewModelExistMission1.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                    if(viewModelExistMission) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
            }

            // Exactly one of the two views is visible: true shows the recycler and hides the empty
            // view, while false or a null value does the reverse.
            includeQuestMissionItemEmptyAndroidVisibilityViewModelExistMissionAndroidVisibilityVisibleAndroidVisibilityGone = viewModelExistMission ? View.GONE : View.VISIBLE;
            viewModelExistMissionAndroidVisibilityVisibleAndroidVisibilityGone = viewModelExistMission ? View.VISIBLE : View.GONE;
        }
        // Both visibilities are written whenever any bit in 0x7 is set, so the two views always
        // agree with the last value read.
        if ((dirtyFlags & 0x7L) != 0) {
            this.includeQuestMissionItemEmpty.setVisibility(includeQuestMissionItemEmptyAndroidVisibilityViewModelExistMissionAndroidVisibilityVisibleAndroidVisibilityGone);
            this.recyclerMissionCard.setVisibility(viewModelExistMissionAndroidVisibilityVisibleAndroidVisibilityGone);
        }
    }

    private boolean onChangeExistMission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExistMission, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true makes ViewDataBinding
        // schedule a rebind, which reads the value again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
