/*
 * Binds the cash String into the drawer row's TextView through the drawer_quest_cash string
 * resource. setCash, or setVariable with id 14, records the value, marks flag 0x1 and requests a
 * rebind. executeBindings then clears the flags and, if the cash flag or the full-refresh flag was
 * set, formats the resource with the value and sets the result as the text. Nothing is observed,
 * so onFieldChange never reports a change.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class LayoutDrawerMyQuestCashBindingImpl extends LayoutDrawerMyQuestCashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow needs an id lookup. Slots 0 and 1 (the container and the text) are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.peldenix.talvaren.R.id.image_right_arrow, 2);
    }

    public LayoutDrawerMyQuestCashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the container, 1 the cash text and 2 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDrawerMyQuestCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no LiveData or observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutQuestCash.setTag(null);
        this.textQuestCash.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass writes the text even if setCash is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 14 maps to setCash. Other ids return false and change nothing.
        if (14 == variableId) {
            setCash((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCash(String Cash) {
        this.cash = Cash;
        synchronized(this) {
            // Flag 0x1 alone is enough for the 0x3 mask in executeBindings to rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cash = this.cash;
        java.lang.String drawerQuestCashCash = null;

        // 0x3 is cash (0x1) and full refresh (0x2) combined.
        long cashDirty = dirtyFlags & 0x3L;
        if (cashDirty != 0) {
            // Example: with cash set to "500", the text becomes the drawer_quest_cash pattern
            // filled with "500". A null cash is passed unchanged as the format argument.
            drawerQuestCashCash = textQuestCash.getResources().getString(R.string.drawer_quest_cash, cash);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // one, so the view is not reset needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQuestCash, drawerQuestCashCash);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cash
        flag 1 (0x2L): null
    flag mapping end*/
}
