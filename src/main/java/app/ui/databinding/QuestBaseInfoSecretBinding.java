/*
 * Gives typed access to the views of R.layout.layout_quest_base_info_secret, which are three
 * guidelines and five text views. The inflate overloads create the view tree, and bind wraps an
 * existing one. Both end in a concrete subclass that supplies all eight views through the
 * protected constructor. The class declares no bindable variable and no getter or setter.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class QuestBaseInfoSecretBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideInfoContents;

  @NonNull
  public final Guideline guideInfoContentsEnd;

  @NonNull
  public final Guideline guideInfoTitle;

  @NonNull
  public final TextView textQuestBaseInfoTitle;

  @NonNull
  public final TextView textQuestBaseSecretInfoMissionCount;

  @NonNull
  public final TextView textQuestBaseSecretInfoMissionCountTitle;

  @NonNull
  public final TextView textQuestBaseSecretInfoUserCount;

  @NonNull
  public final TextView textQuestBaseSecretInfoUserCountTitle;

  /**
   * Stores each argument in the field of the same name. The eight view parameters must arrive in
   * this order or views land in the wrong fields. Because the Guideline and TextView groups have
   * different types, only a swap within one group would compile unnoticed.
   */
  protected QuestBaseInfoSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideInfoContents, Guideline guideInfoContentsEnd, Guideline guideInfoTitle,
      TextView textQuestBaseInfoTitle, TextView textQuestBaseSecretInfoMissionCount,
      TextView textQuestBaseSecretInfoMissionCountTitle,
      TextView textQuestBaseSecretInfoUserCount, TextView textQuestBaseSecretInfoUserCountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoContents = guideInfoContents;
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.textQuestBaseInfoTitle = textQuestBaseInfoTitle;
    this.textQuestBaseSecretInfoMissionCount = textQuestBaseSecretInfoMissionCount;
    this.textQuestBaseSecretInfoMissionCountTitle = textQuestBaseSecretInfoMissionCountTitle;
    this.textQuestBaseSecretInfoUserCount = textQuestBaseSecretInfoUserCount;
    this.textQuestBaseSecretInfoUserCountTitle = textQuestBaseSecretInfoUserCountTitle;
  }

  @NonNull
  public static QuestBaseInfoSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component. attachToRoot
    // decides whether the new tree is added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestBaseInfoSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestBaseInfoSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (QuestBaseInfoSecretBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_base_info_secret, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static QuestBaseInfoSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates unattached, with no parent to take layout parameters from.
    return (QuestBaseInfoSecretBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_base_info_secret, null, false, bindingComponent);
  }

  public static QuestBaseInfoSecretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestBaseInfoSecretBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from this layout instead of creating a new one.
    return (QuestBaseInfoSecretBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_quest_base_info_secret);
  }
}
