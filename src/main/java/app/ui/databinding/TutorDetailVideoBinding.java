/*
 * Declares the binding for the tutor detail video layout. It holds ten view references, a bindable
 * click listener and a bindable sample-video model. The static inflate and bind factories all
 * resolve to ViewDataBinding.inflateInternal or bind with layout_tutor_detail_video, using the
 * default binding component unless one is given. The two setters are abstract;
 * TutorDetailVideoBindingImpl stores each value in mClickHandler or mSampleVideo and schedules a
 * rebind, and the getters read those fields back. A caller therefore inflates, then sets the model
 * and handler, and the next rebind applies them to the views.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;

import app.tutor.classdetail.VideoCardModel;

/**
 * Subclassed by TutorDetailVideoBindingImpl, which decides from mSampleVideo which of these views
 * are shown and what the thumbnail loads.
 */
public abstract class TutorDetailVideoBinding extends androidx.databinding.ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guideStart;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLock;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageOverloadBorder;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSampleVideoDim;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageSampleVideoThumbnail;
    /**
     * Looked up by id only; no binding expression in TutorDetailVideoBindingImpl touches it, so
     * its adapter must be attached by whoever owns the binding.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler15se;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView text15secVideoTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textSampleVideoTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textVideoSubTitle;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView textVideoTitle;
    /**
     * Read at click time, not during a rebind, so replacing it takes effect on the next tap even
     * before bindings run.
     */
    @androidx.databinding.Bindable
    protected TutorDetailClickListener mClickHandler;
    /**
     * Source for lock and dim visibility, thumbnail URL and card visibility; while null, the
     * sample card and its title are hidden.
     */
    @androidx.databinding.Bindable
    protected VideoCardModel mSampleVideo;
    /**
     * The view arguments must come in this exact order, because the subclass fills them by casting
     * fixed slots of its bindings array.
     */
    protected TutorDetailVideoBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline guideStart
            , androidx.appcompat.widget.AppCompatImageView imageLock
            , androidx.appcompat.widget.AppCompatImageView imageOverloadBorder
            , androidx.appcompat.widget.AppCompatImageView imageSampleVideoDim
            , androidx.appcompat.widget.AppCompatImageView imageSampleVideoThumbnail
            , androidx.recyclerview.widget.RecyclerView recycler15se
            , androidx.appcompat.widget.AppCompatTextView text15secVideoTitle
            , androidx.appcompat.widget.AppCompatTextView textSampleVideoTitle
            , androidx.appcompat.widget.AppCompatTextView textVideoSubTitle
            , androidx.appcompat.widget.AppCompatTextView textVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideStart = guideStart;
        this.imageLock = imageLock;
        this.imageOverloadBorder = imageOverloadBorder;
        this.imageSampleVideoDim = imageSampleVideoDim;
        this.imageSampleVideoThumbnail = imageSampleVideoThumbnail;
        this.recycler15se = recycler15se;
        this.text15secVideoTitle = text15secVideoTitle;
        this.textSampleVideoTitle = textSampleVideoTitle;
        this.textVideoSubTitle = textVideoSubTitle;
        this.textVideoTitle = textVideoTitle;
    }

    @androidx.annotation.NonNull
    public static TutorDetailVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Returns a binding whose root is not attached to any parent, built with the default
        // component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TutorDetailVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates, so root and attachToRoot behave as they do for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TutorDetailVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return (TutorDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_video, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TutorDetailVideoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        return (TutorDetailVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_video, null, false, bindingComponent);
    }

    @Deprecated
    public static TutorDetailVideoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable java.lang.Object bindingComponent) {
        // The cast holds only when view is the root of an inflated layout_tutor_detail_video.
        return (TutorDetailVideoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_tutor_detail_video);
    }

    public static TutorDetailVideoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Null is allowed; clicks are then ignored, because the click callback requires a non-null
     * handler.
     */
    public abstract void setClickHandler(@androidx.annotation.Nullable com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener ClickHandler);

    @androidx.annotation.Nullable
    public TutorDetailClickListener getClickHandler() {
        return this.mClickHandler;
    }

    /**
     * Null is allowed and hides the sample card, since a null model yields a null video URL.
     */
    public abstract void setSampleVideo(@androidx.annotation.Nullable VideoCardModel SampleVideo);

    @androidx.annotation.Nullable
    public VideoCardModel getSampleVideo() {
        return this.mSampleVideo;
    }
}
