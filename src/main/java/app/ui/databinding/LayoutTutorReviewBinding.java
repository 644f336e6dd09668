/*
 * Typed view handle for a tutor review section: header texts for the title, average score and
 * count, a create button, a list button, a RecyclerView of reviews, two containers for the empty
 * and non-empty states, and two guidelines. FragmentTutorDetailBinding holds one of these as
 * includeTutorReview. Three bindable values (average score text, count text and an empty flag)
 * live in protected fields that an implementing subclass fills through the abstract setters; the
 * getters only return those fields. The static factories inflate or bind the layout_tutor_review
 * layout through the data-binding library.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutTutorReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCreateReview;

  @NonNull
  public final AppCompatTextView buttonTutorReviewList;

  @NonNull
  public final Guideline guideInfoContentsEnd;

  @NonNull
  public final Guideline guideInfoTitle;

  @NonNull
  public final ConstraintLayout layoutEmptyReview;

  @NonNull
  public final ConstraintLayout layoutReview;

  @NonNull
  public final RecyclerView recyclerTutorReview;

  @NonNull
  public final TextView textEmptyReview;

  @NonNull
  public final TextView textTutorReviewAvg;

  @NonNull
  public final TextView textTutorReviewCount;

  @NonNull
  public final TextView textTutorReviewTitle;

  /**
   * Score and count are held as ready-made strings; isEmpty is a boxed Boolean, so null is
   * possible as well as true and false.
   */
  @Bindable
  protected String mAvgScore;

  @Bindable
  protected String mCount;

  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Only stores the views; the subclass resolves them and decides which ones keep binding tags.
   */
  protected LayoutTutorReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCreateReview, AppCompatTextView buttonTutorReviewList,
      Guideline guideInfoContentsEnd, Guideline guideInfoTitle,
      ConstraintLayout layoutEmptyReview, ConstraintLayout layoutReview,
      RecyclerView recyclerTutorReview, TextView textEmptyReview, TextView textTutorReviewAvg,
      TextView textTutorReviewCount, TextView textTutorReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateReview = buttonCreateReview;
    this.buttonTutorReviewList = buttonTutorReviewList;
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.layoutEmptyReview = layoutEmptyReview;
    this.layoutReview = layoutReview;
    this.recyclerTutorReview = recyclerTutorReview;
    this.textEmptyReview = textEmptyReview;
    this.textTutorReviewAvg = textTutorReviewAvg;
    this.textTutorReviewCount = textTutorReviewCount;
    this.textTutorReviewTitle = textTutorReviewTitle;
  }

  public abstract void setAvgScore(@Nullable String avgScore);

  @Nullable
  public String getAvgScore() {
    return mAvgScore;
  }

  public abstract void setCount(@Nullable String count);

  @Nullable
  public String getCount() {
    return mCount;
  }

  /**
   * Takes a Boolean so the layout variable can be left null; the implementation decides how null
   * is shown.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root
   * immediately.
   */
  @NonNull
  public static LayoutTutorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTutorReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass the layout_tutor_review id straight to the library inflater;
   * the two-argument form inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutTutorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorReviewBinding>inflateInternal(inflater, com.peldenix.talvaren.R.layout.layout_tutor_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTutorReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTutorReviewBinding>inflateInternal(inflater, com.peldenix.talvaren.R.layout.layout_tutor_review, null, false, component);
  }

  /**
   * For a view already inflated from layout_tutor_review; the overload below casts the library's
   * generic binding to this type.
   */
  public static LayoutTutorReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTutorReviewBinding)bind(component, view, com.peldenix.talvaren.R.layout.layout_tutor_review);
  }
}
