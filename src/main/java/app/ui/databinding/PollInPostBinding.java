/*
 * Declares the typed view handles and the single poll variable for the two-choice poll layout
 * shown in a post, plus static factories that inflate or bind that layout. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. A concrete subclass
 * implements setPoll and decides how the poll reaches the views, while getPoll just returns what
 * is stored in mPoll.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.model.Poll;

import com.peldenix.talvaren.R;

/**
 * Binding for a poll with a left and a right choice, shown inside a post.
 */
public abstract class PollInPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Poll last assigned by a subclass setter; it is null until then, and getPoll returns it
   * unchanged.
   */
  protected Poll mPoll;

  protected PollInPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView22, ImageView ivLeft, ImageView ivRight, TextView tvLeft,
      TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView22 = imageView22;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setPoll(@Nullable Poll poll);

  @Nullable
  public Poll getPoll() {
    return mPoll;
  }

  @NonNull
  public static PollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any view
   * group.
   */
  @NonNull
  public static PollInPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_module_match_poll_in_post, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PollInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_module_match_poll_in_post, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static PollInPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PollInPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (PollInPostBinding)bind(component, view, R.layout.layout_module_match_poll_in_post);
  }
}
