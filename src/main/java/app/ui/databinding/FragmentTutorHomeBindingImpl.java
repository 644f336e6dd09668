/*
 * Fills the view fields of FragmentTutorHomeBinding from an inflated fragment_tutor_home tree and
 * tracks whether a rebind is pending; the layout binds no variables, so there are no view updates
 * to make. The public constructor has ViewDataBinding.mapBindings collect the views into a 26-slot
 * array, using sViewsWithIds to place views at slots 2 to 25. The private constructor then casts
 * each slot into the matching superclass field. mDirtyFlags is the only mutable state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, each under the
 * instance lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class FragmentTutorHomeBindingImpl extends FragmentTutorHomeBinding {

    /**
     * Null because no included layout is bound as a child binding; the three includes arrive as
     * plain views in slots 3, 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.view_loading maps
        // to 25, and the private constructor casts bindings[25] to ProgressBar for viewLoading.
        // The array size of 26 must stay one more than the largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_app_bar, 2);
        sViewsWithIds.put(R.id.include_tutor_top, 3);
        sViewsWithIds.put(R.id.include_tutor_style, 4);
        sViewsWithIds.put(R.id.include_tutor_best, 5);
        sViewsWithIds.put(R.id.swipe_layout, 6);
        sViewsWithIds.put(R.id.nested_scroll, 7);
        sViewsWithIds.put(R.id.guide_info_start, 8);
        sViewsWithIds.put(R.id.guide_info_end, 9);
        sViewsWithIds.put(R.id.layout_banner, 10);
        sViewsWithIds.put(R.id.view_pager_banner, 11);
        sViewsWithIds.put(R.id.view_circle_indicator, 12);
        sViewsWithIds.put(R.id.text_tutor_home_pick_1, 13);
        sViewsWithIds.put(R.id.recycler_tutor_home_pick_1, 14);
        sViewsWithIds.put(R.id.text_tutor_home_pick_2, 15);
        sViewsWithIds.put(R.id.recycler_tutor_home_pick_2, 16);
        sViewsWithIds.put(R.id.text_tutor_home_pick_3, 17);
        sViewsWithIds.put(R.id.recycler_tutor_home_pick_3, 18);
        sViewsWithIds.put(R.id.line_view_1, 19);
        sViewsWithIds.put(R.id.text_tutor_home_pick_4, 20);
        sViewsWithIds.put(R.id.text_tutor_home_pick_4_sub_1, 21);
        sViewsWithIds.put(R.id.text_tutor_home_pick_4_sub_2, 22);
        sViewsWithIds.put(R.id.recycler_tutor_home_pick_4, 23);
        sViewsWithIds.put(R.id.line_view_2, 24);
        sViewsWithIds.put(R.id.view_loading, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first, so the binding counts as pending until executeBindings runs; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentTutorHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1, which sViewsWithIds does not list, become layoutContainer and the private
     * rootLayout. The casts follow the superclass parameter order, not slot order: bindings[9]
     * comes before bindings[8] so that guideInfoEnd gets slot 9.
     */
    private FragmentTutorHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.peldenix.gdny.ui.widget.UnderlineTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.peldenix.gdny.ui.widget.CircleIndicator) bindings[12]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Once the views are held in fields their tags are cleared, and setRootTag then records
        // this binding on the root view.
        this.layoutContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means an invalidation has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock so that a concurrent invalidateAll is not
        // lost. No view is updated afterwards because the layout has no expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
