/*
 * Exposes the views of the activity_post_qna_with_poll layout as final fields and carries two
 * layout variables, profileViewModel and qnaPollViewModel. Instances come from the static bind and
 * inflate overloads, all of which end in ViewDataBinding with either the default binding component
 * or a supplied one. The two variable setters are abstract, so storing the view models and
 * updating the views is done in a subclass, while the getters only read the protected fields.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.edit.BoardAuthorViewModel;
import app.poll.edit.QnaPostViewModel;

import com.peldenix.talvaren.R;

public abstract class PostQnaWithPollBinding extends ViewDataBinding {

    /**
     * Null until it is assigned, and getProfileViewModel returns it unchanged.
     */
    protected BoardAuthorViewModel profileViewModel;
    protected QnaPostViewModel qnaPollViewModel;
    @NonNull
    public final ImageView buttonFeedHashtag;
    @NonNull
    public final TextView buttonFeedUpload;
    @NonNull
    public final ImageButton buttonPollContentDelete;
    @NonNull
    public final ConstraintLayout clAppBar;
    @NonNull
    public final ConstraintLayout constraintLayout6;
    /**
     * Declared as a plain View, so callers get only View methods on the app bar unless they cast.
     */
    @NonNull
    public final View layoutAppBar;
    @NonNull
    public final LinearLayout layoutBody;
    @NonNull
    public final LinearLayout layoutContents;
    @NonNull
    public final FrameLayout layoutDivider;
    @NonNull
    public final ConstraintLayout layoutFeedHashtag;
    @NonNull
    public final ConstraintLayout layoutFeedMenuAttachment;
    @NonNull
    public final RelativeLayout layoutPollContent;
    @NonNull
    public final FrameLayout layoutPollContentBody;
    @NonNull
    public final ScrollView scrollViewContents;
    @NonNull
    public final TextView textFeedHashtag;
    @NonNull
    public final TextView tv03;
    @NonNull
    public final ProgressBar viewLoading;

    /**
     * Views are stored in parameter order. Several parameters share a type, so a caller that swaps
     * two of them still compiles but attaches the wrong view to a field.
     */
    protected PostQnaWithPollBinding(Object bindingComponent, View root, int localFieldCount, ImageView buttonFeedHashtag, TextView buttonFeedUpload, ImageButton buttonPollContentDelete, ConstraintLayout clAppBar, ConstraintLayout constraintLayout6, View layoutAppBar, LinearLayout layoutBody, LinearLayout layoutContents, FrameLayout layoutDivider, ConstraintLayout layoutFeedHashtag, ConstraintLayout layoutFeedMenuAttachment, RelativeLayout layoutPollContent, FrameLayout layoutPollContentBody, ScrollView scrollViewContents, TextView textFeedHashtag, TextView tv03, ProgressBar viewLoading) {
        super(bindingComponent, root, localFieldCount);
        this.buttonFeedHashtag = buttonFeedHashtag;
        this.buttonFeedUpload = buttonFeedUpload;
        this.buttonPollContentDelete = buttonPollContentDelete;
        this.clAppBar = clAppBar;
        this.constraintLayout6 = constraintLayout6;
        this.layoutAppBar = layoutAppBar;
        this.layoutBody = layoutBody;
        this.layoutContents = layoutContents;
        this.layoutDivider = layoutDivider;
        this.layoutFeedHashtag = layoutFeedHashtag;
        this.layoutFeedMenuAttachment = layoutFeedMenuAttachment;
        this.layoutPollContent = layoutPollContent;
        this.layoutPollContentBody = layoutPollContentBody;
        this.scrollViewContents = scrollViewContents;
        this.textFeedHashtag = textFeedHashtag;
        this.tv03 = tv03;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static PostQnaWithPollBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostQnaWithPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BoardAuthorViewModel getProfileViewModel() {
        return this.profileViewModel;
    }

    @Nullable
    public QnaPostViewModel getQnaPollViewModel() {
        return this.qnaPollViewModel;
    }

    @NonNull
    @Deprecated
    public static PostQnaWithPollBinding bind(@NonNull View root, @Nullable Object component) {
        return (PostQnaWithPollBinding)ViewDataBinding.bind(component, root, R.layout.activity_post_qna_with_poll);
    }

    @NonNull
    @Deprecated
    public static PostQnaWithPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PostQnaWithPollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_qna_with_poll, parent, attachToParent, component);
    }

    @NonNull
    public static PostQnaWithPollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostQnaWithPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no layout parameters from a container and is not added to
        // any view.
        return (PostQnaWithPollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_qna_with_poll, null, false, component);
    }

    /**
     * Abstract, so how a new value reaches the views is decided by the subclass.
     */
    public abstract void setProfileViewModel(@Nullable BoardAuthorViewModel profileViewModel);

    public abstract void setQnaPollViewModel(@Nullable QnaPostViewModel qnaPollViewModel);
}
