/*
 * Shows one String, set through setVariable or setInterest, as the text of tvInterest inside a
 * root ConstraintLayout. The views come from a three-slot mapBindings lookup. Each setter marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock,
 * and writes the stored string to the view only when one of the bits it checks is set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class InterestBindingImpl extends TelteVoRankingHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tv_ranking is looked up by id, into slot 2; slot 0 is the root and slot 1 becomes
        // tvInterest.
        sViewsWithIds.put(R.id.tv_ranking, 2);
    }
    // bit 0: interest changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    public InterestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInterest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 1 instead of OR-ing it in, so one full pass follows.
                // executeBindings tests mask 0x3, which covers this bit and the interest bit, so a
                // fresh pass sets the text even while mInterest is still null.
                mDirtyFlags = 2;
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
        // Id 44 is the interest variable. Any other id returns false, and a value for 44 that is
        // not a String throws ClassCastException.
        if (44 == variableId) {
            setInterest((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterest(String Interest) {
        this.mInterest = Interest;
        synchronized(this) {
            // Bit 0 is OR-ed in so that a pending full invalidation in bit 1 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // marks them again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String interestValue = mInterest;
        // For example, flags 0x1 after setInterest("x") give 0x1 & 0x3 = 1, so the text updates;
        // flags 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, interestValue);
        }
    }
}
