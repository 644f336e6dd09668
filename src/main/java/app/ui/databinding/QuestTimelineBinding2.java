/*
 * Holds typed references to the timeline section's views (a title, a create button, two
 * guidelines, a recycler and an empty-state block) and creates or attaches the binding from
 * layout_quest_timeline. No variables or nested bindings are declared, so the object acts only as
 * a view holder, and the constructor fills its final fields once.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class QuestTimelineBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView buttonCreateTimeline;

  /**
   * Guidelines are anchors for ConstraintLayout positioning and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideInfoContentsEnd;

  @NonNull
  public final Guideline guideInfoTitle;

  @NonNull
  public final ConstraintLayout layoutEmptyTimeline;

  @NonNull
  public final RecyclerView recyclerTimeline;

  @NonNull
  public final TextView textEmptyTimelines;

  @NonNull
  public final TextView textTimelineTitle;

  protected QuestTimelineBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCreateTimeline, Guideline guideInfoContentsEnd, Guideline guideInfoTitle,
      ConstraintLayout layoutEmptyTimeline, RecyclerView recyclerTimeline,
      TextView textEmptyTimelines, TextView textTimelineTitle) {
    // Passes the local field count through; the subclass below supplies 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateTimeline = buttonCreateTimeline;
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.layoutEmptyTimeline = layoutEmptyTimeline;
    this.recyclerTimeline = recyclerTimeline;
    this.textEmptyTimelines = textEmptyTimelines;
    this.textTimelineTitle = textTimelineTitle;
  }

  @NonNull
  public static QuestTimelineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestTimelineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QuestTimelineBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static QuestTimelineBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestTimelineBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params are applied and the caller must attach
    // getRoot().
    return (QuestTimelineBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_timeline, null, false, component);
  }

  public static QuestTimelineBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestTimelineBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_quest_timeline.
    return (QuestTimelineBinding2)bind(component, view, R.layout.layout_quest_timeline);
  }
}
