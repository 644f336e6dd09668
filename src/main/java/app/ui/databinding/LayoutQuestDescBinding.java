/*
 * Exposes the three text views of R.layout.layout_quest_desc. The inflate overloads build the view
 * tree and the bind overloads wrap an existing one. The class declares no bindable variables, so a
 * concrete subclass only has to supply the views through the protected constructor.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class LayoutQuestDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonInvite;

  @NonNull
  public final TextView textQuestDesc;

  @NonNull
  public final TextView textQuestDescTitle;

  protected LayoutQuestDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonInvite, TextView textQuestDesc, TextView textQuestDescTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInvite = buttonInvite;
    this.textQuestDesc = textQuestDesc;
    this.textQuestDescTitle = textQuestDescTitle;
  }

  @NonNull
  public static LayoutQuestDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQuestDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutQuestDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutQuestDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_desc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutQuestDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false: the tree is returned unattached.
    return (LayoutQuestDescBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_desc, null, false, bindingComponent);
  }

  public static LayoutQuestDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuestDescBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from R.layout.layout_quest_desc rather than creating a new
    // one. The result holds references to that tree's views.
    return (LayoutQuestDescBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_quest_desc);
  }
}
