/*
 * Holds typed references to the views of the fragment_setting layout (two switches, the
 * constraint-layout rows around them and two divider lines) plus two bound variables: a
 * NotificationSettingListener handler and a NotificationSettingsViewModel. Instances come only
 * from the static inflate and bind overloads, which all hand R.layout.fragment_setting to
 * ViewDataBinding and cast the result to this type. Both variable setters are abstract, so a
 * concrete subclass decides how assigning them reaches the views. The getters return the protected
 * fields that subclass writes.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.notification.listener.NotificationSettingListener;
import app.notification.settings.NotificationSettingsViewModel;

import com.peldenix.talvaren.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clNotificationAll;
    @NonNull
    public final ConstraintLayout clNotificationStopTime;
    @NonNull
    public final ConstraintLayout clNotificationTime;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final ConstraintLayout setting;
    @NonNull
    public final SwitchCompat switchAll;
    @NonNull
    public final SwitchCompat switchStopTime;

    /**
     * Both fields start null, and the getters below return them unchanged, so their values depend
     * on the subclass setters storing what they receive.
     */
    protected NotificationSettingListener mHandler;
    protected NotificationSettingsViewModel mViewModel;

    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clNotificationAll
        , ConstraintLayout clNotificationStopTime
        , ConstraintLayout clNotificationTime
        , View line1
        , View line2
        , ConstraintLayout setting
        , SwitchCompat switchAll
        , SwitchCompat switchStopTime
        ) {
        // _localFieldCount tells the base class how many observable fields this binding may
        // register change listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotificationAll = clNotificationAll;
        this.clNotificationStopTime = clNotificationStopTime;
        this.clNotificationTime = clNotificationTime;
        this.line1 = line1;
        this.line2 = line2;
        this.setting = setting;
        this.switchAll = switchAll;
        this.switchStopTime = switchStopTime;
    }
    public abstract void setHandler(@Nullable NotificationSettingListener Handler);
    @Nullable
    public NotificationSettingListener getHandler() {
        return mHandler;
    }
    public abstract void setViewModel(@Nullable NotificationSettingsViewModel ViewModel);
    @Nullable
    public NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_setting instead of inflating a new one, again
     * with the default component.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
