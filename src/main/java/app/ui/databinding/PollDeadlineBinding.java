/*
 * Holds typed references to the eight views of the layout_qna_poll_deadline layout, together with
 * the deadline view model bound to them, and offers static factories that inflate that layout or
 * bind an existing view. The non-deprecated inflate and bind methods fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. What setting the view model does to the views is left
 * to subclasses, since setDeadlineViewModel is abstract. The view fields are final and set once in
 * the constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.edit.BaseDeadlineViewModel;
import com.peldenix.talvaren.R;

public abstract class PollDeadlineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkboxSetDeadline;

  @NonNull
  public final ImageView ivDeadline;

  @NonNull
  public final ImageView ivDeadlineTimeSpinner;

  @NonNull
  public final FrameLayout layoutDeadlineSpinner;

  @NonNull
  public final ConstraintLayout layoutDeadlineTime;

  @NonNull
  public final FrameLayout layoutDivider;

  @NonNull
  public final Spinner spinnerDeadline;

  @NonNull
  public final TextView tvDeadline;

  /**
   * Last view model handed to the binding; it is null until one is set, and getDeadlineViewModel
   * returns it unchanged.
   */
  protected BaseDeadlineViewModel mDeadlineViewModel;

  protected PollDeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkboxSetDeadline, ImageView ivDeadline, ImageView ivDeadlineTimeSpinner,
      FrameLayout layoutDeadlineSpinner, ConstraintLayout layoutDeadlineTime,
      FrameLayout layoutDivider, Spinner spinnerDeadline, TextView tvDeadline) {
    // _localFieldCount is the number of observable slots a subclass may register for change
    // callbacks; this constructor itself only records the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSetDeadline = checkboxSetDeadline;
    this.ivDeadline = ivDeadline;
    this.ivDeadlineTimeSpinner = ivDeadlineTimeSpinner;
    this.layoutDeadlineSpinner = layoutDeadlineSpinner;
    this.layoutDeadlineTime = layoutDeadlineTime;
    this.layoutDivider = layoutDivider;
    this.spinnerDeadline = spinnerDeadline;
    this.tvDeadline = tvDeadline;
  }

  /**
   * Accepts null; how the views react to the new model is up to the implementing subclass.
   */
  public abstract void setDeadlineViewModel(@Nullable BaseDeadlineViewModel deadlineViewModel);

  @Nullable
  public BaseDeadlineViewModel getDeadlineViewModel() {
    return mDeadlineViewModel;
  }

  @NonNull
  public static PollDeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PollDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PollDeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PollDeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PollDeadlineBinding>inflateInternal(inflater, R.layout.layout_qna_poll_deadline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PollDeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and gets no
    // layout parameters from a container.
    return ViewDataBinding.<PollDeadlineBinding>inflateInternal(inflater, R.layout.layout_qna_poll_deadline, null, false, component);
  }

  @Deprecated
  public static PollDeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result; the view passed in must be the root of
    // layout_qna_poll_deadline.
    return (PollDeadlineBinding)bind(component, view, R.layout.layout_qna_poll_deadline);
  }
}
