/*
 * Declares typed, non-null references to the ten views of the tutor item layout, plus static
 * factories that create or attach a binding for R.layout.item_tutor_home_best. The inflate and
 * bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * component overloads. Those overloads call ViewDataBinding and cast the result to this type. A
 * concrete binding supplies the views through the protected constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class ItemTutorModuleBBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageProfileAvatar;

  @NonNull
  public final AppCompatImageView imageProfileBack;

  @NonNull
  public final AppCompatImageView imageProfileVideo;

  @NonNull
  public final AppCompatRatingBar ratingbarTutor;

  @NonNull
  public final AppCompatTextView textTutorName;

  @NonNull
  public final AppCompatTextView textTutorNumber;

  @NonNull
  public final AppCompatTextView textTutorScore;

  @NonNull
  public final AppCompatTextView textTutorScoreSub;

  @NonNull
  public final AppCompatTextView textTutorSubject;

  @NonNull
  public final AppCompatTextView textTutorTag;

  /**
   * The views arrive already cast and are only stored. _localFieldCount tells ViewDataBinding how
   * many observable slots to keep.
   */
  protected ItemTutorModuleBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageProfileAvatar, AppCompatImageView imageProfileBack,
      AppCompatImageView imageProfileVideo, AppCompatRatingBar ratingbarTutor,
      AppCompatTextView textTutorName, AppCompatTextView textTutorNumber,
      AppCompatTextView textTutorScore, AppCompatTextView textTutorScoreSub,
      AppCompatTextView textTutorSubject, AppCompatTextView textTutorTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProfileAvatar = imageProfileAvatar;
    this.imageProfileBack = imageProfileBack;
    this.imageProfileVideo = imageProfileVideo;
    this.ratingbarTutor = ratingbarTutor;
    this.textTutorName = textTutorName;
    this.textTutorNumber = textTutorNumber;
    this.textTutorScore = textTutorScore;
    this.textTutorScoreSub = textTutorScoreSub;
    this.textTutorSubject = textTutorSubject;
    this.textTutorTag = textTutorTag;
  }

  @NonNull
  public static ItemTutorModuleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorModuleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the data binding mapper returning a binding of this type for
    // item_tutor_home_best. With attachToRoot true, the inflated view is added to root.
    return (ItemTutorModuleBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutor_home_best, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorModuleBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorModuleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view stays detached and gets no
    // layout params from a parent.
    return (ItemTutorModuleBBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutor_home_best, null, false, component);
  }

  @NonNull
  public static ItemTutorModuleBBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorModuleBBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for the view against this layout id.
    return (ItemTutorModuleBBinding) ViewDataBinding.bind(component, view, R.layout.item_tutor_home_best);
  }
}
