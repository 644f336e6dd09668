/*
 * Abstract binding for the activity_live_event_list layout. It exposes a RecyclerView, a toolbar,
 * an error TextView and a divider view, plus a LiveTvViewModel field that the concrete binding
 * fills through setVm. The short factory overloads pass the default binding component to the
 * deprecated component-taking ones, which inflate or bind that layout and cast the result.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

import app.livetv.viewmodel.LiveTvViewModel;

public abstract class LiveEventListBinding extends ViewDataBinding {

    /**
     * Returned by getVm; null until setVm stores a model.
     */
    protected LiveTvViewModel mVm;

    @NonNull
    public final RecyclerView rvContents;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvErrMsg;

    @NonNull
    public final View vDivider;

    /**
     * Only keeps the view references handed in by the subclass and forwards the local field count
     * to ViewDataBinding.
     */
    protected LiveEventListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContents, Toolbar toolbar, TextView tvErrMsg, View vDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContents = rvContents;
        this.toolbar = toolbar;
        this.tvErrMsg = tvErrMsg;
        this.vDivider = vDivider;
    }

    public abstract void setVm(@Nullable LiveTvViewModel vm);

    @Nullable
    public LiveTvViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LiveEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveEventListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for the view to this type.
        return (LiveEventListBinding) ViewDataBinding.bind(component, view, R.layout.activity_live_event_list);
    }

    @Deprecated
    @NonNull
    public static LiveEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LiveEventListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_event_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LiveEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (LiveEventListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_live_event_list, null, false, component);
    }
}
