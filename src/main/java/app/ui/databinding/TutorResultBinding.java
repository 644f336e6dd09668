/*
 * Holds typed references to the thirteen views of the fragment_tutor_result layout: the app bar
 * and toolbar, back, location and filter images, the subject chips in their scroll view, the
 * result list, the sort and count texts, a divider and a loading bar. Static inflate and bind
 * factories create the binding. The non-deprecated factories supply DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal or bind. Every view field is final and set once in the
 * constructor, so each one points at a view of a single inflated hierarchy. No bound variables are
 * declared here.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.peldenix.talvaren.R;

public abstract class TutorResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipgroupSubject;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageFilter;

  @NonNull
  public final AppCompatImageView imageLocation;

  @NonNull
  public final View lineView1;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final HorizontalScrollView scrollViewSubject;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final AppCompatTextView textResultSort;

  @NonNull
  public final AppCompatTextView textResultTotalCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar viewLoading;

  protected TutorResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ChipGroup chipgroupSubject, AppCompatImageView imageBack,
      AppCompatImageView imageFilter, AppCompatImageView imageLocation, View lineView1,
      RecyclerView recyclerResult, HorizontalScrollView scrollViewSubject, TextView textLocation,
      AppCompatTextView textResultSort, AppCompatTextView textResultTotalCount, Toolbar toolbar,
      ProgressBar viewLoading) {
    // _localFieldCount is the number of observable slots a subclass registers; this constructor
    // only records the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipgroupSubject = chipgroupSubject;
    this.imageBack = imageBack;
    this.imageFilter = imageFilter;
    this.imageLocation = imageLocation;
    this.lineView1 = lineView1;
    this.recyclerResult = recyclerResult;
    this.scrollViewSubject = scrollViewSubject;
    this.textLocation = textLocation;
    this.textResultSort = textResultSort;
    this.textResultTotalCount = textResultTotalCount;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static TutorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root supplies layout parameters and, when attachToRoot is true, also becomes the parent
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TutorResultBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must be the root of fragment_tutor_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TutorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorResultBinding>inflateInternal(inflater, R.layout.fragment_tutor_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TutorResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent until the caller
    // adds it somewhere.
    return ViewDataBinding.<TutorResultBinding>inflateInternal(inflater, R.layout.fragment_tutor_result, null, false, component);
  }

  @Deprecated
  public static TutorResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (TutorResultBinding)bind(component, view, R.layout.fragment_tutor_result);
  }
}
