/*
 * Declares handles to the app bar view and the notice RecyclerView of the quest time notice list
 * layout, with static factories that inflate or bind that layout. It holds no binding variables,
 * so callers only read the two view fields after inflating. The default-component overloads
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class QuestTimeNoticeListBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any app-bar-specific methods need a cast.
   */
  @NonNull
  public final View layoutAppBar;

  @NonNull
  public final RecyclerView recyclerTimelineNotice;

  protected QuestTimeNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutAppBar, RecyclerView recyclerTimelineNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAppBar = layoutAppBar;
    this.recyclerTimelineNotice = recyclerTimelineNotice;
  }

  @NonNull
  public static QuestTimeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuestTimeNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestTimeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root params are not resolved
    // against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_time_notice_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static QuestTimeNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_time_notice_list, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new hierarchy.
   */
  public static QuestTimeNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestTimeNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuestTimeNoticeListBinding)bind(component, view, R.layout.fragment_quest_time_notice_list);
  }
}
