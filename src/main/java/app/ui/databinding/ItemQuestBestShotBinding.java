/*
 * Gives typed access to the item_quest_best_shot views: a card, an avatar image and two text
 * views. It also holds a bindable GroupChannelMission that supplies their content. Static
 * factories inflate the layout or wrap an existing view, all ending in ViewDataBinding, which
 * builds the concrete subclass. In ItemQuestBestShotBindingImpl, setting the mission marks the
 * binding dirty and schedules a rebind that fills the views. getGroupChannelMission reads the
 * stored value back.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.repository.common.model.GroupChannelMission;

public abstract class ItemQuestBestShotBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBastShot;

  @NonNull
  public final AppCompatImageView imageAvatar;

  @NonNull
  public final AppCompatTextView textUserName;

  @NonNull
  public final AppCompatTextView textUserTag;

  /**
   * Null until a setter stores a mission. ItemQuestBestShotBindingImpl reads it to fill the avatar
   * and both text views.
   */
  @Bindable
  protected GroupChannelMission mGroupChannelMission;

  /**
   * Both text views share a type and sit next to each other, so a subclass swapping them would
   * compile but show the name and tag in each other's place.
   */
  protected ItemQuestBestShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBastShot, AppCompatImageView imageAvatar, AppCompatTextView textUserName,
      AppCompatTextView textUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBastShot = cardBastShot;
    this.imageAvatar = imageAvatar;
    this.textUserName = textUserName;
    this.textUserTag = textUserTag;
  }

  /**
   * In ItemQuestBestShotBindingImpl this stores the mission, sets dirty bit 0x1, notifies property
   * 47 and requests a rebind.
   */
  public abstract void setGroupChannelMission(@Nullable GroupChannelMission groupChannelMission);

  @Nullable
  public GroupChannelMission getGroupChannelMission() {
    // Returns the stored reference directly, so null means nothing was set or null was set.
    return mGroupChannelMission;
  }

  @NonNull
  public static ItemQuestBestShotBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemQuestBestShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_quest_best_shot under root, attaching only when attachToRoot is true.
    // The cast relies on the layout mapping to this type.
    return (ItemQuestBestShotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quest_best_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuestBestShotBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemQuestBestShotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters come from whatever container the
    // caller later adds it to.
    return (ItemQuestBestShotBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_quest_best_shot, null, false, component);
  }

  public static ItemQuestBestShotBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #bind(View)}
   */
  @Deprecated
  public static ItemQuestBestShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_quest_best_shot tree for the cast to hold.
    return (ItemQuestBestShotBinding)bind(component, view, R.layout.item_quest_best_shot);
  }
}
