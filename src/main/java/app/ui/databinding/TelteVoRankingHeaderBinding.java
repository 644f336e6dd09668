/*
 * Declares the header views of R.layout.item_photo_qna_ranking_header, tvInterest and tvRanking.
 * It also holds an interest string that a subclass sets through setInterest and getInterest
 * returns. The inflate and bind overloads create or wrap the view tree and cast the result to this
 * type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class TelteVoRankingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvRanking;

  /**
   * Null until setInterest is called; getInterest returns it without copying.
   */
  protected String mInterest;

  protected TelteVoRankingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInterest, TextView tvRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInterest = tvInterest;
    this.tvRanking = tvRanking;
  }

  public abstract void setInterest(@Nullable String interest);

  @Nullable
  public String getInterest() {
    return mInterest;
  }

  @NonNull
  public static TelteVoRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TelteVoRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TelteVoRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (TelteVoRankingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_qna_ranking_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TelteVoRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent: the tree comes back unattached.
    return (TelteVoRankingHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_qna_ranking_header, null, false, bindingComponent);
  }

  public static TelteVoRankingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TelteVoRankingHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from this layout instead of creating one.
    return (TelteVoRankingHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_photo_qna_ranking_header);
  }
}
