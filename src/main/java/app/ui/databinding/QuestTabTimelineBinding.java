/*
 * Binding base class for R.layout.fragment_quest_tab_timeline, whose only exposed member is the
 * binding of an included notice layout rather than a View. The constructor links that nested
 * binding to this one. The static inflate and bind overloads create or attach an instance by
 * passing the layout id to ViewDataBinding, which supplies the concrete subclass.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class QuestTabTimelineBinding extends ViewDataBinding {
  /**
   * Holds a LayoutQuestTimelineNoticeBinding; the included layout's views are reached through that
   * object's own fields.
   */
  @NonNull
  public final LayoutQuestTimelineNoticeBinding includeQuestTimelineNotice;

  protected QuestTabTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutQuestTimelineNoticeBinding includeQuestTimelineNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeQuestTimelineNotice = includeQuestTimelineNotice;
    // Registers this binding as the container of the included one, so rebind requests from the
    // included binding are routed through this one; the field is assigned first because it is the
    // object being registered.
    setContainedBinding(this.includeQuestTimelineNotice);
  }

  @NonNull
  public static QuestTabTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static QuestTabTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static QuestTabTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static QuestTabTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_timeline, null, false, component);
  }

  public static QuestTabTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestTabTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuestTabTimelineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quest_tab_timeline);
  }
}
