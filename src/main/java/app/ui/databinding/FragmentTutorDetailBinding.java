/*
 * Declares the typed view handle for the tutor detail fragment layout: a participation button,
 * seven included sub-layout bindings, app bar and keyboard views, a scroll container and a loading
 * bar, plus three bindable variables (a click listener and two view models). Instances come from
 * the static inflate and bind factories, and every one of them passes the fragment_tutor_detail
 * layout id to the data-binding library. The setters are abstract, so a subclass decides how a new
 * value is stored and applied. The getters only return the protected fields, so they return null
 * until a setter has filled them.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.tutor.classdetail.ClassDetailViewModel;
import app.tutor.classdetail.ReviewViewModel;

import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;

public abstract class FragmentTutorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonParticipation;

  @NonNull
  public final TutorCurriculumBinding includeTutorCurriculum;

  @NonNull
  public final TutorDetailHelpBinding includeTutorHelp;

  @NonNull
  public final TutorDetailHostBinding includeTutorHost;

  @NonNull
  public final LayoutTutorInfoBinding includeTutorInfo;

  @NonNull
  public final LayoutTutorReviewBinding includeTutorReview;

  @NonNull
  public final LayoutTutorTopBinding includeTutorTop;

  @NonNull
  public final TutorDetailVideoBinding includeTutorVideo;

  @NonNull
  public final View layoutAppBar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final View layoutKeyboard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar viewLoading;

  /**
   * The bindable variables are protected so the implementing subclass can assign them inside its
   * setters; each getter below just returns one of them.
   */
  @Bindable
  protected TutorDetailClickListener mClickHandler;

  @Bindable
  protected ClassDetailViewModel mDetailViewModel;

  @Bindable
  protected ReviewViewModel mReviewViewModel;

  /**
   * Receives views that the subclass has already looked up and stores them one by one;
   * _localFieldCount goes to the base class, which uses it to size its tracking of observed
   * fields.
   */
  protected FragmentTutorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonParticipation, TutorCurriculumBinding includeTutorCurriculum,
      TutorDetailHelpBinding includeTutorHelp, TutorDetailHostBinding includeTutorHost,
      LayoutTutorInfoBinding includeTutorInfo, LayoutTutorReviewBinding includeTutorReview,
      LayoutTutorTopBinding includeTutorTop, TutorDetailVideoBinding includeTutorVideo,
      View layoutAppBar, LinearLayout layoutContainer, View layoutKeyboard,
      NestedScrollView scrollView, ProgressBar viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParticipation = buttonParticipation;
    this.includeTutorCurriculum = includeTutorCurriculum;
    // Each included binding is registered as contained right after it is assigned, so the library
    // treats that sub-layout's bindings as part of this parent when it rebinds.
    setContainedBinding(this.includeTutorCurriculum);
    this.includeTutorHelp = includeTutorHelp;
    setContainedBinding(this.includeTutorHelp);
    this.includeTutorHost = includeTutorHost;
    setContainedBinding(this.includeTutorHost);
    this.includeTutorInfo = includeTutorInfo;
    setContainedBinding(this.includeTutorInfo);
    this.includeTutorReview = includeTutorReview;
    setContainedBinding(this.includeTutorReview);
    this.includeTutorTop = includeTutorTop;
    setContainedBinding(this.includeTutorTop);
    this.includeTutorVideo = includeTutorVideo;
    setContainedBinding(this.includeTutorVideo);
    this.layoutAppBar = layoutAppBar;
    this.layoutContainer = layoutContainer;
    this.layoutKeyboard = layoutKeyboard;
    this.scrollView = scrollView;
    this.viewLoading = viewLoading;
  }

  /**
   * Abstract: the concrete binding decides how the listener is stored and when the layout is
   * rebound.
   */
  public abstract void setClickHandler(@Nullable TutorDetailClickListener clickHandler);

  @Nullable
  public TutorDetailClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setDetailViewModel(@Nullable ClassDetailViewModel detailViewModel);

  @Nullable
  public ClassDetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  public abstract void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel);

  @Nullable
  public ReviewViewModel getReviewViewModel() {
    return mReviewViewModel;
  }

  /**
   * Convenience overload that uses the app-wide default binding component; with attachToRoot true
   * the inflated view is added to root at once, otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentTutorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout params from a container
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentTutorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, which pass the fragment_tutor_detail
   * layout id to the library's internal inflater.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorDetailBinding>inflateInternal(inflater, com.peldenix.talvaren.R.layout.fragment_tutor_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTutorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorDetailBinding>inflateInternal(inflater, com.peldenix.talvaren.R.layout.fragment_tutor_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_tutor_detail, using the default
   * component; the overload below casts the library's generic result to this type.
   */
  public static FragmentTutorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorDetailBinding)bind(component, view, com.peldenix.talvaren.R.layout.fragment_tutor_detail);
  }
}
