/*
 * Exposes the quest info tab's views, including three nested layout bindings and four included
 * sections held as plain views, and creates or attaches this binding from the
 * fragment_quest_tab_info layout. The inflate and bind methods pass the layout id to the data
 * binding library, which returns a concrete subclass. The constructor stores each reference once
 * and links the nested bindings to this one.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class QuestTabInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageMasterPick;

  /**
   * Typed as a plain View, so only the view is available and the constructor does not register it
   * as a contained binding.
   */
  @NonNull
  public final View includeQuestCertificationPhoto;

  /**
   * Nested binding, registered below with setContainedBinding, as are the host and review
   * bindings.
   */
  @NonNull
  public final QuestBaseInfoBinding includeQuestTabInfoBaseInfo;

  @NonNull
  public final View includeQuestTabInfoBestShot;

  @NonNull
  public final LayoutQuestHostBinding includeQuestTabInfoHost;

  @NonNull
  public final View includeQuestTabInfoOther;

  @NonNull
  public final LayoutQuestReviewBinding includeQuestTabInfoReview;

  @NonNull
  public final View includeQuestTabInfoRule;

  protected QuestTabInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageMasterPick, View includeQuestCertificationPhoto,
      QuestBaseInfoBinding includeQuestTabInfoBaseInfo, View includeQuestTabInfoBestShot,
      LayoutQuestHostBinding includeQuestTabInfoHost, View includeQuestTabInfoOther,
      LayoutQuestReviewBinding includeQuestTabInfoReview, View includeQuestTabInfoRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMasterPick = imageMasterPick;
    this.includeQuestCertificationPhoto = includeQuestCertificationPhoto;
    this.includeQuestTabInfoBaseInfo = includeQuestTabInfoBaseInfo;
    // Each contained binding is registered right after its field is set, since the call takes the
    // field's value.
    setContainedBinding(this.includeQuestTabInfoBaseInfo);
    this.includeQuestTabInfoBestShot = includeQuestTabInfoBestShot;
    this.includeQuestTabInfoHost = includeQuestTabInfoHost;
    setContainedBinding(this.includeQuestTabInfoHost);
    this.includeQuestTabInfoOther = includeQuestTabInfoOther;
    this.includeQuestTabInfoReview = includeQuestTabInfoReview;
    setContainedBinding(this.includeQuestTabInfoReview);
    this.includeQuestTabInfoRule = includeQuestTabInfoRule;
  }

  @NonNull
  public static QuestTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuestTabInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_info, root, attachToRoot, component);
  }

  @NonNull
  public static QuestTabInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestTabInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to its
    // container.
    return (QuestTabInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_info, null, false, component);
  }

  public static QuestTabInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestTabInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_quest_tab_info; the layout id tells the library which
    // subclass to build.
    return (QuestTabInfoBinding)bind(component, view, R.layout.fragment_quest_tab_info);
  }
}
