/*
 * Declares typed, non-null references to the twenty views of the quest profile layout, plus static
 * factories that create or attach a binding for R.layout.layout_quest_profile. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those overloads call ViewDataBinding and cast the result to this type. The protected constructor
 * sets each field once, and the fields are final.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class LayoutQuestProfileBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references, so hiding it hides those views together.
   */
  @NonNull
  public final Group groupQuestProfileInfo;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final ImageView imageSlash1;

  @NonNull
  public final ImageView imageSlash2;

  @NonNull
  public final TextView textQuestMemberCountCurrent;

  /**
   * The member-count, secret-member-count, success-rate and sum-pay group fields are
   * ConstraintLayout containers, not text views, so text goes on their child TextViews.
   */
  @NonNull
  public final ConstraintLayout textQuestMemberCountGroup;

  @NonNull
  public final TextView textQuestMemberCountTitle;

  @NonNull
  public final TextView textQuestMemberSum;

  @NonNull
  public final ConstraintLayout textQuestSecretMemberCountGroup;

  @NonNull
  public final TextView textQuestSecretMemberCountTitle;

  @NonNull
  public final TextView textQuestSecretMemberCurrent;

  @NonNull
  public final TextView textQuestSecretMemberMax;

  @NonNull
  public final TextView textQuestSecretMemberSlash;

  @NonNull
  public final TextView textQuestSuccessRate;

  @NonNull
  public final ConstraintLayout textQuestSuccessRateGroup;

  @NonNull
  public final TextView textQuestSuccessRateTitle;

  @NonNull
  public final TextView textQuestSumPay;

  @NonNull
  public final TextView textQuestSumPayCurrent;

  @NonNull
  public final ConstraintLayout textQuestSumPayGroup;

  @NonNull
  public final TextView textQuestSumPayTitle;

  /**
   * Takes the views in declaration order and only stores them. Because many parameters share the
   * TextView type, passing them in a different order would put views in the wrong fields without
   * any error.
   */
  protected LayoutQuestProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupQuestProfileInfo, ImageView imageProfile, ImageView imageSlash1,
      ImageView imageSlash2, TextView textQuestMemberCountCurrent,
      ConstraintLayout textQuestMemberCountGroup, TextView textQuestMemberCountTitle,
      TextView textQuestMemberSum, ConstraintLayout textQuestSecretMemberCountGroup,
      TextView textQuestSecretMemberCountTitle, TextView textQuestSecretMemberCurrent,
      TextView textQuestSecretMemberMax, TextView textQuestSecretMemberSlash,
      TextView textQuestSuccessRate, ConstraintLayout textQuestSuccessRateGroup,
      TextView textQuestSuccessRateTitle, TextView textQuestSumPay,
      TextView textQuestSumPayCurrent, ConstraintLayout textQuestSumPayGroup,
      TextView textQuestSumPayTitle) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupQuestProfileInfo = groupQuestProfileInfo;
    this.imageProfile = imageProfile;
    this.imageSlash1 = imageSlash1;
    this.imageSlash2 = imageSlash2;
    this.textQuestMemberCountCurrent = textQuestMemberCountCurrent;
    this.textQuestMemberCountGroup = textQuestMemberCountGroup;
    this.textQuestMemberCountTitle = textQuestMemberCountTitle;
    this.textQuestMemberSum = textQuestMemberSum;
    this.textQuestSecretMemberCountGroup = textQuestSecretMemberCountGroup;
    this.textQuestSecretMemberCountTitle = textQuestSecretMemberCountTitle;
    this.textQuestSecretMemberCurrent = textQuestSecretMemberCurrent;
    this.textQuestSecretMemberMax = textQuestSecretMemberMax;
    this.textQuestSecretMemberSlash = textQuestSecretMemberSlash;
    this.textQuestSuccessRate = textQuestSuccessRate;
    this.textQuestSuccessRateGroup = textQuestSuccessRateGroup;
    this.textQuestSuccessRateTitle = textQuestSuccessRateTitle;
    this.textQuestSumPay = textQuestSumPay;
    this.textQuestSumPayCurrent = textQuestSumPayCurrent;
    this.textQuestSumPayGroup = textQuestSumPayGroup;
    this.textQuestSumPayTitle = textQuestSumPayTitle;
  }

  @NonNull
  public static LayoutQuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. The cast relies on the data
    // binding mapper returning this type for layout_quest_profile.
    return (LayoutQuestProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view stays detached and gets no layout params
    // from a parent.
    return (LayoutQuestProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_profile, null, false, component);
  }

  @NonNull
  public static LayoutQuestProfileBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutQuestProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind creates for the view with this layout id.
    return (LayoutQuestProfileBinding) ViewDataBinding.bind(component, view, R.layout.layout_quest_profile);
  }
}
