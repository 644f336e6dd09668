/*
 * Base binding for the tutor help layout: it holds a bindable help text string and four view
 * references, two guidelines and two text views, all fixed at construction. Subclasses implement
 * setHelpForWhom, and the static helpers either inflate the layout through inflateInternal or bind
 * an existing view, using the default component unless one is given.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class TutorDetailHelpBinding extends ViewDataBinding {
  /**
   * Read through getHelpForWhom, and null until a subclass assigns it.
   */
  @Bindable
  protected String helpForWhom;

  @NonNull
  public final Guideline guideInfoContents;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final AppCompatTextView textTutorBaseInfoHelp;

  @NonNull
  public final AppCompatTextView textTutorBaseInfoHelpTitle;

  /**
   * Stores the views a subclass located; the local field count goes straight to the base class.
   */
  protected TutorDetailHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideInfoContents, Guideline guideStart, AppCompatTextView textTutorBaseInfoHelp,
      AppCompatTextView textTutorBaseInfoHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideInfoContents = guideInfoContents;
    this.guideStart = guideStart;
    this.textTutorBaseInfoHelp = textTutorBaseInfoHelp;
    this.textTutorBaseInfoHelpTitle = textTutorBaseInfoHelpTitle;
  }

  public static TutorDetailHelpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setHelpForWhom(@Nullable String helpForWhom);

  public static TutorDetailHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorDetailHelpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TutorDetailHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_help, root, attachToRoot, bindingComponent);
  }

  public static TutorDetailHelpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorDetailHelpBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy itself.
    return (TutorDetailHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_help, null, false, bindingComponent);
  }

  @Bindable
  public String getHelpForWhom() {
    return this.helpForWhom;
  }

  @Deprecated
  public static TutorDetailHelpBinding bind(View view, Object bindingComponent) {
    // Binds a view already inflated from the tutor help layout instead of inflating anew.
    return (TutorDetailHelpBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_tutor_detail_help);
  }
}
