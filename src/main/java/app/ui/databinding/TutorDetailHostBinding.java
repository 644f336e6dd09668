/*
 * Exposes the views of layout_tutor_detail_host: two image views, seven text views and a start
 * guideline. It also carries nine bound variables: seven strings, a TutorDetailClickListener and a
 * ClassDetailViewModel. Every variable has an abstract setter and a getter that returns its
 * protected field, so a concrete subclass controls how values reach the views and whether setting
 * one schedules a rebind. Instances come only from the static inflate and bind overloads, which
 * all pass R.layout.layout_tutor_detail_host to ViewDataBinding and cast the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tutor.classdetail.ClassDetailViewModel;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;

public abstract class TutorDetailHostBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final AppCompatImageView imageHostAvatar;
    @NonNull
    public final AppCompatTextView textHostDesc;
    @NonNull
    public final AppCompatTextView textHostField;
    @NonNull
    public final AppCompatTextView textHostHistory;
    @NonNull
    public final AppCompatTextView textHostHistoryTitle;
    /**
     * This is an AppCompatImageView even though its name starts with text, so code using it must
     * treat it as an image view.
     */
    @NonNull
    public final AppCompatImageView textHostMasterIcon;
    @NonNull
    public final AppCompatTextView textHostName;
    @NonNull
    public final AppCompatTextView textHostTag;
    @NonNull
    public final AppCompatTextView textHostTitle;

    /**
     * Each of these fields starts null, and its getter returns it unchanged. Its value therefore
     * depends on the subclass setter storing what it receives.
     */
    protected String mClassTag;
    protected String mClassTitle;
    protected TutorDetailClickListener mClickHandler;
    /**
     * Held as a plain string. Nothing in this class loads it into imageHostAvatar.
     */
    protected String mHostAvatarUrl;
    protected String mHostDesc;
    protected String mHostField;
    protected String mHostHistory;
    protected String mHostName;
    protected ClassDetailViewModel mViewModel;

    protected TutorDetailHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideStart
        , AppCompatImageView imageHostAvatar
        , AppCompatTextView textHostDesc
        , AppCompatTextView textHostField
        , AppCompatTextView textHostHistory
        , AppCompatTextView textHostHistoryTitle
        , AppCompatImageView textHostMasterIcon
        , AppCompatTextView textHostName
        , AppCompatTextView textHostTag
        , AppCompatTextView textHostTitle
        ) {
        // The ten views are stored in the same order as the parameter list, so a caller passing
        // them positionally must keep that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideStart = guideStart;
        this.imageHostAvatar = imageHostAvatar;
        this.textHostDesc = textHostDesc;
        this.textHostField = textHostField;
        this.textHostHistory = textHostHistory;
        this.textHostHistoryTitle = textHostHistoryTitle;
        this.textHostMasterIcon = textHostMasterIcon;
        this.textHostName = textHostName;
        this.textHostTag = textHostTag;
        this.textHostTitle = textHostTitle;
    }
    /**
     * Like every setter in this class, this one is abstract, and the concrete binding decides what
     * assigning a value does to the views.
     */
    public abstract void setClassTag(@Nullable String ClassTag);
    @Nullable
    public String getClassTag() {
        return mClassTag;
    }
    public abstract void setClassTitle(@Nullable String ClassTitle);
    @Nullable
    public String getClassTitle() {
        return mClassTitle;
    }
    public abstract void setClickHandler(@Nullable TutorDetailClickListener ClickHandler);
    @Nullable
    public TutorDetailClickListener getClickHandler() {
        return mClickHandler;
    }
    public abstract void setHostAvatarUrl(@Nullable String HostAvatarUrl);
    @Nullable
    public String getHostAvatarUrl() {
        return mHostAvatarUrl;
    }
    public abstract void setHostDesc(@Nullable String HostDesc);
    @Nullable
    public String getHostDesc() {
        return mHostDesc;
    }
    public abstract void setHostField(@Nullable String HostField);
    @Nullable
    public String getHostField() {
        return mHostField;
    }
    public abstract void setHostHistory(@Nullable String HostHistory);
    @Nullable
    public String getHostHistory() {
        return mHostHistory;
    }
    public abstract void setHostName(@Nullable String HostName);
    @Nullable
    public String getHostName() {
        return mHostName;
    }
    public abstract void setViewModel(@Nullable ClassDetailViewModel ViewModel);
    @Nullable
    public ClassDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static TutorDetailHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent. With attachToRoot false, root only provides
        // layout parameters and the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TutorDetailHostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, the same as a null root and attachToRoot false, using the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TutorDetailHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TutorDetailHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_host, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static TutorDetailHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TutorDetailHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_host, null, false, component);
    }
    /**
     * Wraps a view already inflated from layout_tutor_detail_host instead of inflating a new one.
     */
    public static TutorDetailHostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TutorDetailHostBinding bind(@NonNull View view, @Nullable Object component) {
        return (TutorDetailHostBinding)bind(component, view, R.layout.layout_tutor_detail_host);
    }
}
