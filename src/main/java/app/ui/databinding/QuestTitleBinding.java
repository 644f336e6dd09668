/*
 * Gives typed access to the twelve views of R.layout.layout_quest_title: two Guidelines, a base
 * ConstraintLayout group, three image views and six text views. It declares no bindable variables,
 * so any text, image or visibility must be set on the fields directly. The static inflate
 * overloads build a fresh tree from the layout, and bind wraps one already inflated. Each passes
 * the layout id to ViewDataBinding, which chooses the concrete subclass, and the protected
 * constructor only stores the views it receives.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class QuestTitleBinding extends ViewDataBinding {
  /**
   * Guideline paired with guideInfoTitleStart; the subclass fills it with the view mapped from
   * R.id.guide_info_title_end.
   */
  @NonNull
  public final Guideline guideInfoTitleEnd;

  /**
   * Guideline 에서 Title 이 시작되는 왼쪽 가이드라인
   */
  @NonNull
  public final Guideline guideInfoTitleStart;

  /**
   * 퀘스트 메타 정보(인정여부) 를 보여줄 때 사용할 ImageView
   */
  @NonNull
  public final AppCompatImageView imgQuestTitleCertify;

  /**
   * 퀘스트 메타 정보(기간) 를 보여줄 때 사용할 ImageView
   */
  @NonNull
  public final AppCompatImageView imgQuestTitleDate;

  /**
   * 퀘스트 메타 정보(상금) 를 보여줄 때 사용할 ImageView
   */
  @NonNull
  public final AppCompatImageView imgQuestTitlePrize;

  /**
   * 베이스가 되는 그룹
   */
  @NonNull
  public final ConstraintLayout layoutBaseGroup;

  /**
   * 퀘스트의 간략한 설명
   */
  @NonNull
  public final AppCompatTextView textQuestSecretSimpleDescription;

  /**
   * 퀘스트의 제목
   */
  @NonNull
  public final AppCompatTextView textQuestTitle;

  /**
   * 퀘스트의 인정 여부를 보여줄 때 사용할 TextView
   */
  @NonNull
  public final AppCompatTextView textQuestTitleCertify;

  /**
   * 퀘스트 메타 정보(기간) 를 보여줄 때 사용할 TextView
   */
  @NonNull
  public final AppCompatTextView textQuestTitleDate;

  /**
   * 퀘스트의 상금을 보여줄 때 사용할 TextView
   */
  @NonNull
  public final AppCompatTextView textQuestTitlePrize;

  /**
   * Text view that the subclass fills with the view mapped from R.id.text_quest_title_tag.
   */
  @NonNull
  public final AppCompatTextView textQuestTitleTag;

  /**
   * Parameters are in alphabetical field order, which is why the subclass passes its mapped array
   * out of index order; swapping two views of the same type here would still compile but point
   * fields at the wrong views.
   */
  protected QuestTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideInfoTitleEnd, Guideline guideInfoTitleStart,
      AppCompatImageView imgQuestTitleCertify, AppCompatImageView imgQuestTitleDate,
      AppCompatImageView imgQuestTitlePrize, ConstraintLayout layoutBaseGroup,
      AppCompatTextView textQuestSecretSimpleDescription, AppCompatTextView textQuestTitle,
      AppCompatTextView textQuestTitleCertify, AppCompatTextView textQuestTitleDate,
      AppCompatTextView textQuestTitlePrize, AppCompatTextView textQuestTitleTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoTitleEnd = guideInfoTitleEnd;
    this.guideInfoTitleStart = guideInfoTitleStart;
    this.imgQuestTitleCertify = imgQuestTitleCertify;
    this.imgQuestTitleDate = imgQuestTitleDate;
    this.imgQuestTitlePrize = imgQuestTitlePrize;
    this.layoutBaseGroup = layoutBaseGroup;
    this.textQuestSecretSimpleDescription = textQuestSecretSimpleDescription;
    this.textQuestTitle = textQuestTitle;
    this.textQuestTitleCertify = textQuestTitleCertify;
    this.textQuestTitleDate = textQuestTitleDate;
    this.textQuestTitlePrize = textQuestTitlePrize;
    this.textQuestTitleTag = textQuestTitleTag;
  }

  @NonNull
  public static QuestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and is the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static QuestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_title, root, attachToRoot, component);
  }

  @NonNull
  public static QuestTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static QuestTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; with no parent, layout attributes on the root view are not resolved
    // against one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_title, null, false, component);
  }

  public static QuestTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a QuestTitleBinding subtype for this layout id.
    return (QuestTitleBinding)ViewDataBinding.bind(component, view, R.layout.layout_quest_title);
  }
}
