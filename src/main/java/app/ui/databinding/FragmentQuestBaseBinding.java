/*
 * Holds typed references to every view and nested binding of the fragment_quest_base layout, and
 * exposes the nullable QuestInfo LiveData variable that a subclass must store. Callers get an
 * instance in one of two ways: inflate builds the view tree from the layout, and bind wraps a view
 * that was already inflated from it. Both paths go through ViewDataBinding and use the default
 * component unless one is passed. The constructor assigns every view field once and registers each
 * nested binding with this parent, so the view references stay fixed for the life of the instance
 * and only mQuestInfo can change.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.repository.common.model.Channel;

public abstract class FragmentQuestBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonParticipation;

  @NonNull
  public final QuestBaseInfoBinding includeQuestBaseInfo;

  @NonNull
  public final QuestBaseInfoSecretBinding includeQuestBaseInfoSecret;

  @NonNull
  public final LayoutQuestDescBinding includeQuestDesc;

  @NonNull
  public final QuestDetailBinding includeQuestDetail;

  @NonNull
  public final LayoutQuestHostBinding includeQuestHost;

  /**
   * This is held as a plain View rather than a nested binding, so the constructor does not
   * register it with setContainedBinding, and the subclass leaves it out of invalidation and
   * nested rebinds.
   */
  @NonNull
  public final View includeQuestMaterial;

  @NonNull
  public final LayoutQuestMissionBinding includeQuestMission;

  @NonNull
  public final LayoutQuestProfileBinding includeQuestProfile;

  @NonNull
  public final LayoutQuestQnaBinding includeQuestQna;

  @NonNull
  public final LayoutQuestReviewBinding includeQuestReview;

  @NonNull
  public final QuestTimelineBinding2 includeQuestTimeline;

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
   * Holds the LiveData last passed to setQuestInfo; it stays null until a subclass stores one.
   */
  protected LiveData<Channel> mQuestInfo;

  protected FragmentQuestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonParticipation, QuestBaseInfoBinding includeQuestBaseInfo,
      QuestBaseInfoSecretBinding includeQuestBaseInfoSecret, LayoutQuestDescBinding includeQuestDesc,
      QuestDetailBinding includeQuestDetail, LayoutQuestHostBinding includeQuestHost,
      View includeQuestMaterial, LayoutQuestMissionBinding includeQuestMission,
      LayoutQuestProfileBinding includeQuestProfile, LayoutQuestQnaBinding includeQuestQna,
      LayoutQuestReviewBinding includeQuestReview, QuestTimelineBinding2 includeQuestTimeline,
      View layoutAppBar, LinearLayout layoutContainer, View layoutKeyboard, NestedScrollView scrollView,
      ProgressBar viewLoading) {
    // The local field count sizes the parent's table of observed fields; the subclass passes 11.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParticipation = buttonParticipation;
    this.includeQuestBaseInfo = includeQuestBaseInfo;
    // Registering each nested binding with this parent makes it part of this binding rather than a
    // standalone one. The call must come after the field assignment because it reads the field.
    setContainedBinding(this.includeQuestBaseInfo);
    this.includeQuestBaseInfoSecret = includeQuestBaseInfoSecret;
    setContainedBinding(this.includeQuestBaseInfoSecret);
    this.includeQuestDesc = includeQuestDesc;
    setContainedBinding(this.includeQuestDesc);
    this.includeQuestDetail = includeQuestDetail;
    setContainedBinding(this.includeQuestDetail);
    this.includeQuestHost = includeQuestHost;
    setContainedBinding(this.includeQuestHost);
    this.includeQuestMaterial = includeQuestMaterial;
    this.includeQuestMission = includeQuestMission;
    setContainedBinding(this.includeQuestMission);
    this.includeQuestProfile = includeQuestProfile;
    setContainedBinding(this.includeQuestProfile);
    this.includeQuestQna = includeQuestQna;
    setContainedBinding(this.includeQuestQna);
    this.includeQuestReview = includeQuestReview;
    setContainedBinding(this.includeQuestReview);
    this.includeQuestTimeline = includeQuestTimeline;
    setContainedBinding(this.includeQuestTimeline);
    this.layoutAppBar = layoutAppBar;
    this.layoutContainer = layoutContainer;
    this.layoutKeyboard = layoutKeyboard;
    this.scrollView = scrollView;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns the stored reference as it is, so callers see the same LiveData that was set, or null
   * before any set.
   */
  @Nullable
  public LiveData<Channel> getQuestInfo() {
    return mQuestInfo;
  }

  /**
   * Each subclass decides what storing the variable involves; the implementation shown only
   * assigns the field.
   */
  public abstract void setQuestInfo(@Nullable LiveData<Channel> QuestInfo);

  /**
   * Inflates with the default binding component. When attachToRoot is false, the root only
   * supplies layout parameters and the new view is not added to it.
   */
  public static FragmentQuestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. Every inflate overload ends here or in the two-argument variant
   * below, and both pass the fragment_quest_base layout id.
   */
  @Deprecated
  public static FragmentQuestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestBaseBinding>inflateInternal(inflater, R.layout.fragment_quest_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container.
   */
  public static FragmentQuestBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestBaseBinding>inflateInternal(inflater, R.layout.fragment_quest_base, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_quest_base; the cast in the overload below relies
   * on the view matching that layout.
   */
  public static FragmentQuestBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestBaseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quest_base);
  }
}
