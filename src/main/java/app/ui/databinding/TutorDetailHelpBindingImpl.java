/*
 * Implements the tutor help binding: setting the help text marks a dirty bit and requests a
 * rebind, and executeBindings writes the text into the help body view. The guidelines and the
 * title text are located here, but this code never writes to them; only the body's text is bound.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class TutorDetailHelpBindingImpl extends TutorDetailHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map the start guide, the content guide and the title to slots 2, 3 and 4; the root
        // in slot 0 and the help body in slot 1 are found through binding tags, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_start, 2);
        sViewsWithIds.put(R.id.guide_info_contents, 3);
        sViewsWithIds.put(R.id.text_tutor_base_info_help_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TutorDetailHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TutorDetailHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order: 3 and 2 for the guides, then 1 for the
        // body and 4 for the title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTutorBaseInfoHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full pass; it falls inside the 0x3 mask, so the text is
                // rewritten even when helpForWhom is unchanged.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35, the id setHelpForWhom announces, is accepted; other ids return false.
        if (35 == variableId) {
            setHelpForWhom((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpForWhom(@Nullable String HelpForWhom) {
        this.helpForWhom = HelpForWhom;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Bits are taken and cleared under the lock, so a concurrent setter schedules a new
            // pass rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // helpForWhom
        String helpForWhom = this.helpForWhom;
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on either bit. For example, after setHelpForWhom the bits are 0x1, and 0x1 &
            // 0x3 is nonzero, so the new text, possibly null, is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTutorBaseInfoHelp, helpForWhom);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpForWhom
        flag 1 (0x2L): null
    flag mapping end*/
}
