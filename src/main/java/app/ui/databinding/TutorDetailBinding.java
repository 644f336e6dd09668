/*
 * Binds a tutor class-detail screen. Three variables (a click listener, a class-detail view model
 * and a review view model) are read, their LiveData fields observed, and the values pushed into
 * seven included layout bindings. Setters and LiveData callbacks only set bits in the shared long
 * mask mDirtyFlags and request a rebind. executeBindings later snapshots and clears that mask
 * under synchronized(this), re-reads only the values whose bits are set, re-registers their
 * observers, calls the matching include setters, and then runs each include's own pass.
 * Invalidation, lifecycle owner and pending-binding checks are forwarded to every include.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.tutor.classdetail.ClassDetailViewModel;
import app.tutor.classdetail.ReviewViewModel;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;

/**
 * This class keeps the dirty-bit state and the variable handling. The fields it writes to
 * (layoutContainer, the include bindings, mClickHandler and the two view-model fields) are not
 * declared here, so they come from FragmentTutorDetailBinding, which it extends.
 */
public class TutorDetailBinding extends FragmentTutorDetailBinding {

    // region binding viewmodel

    @Override
    public void setClickHandler(@Nullable TutorDetailClickListener var) {
        // The field is written outside the lock; only the dirty bit is guarded. executeBindings
        // reads the field when it runs, so the last listener set before a pass is the one used.
        this.mClickHandler = var;
        synchronized(this) {
            // Bit 33 marks the click handler as changed. executeBindings tests it with mask
            // 0x1200000000 (bit 33 plus the invalidate-all bit 36) before handing the listener to
            // the curriculum, host and video includes.
            mDirtyFlags |= 0x200000000L;
        }
        // Announces the change under property id 33, the same id that setVariable routes to this
        // setter, so observers of this binding see the new listener.
        notifyPropertyChanged(33);
        // Only schedules a pass and does not touch views here. Several setters called in a row
        // therefore end up in one executeBindings run that sees all of their bits.
        super.requestRebind();
    }

