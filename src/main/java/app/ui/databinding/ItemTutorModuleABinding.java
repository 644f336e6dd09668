/*
 * Holds typed references to the nine views of the item_tutor_module_a layout: three images, a
 * checkbox, a sub-group container and four text views. It declares no bindable variables and
 * registers no nested bindings, so its use is direct access to views after inflation. Instances
 * come from the inflate overloads, which build the layout, or from bind, which wraps a view
 * already inflated from it. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class ItemTutorModuleABinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each reference stays valid
   * for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView imageMasterMark;

  @NonNull
  public final AppCompatImageView imageProfileAvatar;

  @NonNull
  public final AppCompatImageView imageVideo;

  @NonNull
  public final ConstraintLayout layoutSubGroup;

  /**
   * Although the name suggests text, this field is typed as a checkbox, so it carries a checked
   * state.
   */
  @NonNull
  public final AppCompatCheckBox textTeacherBookmark;

  @NonNull
  public final AppCompatTextView textTeacherName;

  @NonNull
  public final AppCompatTextView textTeacherSubject;

  @NonNull
  public final AppCompatTextView textTutorTag;

  @NonNull
  public final AppCompatTextView textTutorTitle;

  protected ItemTutorModuleABinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageMasterMark, AppCompatImageView imageProfileAvatar,
      AppCompatImageView imageVideo, ConstraintLayout layoutSubGroup,
      AppCompatCheckBox textTeacherBookmark, AppCompatTextView textTeacherName,
      AppCompatTextView textTeacherSubject, AppCompatTextView textTutorTag,
      AppCompatTextView textTutorTitle) {
    // No setContainedBinding calls follow because none of the fields is a nested binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMasterMark = imageMasterMark;
    this.imageProfileAvatar = imageProfileAvatar;
    this.imageVideo = imageVideo;
    this.layoutSubGroup = layoutSubGroup;
    this.textTeacherBookmark = textTeacherBookmark;
    this.textTeacherName = textTeacherName;
    this.textTeacherSubject = textTeacherSubject;
    this.textTutorTag = textTutorTag;
    this.textTutorTitle = textTutorTitle;
  }

  /**
   * When attachToRoot is false, the root only supplies layout parameters.
   */
  public static ItemTutorModuleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorModuleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTutorModuleABinding>inflateInternal(inflater, R.layout.item_tutor_module_a, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  public static ItemTutorModuleABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorModuleABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTutorModuleABinding>inflateInternal(inflater, R.layout.item_tutor_module_a, null, false, component);
  }

  public static ItemTutorModuleABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from item_tutor_module_a.
   */
  @Deprecated
  public static ItemTutorModuleABinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTutorModuleABinding)ViewDataBinding.bind(component, view, R.layout.item_tutor_module_a);
  }
}
