/*
 * Typed view handle for a two-option poll editor layout: a title field, two content text fields
 * each paired with an image and a container, an image between them, two text labels and a confirm
 * text, plus one bindable PollImageViewModel. The constructor only stores the views it is given.
 * setViewModel is abstract and left to a subclass, while getViewModel reads back the protected
 * field. The static inflate and bind factories all resolve to the layout_qna_match_poll_in_post
 * layout id and differ only in parent, attach flag and binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.edit.PollImageViewModel;

public abstract class LayoutQnaMatchPollInPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edittextPollContent1;

  @NonNull
  public final AppCompatEditText edittextPollContent2;

  @NonNull
  public final AppCompatEditText edittextPollTitle;

  @NonNull
  public final ImageView ivPollContent1;

  @NonNull
  public final ImageView ivPollContent2;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final ConstraintLayout layoutPollContent1;

  @NonNull
  public final ConstraintLayout layoutPollContent2;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Protected so the implementing subclass can assign it inside setViewModel; it stays null until
   * that happens.
   */
  @Bindable
  protected PollImageViewModel mViewModel;

  /**
   * Views arrive already resolved, in the order of the parameters; none of them is an included
   * binding, so plain assignment is all that is needed.
   */
  protected LayoutQnaMatchPollInPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edittextPollContent1,
      AppCompatEditText edittextPollContent2, AppCompatEditText edittextPollTitle,
      ImageView ivPollContent1, ImageView ivPollContent2, ImageView ivVs,
      ConstraintLayout layoutPollContent1, ConstraintLayout layoutPollContent2, TextView tv01,
      TextView tv02, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextPollContent1 = edittextPollContent1;
    this.edittextPollContent2 = edittextPollContent2;
    this.edittextPollTitle = edittextPollTitle;
    this.ivPollContent1 = ivPollContent1;
    this.ivPollContent2 = ivPollContent2;
    this.ivVs = ivVs;
    this.layoutPollContent1 = layoutPollContent1;
    this.layoutPollContent2 = layoutPollContent2;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setViewModel(@Nullable PollImageViewModel viewModel);

  @Nullable
  public PollImageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated view to root
   * immediately.
   */
  @NonNull
  public static LayoutQnaMatchPollInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQnaMatchPollInPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads hand the layout id straight to the library inflater; the
   * two-argument form always inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static LayoutQnaMatchPollInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutQnaMatchPollInPostBinding>inflateInternal(inflater, com.peldenix.talvaren.R.layout.layout_qna_match_poll_in_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutQnaMatchPollInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutQnaMatchPollInPostBinding>inflateInternal(inflater, com.peldenix.talvaren.R.layout.layout_qna_match_poll_in_post, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the overload below casts the library's generic
   * binding to this type.
   */
  public static LayoutQnaMatchPollInPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQnaMatchPollInPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutQnaMatchPollInPostBinding)bind(component, view, com.peldenix.talvaren.R.layout.layout_qna_match_poll_in_post);
  }
}
