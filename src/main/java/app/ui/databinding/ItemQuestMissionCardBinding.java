/*
 * Gives typed access to the twelve views of item_quest_mission_card and four bindable variables: a
 * boxed position, a per-card item view model, a user-type string and a list-level view model.
 * Static factories inflate the layout or wrap an existing view through ViewDataBinding, which
 * creates the concrete subclass and passes the views to the protected constructor. Each variable
 * has an abstract setter, implemented by that subclass, and a getter that returns the stored
 * field. What reaches the views therefore depends on the subclass and the layout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.detail.MissionListViewModel;
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel;

public abstract class ItemQuestMissionCardBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView buttonMissionMore;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textMissionContent;

  @NonNull
  public final TextView textMissionName;

  @NonNull
  public final TextView textMissionTotalDate;

  @NonNull
  public final TextView textTodayMission;

  @NonNull
  public final TextView textTodayMissionSplit;

  @NonNull
  public final TextView textTodayMissionStep;

  @NonNull
  public final TextView textTodayMissionTime;

  @NonNull
  public final ImageView viewBottom;

  @NonNull
  public final CardView viewCard;

  /**
   * Boxed Integer, so it is null when no position has been stored, and unboxing it without a check
   * throws NullPointerException.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Held separately from mViewModel; the two have different types and are set by different
   * setters.
   */
  @Bindable
  protected MissionCardItemViewModel mItemViewModel;

  /**
   * A plain String, null until setUserType stores a value.
   */
  @Bindable
  protected String mUserType;

  /**
   * Typed as MissionListViewModel, distinct from the per-card mItemViewModel.
   */
  @Bindable
  protected MissionListViewModel mViewModel;

  /**
   * Twelve view arguments are stored in the order given. Several neighbours share a type, such as
   * the six TextViews in a row, so a subclass passing them out of order would compile and bind the
   * wrong views.
   */
  protected ItemQuestMissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, ImageView buttonMissionMore, ImageView imageIcon,
      TextView textMissionContent, TextView textMissionName, TextView textMissionTotalDate,
      TextView textTodayMission, TextView textTodayMissionSplit, TextView textTodayMissionStep,
      TextView textTodayMissionTime, ImageView viewBottom, CardView viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonMissionMore = buttonMissionMore;
    this.imageIcon = imageIcon;
    this.textMissionContent = textMissionContent;
    this.textMissionName = textMissionName;
    this.textMissionTotalDate = textMissionTotalDate;
    this.textTodayMission = textTodayMission;
    this.textTodayMissionSplit = textTodayMissionSplit;
    this.textTodayMissionStep = textTodayMissionStep;
    this.textTodayMissionTime = textTodayMissionTime;
    this.viewBottom = viewBottom;
    this.viewCard = viewCard;
  }

  /**
   * The concrete subclass decides whether storing a position also schedules a rebind.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the stored Integer unchanged, which may be null.
    return mPosition;
  }

  /**
   * Stores the per-card model. Its effect on the views is left to the subclass.
   */
  public abstract void setItemViewModel(@Nullable MissionCardItemViewModel itemViewModel);

  @Nullable
  public MissionCardItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Accepts null; the subclass defines what a null user type means for the views.
   */
  public abstract void setUserType(@Nullable String userType);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  /**
   * Setter for the list-level model, implemented by the subclass.
   */
  public abstract void setViewModel(@Nullable MissionListViewModel viewModel);

  @Nullable
  public MissionListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemQuestMissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemQuestMissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_quest_mission_card under root, attaching only when attachToRoot is
    // true. The cast relies on that layout mapping to this type.
    return (ItemQuestMissionCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quest_mission_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestMissionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and always returns an unattached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemQuestMissionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned root unparented, so the caller must
    // add it to a container.
    return (ItemQuestMissionCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quest_mission_card, null, false, component);
  }

  public static ItemQuestMissionCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #bind(View)}
   */
  @Deprecated
  public static ItemQuestMissionCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quest_mission_card tree for the cast to hold.
    return (ItemQuestMissionCardBinding)bind(component, view, R.layout.item_quest_mission_card);
  }
}
