/*
 * Concrete binding for the tutor tag result layout that maps ten views by id and binds no data. It
 * observes no fields, and setVariable reports every id as set without storing anything. The only
 * state is dirtyFlags: invalidateAll sets bit 0x1 and executeBindings clears it, so
 * hasPendingBindings is true only until the first bind pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class TutorTagResultBindingImpl extends TutorTagResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Nine ids fill slots 1 to 9 of the 10-slot array; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.layout_app_bar, 1);
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.layout_container, 3);
        sViewsWithIds.put(R.id.image_profile, 4);
        sViewsWithIds.put(R.id.text_tutor_tag_result_title, 5);
        sViewsWithIds.put(R.id.text_tutor_tag_result_description, 6);
        sViewsWithIds.put(R.id.text_tutor_tag_result_count, 7);
        sViewsWithIds.put(R.id.recycler_result, 8);
        sViewsWithIds.put(R.id.view_loading, 9);
    }

    
    private final ConstraintLayout mboundView0;

    /**
     * Starts all ones, then the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public TutorTagResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TutorTagResultBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The local field count of 0 means no LiveData or observable fields are registered.
        super(_bindingComponent, _root, 0
            , (android.widget.ImageView) _bindings[4]
            , (android.view.View) _bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) _bindings[8]
            , (androidx.core.widget.NestedScrollView) _bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) _bindings[5]
            , (android.widget.ProgressBar) _bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Its single bit means only a pending first bind; nothing reads it beyond the
                // non-zero check.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and value; nothing is stored.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch has no cases, so any change reports false and
        // schedules no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no view is updated, so afterwards
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
