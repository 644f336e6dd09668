/*
 * Declares the typed view references for the home fragment layout and the two ways to obtain them.
 * The inflate overloads build the tree from R.layout.fragment_home through inflateInternal, and
 * bind wraps a tree that already exists. Because this class is abstract, the object returned must
 * be a subclass that fills the five final fields through the protected constructor. That subclass
 * also implements the view-model setter that backs mHomeViewModel.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.curate.HomeCurateViewModel;

import com.peldenix.talvaren.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewRecentSearch;

  @NonNull
  public final RelativeLayout rlBottomSheet;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the view model last passed to setHomeViewModel. It is null until that call, and
   * getHomeViewModel returns it as is.
   */
  protected HomeCurateViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewRecentSearch, RelativeLayout rlBottomSheet,
      SwipeRefreshLayout swipeLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewRecentSearch = recyclerViewRecentSearch;
    this.rlBottomSheet = rlBottomSheet;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  public abstract void setHomeViewModel(@Nullable HomeCurateViewModel homeViewModel);

  @Nullable
  public HomeCurateViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For callers that supply a parent: when attachToRoot is false, root only provides layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the root view comes back detached and
    // without parent-derived layout parameters.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to a view tree already inflated from R.layout.fragment_home instead of inflating a
    // new one.
    return (FragmentHomeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home);
  }
}
