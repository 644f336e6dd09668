/*
 * Gives typed access to the fragment_photo_qna_status views and holds a slot for a
 * TelteVoStatusViewModel. Static factories inflate the layout or wrap an existing view. Each
 * factory ends in ViewDataBinding, which creates the concrete subclass and feeds the located views
 * to the protected constructor. The model is written through the abstract setQnaStateModel, whose
 * implementation decides whether a write schedules a rebind. It is read back through
 * getQnaStateModel, which returns whatever was last stored.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.teltevo.status.TelteVoStatusViewModel;
import com.peldenix.talvaren.R;

/**
 * Binding for fragment_photo_qna_status. It holds eight view references and one bindable
 * TelteVoStatusViewModel.
 */
public abstract class FragmentTelteVoStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnForwardMonth;

  @NonNull
  public final AppCompatImageButton btnNextMonth;

  @NonNull
  public final View layoutAppBar;

  @NonNull
  public final ConstraintLayout lyTelteVoDate;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final RecyclerView rvTelteVoState;

  @NonNull
  public final TextView tvTelteVoStatusDate;

  @NonNull
  public final TextView tvTelteVoStatusPickDate;

  /**
   * Holds the bindable model. It is null until a setter stores one.
   */
  @Bindable
  protected TelteVoStatusViewModel mQnaStateModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding. Several adjacent parameters share a type
   * (two image buttons, two text views), so a subclass passing them in the wrong order would still
   * compile.
   */
  protected FragmentTelteVoStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnForwardMonth,
      AppCompatImageButton btnNextMonth, View layoutAppBar, ConstraintLayout lyTelteVoDate,
      ProgressBar progressLoading, RecyclerView rvTelteVoState, TextView tvTelteVoStatusDate,
      TextView tvTelteVoStatusPickDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForwardMonth = btnForwardMonth;
    this.btnNextMonth = btnNextMonth;
    this.layoutAppBar = layoutAppBar;
    this.lyTelteVoDate = lyTelteVoDate;
    this.progressLoading = progressLoading;
    this.rvTelteVoState = rvTelteVoState;
    this.tvTelteVoStatusDate = tvTelteVoStatusDate;
    this.tvTelteVoStatusPickDate = tvTelteVoStatusPickDate;
  }

  /**
   * Each concrete binding decides how a new model is stored and whether it marks the views dirty.
   */
  public abstract void setQnaStateModel(@Nullable TelteVoStatusViewModel qnaStateModel);

  @Nullable
  public TelteVoStatusViewModel getQnaStateModel() {
    // Returns the stored reference directly, so null means either nothing was set or null was set.
    return mQnaStateModel;
  }

  @NonNull
  public static FragmentTelteVoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentTelteVoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_photo_qna_status, attaching to root only when attachToRoot is
    // true. The cast relies on that layout mapping to this binding type.
    return (FragmentTelteVoStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_qna_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTelteVoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and always produces an unattached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentTelteVoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root has no parent and must be
    // added to a hierarchy by the caller.
    return (FragmentTelteVoStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_qna_status, null, false, component);
  }

  public static FragmentTelteVoStatusBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #bind(View)}
   */
  @Deprecated
  public static FragmentTelteVoStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_photo_qna_status tree for the cast to hold.
    return (FragmentTelteVoStatusBinding)bind(component, view, R.layout.fragment_photo_qna_status);
  }
}
