/*
 * Declares the typed view holder for the quest mission tab layout. It exposes the two guidelines,
 * the empty-state view, the mission RecyclerView, the title and the loading ProgressBar as final
 * fields. It also keeps a MissionsViewModel, which a subclass binds through setViewModel. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_quest_tab_mission, using the default DataBindingComponent when none is
 * given.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

public abstract class FragmentQuestTabMissionBinding extends ViewDataBinding {
  public final Guideline guideInfoContentsEnd;

  public final Guideline guideInfoTitle;

  public final View includeQuestMissionItemEmpty;

  public final RecyclerView recyclerMissionCard;

  public final TextView textQuestMissionTitle;

  public final ProgressBar viewLoading;

  /**
   * Written only by setViewModel in FragmentQuestTabMissionBindingImpl. getViewModel returns it as
   * last set, or null before any call.
   */
  protected MissionsViewModel viewModel;

  protected FragmentQuestTabMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideInfoContentsEnd, Guideline guideInfoTitle,
      View includeQuestMissionItemEmpty, RecyclerView recyclerMissionCard,
      TextView textQuestMissionTitle, ProgressBar viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.includeQuestMissionItemEmpty = includeQuestMissionItemEmpty;
    this.recyclerMissionCard = recyclerMissionCard;
    this.textQuestMissionTitle = textQuestMissionTitle;
    this.viewLoading = viewLoading;
  }

  /**
   * FragmentQuestTabMissionBindingImpl stores the model, marks it dirty and schedules a rebind.
   * The view fields above are filled once, by the constructor.
   */
  public abstract void setViewModel(MissionsViewModel viewModel);

  public MissionsViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentQuestTabMissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated view is added to root;
    // with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestTabMissionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_mission, root, attachToRoot, component);
  }

  public static FragmentQuestTabMissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestTabMissionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_mission, null, false, component);
  }

  public static FragmentQuestTabMissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestTabMissionBinding bind(View view, Object component) {
    // The cast relies on view being the root of fragment_quest_tab_mission.
    return (FragmentQuestTabMissionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quest_tab_mission);
  }
}
