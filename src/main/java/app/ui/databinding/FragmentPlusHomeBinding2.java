/*
 * Holds typed references to the views of a collapsing-toolbar fragment layout that has no binding
 * variables or expressions. The public constructor runs mapBindings over the inflated root to fill
 * an 11-slot array. The private constructor then casts each slot into the superclass fields. A
 * bind pass only consumes the dirty flag, because no view takes its value from data.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.peldenix.talvaren.R;

public class FragmentPlusHomeBinding2 extends FragmentPlusHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its fixed slot in the bindings array, 2 through 10. Slots 0 and 1 (the
     * root layout and the collapsing layout) are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_banner, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.tv_category, 4);
        sViewsWithIds.put(R.id.image_close, 5);
        sViewsWithIds.put(R.id.main_content, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.plus_main_view_pager, 9);
        sViewsWithIds.put(R.id.fragment_container, 10);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, and invalidateAll in the constructor resets it to 0x1. Any nonzero
     * value means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentPlusHomeBinding2(DataBindingComponent bindingComponent, View root) {
        // Array size 11 covers slots 0 to 10, which matches the highest index stored in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentPlusHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked. Each slot is cast in the order the
        // superclass constructor expects, so index and type must match the layout.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[7]
                , (CollapsingToolbarLayout) bindings[1]
                , (FrameLayout) bindings[10]
                , (AppCompatImageView) bindings[5]
                , (View) bindings[2]
                , (CoordinatorLayout) bindings[6]
                , (ViewPager) bindings[9]
                , (TabLayout) bindings[8]
                , (Toolbar) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        // The tags used to locate the tagged views are cleared once those views sit in the array.
        this.collapsingLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing it, since this class keeps
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so that hasPendingBindings turns false; there are no
        // views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
