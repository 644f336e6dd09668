/*
 * Gives typed access to the root ConstraintLayout of R.layout.layout_drawer_single_title and holds
 * one bindable String, the title. An instance comes either from an inflate overload, which builds
 * a new view tree from that layout, or from bind, which wraps a tree already inflated from it.
 * Both hand the layout id to ViewDataBinding, which picks the concrete subclass. Writing the title
 * is left abstract so the subclass can record the change and schedule a view update.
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

public abstract class DrawerSingleTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTalvarenMaster;

  /**
   * Holds the value last passed to setTitle; getTitle returns it as is, null included.
   */
  protected String mTitle;

  protected DrawerSingleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTalvarenMaster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTalvarenMaster = layoutTalvarenMaster;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DrawerSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; root, when given, supplies layout parameters
    // and receives the tree only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static DrawerSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_single_title, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerSingleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
    @Deprecated
  public static DrawerSingleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_single_title, null, false, component);
  }

  public static DrawerSingleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerSingleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (DrawerSingleTitleBinding) ViewDataBinding.bind(component, view, R.layout.layout_drawer_single_title);
  }
}
