/*
 * Base binding for the school search screen layout. It exposes the layout's card, containers,
 * search field, two lists, text views and border views as public final references fixed at
 * construction, and holds a bindable view model that subclasses set through setVm. The static
 * inflate helpers build the layout through the library's inflateInternal, and the bind helpers
 * attach to a view that is already inflated; both use the library's default component unless one
 * is passed.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.expert.school.SchoolSearchViewModel;

public abstract class SchoolSearchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final ConstraintLayout clOurSchool;

  @NonNull
  public final ConstraintLayout clRecommendSchool;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final AppCompatEditText etSearchSchool;

  @NonNull
  public final RecyclerView rvRecommendSchool;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvSchoolSelect;

  @NonNull
  public final TextView tvTitleOurSchool;

  @NonNull
  public final TextView tvTitleRecommendSchool;

  @NonNull
  public final TextView tvTitleSearchResult;

  @NonNull
  public final View vBorderRecommendSchool;

  @NonNull
  public final View vBorderSearchResult;

  @NonNull
  public final View vOurSchoolBorder;

  /**
   * Receives views already located by a subclass and stores each one in its matching field; the
   * local field count passes straight to the base class.
   */
  protected SchoolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardSearch, ConstraintLayout clOurSchool, ConstraintLayout clRecommendSchool,
      ConstraintLayout clSearchResult, AppCompatEditText etSearchSchool,
      RecyclerView rvRecommendSchool, RecyclerView rvSearchResult, AppCompatTextView tvClose,
      AppCompatTextView tvSchoolSelect, TextView tvTitleOurSchool,
      TextView tvTitleRecommendSchool, TextView tvTitleSearchResult,
      View vBorderRecommendSchool, View vBorderSearchResult, View vOurSchoolBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearch = cardSearch;
    this.clOurSchool = clOurSchool;
    this.clRecommendSchool = clRecommendSchool;
    this.clSearchResult = clSearchResult;
    this.etSearchSchool = etSearchSchool;
    this.rvRecommendSchool = rvRecommendSchool;
    this.rvSearchResult = rvSearchResult;
    this.tvClose = tvClose;
    this.tvSchoolSelect = tvSchoolSelect;
    this.tvTitleOurSchool = tvTitleOurSchool;
    this.tvTitleRecommendSchool = tvTitleRecommendSchool;
    this.tvTitleSearchResult = tvTitleSearchResult;
    this.vBorderRecommendSchool = vBorderRecommendSchool;
    this.vBorderSearchResult = vBorderSearchResult;
    this.vOurSchoolBorder = vOurSchoolBorder;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated root to root, while false uses
   * root only for layout parameters.
   */
  public static SchoolSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Bindable
  public SchoolSearchViewModel getVm() {
    // Null until a view model has been stored through a subclass's setVm.
    return this.vm;
  }

  /**
   * Declared without a body; the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setVm(@Nullable SchoolSearchViewModel vm);

  public static SchoolSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The explicit cast relies on the school search layout resolving to a SchoolSearchBinding
    // subclass; a mismatched type fails here with ClassCastException.
    return (SchoolSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_search, root, attachToRoot, bindingComponent);
  }

  public static SchoolSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolSearchBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from the school search layout instead of inflating a new one.
    return (SchoolSearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_school_search);
  }

  @Deprecated
  public static SchoolSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return (SchoolSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_school_search, null, false, bindingComponent);
  }

  /**
   * Read through getVm and marked bindable so observers can track it as a property.
   */
  @Bindable
  protected SchoolSearchViewModel vm;
}
