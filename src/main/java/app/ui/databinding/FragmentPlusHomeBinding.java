/*
 * Gives typed access to the views of the fragment_plus_home layout and offers static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding, which builds the concrete binding and passes the views it found to the
 * protected constructor. The ten final fields are then fixed for the life of the binding. There
 * are no bindable variables, so callers use the binding only to reach views.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peldenix.talvaren.R;

public abstract class FragmentPlusHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView imageClose;

  /**
   * Typed only as View, so a caller needing a more specific widget API must cast it.
   */
  @NonNull
  public final View layoutBanner;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ViewPager plusMainViewPager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Protected, so it is for subclasses to call. _localFieldCount goes unchanged to
   * ViewDataBinding, and each view argument is stored as-is in the field of the same name, in
   * parameter order.
   */
  protected FragmentPlusHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingLayout,
      FrameLayout fragmentContainer, AppCompatImageView imageClose, View layoutBanner,
      CoordinatorLayout mainContent, ViewPager plusMainViewPager, TabLayout tabs,
      Toolbar toolbarLayout, AppCompatTextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingLayout = collapsingLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageClose = imageClose;
    this.layoutBanner = layoutBanner;
    this.mainContent = mainContent;
    this.plusMainViewPager = plusMainViewPager;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and delegates to the four-argument overload, so
    // both entry points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_plus_home under root, attaching the result only
    // when attachToRoot is true, and returns the binding built for it. The cast holds because this
    // layout maps to this binding type.
    return (FragmentPlusHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plus_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. Unlike the three-argument form, this always yields a
    // tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPlusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent's layout parameters are applied, and the
    // caller must add the returned root view to a hierarchy itself.
    return (FragmentPlusHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plus_home, null, false, component);
  }

  public static FragmentPlusHomeBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPlusHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_plus_home tree for the cast to this type to hold.
    return (FragmentPlusHomeBinding)bind(component, view, R.layout.fragment_plus_home);
  }
}
