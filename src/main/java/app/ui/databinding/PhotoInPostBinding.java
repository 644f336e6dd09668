/*
 * Base binding type for the photo-in-post layout: the static inflate and bind helpers pass that
 * layout to the library's inflateInternal or bind, using the default binding component unless one
 * is given. It also holds the single bindable poll field, while subclasses supply setPoll and the
 * view updates.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.poll.model.Poll;

import com.peldenix.talvaren.R;

public abstract class PhotoInPostBinding extends ViewDataBinding {
  @NonNull
  public static PhotoInPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so root and attachToRoot
    // behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhotoInPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_module_photo_in_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PhotoInPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_module_photo_in_post, null, false, component);
  }

  public static PhotoInPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoInPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoInPostBinding)bind(component, view, R.layout.layout_module_photo_in_post);
  }

  @Bindable
  public Poll getPoll() {
    // Returns whatever was last stored in poll, and null until something assigns it.
    return this.poll;
  }

  public abstract void setPoll(@Nullable Poll poll);

  protected PhotoInPostBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected Poll poll;
}
