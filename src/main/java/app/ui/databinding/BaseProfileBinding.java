/*
 * Binds the layout_post_qna_poll_profile layout: it exposes the real-name checkbox, the profile
 * container, the avatar image and two text views as final view references, plus one bindable
 * BoardAuthorViewModel whose setter subclasses implement. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. When no component is given, it
 * fills in DataBindingUtil.getDefaultComponent(). It then casts the result, so the layout must
 * generate a subclass of this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.edit.BoardAuthorViewModel;

import com.peldenix.talvaren.R;

public abstract class BaseProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkboxRealName;

    @NonNull
    public final ConstraintLayout clProfile;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView44;

    /**
     * Written only by a subclass's setProfileViewModel; it stays null until a model is set, and
     * getProfileViewModel returns it as is.
     */
    @Bindable
    protected BoardAuthorViewModel mProfileViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register;
     * the view arguments come from the subclass's mapped bindings array.
     */
    protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkboxRealName, ConstraintLayout clProfile, ImageView ivAvatar, TextView textView43, TextView textView44) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkboxRealName = checkboxRealName;
        this.clProfile = clProfile;
        this.ivAvatar = ivAvatar;
        this.textView43 = textView43;
        this.textView44 = textView44;
    }

    public abstract void setProfileViewModel(@Nullable BoardAuthorViewModel profileViewModel);

    @Nullable
    public BoardAuthorViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    @NonNull
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot behave as in LayoutInflater: root supplies layout parameters, and
        // attachToRoot adds the inflated view to it.
        return (BaseProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_qna_poll_profile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BaseProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_qna_poll_profile, null, false, component);
    }

    public static BaseProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, so the view must
        // come from this same layout.
        return (BaseProfileBinding) bind(component, view, R.layout.layout_post_qna_poll_profile);
    }
}
