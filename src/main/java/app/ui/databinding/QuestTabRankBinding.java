/*
 * Exposes the views of R.layout.fragment_quest_tab_rank as public final fields: a ConstraintLayout
 * group, a plain View, a RecyclerView and two AppCompatTextViews. No bindable variables are
 * declared, so the binding serves only as typed view lookup, and any content must be set on these
 * views directly. Instances come from the inflate overloads, which create a fresh tree, or from
 * bind, which wraps an existing one. Both pass the layout id to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class QuestTabRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutMyRankGroup;

  /**
   * Declared as a plain View, so callers must cast it before using any subtype methods.
   */
  @NonNull
  public final View layoutMyRankItem;

  @NonNull
  public final RecyclerView recyclerAllRank;

  @NonNull
  public final AppCompatTextView textAllRankTitle;

  @NonNull
  public final AppCompatTextView textMyRankTitle;

  /**
   * Only stores the views; the subclass decides which mapped view goes into which parameter.
   */
  protected QuestTabRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMyRankGroup, View layoutMyRankItem, RecyclerView recyclerAllRank,
      AppCompatTextView textAllRankTitle, AppCompatTextView textMyRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMyRankGroup = layoutMyRankGroup;
    this.layoutMyRankItem = layoutMyRankItem;
    this.recyclerAllRank = recyclerAllRank;
    this.textAllRankTitle = textAllRankTitle;
    this.textMyRankTitle = textMyRankTitle;
  }

  @NonNull
  public static QuestTabRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static QuestTabRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_rank, root, attachToRoot, component);
  }

  @NonNull
  public static QuestTabRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static QuestTabRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_tab_rank, null, false, component);
  }

  public static QuestTabRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestTabRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuestTabRankBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quest_tab_rank);
  }
}
