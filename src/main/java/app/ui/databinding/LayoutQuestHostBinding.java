/*
 * Gives typed access to the views of layout_quest_host: two images and three text views. There are
 * no bindable variables, so the binding serves only to reach those views. Static factories inflate
 * the layout or wrap an existing view, all ending in ViewDataBinding, which builds the concrete
 * subclass and passes the views to the protected constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class LayoutQuestHostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHostAvatar;

  @NonNull
  public final TextView textHostDesc;

  @NonNull
  public final TextView textHostField;

  /**
   * Typed as ImageView, not TextView.
   */
  @NonNull
  public final ImageView textHostMasterIcon;

  @NonNull
  public final TextView textHostName;

  /**
   * Three TextViews and two ImageViews arrive interleaved. Swapping two of the same type would
   * compile but store the wrong view in a field.
   */
  protected LayoutQuestHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHostAvatar, TextView textHostDesc, TextView textHostField,
      ImageView textHostMasterIcon, TextView textHostName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHostAvatar = imageHostAvatar;
    this.textHostDesc = textHostDesc;
    this.textHostField = textHostField;
    this.textHostMasterIcon = textHostMasterIcon;
    this.textHostName = textHostName;
  }

  @NonNull
  public static LayoutQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_quest_host under root, attaching only when attachToRoot is true.
    // The cast relies on that layout mapping to this type.
    return (LayoutQuestHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_host, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuestHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and always yields an unattached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutQuestHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return (LayoutQuestHostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_host, null, false, component);
  }

  public static LayoutQuestHostBinding bind(@NonNull View view) {
    // Wraps a view inflated earlier from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use  {@link #bind(View)}
   */
  @Deprecated
  public static LayoutQuestHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_quest_host tree for the cast to hold.
    return (LayoutQuestHostBinding)bind(component, view, R.layout.layout_quest_host);
  }
}
