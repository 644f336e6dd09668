/*
 * Declares the view handles and five bound variables for the tutor detail curriculum section:
 * curriculum text, a curriculum image URL, introduction, style and a click handler. Each variable
 * has an abstract setter that a subclass implements and a getter that returns the matching
 * protected field, which stays null until assigned. The static inflate and bind methods tie this
 * class to the layout_tutor_detail_curriculum layout; overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the deprecated ones.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;

public abstract class TutorCurriculumBinding extends ViewDataBinding {
  /**
   * Guideline views only position other views inside the ConstraintLayout and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatImageView imageOverloadBorder;

  @NonNull
  public final AppCompatImageView imageTutorCurriculum;

  /**
   * Holds the introduction list view; this class only exposes it and assigns nothing to it.
   */
  @NonNull
  public final RecyclerView recyclerIntroduce;

  @NonNull
  public final AppCompatTextView textTutorCurriculum;

  @NonNull
  public final AppCompatTextView textTutorCurriculumTitle;

  @NonNull
  public final AppCompatTextView textTutorIntroduce;

  @NonNull
  public final AppCompatTextView textTutorIntroduceTitle;

  @NonNull
  public final AppCompatTextView textTutorStyle;

  @NonNull
  public final AppCompatTextView textTutorStyleTitle;

  /**
   * Backing fields for the bound variables, protected so a subclass can assign them; each is null
   * until assigned.
   */
  protected String mClassCurriculum;

  protected String mClassCurriculumImageUrl;

  protected String mClassIntroduction;

  protected String mClassStyle;

  /**
   * Click listener variable; getClickHandler returns it as stored, or null until one is assigned.
   */
  protected TutorDetailClickListener mClickHandler;

  protected TutorCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideEnd, Guideline guideStart, AppCompatImageView imageOverloadBorder,
      AppCompatImageView imageTutorCurriculum, RecyclerView recyclerIntroduce,
      AppCompatTextView textTutorCurriculum, AppCompatTextView textTutorCurriculumTitle,
      AppCompatTextView textTutorIntroduce, AppCompatTextView textTutorIntroduceTitle,
      AppCompatTextView textTutorStyle, AppCompatTextView textTutorStyleTitle) {
    // The view arguments are stored as they come, matched by parameter position, so a subclass
    // must pass them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.imageOverloadBorder = imageOverloadBorder;
    this.imageTutorCurriculum = imageTutorCurriculum;
    this.recyclerIntroduce = recyclerIntroduce;
    this.textTutorCurriculum = textTutorCurriculum;
    this.textTutorCurriculumTitle = textTutorCurriculumTitle;
    this.textTutorIntroduce = textTutorIntroduce;
    this.textTutorIntroduceTitle = textTutorIntroduceTitle;
    this.textTutorStyle = textTutorStyle;
    this.textTutorStyleTitle = textTutorStyleTitle;
  }

  /**
   * Abstract, so the concrete binding decides how new curriculum text reaches the views.
   */
  public abstract void setClassCurriculum(@Nullable String classCurriculum);

  @Nullable
  public String getClassCurriculum() {
    return mClassCurriculum;
  }

  /**
   * Takes the image URL as a plain string; the annotation allows null.
   */
  public abstract void setClassCurriculumImageUrl(@Nullable String classCurriculumImageUrl);

  @Nullable
  public String getClassCurriculumImageUrl() {
    return mClassCurriculumImageUrl;
  }

  public abstract void setClassIntroduction(@Nullable String classIntroduction);

  @Nullable
  public String getClassIntroduction() {
    return mClassIntroduction;
  }

  public abstract void setClassStyle(@Nullable String classStyle);

  @Nullable
  public String getClassStyle() {
    return mClassStyle;
  }

  public abstract void setClickHandler(@Nullable TutorDetailClickListener clickHandler);

  @Nullable
  public TutorDetailClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Inflates with the given parent and attach flag, adding DataBindingUtil's default component.
   */
  @NonNull
  public static TutorCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false, so the returned root is not attached anywhere and the caller
   * must add it.
   */
  @NonNull
  public static TutorCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_curriculum, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TutorCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_curriculum, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static TutorCurriculumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorCurriculumBinding bind(@NonNull View view, @Nullable Object component) {
    return (TutorCurriculumBinding)bind(component, view, R.layout.layout_tutor_detail_curriculum);
  }
}
