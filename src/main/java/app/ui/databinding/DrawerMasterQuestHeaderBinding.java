/*
 * Declares the typed view fields and factory methods for the drawer master question header layout,
 * which the concrete subclass fills from an index-mapped array of views. The static inflate and
 * bind methods hand the layout id to the data binding library, which builds the concrete subclass
 * and returns it cast to this type. The nested title binding is registered as a contained binding
 * so its state is tied to this one.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class DrawerMasterQuestHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutMasterQuestionItems;

  @NonNull
  public final ConstraintLayout layoutMasterQuestions;

  /**
   * Holds the binding of the included title layout rather than a raw view, which is why the
   * constructor registers it as a contained binding.
   */
  @NonNull
  public final DrawerSingleTitleBinding layoutSubjectActiveState;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvSettingSubject;

  /**
   * Backing value for the nullable Boolean variable; the subclass setter writes it and the getter
   * returns it unchanged, so it stays null until a value is set.
   */
  protected Boolean mIsCurrentCategoryIsAuthorized;

  protected DrawerMasterQuestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, LinearLayout layoutMasterQuestionItems,
      ConstraintLayout layoutMasterQuestions, DrawerSingleTitleBinding layoutSubjectActiveState,
      TextView textView32, TextView tvSettingSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layoutMasterQuestionItems = layoutMasterQuestionItems;
    this.layoutMasterQuestions = layoutMasterQuestions;
    this.layoutSubjectActiveState = layoutSubjectActiveState;
    // Must come after the assignment above, since the call takes the field's current value; it
    // makes the included binding a child of this one.
    setContainedBinding(this.layoutSubjectActiveState);
    this.textView32 = textView32;
    this.tvSettingSubject = tvSettingSubject;
  }

  public abstract void setIsCurrentCategoryIsAuthorized(@Nullable Boolean isCurrentCategoryIsAuthorized);

  @Nullable
  public Boolean getIsCurrentCategoryIsAuthorized() {
    return mIsCurrentCategoryIsAuthorized;
  }

  @NonNull
  public static DrawerMasterQuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true the inflated tree is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMasterQuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DrawerMasterQuestHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_master_question_header, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerMasterQuestHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerMasterQuestHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return (DrawerMasterQuestHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_drawer_master_question_header, null, false, component);
  }

  public static DrawerMasterQuestHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerMasterQuestHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this same layout; the layout id lets the library pick the
    // matching subclass.
    return (DrawerMasterQuestHeaderBinding)bind(component, view, R.layout.layout_drawer_master_question_header);
  }
}
