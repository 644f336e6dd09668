/*
 * Declares the typed holder for the quest timeline notice layout. It exposes two guidelines, the
 * notice RecyclerView, the "more" text and the title as final fields that are set once in the
 * constructor. It declares no bindable variables. Every inflate and bind overload goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_quest_timeline_notice, using the default DataBindingComponent when none is
 * supplied.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class LayoutQuestTimelineNoticeBinding extends ViewDataBinding {
  public final Guideline guideInfoContentsEnd;

  public final Guideline guideInfoTitle;

  public final RecyclerView recyclerTimelineNotice;

  public final AppCompatTextView textNoticeMore;

  public final TextView textTimelineNoticeTitle;

  protected LayoutQuestTimelineNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideInfoContentsEnd, Guideline guideInfoTitle,
      RecyclerView recyclerTimelineNotice, AppCompatTextView textNoticeMore,
      TextView textTimelineNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.recyclerTimelineNotice = recyclerTimelineNotice;
    this.textNoticeMore = textNoticeMore;
    this.textTimelineNoticeTitle = textTimelineNoticeTitle;
  }

  public static LayoutQuestTimelineNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestTimelineNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_timeline_notice, root, attachToRoot, component);
  }

  public static LayoutQuestTimelineNoticeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestTimelineNoticeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_timeline_notice, null, false, component);
  }

  public static LayoutQuestTimelineNoticeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestTimelineNoticeBinding bind(View view,
      Object component) {
    // The cast relies on view being the root of layout_quest_timeline_notice.
    return (LayoutQuestTimelineNoticeBinding)ViewDataBinding.bind(component, view, R.layout.layout_quest_timeline_notice);
  }
}
