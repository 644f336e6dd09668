/*
 * Holds typed references to the eight views of the layout_quest_qna layout: two text buttons, two
 * guidelines, an empty-state container and its text, a RecyclerView and a title.
 * FragmentQuestBaseBinding exposes an instance of this type as includeQuestQna. The constructor
 * only assigns fields and declares no variables. The inflate overloads build the layout and bind
 * wraps an existing view, and each ends in a ViewDataBinding call that uses the layout id.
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

public abstract class LayoutQuestQnaBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCreateQna;

  @NonNull
  public final TextView buttonQuestQnaList;

  /**
   * Guidelines only position constrained views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideInfoContentsEnd;

  @NonNull
  public final Guideline guideInfoTitle;

  @NonNull
  public final ConstraintLayout layoutEmptyAsk;

  /**
   * The binding holds only the reference to this list, so the caller must set any adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerQna;

  @NonNull
  public final TextView textEmptyAsk;

  @NonNull
  public final TextView textQuestQnaTitle;

  protected LayoutQuestQnaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonCreateQna, TextView buttonQuestQnaList, Guideline guideInfoContentsEnd,
      Guideline guideInfoTitle, ConstraintLayout layoutEmptyAsk, RecyclerView recyclerQna,
      TextView textEmptyAsk, TextView textQuestQnaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateQna = buttonCreateQna;
    this.buttonQuestQnaList = buttonQuestQnaList;
    this.guideInfoContentsEnd = guideInfoContentsEnd;
    this.guideInfoTitle = guideInfoTitle;
    this.layoutEmptyAsk = layoutEmptyAsk;
    this.recyclerQna = recyclerQna;
    this.textEmptyAsk = textEmptyAsk;
    this.textQuestQnaTitle = textQuestQnaTitle;
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters.
   */
  public static LayoutQuestQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQuestQnaBinding>inflateInternal(inflater, R.layout.layout_quest_qna, root, attachToRoot, component);
  }

  public static LayoutQuestQnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQuestQnaBinding>inflateInternal(inflater, R.layout.layout_quest_qna, null, false, component);
  }

  public static LayoutQuestQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to come from layout_quest_qna.
   */
  @Deprecated
  public static LayoutQuestQnaBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutQuestQnaBinding)ViewDataBinding.bind(component, view, R.layout.layout_quest_qna);
  }
}
