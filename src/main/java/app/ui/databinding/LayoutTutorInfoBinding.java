/*
 * Declares the view and variable fields for the layout_tutor_detail_info layout, together with
 * static factories that inflate that layout or bind a view already inflated from it. Views are
 * passed in through the constructor and stay fixed. The nine variables are protected fields read
 * through plain getters, while their setters are abstract. Overloads without a component delegate
 * to the component overloads using DataBindingUtil's default component, and those create the
 * binding through ViewDataBinding for that layout id.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class LayoutTutorInfoBinding extends ViewDataBinding {
   public final Guideline guideInfoContents;
   public final Guideline guideStart;
   public final AppCompatTextView textCost;
   public final AppCompatTextView textCostTitle;
   public final AppCompatTextView textDemonstration;
   public final AppCompatTextView textDemonstrationTitle;
   public final AppCompatTextView textField;
   public final AppCompatTextView textFieldTitle;
   public final AppCompatTextView textLevel;
   public final AppCompatTextView textLevelTitle;
   public final AppCompatTextView textLocation;
   public final AppCompatTextView textLocationTitle;
   public final AppCompatTextView textObject;
   public final AppCompatTextView textObjectTitle;
   public final AppCompatTextView textPersonnel;
   public final AppCompatTextView textPersonnelTitle;
   public final AppCompatTextView textSubject;
   public final AppCompatTextView textSubjectSub;
   public final AppCompatTextView textSubjectSubTitle;
   public final AppCompatTextView textSubjectTitle;
   public final AppCompatTextView textTextbook;
   public final AppCompatTextView textTextbookTitle;
   public final AppCompatTextView textTutorBaseInfoTitle;

   /**
    * Values returned by the getters below, null until assigned; isGlobal is a boxed Boolean, so it
    * can be null as well as true or false.
    */
   protected String classDemoAvailability;
   protected String classField;
   protected String classTarget;
   protected String classTargetLevel;
   protected String classTextBook;
   protected String classType;
   protected Boolean isGlobal;
   protected String subject;
   protected String subjectDetail;

   protected LayoutTutorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideInfoContents, Guideline guideStart, AppCompatTextView textCost, AppCompatTextView textCostTitle, AppCompatTextView textDemonstration, AppCompatTextView textDemonstrationTitle, AppCompatTextView textField, AppCompatTextView textFieldTitle, AppCompatTextView textLevel, AppCompatTextView textLevelTitle, AppCompatTextView textLocation, AppCompatTextView textLocationTitle, AppCompatTextView textObject, AppCompatTextView textObjectTitle, AppCompatTextView textPersonnel, AppCompatTextView textPersonnelTitle, AppCompatTextView textSubject, AppCompatTextView textSubjectSub, AppCompatTextView textSubjectSubTitle, AppCompatTextView textSubjectTitle, AppCompatTextView textTextbook, AppCompatTextView textTextbookTitle, AppCompatTextView textTutorBaseInfoTitle) {
      // _localFieldCount is the number of observable slots the binding tracks and goes straight to
      // ViewDataBinding; the views are stored as given, without null checks.
      super(_bindingComponent, _root, _localFieldCount);
      this.guideInfoContents = guideInfoContents;
      this.guideStart = guideStart;
      this.textCost = textCost;
      this.textCostTitle = textCostTitle;
      this.textDemonstration = textDemonstration;
      this.textDemonstrationTitle = textDemonstrationTitle;
      this.textField = textField;
      this.textFieldTitle = textFieldTitle;
      this.textLevel = textLevel;
      this.textLevelTitle = textLevelTitle;
      this.textLocation = textLocation;
      this.textLocationTitle = textLocationTitle;
      this.textObject = textObject;
      this.textObjectTitle = textObjectTitle;
      this.textPersonnel = textPersonnel;
      this.textPersonnelTitle = textPersonnelTitle;
      this.textSubject = textSubject;
      this.textSubjectSub = textSubjectSub;
      this.textSubjectSubTitle = textSubjectSubTitle;
      this.textSubjectTitle = textSubjectTitle;
      this.textTextbook = textTextbook;
      this.textTextbookTitle = textTextbookTitle;
      this.textTutorBaseInfoTitle = textTutorBaseInfoTitle;
   }

   public static LayoutTutorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Fills in the default component registered with DataBindingUtil and delegates to the
      // component overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static LayoutTutorInfoBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static LayoutTutorInfoBinding bind(View root) {
      return bind(root, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutTutorInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // inflateInternal inflates layout_tutor_detail_info into root, attaching it only if
      // attachToRoot is true, and returns the layout's binding, cast to this type.
      return (LayoutTutorInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_info, root, attachToRoot, component);
   }

   @Deprecated
   public static LayoutTutorInfoBinding inflate(LayoutInflater inflater, Object component) {
      // With no parent the view is inflated detached, so no parent layout params are applied to
      // its root.
      return (LayoutTutorInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_info, null, false, component);
   }

   @Deprecated
   public static LayoutTutorInfoBinding bind(View root, Object component) {
      // Attaches to a view that was already inflated from layout_tutor_detail_info instead of
      // inflating a new one.
      return (LayoutTutorInfoBinding)bind(component, root, R.layout.layout_tutor_detail_info);
   }

   /**
    * Setters are abstract; the getters below just return the protected fields and compute nothing.
    */
   public abstract void setClassDemoAvailability(String classDemoAvailability);

   public abstract void setClassField(String classField);

   public abstract void setClassTarget(String classTarget);

   public abstract void setClassTargetLevel(String classTargetLevel);

   public abstract void setClassTextBook(String classTextBook);

   public abstract void setClassType(String classType);

   public abstract void setIsGlobal(Boolean isGlobal);

   public abstract void setSubject(String subject);

   public abstract void setSubjectDetail(String subjectDetail);

   public String getClassDemoAvailability() {
      return classDemoAvailability;
   }

   public String getClassField() {
      return classField;
   }

   public String getClassTarget() {
      return classTarget;
   }

   public String getClassTargetLevel() {
      return classTargetLevel;
   }

   public String getClassTextBook() {
      return classTextBook;
   }

   public String getClassType() {
      return classType;
   }

   public Boolean getIsGlobal() {
      return isGlobal;
   }

   public String getSubject() {
      return subject;
   }

   public String getSubjectDetail() {
      return subjectDetail;
   }
}
