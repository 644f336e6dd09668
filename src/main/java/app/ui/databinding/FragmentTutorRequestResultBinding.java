/*
 * Gives typed, final references to six views of the fragment_tutor_request_result layout: the app
 * bar, a start guideline, a count text and a subtitle text, the recommendation list and a loading
 * bar. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_tutor_request_result. When no component is passed
 * they substitute DataBindingUtil.getDefaultComponent(). They cast the result to this type, so the
 * library must return a subclass such as FragmentTutorRequestResultBindingImpl.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class FragmentTutorRequestResultBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideStart;

  /**
   * Exposed as a plain View, so the app bar's own child views must be found from this root.
   */
  @NonNull
  public final View layoutAppBar;

  @NonNull
  public final RecyclerView recyclerTutorRecommend;

  @NonNull
  public final AppCompatTextView textTutorRequestCount;

  @NonNull
  public final AppCompatTextView textTutorRequestSubTitle;

  @NonNull
  public final ProgressBar viewLoading;

  /**
   * Stores each view in its same-named field; subclasses must keep this order, since swapping the
   * two AppCompatTextView arguments would compile and show the count in the subtitle's place.
   */
  protected FragmentTutorRequestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideStart, View layoutAppBar,
      RecyclerView recyclerTutorRecommend, AppCompatTextView textTutorRequestCount,
      AppCompatTextView textTutorRequestSubTitle, ProgressBar viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideStart = guideStart;
    this.layoutAppBar = layoutAppBar;
    this.recyclerTutorRecommend = recyclerTutorRecommend;
    this.textTutorRequestCount = textTutorRequestCount;
    this.textTutorRequestSubTitle = textTutorRequestSubTitle;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static FragmentTutorRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false only uses root for the layout parameters
    // of the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorRequestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorRequestResultBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTutorRequestResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutor_request_result, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorRequestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTutorRequestResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutor_request_result, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorRequestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTutorRequestResultBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tutor_request_result);
  }
}
