/*
 * Feeds the LiveTvViewModel's schedule list LiveData into the RecyclerView through
 * BindingAdapterExt.replaceItems. A list change sets bit 0x1, setVm sets 0x2, and invalidateAll
 * replaces the flags with 0x4. executeBindings re-reads and re-registers the LiveData whenever any
 * of those three bits is set, so each trigger leads to the same single update.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

import app.livetv.viewmodel.LiveTvViewModel;

public class LiveEventListBindingImpl extends LiveEventListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three ids fill slots 2, 3 and 4 of the 5-slot array; slot 0 is the root layout and slot
        // 1 the RecyclerView.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.v_divider, 3);
        sViewsWithIds.put(R.id.tv_err_msg, 4);
    }

    
    private final ConstraintLayout mboundView0;

    /**
     * Starts all ones, then the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public LiveEventListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveEventListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The local field count of 1 covers only the schedule list LiveData observed in slot 0.
        super(_bindingComponent, _root, 1
            , (androidx.recyclerview.widget.RecyclerView) _bindings[1]

            , (androidx.appcompat.widget.Toolbar) _bindings[2]

            , (android.widget.TextView) _bindings[4]

            , (android.view.View) _bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        this.rvContents.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which the 0x7 mask in executeBindings
                // still catches.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted; any other id returns false.
        if (25 == variableId) {
            setVm((LiveTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LiveTvViewModel Vm) {
        // Stores the model first, then flags bit 0x2, so the rebind re-fetches the list from the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTvScheduleList((androidx.lifecycle.LiveData<java.util.List<app.live.model.LiveTv>>) object, fieldId);
        }
        return false;
    }
    /**
     * A change notification from the list LiveData arrives with fieldId 0 and sets bit 0x1.
     */
    private boolean onChangeVmTvScheduleList(androidx.lifecycle.LiveData<java.util.List<app.live.model.LiveTv>> VmTvScheduleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.util.List<app.live.model.LiveTv> vmTvScheduleListValue = null;
        androidx.lifecycle.LiveData<java.util.List<app.live.model.LiveTv>> vmTvScheduleList = null;
        app.livetv.viewmodel.LiveTvViewModel vm = mVm;

        // 0x7 covers all three bits. With no view model, or a LiveData that has no value yet, null
        // is passed to replaceItems.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.liveTvScheduleList
                    vmTvScheduleList = vm.getLiveTvScheduleList();
                }
                // Called even with a null LiveData, so slot 0 always follows the current view
                // model's list.
                updateLiveDataRegistration(0, vmTvScheduleList);


                if (vmTvScheduleList != null) {
                    // read vm.liveTvScheduleList.getValue()
                    vmTvScheduleListValue = vmTvScheduleList.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives whatever value the LiveData currently holds, null included.
            com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt.replaceItems(this.rvContents, vmTvScheduleListValue);
        }
    }
}
