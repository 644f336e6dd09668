/*
 * Declares typed fields for the views of the item_photo_qna_ranking layout and five bindable
 * slots: a Ranking entry, a position, an interest name, the isMy flag and a RankingClickListener.
 * Every setter is abstract, so the concrete binding for that layout decides how each value reaches
 * the views; the getters return the protected fields as last written. The static factories all
 * route through inflateInternal or bind with that layout id and cast the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener;
import com.peldenix.gdny.repository.photo_qna.model.Ranking;

public abstract class ItemTelteVoRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout10;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  /**
   * Each bindable field is protected so the implementing subclass can write it. The getters read
   * it back and return null until the matching setter runs.
   */
  @Bindable
  protected Ranking ranking;

  /**
   * Boxed types let null stand for unset instead of forcing 0 or false.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected String interestName;

  @Bindable
  protected Boolean isMy;

  /**
   * Only stored here; this class never calls the listener itself.
   */
  @Bindable
  protected RankingClickListener listener;

  /**
   * _localFieldCount sizes the parent's table of observed values, and the eight views arrive
   * already resolved from the inflated tree.
   */
  protected ItemTelteVoRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout8,
      ImageView imageView23, TextView textView26, TextView textView57, TextView tvAuthentication,
      TextView tvName, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout10 = constraintLayout10;
    this.constraintLayout8 = constraintLayout8;
    this.imageView23 = imageView23;
    this.textView26 = textView26;
    this.textView57 = textView57;
    this.tvAuthentication = tvAuthentication;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  /**
   * Implemented by the concrete binding; getRanking reads the protected field and does not ask the
   * subclass.
   */
  public abstract void setRanking(@Nullable Ranking ranking);

  @Nullable
  public Ranking getRanking() {
    return ranking;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setInterestName(@Nullable String interestName);

  @Nullable
  public String getInterestName() {
    return interestName;
  }

  public abstract void setIsMy(@Nullable Boolean isMy);

  @Nullable
  public Boolean getIsMy() {
    return isMy;
  }

  public abstract void setListener(@Nullable RankingClickListener listener);

  @Nullable
  public RankingClickListener getListener() {
    return listener;
  }

  @NonNull
  public static ItemTelteVoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so a component installed there applies to
    // every row inflated this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTelteVoRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and its XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTelteVoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding registered for
    // item_photo_qna_ranking.
    return (ItemTelteVoRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_qna_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTelteVoRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTelteVoRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_photo_qna_ranking, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated, for example one being reused, instead of inflating
   * a new one.
   */
  public static ItemTelteVoRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTelteVoRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTelteVoRankingBinding)bind(component, view, R.layout.item_photo_qna_ranking);
  }
}
