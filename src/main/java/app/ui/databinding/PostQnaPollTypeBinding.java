/*
 * Declares the binding for the Q&A post attachment-type layout. It holds five view references,
 * which are four button rows and their constraint-layout container, plus a bindable Q&A post view
 * model. Every inflate and bind factory ends in the library's inflateInternal or bind with
 * layout_post_qna_poll_type. Callers then pass the model through the abstract setter that a
 * concrete subclass implements.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

import app.poll.edit.QnaPostViewModel;

/**
 * Abstract so that a subclass supplies setQnaPollViewModel. The view fields are final and assigned
 * once in the constructor, so they stay fixed for the life of the binding.
 */
public abstract class PostQnaPollTypeBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonMatchPoll;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonPhoto;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonSurveyPoll;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout buttonText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAttachmentType;
    /**
     * Starts as null and holds whatever was last handed to setQnaPollViewModel;
     * getQnaPollViewModel returns it unchanged.
     */
    @androidx.databinding.Bindable
    protected QnaPostViewModel mQnaPollViewModel;
    protected PostQnaPollTypeBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout buttonMatchPoll
            , android.widget.LinearLayout buttonPhoto
            , android.widget.LinearLayout buttonSurveyPoll
            , android.widget.LinearLayout buttonText
            , androidx.constraintlayout.widget.ConstraintLayout clAttachmentType
    ) {
        // _localFieldCount goes to the base class, which sizes its observed-field tracking from
        // it. The views arrive already found in the inflated root.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMatchPoll = buttonMatchPoll;
        this.buttonPhoto = buttonPhoto;
        this.buttonSurveyPoll = buttonSurveyPoll;
        this.buttonText = buttonText;
        this.clAttachmentType = clAttachmentType;
    }

    @androidx.annotation.NonNull
    public static PostQnaPollTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Produces a detached instance with the default component, the same as inflating with a
        // null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PostQnaPollTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through to the four-argument overload unchanged, adding
        // only the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PostQnaPollTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return (PostQnaPollTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_qna_poll_type, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PostQnaPollTypeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return (PostQnaPollTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_qna_poll_type, null, false, bindingComponent);
    }

    @Deprecated
    public static PostQnaPollTypeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // Wraps an already inflated view instead of inflating one, so view must be the root of a
        // layout_post_qna_poll_type hierarchy for the cast to hold.
        return (PostQnaPollTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_post_qna_poll_type);
    }

    public static PostQnaPollTypeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null model is accepted. The subclass stores it in mQnaPollViewModel for the getter below.
     */
    public abstract void setQnaPollViewModel(@androidx.annotation.Nullable QnaPostViewModel QnaPollViewModel);

    @androidx.annotation.Nullable
    public QnaPostViewModel getQnaPollViewModel() {
        return this.mQnaPollViewModel;
    }
}
