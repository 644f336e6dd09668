/*
 * Binds a MissionsViewModel to the missions screen. It shows or hides the add-mission controls,
 * the mission list, the empty state and a loading view, fills a greeting with the user's name and
 * keeps the filter spinner's selection in step with the model. Four LiveData values from the model
 * are observed under local field ids 0 to 3, and each change sets one dirty bit; setting the view
 * model or invalidating sets more. executeBindings takes and clears those bits under the object's
 * lock, reads only the model values whose bits are set, then writes the matching views. Clicks on
 * both add buttons come back through _internalCallbackOnClick.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.listeners.ClickListener;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

public class FragmentMissionsBinding extends MissionsBinding implements ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings fills every slot from this layout alone.
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array. Slots 0 to 8 come from tagged views and 9 to 12 from these ids, giving the 13
        // slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scrollview, 9);
        sViewsWithIds.put(R.id.text_fighting, 10);
        sViewsWithIds.put(R.id.text_mission_list_title, 11);
        sViewsWithIds.put(R.id.recycler_mission_card, 12);
    }

    /**
     * Passed as the attribute-change listener when the spinner's item-selected listener is
     * installed, so a selection the user makes is reported out of the binding instead of only
     * being pushed in.
     */
    private InverseBindingListener spinnerMissionFilterItemSelectedAppObservableFieldAppObservableInteger = new MissionFilterListener(this);
    /**
     * Bit set of pending work. It starts with every bit set, so the binding counts as pending even
     * before the constructor's invalidateAll narrows it to the full-rebind bit 0x20. Bits 0x1 to
     * 0x8 are the four observed LiveData values and 0x10 is a new view model.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Click listener for the add button, built with source id 1, the id _internalCallbackOnClick
     * switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for the floating add button, built with source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMissionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 13 view slots once, then hands the array to the private constructor, which
        // picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentMissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observable fields, one per LiveData slot handled by
        // onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[6]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (NestedScrollView) bindings[9]
                , (RecyclerView) bindings[12]
                , (AppCompatSpinner) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[11]
                , (ProgressBar) bindings[7]
        );
        // The binding tags on these views were only needed by mapBindings to find them, so they
        // are cleared once the views are held directly.
        this.buttonAddMission.setTag(null);
        this.buttonFabMissionAdd.setTag(null);
        this.layoutAllMissionsInfo.setTag(null);
        this.layoutMissionEmpty.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerMissionFilter.setTag(null);
        this.textHello.setTag(null);
        this.textMissionEmptyGuideMaster.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first full pass, so listeners get attached and every view gets its initial
        // state even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and change handlers use, so a bit set on another
        // thread is seen here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them. 0x20 alone matches every mask tested in
            // executeBindings, so no other bit is needed for a full pass.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (26 == variableId) {
            setViewModel((MissionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionsViewModel ViewModel) {
        // The model is stored before the dirty bit is set, so the pass that follows requestRebind
        // reads the new one. A null model is allowed and makes every read fall back to null, false
        // or 0.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id given to updateLiveDataRegistration in
        // executeBindings: 0 is existMission, 1 loadingState, 2 filterPosition and 3 name. Unknown
        // ids return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeExistMission((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeFilterPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExistMission(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ExistMission, int fieldId) {
        // Only a change reported with field id 0 sets this slot's bit, and returning true asks for
        // a rebind. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFilterPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> FilterPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeName(androidx.lifecycle.LiveData<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local and cleared in one locked step. A change that arrives
        // during this pass then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MissionsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelExistMission = null;
        int viewModelExistMissionViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadingState = null;
        java.lang.String extraTextHelloAndroidStringGroupMissionHelloAndroidxDatabindingBaseObservableFieldsGetStringNameNameJavaLangString = null;
        int viewModelExistMissionViewVISIBLEViewGONE = 0;
        int viewModelFilterPositionInt = 0;
        boolean viewModelExistMissionJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelFilterPosition = null;
        java.lang.Boolean viewModelExistMissionGetValue = null;
        int viewModelLoadingStateViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingStateValue = false;
        java.lang.Boolean viewModelLoadingStateGetValue = null;
        java.lang.Integer viewModelFilterPositionGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        int viewModelUserTypeUserViewGONEViewVISIBLE = 0;

        // 0x3f is the union of all six state bits. Each inner mask is one value's own bit plus
        // 0x10 and 0x20, so a new model or a full rebind rereads everything, while a single
        // LiveData change rereads only its own value. Example: a name change sets 0x8, so 0x38
        // matches and the greeting is rebuilt, but 0x30, 0x31, 0x32 and 0x34 do not, so userType
        // and the other values are not read.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // userType is read as a plain value and is not observed, so it refreshes only when
                // the model is set or everything is invalidated.
                java.lang.String viewModelUserType = null;
                // read viewModel.userType
                viewModelUserType = viewModel != null ? viewModel.getUserType() : null;
                // compares contents
                boolean viewModelUserTypeUser = "user".equals(viewModelUserType);
                if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModelUserTypeUser) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // A user type of exactly "user" hides the add button and the guide text. Any other
                // value, including the null that comes from a missing model, shows them.
                viewModelUserTypeUserViewGONEViewVISIBLE = viewModelUserTypeUser ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.existMission
                viewModelExistMission = viewModel != null ? viewModel.isExistMission() : null;
                // Registers an observer on this LiveData under slot 0, replacing whatever was
                // registered there before; passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelExistMission);
                if (viewModelExistMission != null) {
                    viewModelExistMissionGetValue = viewModelExistMission.getValue();
                }
                // safeUnbox turns a null LiveData or a null value into false, so with no data the
                // empty-state layout shows and the mission list hides.
                viewModelExistMissionJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelExistMissionGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelExistMissionJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // The two visibilities are always opposites. When missions exist the all-missions
                // layout is visible and the empty layout is gone, and the reverse otherwise.
                viewModelExistMissionViewGONEViewVISIBLE = viewModelExistMissionJavaLangObjectNull ? View.GONE : View.VISIBLE;
                viewModelExistMissionViewVISIBLEViewGONE = viewModelExistMissionJavaLangObjectNull ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.loadingState
                viewModelLoadingState = viewModel != null ? viewModel.getLoadingState() : null;
                updateLiveDataRegistration(1, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    viewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingStateGetValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelLoadingStateValue) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // A loading value of true shows the loading view; false or null hides it.
                viewModelLoadingStateViewVISIBLEViewGONE = viewModelLoadingStateValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.filterPosition
                viewModelFilterPosition = viewModel != null ? viewModel.getFilterPosition() : null;
                updateLiveDataRegistration(2, viewModelFilterPosition);
                if (viewModelFilterPosition != null) {
                    viewModelFilterPositionGetValue = viewModelFilterPosition.getValue();
                }
                // A null position unboxes to 0, so the spinner falls back to its first item.
                viewModelFilterPositionInt = ViewDataBinding.safeUnbox(viewModelFilterPositionGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.name
                viewModelName = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
                // The greeting is formatted from the name value. When the model or its value is
                // null, null is passed as the format argument.
                extraTextHelloAndroidStringGroupMissionHelloAndroidxDatabindingBaseObservableFieldsGetStringNameNameJavaLangString = textHello.getResources().getString(R.string.group_mission_hello, viewModelNameGetValue);
            }
        }
        // Listeners are attached only on a full rebind, because they do not depend on the model:
        // the click path reads mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonAddMission.setOnClickListener(mCallback1);
            this.buttonFabMissionAdd.setOnClickListener(mCallback2);
            // Both item callbacks are null, so only the attribute-change listener from the field
            // above is installed.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerMissionFilter, null, null, spinnerMissionFilterItemSelectedAppObservableFieldAppObservableInteger);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.buttonAddMission.setVisibility(viewModelUserTypeUserViewGONEViewVISIBLE);
            this.textMissionEmptyGuideMaster.setVisibility(viewModelUserTypeUserViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.layoutAllMissionsInfo.setVisibility(viewModelExistMissionViewVISIBLEViewGONE);
            this.layoutMissionEmpty.setVisibility(viewModelExistMissionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Pushes the model's position into the spinner whenever the position, the model or
            // everything has changed.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerMissionFilter, viewModelFilterPositionInt);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.textHello, extraTextHelloAndroidStringGroupMissionHelloAndroidxDatabindingBaseObservableFieldsGetStringNameNameJavaLangString);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.viewLoading.setVisibility(viewModelLoadingStateViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads the model from the field at click time, so a model set after the
        // listeners were attached is still used.
        MissionsViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no model is set is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddMission();
                }
                break;
            }
            // The floating button takes the same path as the add button and leads to the same
            // onAddMission call.
            case 2: {
                viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddMission();
                }
                break;
            }
        }
    }
}
