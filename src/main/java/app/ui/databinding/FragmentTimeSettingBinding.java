/*
 * Binds the fragment_time_setting layout, which shows a start time row and a finish time row
 * inside a settings container. It holds final references to the start and finish containers, the
 * title container, the root container and two text views. It also declares two bindables: a click
 * handler and a NotificationTimeViewModel. Subclasses implement both setters and turn them into
 * view updates, while the static inflate and bind factories resolve this layout id through the
 * data binding library and cast the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.listener.NotificationSettingListener;
import app.notification.settings.NotificationTimeViewModel;

import com.peldenix.talvaren.R;

public abstract class FragmentTimeSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFinishTime;

    @NonNull
    public final ConstraintLayout clStartTime;

    @NonNull
    public final ConstraintLayout clTimeTitle;

    @NonNull
    public final ConstraintLayout setting;

    @NonNull
    public final TextView textView46;

    @NonNull
    public final TextView textViewFinishTime;

    /**
     * Filled only through the abstract setHandler, so the subclass decides when the views pick it
     * up; null until then.
     */
    @Bindable
    protected NotificationSettingListener mHandler;

    /**
     * Supplies the start and finish time strings to the subclass; null until setViewModel is
     * called.
     */
    @Bindable
    protected NotificationTimeViewModel mViewModel;

    protected FragmentTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFinishTime, ConstraintLayout clStartTime, ConstraintLayout clTimeTitle, ConstraintLayout setting, TextView textView46, TextView textViewFinishTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFinishTime = clFinishTime;
        this.clStartTime = clStartTime;
        this.clTimeTitle = clTimeTitle;
        this.setting = setting;
        this.textView46 = textView46;
        this.textViewFinishTime = textViewFinishTime;
    }

    /**
     * Implemented by FragmentTimeSettingBinding2, which stores the handler and schedules a rebind
     * instead of touching the views at once.
     */
    public abstract void setHandler(@Nullable NotificationSettingListener handler);

    @Nullable
    public NotificationSettingListener getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable NotificationTimeViewModel viewModel);

    @Nullable
    public NotificationTimeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads do the real work; the non-deprecated ones only add the default
        // component.
        return (FragmentTimeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentTimeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentTimeSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_time_setting, null, false, component);
    }

    public static FragmentTimeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTimeSettingBinding) bind(component, view, R.layout.fragment_time_setting);
    }
}
