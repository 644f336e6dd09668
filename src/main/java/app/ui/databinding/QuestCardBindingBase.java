package app.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.peldenix.gdny.quest.detail.MissionListViewModel;
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel;

/**
 * Binding base for item_mission_add, the add card at the end of a quest's mission list: the
 * variables the card is bound with (item, position, mission list view model, user type).
 */
public abstract class QuestCardBindingBase extends ViewDataBinding {
  @Bindable
  protected MissionCardItemViewModel mItemViewModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MissionListViewModel mViewModel;

  @Bindable
  protected String mUserType;

  protected QuestCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemViewModel(@Nullable MissionCardItemViewModel itemViewModel);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable MissionListViewModel viewModel);

  public abstract void setUserType(@Nullable String userType);
}
