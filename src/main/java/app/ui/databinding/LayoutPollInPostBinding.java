/*
 * Abstract binding for the layout_qna_survey_poll_in_post layout. It holds non-null references to
 * the poll title and option edit texts, their containers and text views, plus a
 * PollCreateViewModel that a subclass stores through setViewModel. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * resource and casts the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

import app.poll.edit.PollCreateViewModel;

public abstract class LayoutPollInPostBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText edittextPollContent1;

    @NonNull
    public final AppCompatEditText edittextPollContent2;

    @NonNull
    public final AppCompatEditText edittextPollTitle;

    @NonNull
    public final ImageView ivAddIcon;

    @NonNull
    public final ConstraintLayout layoutAddPollContent;

    @NonNull
    public final LinearLayout layoutPollAdditionalContents;

    @NonNull
    public final FrameLayout layoutPollContent1;

    @NonNull
    public final FrameLayout layoutPollContent2;

    @NonNull
    public final FrameLayout layoutTitle;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Read back by getViewModel. It stays null until the subclass's setViewModel assigns it.
     */
    protected PollCreateViewModel mViewModel;

    /**
     * Only stores the given views. _localFieldCount goes to ViewDataBinding as the number of
     * observable fields the subclass tracks.
     */
    protected LayoutPollInPostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText edittextPollContent1, AppCompatEditText edittextPollContent2, AppCompatEditText edittextPollTitle, ImageView ivAddIcon, ConstraintLayout layoutAddPollContent, LinearLayout layoutPollAdditionalContents, FrameLayout layoutPollContent1, FrameLayout layoutPollContent2, FrameLayout layoutTitle, TextView tv01, TextView tv02, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittextPollContent1 = edittextPollContent1;
        this.edittextPollContent2 = edittextPollContent2;
        this.edittextPollTitle = edittextPollTitle;
        this.ivAddIcon = ivAddIcon;
        this.layoutAddPollContent = layoutAddPollContent;
        this.layoutPollAdditionalContents = layoutPollAdditionalContents;
        this.layoutPollContent1 = layoutPollContent1;
        this.layoutPollContent2 = layoutPollContent2;
        this.layoutTitle = layoutTitle;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Abstract, so how a new view model reaches the views is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable PollCreateViewModel viewModel);

    @Nullable
    public PollCreateViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPollInPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutPollInPostBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPollInPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is not of this
        // type.
        return (LayoutPollInPostBinding) ViewDataBinding.bind(component, view, R.layout.layout_qna_survey_poll_in_post);
    }

    @Deprecated
    @NonNull
    public static LayoutPollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (LayoutPollInPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_qna_survey_poll_in_post, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // gets no parent layout parameters.
        return (LayoutPollInPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_qna_survey_poll_in_post, null, false, component);
    }
}
