/*
 * Binding base class for R.layout.layout_drawer_single_title_no_arrow: it exposes the layout's
 * root ConstraintLayout and holds a single nullable title String. The static inflate overloads
 * create the view tree and its binding together, while bind attaches a binding to a tree already
 * inflated from this layout. All of them pass the layout id to ViewDataBinding, which supplies the
 * concrete subclass. The subclass implements setTitle to store the value and queue an update of
 * the view.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class DrawerSingleTitleNoArrowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTalvarenMaster;

  /**
   * Stays null until setTitle runs; getTitle returns it unchanged.
   */
  protected String mTitle;

  protected DrawerSingleTitleNoArrowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutTalvarenMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTalvarenMaster = layoutTalvarenMaster;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DrawerSingleTitleNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static DrawerSingleTitleNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_single_title_no_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerSingleTitleNoArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static DrawerSingleTitleNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout attributes on the layout's root view are not resolved against one,
    // and the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_single_title_no_arrow, null, false, component);
  }

  public static DrawerSingleTitleNoArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerSingleTitleNoArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DrawerSingleTitleNoArrowBinding)ViewDataBinding.bind(component, view, R.layout.layout_drawer_single_title_no_arrow);
  }
}
