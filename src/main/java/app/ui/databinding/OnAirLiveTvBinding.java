/*
 * Exposes the views of the item_onair_live_tv layout, one image view and four text views, as final
 * fields, and carries two layout variables: a LiveTv and a LiveTvViewModel. Every static bind and
 * inflate overload ends in ViewDataBinding, using either the default binding component or one
 * passed in. The variable setters are abstract, so storing the values and pushing them into the
 * views happens in a subclass.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.live.model.LiveTv;
import app.livetv.viewmodel.LiveTvViewModel;

import com.peldenix.talvaren.R;

public abstract class OnAirLiveTvBinding extends ViewDataBinding {

    protected LiveTv liveTv;
    protected LiveTvViewModel vm;
    @NonNull
    public final AppCompatImageView ivLabel;
    @NonNull
    public final AppCompatTextView tvInterest;
    @NonNull
    public final AppCompatTextView tvRunningTime;
    @NonNull
    public final AppCompatTextView tvTag;
    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * localFieldCount tells the base class how many observable slots to track. The view arguments
     * are stored as given and must already be resolved from the inflated layout.
     */
    protected OnAirLiveTvBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivLabel, AppCompatTextView tvInterest, AppCompatTextView tvRunningTime, AppCompatTextView tvTag, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivLabel = ivLabel;
        this.tvInterest = tvInterest;
        this.tvRunningTime = tvRunningTime;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static OnAirLiveTvBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OnAirLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public LiveTv getLiveTv() {
        return this.liveTv;
    }

    @Nullable
    public LiveTvViewModel getVm() {
        return this.vm;
    }

    @NonNull
    @Deprecated
    public static OnAirLiveTvBinding bind(@NonNull View root, @Nullable Object component) {
        return (OnAirLiveTvBinding)ViewDataBinding.bind(component, root, R.layout.item_onair_live_tv);
    }

    @NonNull
    @Deprecated
    public static OnAirLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (OnAirLiveTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_onair_live_tv, parent, attachToParent, component);
    }

    @NonNull
    public static OnAirLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnAirLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (OnAirLiveTvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_onair_live_tv, null, false, component);
    }

    /**
     * Abstract, so storing the item and refreshing the views are left to the concrete subclass.
     */
    public abstract void setLiveTv(@Nullable LiveTv liveTv);

    public abstract void setVm(@Nullable LiveTvViewModel vm);
}
