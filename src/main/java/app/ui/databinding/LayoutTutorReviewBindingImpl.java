/*
 * Implements the tutor review binding. Each of the three setters records its change as a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later updates only the views affected by
 * the set bits. The isEmpty flag switches between the empty-state container and the review
 * container, while avgScore and count are written as text. Views needed only by id are found
 * through sViewsWithIds and the rest by their binding tags. No LiveData or observable fields are
 * watched, so updates arrive only through the setters.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldenix.talvaren.R;

public class LayoutTutorReviewBindingImpl extends LayoutTutorReviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 11 of the bindings array; slots 0 to 4 hold the root, the
        // two containers and the two texts that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_info_title, 5);
        sViewsWithIds.put(R.id.guide_info_contents_end, 6);
        sViewsWithIds.put(R.id.text_tutor_review_title, 7);
        sViewsWithIds.put(R.id.button_create_review, 8);
        sViewsWithIds.put(R.id.text_empty_review, 9);
        sViewsWithIds.put(R.id.recycler_tutor_review, 10);
        sViewsWithIds.put(R.id.button_tutor_review_list, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTutorReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11, filled by the tagged views and by
        // the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTutorReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutEmptyReview.setTag(null);
        this.layoutReview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTutorReviewAvg.setTag(null);
        this.textTutorReviewCount.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, the full-invalidation bit, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks (0xc, 0x9 and 0xa), so this bit alone forces the
                // visibility, score and count updates.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding ids: 10 avgScore, 18 count, 51 isEmpty
        if (10 == variableId) {
            setAvgScore((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setCount((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvgScore(@Nullable java.lang.String AvgScore) {
        // Bits are 0x1 avgScore, 0x2 count, 0x4 isEmpty and 0x8 full invalidation; each setter ORs
        // in its bit, so several changes made before the next pass merge into one update.
        this.mAvgScore = AvgScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.String Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, the base class never has a change to pass here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setter called during binding schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avgScore = mAvgScore;
        java.lang.String count = mCount;
        java.lang.Boolean isEmpty = mIsEmpty;
        int layoutReviewVisibility = 0;
        // layoutReviewVisibility starts at 0, which is View.VISIBLE, so the review container is
        // shown unless isEmpty is true.
        int layoutEmptyReviewVisibility;

        if ((dirtyFlags & 0xcL) != 0) {
            // a null isEmpty counts as false
            boolean isEmptyValue = safeUnbox(isEmpty);
            if((dirtyFlags & 0xcL) != 0) {
                if(isEmptyValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: isEmpty true makes the empty container VISIBLE and the review container
            // GONE; false or null does the reverse. GONE also frees the space the hidden container
            // used.
            layoutEmptyReviewVisibility = isEmptyValue ? View.VISIBLE : View.GONE;
            if (isEmptyValue) {
                layoutReviewVisibility = View.GONE;
            }
        }
        else {
            // This value is never applied when neither 0x4 nor 0x8 is set, because the visibility
            // block below is skipped as well.
            layoutEmptyReviewVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutEmptyReview.setVisibility(layoutEmptyReviewVisibility);
            this.layoutReview.setVisibility(layoutReviewVisibility);
        }
        // The score text is set when avgScore changed or on a full invalidation, and the count
        // likewise with 0x2; a null string is passed to the adapter unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTutorReviewAvg, avgScore);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTutorReviewCount, count);
        }
    }
}
