/*
 * Binds a tutor detail section from five variables: a click handler and four strings for
 * curriculum, curriculum image URL, introduction and style. Each setter marks one dirty bit and
 * requests a rebind. executeBindings takes the bits, and for each string that changed it writes
 * the text and shows or hides the related views depending on whether the string is null. The
 * curriculum image gets a click listener that reads the current handler and image URL at click
 * time, so the handler's own bit drives no view update.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listeners.ClickListener;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;

public class TutorDetailContentBinding extends TutorCurriculumBinding implements ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guides and the border image are found by id into slots 10 to 12; the other slots up
        // to 9, of the 13 passed to mapBindings, come from binding tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 10);
        sViewsWithIds.put(R.id.guide_end, 11);
        sViewsWithIds.put(R.id.image_overload_border, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView8;
    // listeners
    private final View.OnClickListener mCallback1;

    public TutorDetailContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TutorDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which is not slot order: 11 before 10,
        // then 12, 9 and 5, then the text views from slot 7 down to slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Each view that receives bindings has its mapping tag cleared after lookup.
        this.imageTutorCurriculum.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 is a frame that the parent does not expose; only its visibility is bound, and it
        // follows the image URL.
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerIntroduce.setTag(null);
        this.textTutorCurriculum.setTag(null);
        this.textTutorCurriculumTitle.setTag(null);
        this.textTutorIntroduce.setTag(null);
        this.textTutorIntroduceTitle.setTag(null);
        this.textTutorStyle.setTag(null);
        this.textTutorStyleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The listener is built before invalidateAll, so it already exists when the first full
        // pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so a full pass rewrites all
                // texts, visibilities, the image and the click listener; the initial all-ones
                // value is replaced here during construction.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those each setter announces: 33 handler, 55 curriculum, 49 image URL, 46
        // introduction, 9 style. Unknown ids return false and change nothing, and a value of the
        // wrong type fails with ClassCastException.
        if (33 == variableId) {
            setClickHandler((TutorDetailClickListener) variable);
        }
        else if (55 == variableId) {
            setClassCurriculum((String) variable);
        }
        else if (49 == variableId) {
            setClassCurriculumImageUrl((String) variable);
        }
        else if (46 == variableId) {
            setClassIntroduction((String) variable);
        }
        else if (9 == variableId) {
            setClassStyle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 appears in no mask of executeBindings, so a new handler triggers a pass that changes
     * no view; clicks still pick it up because the callback reads the field directly.
     */
    @Override
    public void setClickHandler(@Nullable TutorDetailClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 0x2 together with 0x20 forms the 0x22 mask, which refreshes the curriculum text and the
     * visibility of the text and its title.
     */
    public void setClassCurriculum(@Nullable String ClassCurriculum) {
        this.mClassCurriculum = ClassCurriculum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the image load and the frame's visibility through the 0x24 mask; the click
     * callback reads the field itself, so it sees the new URL even before a pass runs.
     */
    public void setClassCurriculumImageUrl(@Nullable String ClassCurriculumImageUrl) {
        this.mClassCurriculumImageUrl = ClassCurriculumImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the introduction text, its title and the introduction list through the
     * 0x28 mask.
     */
    public void setClassIntroduction(@Nullable String ClassIntroduction) {
        this.mClassIntroduction = ClassIntroduction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Bit 0x10 refreshes the style text and its title through the 0x30 mask.
     */
    public void setClassStyle(@Nullable String ClassStyle) {
        this.mClassStyle = ClassStyle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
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
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a setter racing with this pass sets a
            // new bit and schedules another pass; the fields are then copied to locals so each
            // block uses one value throughout.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickHandler
        com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener clickHandler = mClickHandler;
        // classCurriculum
        String classCurriculum = mClassCurriculum;
        boolean androidXDatabindingViewDataBindingSafeUnboxClassCurriculum = false;
        // classCurriculumImageUrl
        String classCurriculumImageUrl = mClassCurriculumImageUrl;
        boolean androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrl = false;
        // classIntroduction
        String classIntroduction = mClassIntroduction;
        boolean androidXDatabindingViewDataBindingSafeUnboxClassIntroduction = false;
        // classStyle
        String classStyle = mClassStyle;
        boolean androidXDatabindingViewDataBindingSafeUnboxClassStyle = false;
        int androidXDatabindingViewDataBindingSafeUnboxClassCurriculumBooleanValueInt0 = 0;
        int androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrlBooleanValueInt0 = 0;
        int androidXDatabindingViewDataBindingSafeUnboxClassIntroductionBooleanValueInt0 = 0;
        int androidXDatabindingViewDataBindingSafeUnboxClassStyleBooleanValueInt0 = 0;

        // Each block computes one visibility: 8 (View.GONE) when the string is null, otherwise 0
        // (View.VISIBLE), so an empty string stays visible. After only setClassCurriculum the bits
        // are 0x2, so this 0x22 block runs and the 0x24, 0x28 and 0x30 blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {


                // read classCurriculum == null
                androidXDatabindingViewDataBindingSafeUnboxClassCurriculum = (classCurriculum) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxClassCurriculum) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                androidXDatabindingViewDataBindingSafeUnboxClassCurriculumBooleanValueInt0 = ((androidXDatabindingViewDataBindingSafeUnboxClassCurriculum) ? (8) : (0));
        }
        if ((dirtyFlags & 0x24L) != 0) {


                // read classCurriculumImageUrl == null
                androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrl = (classCurriculumImageUrl) == (null);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrl) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrlBooleanValueInt0 = ((androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrl) ? (8) : (0));
        }
        if ((dirtyFlags & 0x28L) != 0) {


                // read classIntroduction == null
                androidXDatabindingViewDataBindingSafeUnboxClassIntroduction = (classIntroduction) == (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxClassIntroduction) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                androidXDatabindingViewDataBindingSafeUnboxClassIntroductionBooleanValueInt0 = ((androidXDatabindingViewDataBindingSafeUnboxClassIntroduction) ? (8) : (0));
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // read classStyle == null
                androidXDatabindingViewDataBindingSafeUnboxClassStyle = (classStyle) == (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxClassStyle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                androidXDatabindingViewDataBindingSafeUnboxClassStyleBooleanValueInt0 = ((androidXDatabindingViewDataBindingSafeUnboxClassStyle) ? (8) : (0));
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full pass, because only 0x20 selects it; later setter calls never
            // reattach it.
            this.imageTutorCurriculum.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null URL is still passed to the loader with the default drawable, while the frame
            // in slot 8 becomes GONE.
            com.peldenix.gdny.util.glide.GlideBindingAdapter.loadImage(this.imageTutorCurriculum, classCurriculumImageUrl, 5, getDrawableFromResource(imageTutorCurriculum, R.drawable.background_default_image));
            this.mboundView8.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassCurriculumImageUrlBooleanValueInt0);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // One visibility value drives the list, the text and the title together, so a null
            // introduction hides all three.
            this.recyclerIntroduce.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassIntroductionBooleanValueInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTutorIntroduce, classIntroduction);
            this.textTutorIntroduce.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassIntroductionBooleanValueInt0);
            this.textTutorIntroduceTitle.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassIntroductionBooleanValueInt0);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A null curriculum hides the text and its title together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTutorCurriculum, classCurriculum);
            this.textTutorCurriculum.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassCurriculumBooleanValueInt0);
            this.textTutorCurriculumTitle.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassCurriculumBooleanValueInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTutorStyle, classStyle);
            this.textTutorStyle.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassStyleBooleanValueInt0);
            this.textTutorStyleTitle.setVisibility(androidXDatabindingViewDataBindingSafeUnboxClassStyleBooleanValueInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // classCurriculumImageUrl
        String classCurriculumImageUrl = mClassCurriculumImageUrl;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;


        // Handler and URL are read when the click happens, not from the last pass, so a handler
        // set after that pass is used; with no handler the click does nothing.
        clickHandlerJavaLangObjectNull = (mClickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            mClickHandler.onClickImage(classCurriculumImageUrl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): classCurriculum
        flag 2 (0x4L): classCurriculumImageUrl
        flag 3 (0x8L): classIntroduction
        flag 4 (0x10L): classStyle
        flag 5 (0x20L): null
        flags 6-13 (0x40L-0x2000L): results of the null checks above
    flag mapping end*/
}
