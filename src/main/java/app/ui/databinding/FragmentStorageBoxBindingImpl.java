/*
 * Connects the storage-box layout to a StorageBoxViewModel. The constructor finds the views, wraps
 * nine filter views in click listeners that each carry their own id, and marks everything dirty.
 * executeBindings attaches those listeners on a full refresh. Whenever a model is set or
 * everything is invalidated, it also hides three filters if vm.isGlobal() is true. Clicks come
 * back through _internalCallbackOnClick, which turns the listener id into a filter index for
 * vm.selectFilter. Two dirty bits drive all of this: 0x1 for a new model and 0x2 for
 * invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.listeners.ClickListener;

import com.google.android.material.tabs.TabLayout;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.storagebox.ui.StorageBoxViewModel;

public class FragmentStorageBoxBindingImpl extends FragmentStorageBoxBinding implements ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 10 to 19 of the 20-slot bindings array; slots 0 to 9 are not listed
     * here and are located through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_keyboard, 10);
        sViewsWithIds.put(R.id.tabs, 11);
        sViewsWithIds.put(R.id.hsc_filter, 12);
        sViewsWithIds.put(R.id.rg_filter, 13);
        sViewsWithIds.put(R.id.note_main_view_pager, 14);
        sViewsWithIds.put(R.id.layout_global_ask, 15);
        sViewsWithIds.put(R.id.fragment_container, 16);
        sViewsWithIds.put(R.id.text_no_contents, 17);
        sViewsWithIds.put(R.id.view_loading, 18);
        sViewsWithIds.put(R.id.text_description, 19);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final AppCompatCheckedTextView ctvFilter0;
    private final AppCompatCheckedTextView ctvFilter1;
    private final AppCompatCheckedTextView ctvFilter3;
    private final AppCompatCheckedTextView ctvFilter4;
    private final AppCompatCheckedTextView ctvFilter5;
    private final AppCompatCheckedTextView ctvFilter6;
    private final AppCompatCheckedTextView ctvFilter7;
    // listeners
    private final View.OnClickListener filterListener3;
    private final View.OnClickListener filterListener1;
    private final View.OnClickListener filterListener7;
    private final View.OnClickListener filterListener5;
    private final View.OnClickListener filterListener6;
    private final View.OnClickListener filterListener2;
    private final View.OnClickListener filterListener0;
    private final View.OnClickListener filterListener8;
    private final View.OnClickListener filterListener4;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentStorageBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Locates all 20 views in one walk of the hierarchy and hands the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentStorageBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ctvMaterial comes from slot 3 and ctvLiveVod from slot 9, around the numbered filter
        // views in slots 1, 2 and 4 to 8.
        super(bindingComponent, root, 0
            , (AppCompatCheckedTextView) bindings[9]
            , (AppCompatCheckedTextView) bindings[3]
            , (FrameLayout) bindings[16]
            , (HorizontalScrollView) bindings[12]
            , (LinearLayout) bindings[15]
            , (View) bindings[10]
            , (ViewPager) bindings[14]
            , (RadioGroup) bindings[13]
            , (TabLayout) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (ProgressBar) bindings[18]
            );
        this.ctvLiveVod.setTag(null);
        this.ctvMaterial.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ctvFilter0 = (AppCompatCheckedTextView) bindings[1];
        this.ctvFilter0.setTag(null);
        this.ctvFilter1 = (AppCompatCheckedTextView) bindings[2];
        this.ctvFilter1.setTag(null);
        this.ctvFilter3 = (AppCompatCheckedTextView) bindings[4];
        this.ctvFilter3.setTag(null);
        this.ctvFilter4 = (AppCompatCheckedTextView) bindings[5];
        this.ctvFilter4.setTag(null);
        this.ctvFilter5 = (AppCompatCheckedTextView) bindings[6];
        this.ctvFilter5.setTag(null);
        this.ctvFilter6 = (AppCompatCheckedTextView) bindings[7];
        this.ctvFilter6.setTag(null);
        this.ctvFilter7 = (AppCompatCheckedTextView) bindings[8];
        this.ctvFilter7.setTag(null);
        setRootTag(root);
        // listeners
        filterListener3 = new ClickListener(this, 4);
        filterListener1 = new ClickListener(this, 2);
        filterListener7 = new ClickListener(this, 8);
        filterListener5 = new ClickListener(this, 6);
        filterListener6 = new ClickListener(this, 7);
        filterListener2 = new ClickListener(this, 3);
        filterListener0 = new ClickListener(this, 1);
        filterListener8 = new ClickListener(this, 9);
        filterListener4 = new ClickListener(this, 5);
        // Schedules the first binding pass, which attaches the listeners and applies filter
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; the visibility block
                // still runs because its mask, 0x3, includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setVm or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Only variable id 25 is accepted; any other id returns false and changes nothing. A
          // non-null value of another type throws ClassCastException at the cast.
          if (25 == variableId) {
            setVm((StorageBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(StorageBoxViewModel Vm) {
        // A null model is accepted: the visibility pass then treats it as not global, and clicks
        // are ignored.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 25 is the same id that setVariable maps to this property.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setVm that runs during this
        // pass sets 0x1 again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmIsGlobalGONEVISIBLE = 0;
        boolean vmIsGlobal = false;
        StorageBoxViewModel vm = this.vm;

        // Runs on a new model (0x1) or a full refresh (0x2); with vm null, vmIsGlobal stays false
        // and the filters end up VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read vm.isGlobal()
                    vmIsGlobal = false;
                if(vm != null) {
                    // read vm.isGlobal()
                    vmIsGlobal = vm.isGlobal();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(vmIsGlobal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // the last three filters are hidden for the global view model
                    vmIsGlobalGONEVISIBLE = ((vmIsGlobal) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners never change, so they are attached only on a full refresh, not on every
        // setVm.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ctvLiveVod.setOnClickListener(filterListener8);
            this.ctvMaterial.setOnClickListener(filterListener2);
            this.ctvFilter0.setOnClickListener(filterListener0);
            this.ctvFilter1.setOnClickListener(filterListener1);
            this.ctvFilter3.setOnClickListener(filterListener3);
            this.ctvFilter4.setOnClickListener(filterListener4);
            this.ctvFilter5.setOnClickListener(filterListener5);
            this.ctvFilter6.setOnClickListener(filterListener6);
            this.ctvFilter7.setOnClickListener(filterListener7);
        }
        // Example: a model whose isGlobal() returns true sets ctvFilter5, ctvFilter6 and
        // ctvFilter7 to GONE; ctvLiveVod, ctvMaterial and the lower filters are not touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ctvFilter5.setVisibility(vmIsGlobalGONEVISIBLE);
            this.ctvFilter6.setVisibility(vmIsGlobalGONEVISIBLE);
            this.ctvFilter7.setVisibility(vmIsGlobalGONEVISIBLE);
        }
    }

    // listener id n selects filter n - 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click goes to whichever model was set last. A
        // click before any setVm, or after setVm(null), does nothing. Example: tapping ctvLiveVod
        // arrives with id 9 and calls selectFilter(8).
        switch (sourceId) {
            case 1: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(0);
                }
                break;
            }
            case 2: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(1);
                }
                break;
            }
            case 3: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(2);
                }
                break;
            }
            case 4: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(3);
                }
                break;
            }
            case 5: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(4);
                }
                break;
            }
            case 6: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(5);
                }
                break;
            }
            case 7: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(6);
                }
                break;
            }
            case 8: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(7);
                }
                break;
            }
            case 9: {
                StorageBoxViewModel vm = this.vm;
                if (vm != null) {
                    vm.selectFilter(8);
                }
                break;
            }
            // Ids outside 1 to 9 are ignored.
            default:
                break;
        }
    }
}
