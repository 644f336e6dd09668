/*
 * Concrete binding for a layout of ten tutor views that has no variables and no observed fields:
 * it finds the views once and then has nothing to bind. The public constructor maps the view tree
 * into an 11-slot array through the id table, and the private constructor casts the slots into the
 * parent's fields. The dirty mask only records whether the initial pass has run, since
 * executeBindings does nothing but clear it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.peldenix.talvaren.R;

public class ItemTutorModuleBBindingImpl extends ItemTutorModuleBBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view is found by its id alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow this table; slot 0 is the root that mapBindings records.
        sViewsWithIds.put(R.id.image_profile_avatar, 1);
        sViewsWithIds.put(R.id.image_profile_back, 2);
        sViewsWithIds.put(R.id.image_profile_video, 3);
        sViewsWithIds.put(R.id.text_tutor_number, 4);
        sViewsWithIds.put(R.id.text_tutor_name, 5);
        sViewsWithIds.put(R.id.text_tutor_subject, 6);
        sViewsWithIds.put(R.id.text_tutor_tag, 7);
        sViewsWithIds.put(R.id.text_tutor_score, 8);
        sViewsWithIds.put(R.id.text_tutor_score_sub, 9);
        sViewsWithIds.put(R.id.ratingbar_tutor, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemTutorModuleBBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemTutorModuleBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields match the empty onFieldChange. Arguments follow the parent's
        // parameter order rather than slot order, so slot 10, the rating bar, is passed fourth,
        // and slot 5 comes before slot 4.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit and schedules a pass that clears it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback returns false and never schedules a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass; after it, hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
