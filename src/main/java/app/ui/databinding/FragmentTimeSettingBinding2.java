/*
 * Concrete binding for fragment_time_setting that pushes a NotificationTimeViewModel's start and
 * finish strings into two text views and routes clicks on both time rows to one
 * NotificationSettingListener. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and updates just the views
 * whose bits are set. Bit 0x1 marks a start string change, 0x2 a finish string change, 0x4 the
 * handler, 0x8 the view model and 0x10 a full refresh. The two ObservableField values are watched
 * through registration slots 0 and 1.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.notification.listener.NotificationSettingListener;
import app.notification.settings.NotificationTimeViewModel;

import com.peldenix.talvaren.R;

public class FragmentTimeSettingBinding2 extends FragmentTimeSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views located by id rather than by binding tag, each keyed to its index in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_finish_time, 5);
        sViewsWithIds.put(R.id.cl_time_title, 6);
        sViewsWithIds.put(R.id.textView46, 7);
    }
    // listeners
    private FragmentTimeSettingBinding2.ClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView finishTimeText;
    @NonNull
    private final TextView startTimeText;

    public FragmentTimeSettingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8
                , sIncludes, sViewsWithIds));
    }

    private FragmentTimeSettingBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Array indexes follow mapBindings. Index 0 is the root container, 1 and 3 are the finish
        // and start rows, and 2 and 4 are their text views. Indexes 5 to 7 are the views with ids.
        // The 2 passed first is the number of observable slots.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0]
                , (TextView) bindings[7], (TextView) bindings[5]);
        this.clFinishTime.setTag(null);
        this.clStartTime.setTag(null);
        this.finishTimeText = (TextView) bindings[2];
        this.finishTimeText.setTag(null);
        this.startTimeText = (TextView) bindings[4];
        this.startTimeText.setTag(null);
        this.setting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, since 0x10 alone already matches every mask
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setHandler(@Nullable NotificationSettingListener Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // 1 and 26 are the same ids setVariable dispatches on, so property listeners on this
        // binding learn which variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotificationTimeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * fieldId 0 is what an ObservableField reports when its value changes as a whole; any other id
     * returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelFinishTimeString(ObservableField<String> finishTimeString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    // Listener Stub Implementations
    public static class ClickListener implements android.view.View.OnClickListener {
        private NotificationSettingListener handler;

        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public ClickListener setValue(NotificationSettingListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onClick(arg0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the start string, 1 for the
        // finish string.
        switch (localFieldId) {
            case 1:
                return onChangeViewModelFinishTimeString((ObservableField<String>) object, fieldId);
            case 0:
                return onChangeViewModelStartTimeString((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((NotificationSettingListener) variable);
        } else if (26 == variableId) {
            setViewModel((NotificationTimeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelStartTimeString(ObservableField<String> startTimeString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving while views are updated
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingListener handler = mHandler;
        ObservableField<String> viewModelStartTimeString = null;
        NotificationTimeViewModel viewModel = mViewModel;
        String viewModelStartTimeStringGet = null;
        FragmentTimeSettingBinding2.ClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        // 0x14 is handler or full refresh. A null handler leaves the listener variable null, which
        // later clears both row click listeners.
        boolean handlerChanged = (dirtyFlags & 0x14L) != 0;
        if (handlerChanged) {
            if (handler != null) {
                if (clickListener == null) {
                    clickListener = new FragmentTimeSettingBinding2.ClickListener();
                }
                handlerOnClickAndroidViewViewOnClickListener = clickListener.setValue(handler);
            }
        }
        // 0x1b covers full refresh, view model and both string bits; the inner 0x19 check narrows
        // it to the start string.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTimeString
                    viewModelStartTimeString = viewModel.getStartTimeString();
                }
                // Rebinds slot 0 to the current observable and drops the old one; with no view
                // model it passes null and leaves the slot unwatched.
                updateRegistration(0, viewModelStartTimeString);

                if (viewModelStartTimeString != null) {
                    // read viewModel.startTimeString.get()
                    viewModelStartTimeStringGet = viewModelStartTimeString.get();
                }
            }
        }

        ObservableField<String> viewModelFinishTimeString = null;
        String viewModelFinishTimeStringGet = null;

        // Example: setting the finish ObservableField sets 0x2. 0x2 & 0x1a is nonzero but 0x2 &
        // 0x19 is zero, so only the finish text is refreshed.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.finishTimeString
                viewModelFinishTimeString = viewModel.getFinishTimeString();
            }
            updateRegistration(1, viewModelFinishTimeString);

            if (viewModelFinishTimeString != null) {
                // read viewModel.finishTimeString.get()
                viewModelFinishTimeStringGet = viewModelFinishTimeString.get();
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Both rows share one listener instance, reused across rebinds through setValue.
            this.clFinishTime.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
            this.clStartTime.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.finishTimeText, viewModelFinishTimeStringGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTimeStringGet);
        }
    }
}
