/*
 * Connects the drawer membership layout to its base class and stores the membership value passed
 * through setVariable or setIsMemberShip. A static id table and ViewDataBinding.mapBindings fill a
 * 4-slot array, the constructor casts the slots into the base fields, and invalidateAll starts the
 * first bind pass. mDirtyFlags, read and written under synchronized(this), records whether a pass
 * is pending. executeBindings only clears it and sets no view values.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

/**
 * Concrete membership drawer binding; its root view is also the layoutTalvarenMaster field.
 */
public class LayoutDrawerTalvarenMembershipBindingImpl extends LayoutDrawerTalvarenMembershipBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 3 come from this table, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.text1, 1);
        LayoutDrawerTalvarenMembershipBindingImpl.sViewsWithIds.put(R.id.text_no_membership, 2);
        LayoutDrawerTalvarenMembershipBindingImpl.sViewsWithIds.put(R.id.text_exist_membership, 3);
    }

    public LayoutDrawerTalvarenMembershipBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root plus the three mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, LayoutDrawerTalvarenMembershipBindingImpl.sIncludes, LayoutDrawerTalvarenMembershipBindingImpl.sViewsWithIds));
    }

    private LayoutDrawerTalvarenMembershipBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is passed as layoutTalvarenMaster, which is why no separate root field exists
        // here.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (TextView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        // Slot order and field order differ. text_no_membership fills bindings[2] and
        // text_exist_membership fills bindings[3], so the super call passes bindings[3] as
        // textExistMembership ahead of bindings[2].
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through layoutTalvarenMaster, since that field holds the root
        // view.
        this.layoutTalvarenMaster.setTag((Object)null);
        this.setRootTag(root);
        // Runs after the fields are set; it replaces -1 with 2 and requests a rebind.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int i) {
        // No observable fields are registered, so nothing ever reports a change.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id leaves the value alone and returns false.
        // A non-Boolean value throws ClassCastException at the cast.
        if (27 == variableId) {
            this.setIsMemberShip((Boolean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsMemberShip(final Boolean isMemberShip) {
        // Stores the value as given, null included.
        this.mIsMemberShip = isMemberShip;
    }
}
