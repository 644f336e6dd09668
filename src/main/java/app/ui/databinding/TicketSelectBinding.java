/*
 * Binds the ticket selection settings screen: a root ConstraintLayout, one included membership
 * layout and seventeen plain views found by id, with no variables of its own. The constructor maps
 * nineteen binding slots and passes them to the superclass in the order its constructor declares,
 * not in slot order. The only child binding, the membership include, is observed as local field 0,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldenix.talvaren.R;

public class TicketSelectBinding extends SettingsTicketBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsById;
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then replaces it with 2.
     */
    private long pendingFlags = -1L;

    static {
        // Slot 0 is the root and slot 1 takes the included membership layout; slots 2 to 18 come
        // from viewsById.
        includedLayouts = new ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(0, new String[]{"layout_drawer_talvaren_membership"}, new int[]{1}, new int[]{R.layout.layout_drawer_talvaren_membership});
        // Each id maps to the slot the private constructor casts, so changing a slot number here
        // means changing the matching cast below.
        viewsById = new SparseIntArray();
        viewsById.put(R.id.text_ticket_title, 2);
        viewsById.put(R.id.layout_free_pass, 3);
        viewsById.put(R.id.image_ticket_free_pass, 4);
        viewsById.put(R.id.text_ticket_free_pass_title, 5);
        viewsById.put(R.id.text_ticket_free_pass_description, 6);
        viewsById.put(R.id.text_ticket_free_pass_period, 7);
        viewsById.put(R.id.layout_class, 8);
        viewsById.put(R.id.image_ticket_class, 9);
        viewsById.put(R.id.text_ticket_class_title, 10);
        viewsById.put(R.id.text_ticket_class_description, 11);
        viewsById.put(R.id.text_ticket_class_period, 12);
        viewsById.put(R.id.layout_membership, 13);
        viewsById.put(R.id.image_ticket_membership, 14);
        viewsById.put(R.id.text_ticket_membership_title, 15);
        viewsById.put(R.id.text_ticket_membership_description, 16);
        viewsById.put(R.id.text_ticket_membership_period, 17);
        viewsById.put(R.id.line_bottom, 18);
    }

    public TicketSelectBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewsById));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched; onChangeMembership marks bit 1 for field id 0 and ignores
        // any other field id.
        switch (localFieldId) {
            case 0:
                return onChangeMembership((LayoutDrawerTalvarenMembershipBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.layoutTalvarenMembership);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while this binding's own flags are nonzero or the membership include reports
        // pending work.
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.layoutTalvarenMembership.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 keeps this binding pending until executeBindings clears it; the include is
            // invalidated as well so it also refreshes fully.
            this.pendingFlags = 2L;
        }
        this.layoutTalvarenMembership.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTalvarenMembership.setLifecycleOwner(lifecycleOwner);
    }

    private TicketSelectBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot-to-parameter example: objects[9], mapped from image_ticket_class, comes first and
        // objects[2], from text_ticket_title, comes last, following the superclass parameter
        // order.
        super(bindingComponent, view, 1, (ImageView) objects[9], (ImageView) objects[4], (ImageView) objects[14], (ConstraintLayout) objects[8], (LayoutDrawerTalvarenMembershipBinding) objects[1], (ConstraintLayout) objects[3], (ConstraintLayout) objects[13], (View) objects[18], (TextView) objects[11], (TextView) objects[12], (TextView) objects[10], (TextView) objects[6], (TextView) objects[7], (TextView) objects[5], (TextView) objects[16], (TextView) objects[17], (TextView) objects[15], (TextView) objects[2]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true only for field id 0, after OR-ing bit 1 into pendingFlags under the lock.
     */
    private boolean onChangeMembership(LayoutDrawerTalvarenMembershipBinding layoutDrawerTalvarenMembershipBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.pendingFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }
}
