/*
 * Gives typed access to the views of layout_quest_mission: two guidelines, a plain view, a
 * RecyclerView and a title text. It also holds a bindable MissionsViewModel. Static factories
 * inflate the layout or wrap an existing view through ViewDataBinding, which builds the concrete
 * subclass and passes the views to the protected constructor. The model is written through the
 * abstract setViewModel, whose implementation decides whether the views are refreshed, and is read
 * back unchanged through getViewModel.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

public abstract class LayoutQuestMissionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideInfoContentsEnd;

  @NonNull
  public final Guideline guideInfoTitle;

  /**
   * Typed only as View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View includeQuestMissionItemEmpty;

  @NonNull
  public final RecyclerView recyclerMissionCard;

  @NonNull
  public final TextView textQuestMissionTitle;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected MissionsViewModel mViewModel;

  /**
   * Both Guideline arguments come first and share a type, so swapping them would compile but give
   * each field the other guideline.
   */
  protected LayoutQuestMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideInfoContentsEnd, Guideline guideInfoTitle, View includeQuestMissionItemEmpty,
      RecyclerView recyclerMissionCard, TextView textQuestMissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.includeQuestMissionItemEmpty = includeQuestMissionItemEmpty;
    this.recyclerMissionCard = recyclerMissionCard;
    this.textQuestMissionTitle = textQuestMissionTitle;
  }

  /**
   * The concrete subclass decides whether storing a model marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable MissionsViewModel viewModel);

  @Nullable
  public MissionsViewModel getViewModel() {
    // Returns the stored reference as-is, so null means nothing was set or null was set.
    return mViewModel;
  }

  @NonNull
  public static LayoutQuestMissionBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutQuestMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_quest_mission under root, attaching only when attachToRoot is true.
    // The cast relies on that layout mapping to this type.
    return (LayoutQuestMissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_mission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestMissionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutQuestMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // to a container.
    return (LayoutQuestMissionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_mission, null, false, component);
  }

  public static LayoutQuestMissionBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #bind(View)}
   */
  @Deprecated
  public static LayoutQuestMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_quest_mission tree for the cast to hold.
    return (LayoutQuestMissionBinding)bind(component, view, R.layout.layout_quest_mission);
  }
}
