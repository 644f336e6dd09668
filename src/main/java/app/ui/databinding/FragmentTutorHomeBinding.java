/*
 * Gives a fragment typed, final references to the views of the fragment_tutor_home layout: the app
 * bar, three included sections, a banner pager with its indicator, four headed pick lists, the
 * swipe-refresh and scroll containers, and a loading bar. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_tutor_home. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The result is cast to this abstract type, so the library
 * must return a subclass such as FragmentTutorHomeBindingImpl for that layout, or the cast throws
 * ClassCastException. That subclass's constructor hands the views to this class's constructor,
 * which stores each one once.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.ui.widget.CircleIndicator;
import com.peldenix.gdny.ui.widget.UnderlineTextView;

/**
 * The constructor is protected, so instances come only from a subclass; callers get them through
 * the static factories and reach views through the public final fields.
 */
public abstract class FragmentTutorHomeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideInfoEnd;

  @NonNull
  public final Guideline guideInfoStart;

  /**
   * The three included sections are exposed only as plain View, so views inside them must be
   * looked up from these roots rather than through this binding.
   */
  @NonNull
  public final View includeTutorBest;

  @NonNull
  public final View includeTutorStyle;

  @NonNull
  public final View includeTutorTop;

  @NonNull
  public final View layoutAppBar;

  @NonNull
  public final FrameLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerTutorHomePick1;

  @NonNull
  public final RecyclerView recyclerTutorHomePick2;

  @NonNull
  public final RecyclerView recyclerTutorHomePick3;

  @NonNull
  public final RecyclerView recyclerTutorHomePick4;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView textTutorHomePick1;

  @NonNull
  public final AppCompatTextView textTutorHomePick2;

  @NonNull
  public final AppCompatTextView textTutorHomePick3;

  /**
   * The other three pick headings are AppCompatTextView, but the fourth is typed as
   * UnderlineTextView, and two sub-labels belong to it.
   */
  @NonNull
  public final UnderlineTextView textTutorHomePick4;

  @NonNull
  public final AppCompatTextView textTutorHomePick4Sub1;

  @NonNull
  public final AppCompatTextView textTutorHomePick4Sub2;

  @NonNull
  public final CircleIndicator viewCircleIndicator;

  @NonNull
  public final ProgressBar viewLoading;

  @NonNull
  public final ViewPager viewPagerBanner;

  /**
   * Stores each view in the field of the same name. A subclass must pass the views in exactly this
   * order; because several parameters share a type (two Guideline, several View and RecyclerView),
   * swapping two of them still compiles and binds the wrong view.
   */
  protected FragmentTutorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideInfoEnd, Guideline guideInfoStart, View includeTutorBest, View includeTutorStyle,
      View includeTutorTop, View layoutAppBar, FrameLayout layoutBanner,
      ConstraintLayout layoutContainer, View lineView1, View lineView2, NestedScrollView nestedScroll,
      RecyclerView recyclerTutorHomePick1, RecyclerView recyclerTutorHomePick2,
      RecyclerView recyclerTutorHomePick3, RecyclerView recyclerTutorHomePick4,
      SwipeRefreshLayout swipeLayout, AppCompatTextView textTutorHomePick1,
      AppCompatTextView textTutorHomePick2, AppCompatTextView textTutorHomePick3,
      UnderlineTextView textTutorHomePick4, AppCompatTextView textTutorHomePick4Sub1,
      AppCompatTextView textTutorHomePick4Sub2, CircleIndicator viewCircleIndicator,
      ProgressBar viewLoading, ViewPager viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoEnd = guideInfoEnd;
    this.guideInfoStart = guideInfoStart;
    this.includeTutorBest = includeTutorBest;
    this.includeTutorStyle = includeTutorStyle;
    this.includeTutorTop = includeTutorTop;
    this.layoutAppBar = layoutAppBar;
    this.layoutBanner = layoutBanner;
    this.layoutContainer = layoutContainer;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.nestedScroll = nestedScroll;
    this.recyclerTutorHomePick1 = recyclerTutorHomePick1;
    this.recyclerTutorHomePick2 = recyclerTutorHomePick2;
    this.recyclerTutorHomePick3 = recyclerTutorHomePick3;
    this.recyclerTutorHomePick4 = recyclerTutorHomePick4;
    this.swipeLayout = swipeLayout;
    this.textTutorHomePick1 = textTutorHomePick1;
    this.textTutorHomePick2 = textTutorHomePick2;
    this.textTutorHomePick3 = textTutorHomePick3;
    this.textTutorHomePick4 = textTutorHomePick4;
    this.textTutorHomePick4Sub1 = textTutorHomePick4Sub1;
    this.textTutorHomePick4Sub2 = textTutorHomePick4Sub2;
    this.viewCircleIndicator = viewCircleIndicator;
    this.viewLoading = viewLoading;
    this.viewPagerBanner = viewPagerBanner;
  }

  @NonNull
  public static FragmentTutorHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent: the overload below inflates with a null root and attachToRoot
    // false, so the root element's layout parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorHomeBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_tutor_home instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels here or into the next overload; the layout id tells the library
    // which binding to build.
    return (FragmentTutorHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutor_home, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTutorHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutor_home, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTutorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with the view so the library knows which layout the view tree came
    // from.
    return (FragmentTutorHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_tutor_home);
  }
}
