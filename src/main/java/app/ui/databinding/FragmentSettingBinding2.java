/*
 * Binds the notification settings layout to a NotificationSettingsViewModel and a
 * NotificationSettingListener. Setters and observable change callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes those bits, clears them, and updates only the
 * views whose mask overlaps them. The view model's interruption time string and two LiveData
 * Booleans drive one TextView and the checked state of two switches. The handler is wrapped in two
 * reusable holder listeners, one for the clickable time row and one shared by both switches. The
 * three observables sit in local field slots 0 to 2, and onFieldChange and executeBindings must
 * agree on those slot numbers.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.notification.listener.NotificationSettingListener;
import app.notification.settings.NotificationSettingsViewModel;

import com.kakao.auth.R;

/**
 * Bit layout of dirtyFlags: 0x1 interruption time text, 0x2 interruption-time-open flag, 0x4
 * notification-open flag, 0x8 handler, 0x10 view model, 0x20 full rebind.
 */
public class FragmentSettingBinding2 extends FragmentSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the array from mapBindings:
     * line1 to 5, line2 to 6, cl_notification_stop_time to 7 and cl_notification_all to 8; slots 0
     * to 4 are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.line2, 6);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.cl_notification_stop_time, 7);
        sViewsWithIds.put(com.peldenix.talvaren.R.id.cl_notification_all, 8);
    }

    private final TextView textInterruptionTime;
    /**
     * Both holders are created lazily on the first rebind that has a non-null handler, then
     * reused; the checked holder serves both switches.
     */
    private CheckedChangeListenerHolder checkedListener;
    private ClickListenerHolder clickListener;

    // one bit per observed field and variable; 0x20 requests a full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBinding2(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array, slots 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and
        // updateLiveDataRegistration: 0 interruption time, 1 interruption-time-open, 2
        // notification-open.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        );
        // Clears the layout tags mapBindings used to locate these views; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.clNotificationTime.setTag(null);
        this.textInterruptionTime = (TextView) bindings[4];
        this.textInterruptionTime.setTag(null);
        this.setting.setTag(null);
        this.switchAll.setTag(null);
        this.switchStopTime.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view is
        // filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bits a setter left before its scheduled rebind has
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits instead of OR-ing: every mask tested in executeBindings includes
            // 0x20, so this single bit refreshes all views and re-registers all observables.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings; returning
        // true lets the base class request a rebind, while unknown slots return false and cause
        // none.
        switch (localFieldId) {
            case 0:
                return onChangeInterruptionTime((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeInterruptionTimeOpen((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNotificationOpen((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    // field id 0 means the whole observable changed
    private boolean onChangeInterruptionTime(ObservableField<String> Value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which only the stop-time switch mask 0x32 and the outer 0x37 test pick up.
     */
    private boolean onChangeInterruptionTimeOpen(LiveData<Boolean> interruptionTimeOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which feeds mask 0x34 and so only the checked state of switchAll.
     */
    private boolean onChangeNotificationOpen(LiveData<Boolean> notificationOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change arriving while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelNotificationOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInterruptionTime = null;
        java.lang.String viewModelInterruptionTimeJavaLangStringGet = null;
        java.lang.Boolean viewModelInterruptionTimeOpen = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInterruptionTimeOpen1 = null;
        boolean viewModelInterruptionTimeOpenJavaLangObjectNullGetValue = false;
        app.notification.settings.NotificationSettingsViewModel viewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotificationOpen1 = null;
        boolean viewModelNotificationOpenJavaLangObjectNullGetValue = false;
        // handler
        app.notification.listener.NotificationSettingListener handler = null;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        ClickListenerHolder handlerOnClickViewAndroidViewViewParamAndroid = null;
        CheckedChangeListenerHolder handlerOnCheckedWidgetCompoundButtonWid = null;

        // prepare
        handler = this.mHandler;
        viewModel = this.mViewModel;

        // 0x37 covers the three observables, the view model and a full rebind; a handler-only
        // change (0x8) skips every view model read.
        if (((dirtyFlags & 0x37L) != 0)) {

            if (((dirtyFlags & 0x31L) != 0)) {

                if ((viewModel) != (null)) {
                    // read viewModel.interruptionTime
                    viewModelInterruptionTime = viewModel.getInterruptionTime();
                }
                // Registers slot 0 on the current ObservableField, or drops the earlier
                // registration when it is null, so an old view model stops driving this text.
                updateRegistration(0, viewModelInterruptionTime);


                // With no view model or no field, the string stays null and the TextView is set to
                // null text.
                if ((viewModelInterruptionTime) != (null)) {
                    // read viewModel.interruptionTime.get()
                    viewModelInterruptionTimeJavaLangStringGet = viewModelInterruptionTime.get();
                }
            }

            if (((dirtyFlags & 0x32L) != 0)) {

                if ((viewModel) != (null)) {
                    // read viewModel.interruptionTimeOpen
                    viewModelInterruptionTimeOpen1 = viewModel.getInterruptionTimeOpen();
                }
                // Registers slot 1 on the current LiveData, or unregisters it when the view model
                // has none.
                updateLiveDataRegistration(1, viewModelInterruptionTimeOpen1);


                if ((viewModelInterruptionTimeOpen1) != (null)) {
                    // read viewModel.interruptionTimeOpen.getValue()
                    viewModelInterruptionTimeOpen = viewModelInterruptionTimeOpen1.getValue();
                }
                // safeUnbox turns a null Boolean into false: e.g. setViewModel(null) sets 0x10,
                // 0x10 & 0x32 is non-zero, the LiveData and its value stay null, and the stop-time
                // switch ends up unchecked.
                viewModelInterruptionTimeOpenJavaLangObjectNullGetValue = ViewDataBinding.safeUnbox(viewModelInterruptionTimeOpen);
            }

            if (((dirtyFlags & 0x34L) != 0)) {

                if ((viewModel) != (null)) {
                    // read viewModel.notificationOpen
                    viewModelNotificationOpen1 = viewModel.getNotificationOpen();
                }
                updateLiveDataRegistration(2, viewModelNotificationOpen1);


                if ((viewModelNotificationOpen1) != (null)) {
                    // read viewModel.notificationOpen.getValue()
                    viewModelNotificationOpen = viewModelNotificationOpen1.getValue();
                }
                // Same null-to-false rule for switchAll when the view model or its value is
                // missing.
                viewModelNotificationOpenJavaLangObjectNullGetValue = ViewDataBinding.safeUnbox(viewModelNotificationOpen);
            }

        }
        // With a null handler both holder locals stay null, so the listener calls below detach the
        // listeners rather than keep the old handler.
        if ((dirtyFlags & 0x28L) != 0) {
            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                {
                    // read handler::onClick
                    handlerOnClickViewAndroidViewViewParamAndroid = (((clickListener) == (null)) ? (clickListener = new ClickListenerHolder()) : clickListener)
                            .setValue(handler);
                }
                {
                    // read handler::onCheckedChanged
                    handlerOnCheckedWidgetCompoundButtonWid = (((checkedListener) == (null)) ? (checkedListener = new CheckedChangeListenerHolder()) : checkedListener)
                            .setValue(handler);
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.clNotificationTime.setOnClickListener(handlerOnClickViewAndroidViewViewParamAndroid);
            // The InverseBindingListener is null, so a user toggle reaches only the handler and is
            // never written back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAll, handlerOnCheckedWidgetCompoundButtonWid, (androidx.databinding.InverseBindingListener) null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchStopTime, handlerOnCheckedWidgetCompoundButtonWid, (androidx.databinding.InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInterruptionTime, viewModelInterruptionTimeJavaLangStringGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Listeners are attached earlier in the same pass, so when the new checked state
            // differs from the switch's current one the handler's onCheckedChanged also fires.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAll, viewModelNotificationOpenJavaLangObjectNullGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchStopTime, viewModelInterruptionTimeOpenJavaLangObjectNullGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on variable id, 1 for the handler and 26 for the view model; any other id
        // returns false to tell the caller this binding has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((NotificationSettingListener) variable);
        } else if (26 == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(NotificationSettingListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            // 0x8 matches only mask 0x28, so the listeners are rewired and the view model views
            // are left alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(NotificationSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in masks 0x31, 0x32 and 0x34, so a new view model makes all three
            // observables be read and registered again.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards checked changes to the stored handler; one instance is shared by switchAll and
     * switchStopTime, so the handler has to tell them apart by the button argument.
     */
    public static class CheckedChangeListenerHolder implements CompoundButton.OnCheckedChangeListener {
        private NotificationSettingListener value;

        public CheckedChangeListenerHolder setValue(NotificationSettingListener Value) {
            this.value = Value;
            // Returning null for a null handler lets the caller install no listener instead of a
            // holder that would call through a null reference.
            return (Value == null) ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            // value is non-null whenever this holder is installed, because executeBindings only
            // calls setValue with a non-null handler.
            this.value.onCheckedChanged(button, isChecked);
        }
    }

    public static class ClickListenerHolder implements android.view.View.OnClickListener {
        private NotificationSettingListener value;

        public ClickListenerHolder setValue(NotificationSettingListener Value) {
            this.value = Value;
            // Same rule as the checked holder: a null handler yields no listener.
            return (Value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}
