/*
 * Declares the binding type for the storage-box screen layout. It holds a final reference to each
 * view the screen works with and a protected slot for the view model. Its static factories either
 * inflate the layout resource or attach to a view already inflated from it, and each casts the
 * result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.storagebox.ui.StorageBoxViewModel;

public abstract class FragmentStorageBoxBinding extends ViewDataBinding {
  /**
   * Stays null until setVm is called; the subclass reads it both when binding and when a filter is
   * clicked.
   */
  protected StorageBoxViewModel vm;

  public final AppCompatCheckedTextView ctvLiveVod;

  public final AppCompatCheckedTextView ctvMaterial;

  public final FrameLayout fragmentContainer;

  public final HorizontalScrollView hscFilter;

  public final LinearLayout layoutGlobalAsk;

  public final View layoutKeyboard;

  public final ViewPager noteMainViewPager;

  public final RadioGroup rgFilter;

  public final TabLayout tabs;

  public final TextView textDescription;

  public final TextView textNoContents;

  public final ProgressBar viewLoading;

  /**
   * Receives views that a subclass has already located and passes the local field count through to
   * ViewDataBinding; the view fields are final, so they are fixed once constructed.
   */
  protected FragmentStorageBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView ctvLiveVod, AppCompatCheckedTextView ctvMaterial,
      FrameLayout fragmentContainer, HorizontalScrollView hscFilter, LinearLayout layoutGlobalAsk,
      View layoutKeyboard, ViewPager noteMainViewPager, RadioGroup rgFilter, TabLayout tabs,
      TextView textDescription, TextView textNoContents, ProgressBar viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvLiveVod = ctvLiveVod;
    this.ctvMaterial = ctvMaterial;
    this.fragmentContainer = fragmentContainer;
    this.hscFilter = hscFilter;
    this.layoutGlobalAsk = layoutGlobalAsk;
    this.layoutKeyboard = layoutKeyboard;
    this.noteMainViewPager = noteMainViewPager;
    this.rgFilter = rgFilter;
    this.tabs = tabs;
    this.textDescription = textDescription;
    this.textNoContents = textNoContents;
    this.viewLoading = viewLoading;
  }

  /**
   * Implementations store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setVm(StorageBoxViewModel vm);

  public StorageBoxViewModel getVm() {
    return vm;
  }

  /**
   * Inflates R.layout.fragment_storage_box into root, attaching only when attachToRoot is true,
   * with the default binding component.
   */
  public static FragmentStorageBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageBoxBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentStorageBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storage_box, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: root is null and attachToRoot is false, so the view is returned
   * unattached.
   */
  public static FragmentStorageBoxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageBoxBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentStorageBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_storage_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentStorageBoxBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorageBoxBinding bind(View view, Object component) {
    return (FragmentStorageBoxBinding)bind(component, view, R.layout.fragment_storage_box);
  }
}
