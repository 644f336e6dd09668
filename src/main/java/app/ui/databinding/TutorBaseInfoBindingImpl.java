/*
 * Shows a tutor's class details. Nine setters store string or Boolean values and each sets its own
 * dirty bit, 0x1 through 0x100, while invalidateAll uses 0x200. executeBindings copies the values,
 * works out a visibility for each optional row, and updates only the views whose bit, or 0x200, is
 * dirty. Six rows pair a value view with a title view and hide both when the value is null. The
 * subject-detail row also hides its value, but not its title, when isGlobal is true. The field and
 * subject views only receive text.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldenix.talvaren.R;

public class TutorBaseInfoBindingImpl extends LayoutTutorInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine views this class never updates, two guidelines and seven text views, to slots 15
     * to 23 of the 24-slot array; slots 1 to 14 hold the views updated below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 15);
        sViewsWithIds.put(R.id.text_tutor_base_info_title, 16);
        sViewsWithIds.put(R.id.guide_info_contents, 17);
        sViewsWithIds.put(R.id.text_subject_title, 18);
        sViewsWithIds.put(R.id.text_field_title, 19);
        sViewsWithIds.put(R.id.text_location_title, 20);
        sViewsWithIds.put(R.id.text_location, 21);
        sViewsWithIds.put(R.id.text_cost_title, 22);
        sViewsWithIds.put(R.id.text_cost, 23);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x200, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public TutorBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private TutorBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slots 15 to 23 come from sViewsWithIds
        // and slots 1 to 14 from the layout's binding tags.
        super(bindingComponent, root, 0
            , (Guideline) bindings[17]
            , (Guideline) bindings[15]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[16]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only slots 1 to 14, the views that get text or visibility below, have their tags
        // cleared.
        this.textDemonstration.setTag(null);
        this.textDemonstrationTitle.setTag(null);
        this.textField.setTag(null);
        this.textLevel.setTag(null);
        this.textLevelTitle.setTag(null);
        this.textObject.setTag(null);
        this.textObjectTitle.setTag(null);
        this.textPersonnel.setTag(null);
        this.textPersonnelTitle.setTag(null);
        this.textSubject.setTag(null);
        this.textSubjectSub.setTag(null);
        this.textSubjectSubTitle.setTag(null);
        this.textTextbook.setTag(null);
        this.textTextbookTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update mask in executeBindings includes 0x200, so one full refresh
                // rewrites all fourteen updated views.
                mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          // Each known variable id goes to its setter, and an unknown id returns false. A non-null
          // value of the wrong type throws ClassCastException at the cast, while null passes
          // through to the setter.
          if (21 == variableId) {
            setClassField((String) variable);
        }
        else if (3 == variableId) {
            setSubject((String) variable);
        }
        else if (56 == variableId) {
            setIsGlobal((Boolean) variable);
        }
        else if (31 == variableId) {
            setClassType((String) variable);
        }
        else if (41 == variableId) {
            setClassTextBook((String) variable);
        }
        else if (12 == variableId) {
            setClassTargetLevel((String) variable);
        }
        else if (58 == variableId) {
            setClassTarget((String) variable);
        }
        else if (39 == variableId) {
            setClassDemoAvailability((String) variable);
        }
        else if (19 == variableId) {
            setSubjectDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassField(String ClassField) {
        // Every setter follows the same steps: store the value, OR in its own bit under the lock,
        // notify observers of its variable id, then schedule a rebind. Example: setClassField sets
        // 0x1, so the next pass updates only textField, whose mask is 0x201.
        this.classField = ClassField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubject(String Subject) {
        this.subject = Subject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsGlobal(Boolean IsGlobal) {
        // A null Boolean is stored as is; the binding pass reads it through safeUnbox, which turns
        // null into false.
        this.isGlobal = IsGlobal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setClassType(String ClassType) {
        this.classType = ClassType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setClassTextBook(String ClassTextBook) {
        this.classTextBook = ClassTextBook;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClassTargetLevel(String ClassTargetLevel) {
        this.classTargetLevel = ClassTargetLevel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClassTarget(String ClassTarget) {
        this.classTarget = ClassTarget;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setClassDemoAvailability(String ClassDemoAvailability) {
        this.classDemoAvailability = ClassDemoAvailability;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setSubjectDetail(String SubjectDetail) {
        this.subjectDetail = SubjectDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter that runs
            // mid-pass sets its bit again and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so every decision in this pass uses the same value.
        java.lang.String classField = this.classField;
        java.lang.String subject = this.subject;
        java.lang.Boolean isGlobal = this.isGlobal;
        java.lang.String classType = this.classType;
        java.lang.String classTextBook = this.classTextBook;
        java.lang.String classTargetLevel = this.classTargetLevel;
        java.lang.String classTarget = this.classTarget;
        java.lang.String classDemoAvailability = this.classDemoAvailability;
        java.lang.String subjectDetail = this.subjectDetail;
        int classTypeVisibility = 0;
        int classTextBookVisibility = 0;
        int classTargetLevelVisibility = 0;
        int classTargetVisibility = 0;
        int classDemoAvailabilityVisibility = 0;
        boolean subjectDetailEmpty = false;
        int subjectDetailTitleVisibility = 0;
        boolean isGlobalValue = false;
        boolean subjectDetailHidden = true;
        int subjectDetailVisibility = 0;

        // A row is hidden only for null: an empty string keeps it VISIBLE with empty text. The
        // optional rows below follow the same pattern, each with its own mask.
        if ((dirtyFlags & 0x208L) != 0) {
                    // read classType == null
                    boolean classTypeEmpty = classType == null;
                if((dirtyFlags & 0x208L) != 0) {
                    if(classTypeEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    classTypeVisibility = classTypeEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x210L) != 0) {
                    // read classTextBook == null
                    boolean classTextBookEmpty = classTextBook == null;
                if((dirtyFlags & 0x210L) != 0) {
                    if(classTextBookEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    classTextBookVisibility = classTextBookEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x220L) != 0) {
                    // read classTargetLevel == null
                    boolean classTargetLevelEmpty = classTargetLevel == null;
                if((dirtyFlags & 0x220L) != 0) {
                    if(classTargetLevelEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    classTargetLevelVisibility = classTargetLevelEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x240L) != 0) {
                    // read classTarget == null
                    boolean classTargetEmpty = classTarget == null;
                if((dirtyFlags & 0x240L) != 0) {
                    if(classTargetEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    classTargetVisibility = classTargetEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
                    // read classDemoAvailability == null
                    boolean classDemoAvailabilityEmpty = classDemoAvailability == null;
                if((dirtyFlags & 0x280L) != 0) {
                    if(classDemoAvailabilityEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    classDemoAvailabilityVisibility = classDemoAvailabilityEmpty ? View.GONE : View.VISIBLE;
        }
        // Entered when subjectDetail, isGlobal or a full refresh is dirty, because the value
        // view's visibility depends on both variables while its title depends on subjectDetail
        // alone (mask 0x300).
        if ((dirtyFlags & 0x304L) != 0) {
                    // read subjectDetail == null
                    subjectDetailEmpty = subjectDetail == null;
                if((dirtyFlags & 0x300L) != 0) {
                    if(subjectDetailEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x100000 marks a subject detail that is present in this pass and gates the
                // isGlobal read that follows; with a null detail, isGlobalValue stays false
                // because the row is GONE either way.
                if((dirtyFlags & 0x304L) != 0) {
                    if(subjectDetailEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x300L) != 0) {
                    subjectDetailTitleVisibility = subjectDetailEmpty ? View.GONE : View.VISIBLE;
                }
        }

        // isGlobal is only read when a subject detail is present
        if ((dirtyFlags & 0x100000L) != 0) {
                    // A null isGlobal unboxes to false, so it counts as not global.
                    isGlobalValue = ViewDataBinding.safeUnbox(isGlobal);
        }
        // Examples: detail "Algebra" with isGlobal false gives VISIBLE; with isGlobal true, the
        // title stays VISIBLE but the value is GONE; a null detail makes both GONE.
        if ((dirtyFlags & 0x304L) != 0) {
                // the subject detail is hidden when it is missing or the class is global
                subjectDetailHidden = subjectDetailEmpty || isGlobalValue;
            if((dirtyFlags & 0x304L) != 0) {
                if(subjectDetailHidden) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
                subjectDetailVisibility = subjectDetailHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Text is written even for a hidden row, so the view already holds the current value
            // when it is shown again.
            TextViewBindingAdapter.setText(this.textDemonstration, classDemoAvailability);
            this.textDemonstration.setVisibility(classDemoAvailabilityVisibility);
            this.textDemonstrationTitle.setVisibility(classDemoAvailabilityVisibility);
        }
        // The field and subject views get text only; their visibility is never changed here.
        if ((dirtyFlags & 0x201L) != 0) {
            TextViewBindingAdapter.setText(this.textField, classField);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.textLevel, classTargetLevel);
            this.textLevel.setVisibility(classTargetLevelVisibility);
            this.textLevelTitle.setVisibility(classTargetLevelVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            TextViewBindingAdapter.setText(this.textObject, classTarget);
            this.textObject.setVisibility(classTargetVisibility);
            this.textObjectTitle.setVisibility(classTargetVisibility);
        }
        // textPersonnel shows classType, just as textObject above shows classTarget and textLevel
        // shows classTargetLevel.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.textPersonnel, classType);
            this.textPersonnel.setVisibility(classTypeVisibility);
            this.textPersonnelTitle.setVisibility(classTypeVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.textSubject, subject);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The value text and the title are updated under 0x300, but the value's visibility
            // waits for the 0x304 check below, because isGlobal also affects it.
            TextViewBindingAdapter.setText(this.textSubjectSub, subjectDetail);
            this.textSubjectSubTitle.setVisibility(subjectDetailTitleVisibility);
        }
        // A change to isGlobal alone (0x4) reaches only this line; the text and title above stay
        // as they were.
        if ((dirtyFlags & 0x304L) != 0) {
            this.textSubjectSub.setVisibility(subjectDetailVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            TextViewBindingAdapter.setText(this.textTextbook, classTextBook);
            this.textTextbook.setVisibility(classTextBookVisibility);
            this.textTextbookTitle.setVisibility(classTextBookVisibility);
        }
    }
}