    /**
     * Stores the review view model and marks bit 35. Every review mask in executeBindings
     * (0x1800000100, 0x1800010000, 0x1802000000) contains bit 35, so replacing the model re-reads
     * count, empty and avgScore and moves their observers to the new model's LiveData. Property id
     * 6 matches the setVariable branch.
     */
    @Override
    public void setReviewViewModel(@Nullable ReviewViewModel var) {
        this.mReviewViewModel = var;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Stores the class-detail view model and marks bit 34. Every detail mask in executeBindings
     * has the form 0x14xxxxxxxx and so contains bit 34. A new model therefore re-reads all its
     * LiveData fields and the isGlobal flag, and hands the model itself to the host include.
     * Property id 53 matches setVariable.
     */
    @Override
    public void setDetailViewModel(@Nullable ClassDetailViewModel var) {
        this.mDetailViewModel = var;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    // endregion binding viewmodel

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fourteen binding slots in all. Slot 0 is the root and slot 1 is the container
        // that holds the seven included layouts. Those layouts land in slots 4 to 10 in the order
        // listed, each paired with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"layout_tutor_detail_top", "layout_tutor_detail_host", "layout_tutor_detail_video", "layout_tutor_detail_help", "layout_tutor_detail_info", "layout_tutor_detail_curriculum", "layout_tutor_review" },
                new int[]{4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.layout_tutor_detail_top, R.layout.layout_tutor_detail_host, R.layout.layout_tutor_detail_video, R.layout.layout_tutor_detail_help, R.layout.layout_tutor_detail_info, R.layout.layout_tutor_detail_curriculum, R.layout.layout_tutor_review});

        // Views that have plain ids but no bindings of their own go to slots 2, 3 and 11 to 13.
        // The constructor casts those slots to the app bar view, the keyboard view, the scroll
        // view, the participation text view and the loading progress bar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 2);
        sViewsWithIds.put(R.id.layout_keyboard, 3);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.button_participation, 12);
        sViewsWithIds.put(R.id.view_loading, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is the public entry point. mapBindings walks the inflated root once and fills a 14-slot
     * array using sIncludes and sViewsWithIds; the private constructor then casts each slot to its
     * view or include-binding type.
     */
    public TutorDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes and sViewsWithIds are static and shared by every instance. They are filled
        // once in the static block, before any constructor can run.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TutorDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 33 passed here is the count of observable local slots, matching onFieldChange cases
        // 0 to 32. Each include binding and each view-model LiveData takes one slot. The argument
        // order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 33
                , (android.widget.TextView) bindings[12]
                , (app.ui.databinding.TutorCurriculumBinding) bindings[9]
                , (app.ui.databinding.TutorDetailHelpBinding) bindings[7]
                , (app.ui.databinding.TutorDetailHostBinding) bindings[5]
                , (app.ui.databinding.LayoutTutorInfoBinding) bindings[8]
                , (app.ui.databinding.LayoutTutorReviewBinding) bindings[10]
                , (app.ui.databinding.LayoutTutorTopBinding) bindings[4]
                , (app.ui.databinding.TutorDetailVideoBinding) bindings[6]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.view.View) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.ProgressBar) bindings[13]
        );
        // Mapping is done, so the container's tag is reset to null. The root's tag is reset the
        // same way just below, before setRootTag attaches this binding to the root.
        this.layoutContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Links this binding to the root view, so code that holds only the view can get the
        // binding back, for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // This call must come last, once the include fields are in place. Field initializers run
        // before this body, so it also replaces the all-ones starting value of mDirtyFlags with
        // bit 36 alone, and it schedules the first pass that fills every view.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all seven includes. The next executeBindings
     * sees bit 36, which is part of every mask it tests, so every read and push block runs once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 36 alone (0x1000000000) already selects every
                // branch, so any finer bits still pending add nothing and are dropped.
                mDirtyFlags = 0x1000_0000_00L;
        }
        // Each include keeps its own dirty state, so each is invalidated separately. The
        // executeBindingsOn calls at the end of executeBindings then run their passes.
        includeTutorTop.invalidateAll();
        includeTutorHost.invalidateAll();
        includeTutorVideo.invalidateAll();
        includeTutorHelp.invalidateAll();
        includeTutorInfo.invalidateAll();
        includeTutorCurriculum.invalidateAll();
        includeTutorReview.invalidateAll();
        // One rebind request covers this binding and, through executeBindingsOn, all of its
        // includes.
        requestRebind();
    }

    /**
     * Reports true if this binding or any include still has work. The own mask is checked first,
     * then the includes in a fixed order, stopping at the first one with pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. The lock is released before the includes are asked, so their
            // checks never run while this binding's lock is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTutorTop.hasPendingBindings()) {
            return true;
        }
        if (includeTutorHost.hasPendingBindings()) {
            return true;
        }
        if (includeTutorVideo.hasPendingBindings()) {
            return true;
        }
        if (includeTutorHelp.hasPendingBindings()) {
            return true;
        }
        if (includeTutorInfo.hasPendingBindings()) {
            return true;
        }
        if (includeTutorCurriculum.hasPendingBindings()) {
            return true;
        }
        if (includeTutorReview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter: 33 to the click handler, 53 to the detail view
     * model and 6 to the review view model. A value of the wrong type fails the cast with
     * ClassCastException; null is passed through and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (33 == variableId) {
                setClickHandler((TutorDetailClickListener) variable);
            }
            else if (53 == variableId) {
                setDetailViewModel((ClassDetailViewModel) variable);
            }
            else if (6 == variableId) {
                setReviewViewModel((ReviewViewModel) variable);
            }
            else {
                // Unknown ids leave all state untouched and return false, telling the caller that
                // this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Each include observes its own LiveData, so each needs the same owner. LiveData is only
     * observed while an owner is set, and observation follows that owner's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTutorTop.setLifecycleOwner(lifecycleOwner);
        includeTutorHost.setLifecycleOwner(lifecycleOwner);
        includeTutorVideo.setLifecycleOwner(lifecycleOwner);
        includeTutorHelp.setLifecycleOwner(lifecycleOwner);
        includeTutorInfo.setLifecycleOwner(lifecycleOwner);
        includeTutorCurriculum.setLifecycleOwner(lifecycleOwner);
        includeTutorReview.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object changes. localFieldId is the slot the object was registered
     * under, and each case hands the object to a handler that sets bit 1 << localFieldId.
     * Returning true lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 5, 6, 7, 15, 19 and 23 hold include bindings; every other slot holds a LiveData
        // from one of the two view models. The cast in each case must match the type registered
        // for that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCurriculumInclude((app.ui.databinding.TutorCurriculumBinding) object, fieldId);
            case 1 :
                return onChangeClassCurriculum((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClassTarget((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHelpForWhom((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeClassStyle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeReviewInclude((app.ui.databinding.LayoutTutorReviewBinding) object, fieldId);
            case 6 :
                return onChangeTopInclude((app.ui.databinding.LayoutTutorTopBinding) object, fieldId);
            case 7 :
                return onChangeInfoInclude((app.ui.databinding.LayoutTutorInfoBinding) object, fieldId);
            case 8 :
                return onChangeCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeSubjectDetail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeHostHistory((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeSampleVideoCard((androidx.lifecycle.LiveData<app.tutor.classdetail.VideoCardModel>) object, fieldId);
            case 12 :
                return onChangeHostAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeClassDemoAvailability((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeClassTag((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeHostInclude((app.ui.databinding.TutorDetailHostBinding) object, fieldId);
            case 16 :
                return onChangeEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeClassTextBook((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeClassCurriculumImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVideoInclude((app.ui.databinding.TutorDetailVideoBinding) object, fieldId);
            case 20 :
                return onChangeHostField((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeClassField((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeSubject((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeHelpInclude((app.ui.databinding.TutorDetailHelpBinding) object, fieldId);
            case 24 :
                return onChangeHostName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeAvgScore((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeClassTargetLevel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeHostDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeClassTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeClassType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeClassIntroduction((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeThumbnailUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeVisibleVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0..32 changes nothing and reports no change.
        return false;
    }
    /**
     * Every handler below has the same shape. Only fieldId 0, the id for a whole-object change,
     * sets the bit; any other field id returns false and nothing is rebound. The bit equals 1 <<
     * localFieldId, so slot 0 gives 0x1.
     */
    private boolean onChangeCurriculumInclude(app.ui.databinding.TutorCurriculumBinding CurriculumInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 uses bit 0x2. executeBindings picks it up with mask 0x1400000002 and pushes the new
     * curriculum text into the curriculum include.
     */
    private boolean onChangeClassCurriculum(androidx.lifecycle.LiveData<java.lang.String> ClassCurriculum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassTarget(androidx.lifecycle.LiveData<java.lang.String> ClassTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives two outputs in executeBindings: the help text and the help include's
     * visibility.
     */
    private boolean onChangeHelpForWhom(androidx.lifecycle.LiveData<java.lang.String> HelpForWhom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassStyle(androidx.lifecycle.LiveData<java.lang.String> ClassStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReviewInclude(app.ui.databinding.LayoutTutorReviewBinding ReviewInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopInclude(app.ui.databinding.LayoutTutorTopBinding TopInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoInclude(app.ui.databinding.LayoutTutorInfoBinding InfoInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<java.lang.String> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectDetail(androidx.lifecycle.LiveData<java.lang.String> SubjectDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostHistory(androidx.lifecycle.LiveData<java.lang.String> HostHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSampleVideoCard(androidx.lifecycle.LiveData<app.tutor.classdetail.VideoCardModel> SampleVideoCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> HostAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassDemoAvailability(androidx.lifecycle.LiveData<java.lang.String> ClassDemoAvailability, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassTag(androidx.lifecycle.LiveData<java.lang.String> ClassTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostInclude(app.ui.databinding.TutorDetailHostBinding HostInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 (slot 16) is one of the three review bits. executeBindings re-reads the empty
     * flag from the review view model under mask 0x1800010000.
     */
    private boolean onChangeEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> Empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassTextBook(androidx.lifecycle.LiveData<java.lang.String> ClassTextBook, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassCurriculumImageUrl(androidx.lifecycle.LiveData<java.lang.String> ClassCurriculumImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoInclude(app.ui.databinding.TutorDetailVideoBinding VideoInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostField(androidx.lifecycle.LiveData<java.lang.String> HostField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassField(androidx.lifecycle.LiveData<java.lang.String> ClassField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubject(androidx.lifecycle.LiveData<java.lang.String> Subject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpInclude(app.ui.databinding.TutorDetailHelpBinding HelpInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostName(androidx.lifecycle.LiveData<java.lang.String> HostName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvgScore(androidx.lifecycle.LiveData<java.lang.String> AvgScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassTargetLevel(androidx.lifecycle.LiveData<java.lang.String> ClassTargetLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHostDesc(androidx.lifecycle.LiveData<java.lang.String> HostDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassTitle(androidx.lifecycle.LiveData<java.lang.String> ClassTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassType(androidx.lifecycle.LiveData<java.lang.String> ClassType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassIntroduction(androidx.lifecycle.LiveData<java.lang.String> ClassIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThumbnailUrl(androidx.lifecycle.LiveData<java.lang.String> ThumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is the highest local slot and needs bit 0x100000000. The mask is a long because bits
     * up to 40 are in use, which would not fit in an int.
     */
    private boolean onChangeVisibleVideo(androidx.lifecycle.LiveData<java.lang.Boolean> VisibleVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. For each dirty group it fetches the LiveData, re-registers its
     * observer and reads the current value. It then pushes the values into the includes and
     * finally runs each include's own pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under one lock. A bit set by a setter or LiveData
        // callback while this pass runs lands in the fresh mask and triggers another pass instead
        // of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0. If a view model or one of its LiveData is null,
        // these defaults flow to the includes, so they receive null instead of keeping the
        // previous value.
        boolean isGlobal = false;
        java.lang.String classCurriculumGetValue = null;
        app.tutor.classdetail.VideoCardModel sampleVideoCardGetValue = null;
        java.lang.String reviewViewModelAvgScoreGetValue = null;
        java.lang.String classTargetGetValue = null;
        java.lang.String classStyleGetValue = null;
        java.lang.Boolean visibleVideoGetValue = null;
        boolean visibleVideoGetValueViewVISIBLEViewGONE = false;
        int visibleVideoGetValueViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        java.lang.String hostFieldGetValue = null;
        java.lang.String classTextBookGetValue = null;
        java.lang.String classIntroductionGetValue = null;
        // The three variables are read once into locals, so the whole pass works from one set of
        // objects even if a setter runs during it.
        app.tutor.classdetail.ReviewViewModel reviewViewModel = mReviewViewModel;
        TutorDetailClickListener clickHandler = mClickHandler;
        androidx.lifecycle.LiveData<java.lang.String> classField = null;
        androidx.lifecycle.LiveData<java.lang.String> reviewViewModelAvgScore = null;
        java.lang.String thumbnailUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> subjectDetail = null;
        androidx.lifecycle.LiveData<java.lang.String> classTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> classType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visibleVideo = null;
        java.lang.String hostAvatarUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> classTargetLevel = null;
        androidx.lifecycle.LiveData<app.tutor.classdetail.VideoCardModel> sampleVideoCard = null;
        androidx.lifecycle.LiveData<java.lang.String> classCurriculum = null;
        androidx.lifecycle.LiveData<java.lang.String> classTarget = null;
        androidx.lifecycle.LiveData<java.lang.String> helpForWhom = null;
        java.lang.String helpForWhomValue = null;
        boolean helpForWhomViewGONEViewVISIBLE = false;
        int helpForWhomViewGONEViewVISIBLEViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> classStyle = null;
        androidx.lifecycle.LiveData<java.lang.String> hostAvatarUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> hostHistory = null;
        java.lang.String hostNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> count = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> empty = null;
        androidx.lifecycle.LiveData<java.lang.String> hostField = null;
        java.lang.String hostHistoryGetValue = null;
        java.lang.String hostDescGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> classTextBook = null;
        java.lang.String countGetValue = null;
        app.tutor.classdetail.ClassDetailViewModel detailViewModel = mDetailViewModel;
        java.lang.String subjectDetailGetValue = null;
        java.lang.Boolean emptyGetValue = null;
        java.lang.String classTargetLevelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> hostName = null;
        androidx.lifecycle.LiveData<java.lang.String> hostDesc = null;
        java.lang.String subjectGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> classDemoAvailability = null;
        java.lang.String classDemoAvailabilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> classTag = null;
        java.lang.String classTagGetValue = null;
        java.lang.String classFieldGetValue = null;
        java.lang.String classTitleGetValue = null;
        java.lang.String classTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> classIntroduction = null;
        androidx.lifecycle.LiveData<java.lang.String> thumbnailUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> subject = null;
        androidx.lifecycle.LiveData<java.lang.String> classCurriculumImageUrl = null;
        java.lang.String classCurriculumImageUrlGetValue = null;

        // This is the outer gate for all detail view-model work. 0x15fd767e1e is the union of the
        // 23 LiveData bits read from the model (1–4, 9–14, 17, 18, 20–22, 24, 26–32) plus bit 34
        // for the model itself and bit 36 for invalidateAll.
        if ((dirtyFlags & 0x15fd767e1eL) != 0) {


                // Each inner mask is its LiveData bit ORed with 0x1400000000 (bits 34 and 36).
                // Here 0x2 | 0x1400000000 = 0x1400000002, so the block runs when classCurriculum
                // fires, when a new detail model is set, or on full invalidation.
                if ((dirtyFlags & 0x1400000002L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classCurriculum
                            classCurriculum = detailViewModel.getClassCurriculum();
                        }
                        // Called in every run of this block, even with null. It moves slot 1's
                        // observation to the current LiveData, so after the model is replaced the
                        // old model's LiveData stops reporting here.
                        updateLiveDataRegistration(1, classCurriculum);


                        // getValue returns null until the LiveData holds a value, and that null is
                        // passed on to the include as is.
                        if (classCurriculum != null) {
                            // read detailViewModel.classCurriculum.getValue()
                            classCurriculumGetValue = classCurriculum.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400000004L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classTarget
                            classTarget = detailViewModel.getClassTarget();
                        }
                        updateLiveDataRegistration(2, classTarget);


                        if (classTarget != null) {
                            // read detailViewModel.classTarget.getValue()
                            classTargetGetValue = classTarget.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400000008L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.helpForWhom
                            helpForWhom = detailViewModel.getHelpForWhom();
                        }
                        updateLiveDataRegistration(3, helpForWhom);


                        if (helpForWhom != null) {
                            // read detailViewModel.helpForWhom.getValue()
                            helpForWhomValue = helpForWhom.getValue();
                        }

                    // Only null hides the section. An empty string still counts as present, so the
                    // help include stays VISIBLE.
                    helpForWhomViewGONEViewVISIBLE = (helpForWhomValue) == (null);
                    if((dirtyFlags & 0x1400000008L) != 0) {
                        if(helpForWhomViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x4000000000L;
                        }
                        else {
                            dirtyFlags |= 0x2000000000L;
                        }
                    }
                    // read (detailViewModel.helpForWhom.getValue()) == (null) ? View.GONE : View.VISIBLE
                    helpForWhomViewGONEViewVISIBLEViewGONEViewVISIBLE = ((helpForWhomViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x1400000010L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classStyle
                            classStyle = detailViewModel.getClassStyle();
                        }
                        updateLiveDataRegistration(4, classStyle);


                        if (classStyle != null) {
                            // read detailViewModel.classStyle.getValue()
                            classStyleGetValue = classStyle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400000200L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.subjectDetail
                            subjectDetail = detailViewModel.getSubjectDetail();
                        }
                        updateLiveDataRegistration(9, subjectDetail);


                        if (subjectDetail != null) {
                            // read detailViewModel.subjectDetail.getValue()
                            subjectDetailGetValue = subjectDetail.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400000400L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.hostHistory
                            hostHistory = detailViewModel.getHostHistory();
                        }
                        updateLiveDataRegistration(10, hostHistory);


                        if (hostHistory != null) {
                            // read detailViewModel.hostHistory.getValue()
                            hostHistoryGetValue = hostHistory.getValue();
                        }
                }
                // Same pattern for the sample video card. Its value is a VideoCardModel, which is
                // handed whole to the video include.
                if ((dirtyFlags & 0x1400000800L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.sampleVideoCard
                            sampleVideoCard = detailViewModel.getSampleVideoCard();
                        }
                        updateLiveDataRegistration(11, sampleVideoCard);


                        if (sampleVideoCard != null) {
                            // read detailViewModel.sampleVideoCard.getValue()
                            sampleVideoCardGetValue = sampleVideoCard.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400001000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.hostAvatarUrl
                            hostAvatarUrl = detailViewModel.getHostAvatarUrl();
                        }
                        updateLiveDataRegistration(12, hostAvatarUrl);


                        if (hostAvatarUrl != null) {
                            // read detailViewModel.hostAvatarUrl.getValue()
                            hostAvatarUrlGetValue = hostAvatarUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400002000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classDemoAvailability
                            classDemoAvailability = detailViewModel.getClassDemoAvailability();
                        }
                        updateLiveDataRegistration(13, classDemoAvailability);


                        if (classDemoAvailability != null) {
                            // read detailViewModel.classDemoAvailability.getValue()
                            classDemoAvailabilityGetValue = classDemoAvailability.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400004000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classTag
                            classTag = detailViewModel.getClassTag();
                        }
                        updateLiveDataRegistration(14, classTag);


                        if (classTag != null) {
                            // read detailViewModel.classTag.getValue()
                            classTagGetValue = classTag.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400020000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classTextBook
                            classTextBook = detailViewModel.getClassTextBook();
                        }
                        updateLiveDataRegistration(17, classTextBook);


                        if (classTextBook != null) {
                            // read detailViewModel.classTextBook.getValue()
                            classTextBookGetValue = classTextBook.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400040000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classCurriculumImageUrl
                            classCurriculumImageUrl = detailViewModel.getClassCurriculumImageUrl();
                        }
                        updateLiveDataRegistration(18, classCurriculumImageUrl);


                        if (classCurriculumImageUrl != null) {
                            // read detailViewModel.classCurriculumImageUrl.getValue()
                            classCurriculumImageUrlGetValue = classCurriculumImageUrl.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400100000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.hostField
                            hostField = detailViewModel.getHostField();
                        }
                        updateLiveDataRegistration(20, hostField);


                        if (hostField != null) {
                            // read detailViewModel.hostField.getValue()
                            hostFieldGetValue = hostField.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400200000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classField
                            classField = detailViewModel.getClassField();
                        }
                        updateLiveDataRegistration(21, classField);


                        if (classField != null) {
                            // read detailViewModel.classField.getValue()
                            classFieldGetValue = classField.getValue();
                        }
                }
                if ((dirtyFlags & 0x1400400000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.subject
                            subject = detailViewModel.getSubject();
                        }
                        updateLiveDataRegistration(22, subject);


                        if (subject != null) {
                            // read detailViewModel.subject.getValue()
                            subjectGetValue = subject.getValue();
                        }
                }
                if ((dirtyFlags & 0x1401000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.hostName
                            hostName = detailViewModel.getHostName();
                        }
                        updateLiveDataRegistration(24, hostName);


                        if (hostName != null) {
                            // read detailViewModel.hostName.getValue()
                            hostNameGetValue = hostName.getValue();
                        }
                }
                if ((dirtyFlags & 0x1404000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classTargetLevel
                            classTargetLevel = detailViewModel.getClassTargetLevel();
                        }
                        updateLiveDataRegistration(26, classTargetLevel);


                        if (classTargetLevel != null) {
                            // read detailViewModel.classTargetLevel.getValue()
                            classTargetLevelGetValue = classTargetLevel.getValue();
                        }
                }
                if ((dirtyFlags & 0x1408000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.hostDesc
                            hostDesc = detailViewModel.getHostDesc();
                        }
                        updateLiveDataRegistration(27, hostDesc);


                        if (hostDesc != null) {
                            // read detailViewModel.hostDesc.getValue()
                            hostDescGetValue = hostDesc.getValue();
                        }
                }
                if ((dirtyFlags & 0x1410000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classTitle
                            classTitle = detailViewModel.getClassTitle();
                        }
                        updateLiveDataRegistration(28, classTitle);


                        if (classTitle != null) {
                            // read detailViewModel.classTitle.getValue()
                            classTitleGetValue = classTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0x1420000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classType
                            classType = detailViewModel.getClassType();
                        }
                        updateLiveDataRegistration(29, classType);


                        if (classType != null) {
                            // read detailViewModel.classType.getValue()
                            classTypeGetValue = classType.getValue();
                        }
                }
                if ((dirtyFlags & 0x1440000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.classIntroduction
                            classIntroduction = detailViewModel.getClassIntroduction();
                        }
                        updateLiveDataRegistration(30, classIntroduction);


                        if (classIntroduction != null) {
                            // read detailViewModel.classIntroduction.getValue()
                            classIntroductionGetValue = classIntroduction.getValue();
                        }
                }
                if ((dirtyFlags & 0x1480000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.thumbnailUrl
                            thumbnailUrl = detailViewModel.getThumbnailUrl();
                        }
                        updateLiveDataRegistration(31, thumbnailUrl);


                        if (thumbnailUrl != null) {
                            // read detailViewModel.thumbnailUrl.getValue()
                            thumbnailUrlGetValue = thumbnailUrl.getValue();
                        }
                }
                // Mask 0x1500000000 is bit 32 plus bits 34 and 36. The Boolean read here decides
                // the video include's visibility, not its content.
                if ((dirtyFlags & 0x1500000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.visibleVideo
                            visibleVideo = detailViewModel.isVisibleVideo();
                        }
                        updateLiveDataRegistration(32, visibleVideo);


                        if (visibleVideo != null) {
                            // read detailViewModel.visibleVideo.getValue()
                            visibleVideoGetValue = visibleVideo.getValue();
                        }


                    // safeUnbox turns a null Boolean into false. A missing view model, a missing
                    // LiveData or an unset value therefore all hide the video: null → false →
                    // GONE, while true → VISIBLE.
                    visibleVideoGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(visibleVideoGetValue);
                    if((dirtyFlags & 0x1500000000L) != 0) {
                        if(visibleVideoGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x10000000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000000000L;
                        }
                    }
                    // read (detailViewModel.visibleVideo.getValue()) ? View.VISIBLE : View.GONE
                    visibleVideoGetValueViewVISIBLEViewGONEViewVISIBLEViewGONE = ((visibleVideoGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // isGlobal comes from a plain getter, not LiveData, so nothing observes it. It is
                // re-read only when bit 34 or 36 is set (a new detail model or full invalidation),
                // and it stays false while the model is null.
                if ((dirtyFlags & 0x1400000000L) != 0) {
                        if (detailViewModel != null) {
                            // read detailViewModel.isGlobal
                            isGlobal = detailViewModel.getIsGlobal();
                        }
                }
        }
        // The review gate is 0x1802010100: bits 8 (count), 16 (empty) and 25 (avgScore), plus bit
        // 35 for a new review model and bit 36 for full invalidation.
        if ((dirtyFlags & 0x1802010100L) != 0) {


                if ((dirtyFlags & 0x1800000100L) != 0) {
                        if (reviewViewModel != null) {
                            // read reviewViewModel.count
                            count = reviewViewModel.getCount();
                        }
                        // Slot 8 follows the current count LiveData. With a null review model the
                        // slot is unregistered and count reaches the include as null.
                        updateLiveDataRegistration(8, count);


                        if (count != null) {
                            // read reviewViewModel.count.getValue()
                            countGetValue = count.getValue();
                        }
                }
                if ((dirtyFlags & 0x1800010000L) != 0) {
                        if (reviewViewModel != null) {
                            // read reviewViewModel.empty
                            empty = reviewViewModel.isEmpty();
                        }
                        updateLiveDataRegistration(16, empty);


                        // The value stays a Boolean and is not unboxed, so the review include
                        // receives null when the LiveData holds no value.
                        if (empty != null) {
                            // read reviewViewModel.empty.getValue()
                            emptyGetValue = empty.getValue();
                        }
                }
                if ((dirtyFlags & 0x1802000000L) != 0) {
                        if (reviewViewModel != null) {
                            // read reviewViewModel.avgScore
                            reviewViewModelAvgScore = reviewViewModel.getAvgScore();
                        }
                        updateLiveDataRegistration(25, reviewViewModelAvgScore);


                        if (reviewViewModelAvgScore != null) {
                            // read reviewViewModel.avgScore.getValue()
                            reviewViewModelAvgScoreGetValue = reviewViewModelAvgScore.getValue();
                        }
                }
        }
        // The push phase tests the same masks as the read phase, so each include setter runs only
        // on passes where its value was actually re-read. Values that were not re-read keep
        // whatever the include already holds.
        if ((dirtyFlags & 0x1400000010L) != 0) {
            this.includeTutorCurriculum.setClassStyle(classStyleGetValue);
        }
        if ((dirtyFlags & 0x1440000000L) != 0) {
            this.includeTutorCurriculum.setClassIntroduction(classIntroductionGetValue);
        }
        if ((dirtyFlags & 0x1400000002L) != 0) {
            this.includeTutorCurriculum.setClassCurriculum(classCurriculumGetValue);
        }
        if ((dirtyFlags & 0x1400040000L) != 0) {
            this.includeTutorCurriculum.setClassCurriculumImageUrl(classCurriculumImageUrlGetValue);
        }

        // One listener is shared by three includes. Bit 33 alone selects none of the view-model
        // blocks, so swapping the listener rebinds nothing else.
        if ((dirtyFlags & 0x1200000000L) != 0) {
            this.includeTutorCurriculum.setClickHandler(clickHandler);
            this.includeTutorHost.setClickHandler(clickHandler);
            this.includeTutorVideo.setClickHandler(clickHandler);
        }
        // Visibility is set on the include's root from this binding, while the text goes into the
        // include's own variable. Both use values read under the same mask, so they cannot
        // disagree.
        if ((dirtyFlags & 0x1400000008L) != 0) {
            // read (detailViewModel.helpForWhom.getValue()) == (null) ? View.GONE : View.VISIBLE
            this.includeTutorHelp.getRoot().setVisibility(helpForWhomViewGONEViewVISIBLEViewGONEViewVISIBLE);

            this.includeTutorHelp.setHelpForWhom(helpForWhomValue);
        }
        // Gated only by bits 34 and 36. The host include gets the whole detail model, and the info
        // include gets the isGlobal flag read alongside it.
        if ((dirtyFlags & 0x1400000000L) != 0) {
            this.includeTutorHost.setViewModel(detailViewModel);
            this.includeTutorInfo.setIsGlobal(isGlobal);
        }
        if ((dirtyFlags & 0x1400004000L) != 0) {
            this.includeTutorHost.setClassTag(classTagGetValue);
        }
        if ((dirtyFlags & 0x1410000000L) != 0) {
            this.includeTutorHost.setClassTitle(classTitleGetValue);
        }
        if ((dirtyFlags & 0x1400001000L) != 0) {
            this.includeTutorHost.setHostAvatarUrl(hostAvatarUrlGetValue);
        }
        if ((dirtyFlags & 0x1401000000L) != 0) {
            this.includeTutorHost.setHostName(hostNameGetValue);
        }
        if ((dirtyFlags & 0x1400100000L) != 0) {
            this.includeTutorHost.setHostField(hostFieldGetValue);
        }
        if ((dirtyFlags & 0x1408000000L) != 0) {
            this.includeTutorHost.setHostDesc(hostDescGetValue);
        }
        if ((dirtyFlags & 0x1400000400L) != 0) {
            this.includeTutorHost.setHostHistory(hostHistoryGetValue);
        }
        if ((dirtyFlags & 0x1400400000L) != 0) {
            this.includeTutorInfo.setSubject(subjectGetValue);
        }
        if ((dirtyFlags & 0x1400000200L) != 0) {
            this.includeTutorInfo.setSubjectDetail(subjectDetailGetValue);
        }
        if ((dirtyFlags & 0x1400200000L) != 0) {
            this.includeTutorInfo.setClassField(classFieldGetValue);
        }
        if ((dirtyFlags & 0x1400000004L) != 0) {
            this.includeTutorInfo.setClassTarget(classTargetGetValue);
        }
        if ((dirtyFlags & 0x1404000000L) != 0) {
            this.includeTutorInfo.setClassTargetLevel(classTargetLevelGetValue);
        }
        if ((dirtyFlags & 0x1420000000L) != 0) {
            this.includeTutorInfo.setClassType(classTypeGetValue);
        }
        if ((dirtyFlags & 0x1400020000L) != 0) {
            this.includeTutorInfo.setClassTextBook(classTextBookGetValue);
        }
        if ((dirtyFlags & 0x1400002000L) != 0) {
            this.includeTutorInfo.setClassDemoAvailability(classDemoAvailabilityGetValue);
        }
        // Review values go to the review include under their own masks, independent of the
        // detail-model bits.
        if ((dirtyFlags & 0x1800010000L) != 0) {
            this.includeTutorReview.setIsEmpty(emptyGetValue);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            this.includeTutorReview.setAvgScore(reviewViewModelAvgScoreGetValue);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            this.includeTutorReview.setCount(countGetValue);
        }
        if ((dirtyFlags & 0x1480000000L) != 0) {
            this.includeTutorTop.setThumbnail(thumbnailUrlGetValue);
        }
        // Uses the int computed in the visibleVideo block, which is gated by the same
        // 0x1500000000. The unset default 0 equals View.VISIBLE, so applying it without that
        // computation would show the video.
        if ((dirtyFlags & 0x1500000000L) != 0) {
            this.includeTutorVideo.getRoot().setVisibility(visibleVideoGetValueViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1400000800L) != 0) {
            this.includeTutorVideo.setSampleVideo(sampleVideoCardGetValue);
        }

        // Runs each include's pending pass right away, in the same order the includes were
        // invalidated. The values just pushed above reach their views within this pass, instead of
        // waiting for each include's own scheduled rebind.
        executeBindingsOn(includeTutorTop);
        executeBindingsOn(includeTutorHost);
        executeBindingsOn(includeTutorVideo);
        executeBindingsOn(includeTutorHelp);
        executeBindingsOn(includeTutorInfo);
        executeBindingsOn(includeTutorCurriculum);
        executeBindingsOn(includeTutorReview);

    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): curriculumInclude
        flag 1 (0x2L): classCurriculum
        flag 2 (0x4L): classTarget
        flag 3 (0x8L): helpForWhom
        flag 4 (0x10L): classStyle
        flag 5 (0x20L): reviewInclude
        flag 6 (0x40L): topInclude
        flag 7 (0x80L): infoInclude
        flag 8 (0x100L): count
        flag 9 (0x200L): subjectDetail
        flag 10 (0x400L): hostHistory
        flag 11 (0x800L): sampleVideoCard
        flag 12 (0x1000L): hostAvatarUrl
        flag 13 (0x2000L): classDemoAvailability
        flag 14 (0x4000L): classTag
        flag 15 (0x8000L): hostInclude
        flag 16 (0x10000L): empty
        flag 17 (0x20000L): classTextBook
        flag 18 (0x40000L): classCurriculumImageUrl
        flag 19 (0x80000L): videoInclude
        flag 20 (0x100000L): hostField
        flag 21 (0x200000L): classField
        flag 22 (0x400000L): subject
        flag 23 (0x800000L): helpInclude
        flag 24 (0x1000000L): hostName
        flag 25 (0x2000000L): avgScore
        flag 26 (0x4000000L): classTargetLevel
        flag 27 (0x8000000L): hostDesc
        flag 28 (0x10000000L): classTitle
        flag 29 (0x20000000L): classType
        flag 30 (0x40000000L): classIntroduction
        flag 31 (0x80000000L): thumbnailUrl
        flag 32 (0x100000000L): visibleVideo
        flag 33 (0x200000000L): clickHandler
        flag 34 (0x400000000L): detailViewModel
        flag 35 (0x800000000L): reviewViewModel
        flag 36 (0x1000000000L): invalidateAll
        flag 37 (0x2000000000L): helpForWhom value != null
        flag 38 (0x4000000000L): helpForWhom value == null
        flag 39 (0x8000000000L): visibleVideo value false
        flag 40 (0x10000000000L): visibleVideo value true
    flag mapping end*/
}
