/*
 * Declares the binding for one rv_item_school_search row. It exposes no views and has two
 * variables: vm, a SchoolSearchViewModel, and school, the School the row shows. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.rv_item_school_search. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement the two setters, which must store
 * into the protected fields that getVm and getSchool return.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.expert.school.SchoolSearchViewModel;
import com.peldenix.gdny.repository.expert.domain.School;

public abstract class SchoolSearchItemBinding extends ViewDataBinding {
  /**
   * Read by SchoolSearchItemBindingImpl when the row is clicked; while it is null, clicks do
   * nothing.
   */
  protected SchoolSearchViewModel vm;

  /**
   * Supplies the displayed school name and the argument passed on a click; may be null.
   */
  protected School school;

  /**
   * Only forwards to ViewDataBinding, since this binding keeps no view fields of its own.
   */
  protected SchoolSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SchoolSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchoolSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SchoolSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_school_search, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchoolSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SchoolSearchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_school_search, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SchoolSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SchoolSearchItemBinding)ViewDataBinding.bind(component, view, R.layout.rv_item_school_search);
  }

  /**
   * In SchoolSearchItemBindingImpl, setting a variable schedules a rebind instead of updating
   * views at once.
   */
  public abstract void setVm(@Nullable SchoolSearchViewModel vm);

  @Nullable
  public SchoolSearchViewModel getVm() {
    return vm;
  }

  public abstract void setSchool(@Nullable School school);

  @Nullable
  public School getSchool() {
    return school;
  }
}
