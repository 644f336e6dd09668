/*
 * Connects the inflated bank-account layout to its views. The public constructor has mapBindings
 * collect the root and nine id-matched views into a ten-slot array. The private constructor then
 * hands slots 1 to 9 to the superclass and keeps slot 0 as the root. The view model is only
 * stored, and executeBindings writes nothing to any view, so mDirtyFlags only answers
 * hasPendingBindings until the first binding pass clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public class BankAccountRegisterBindingImpl extends FragmentBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and the private constructor
        // reads those slots back by index. For example, R.id.button_authorize goes to slot 7,
        // which is the first view passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_person_name, 1);
        sViewsWithIds.put(R.id.text_bank_name, 2);
        sViewsWithIds.put(R.id.text_account_number, 3);
        sViewsWithIds.put(R.id.text_uid_first, 4);
        sViewsWithIds.put(R.id.textView25, 5);
        sViewsWithIds.put(R.id.text_uid_second, 6);
        sViewsWithIds.put(R.id.button_authorize, 7);
        sViewsWithIds.put(R.id.text_income_type, 8);
        sViewsWithIds.put(R.id.button_modify, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BankAccountRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BankAccountRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit,
        // then schedules the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is recognised, and its cast throws ClassCastException for an object
        // of another type. Any other id returns false, so the caller can tell the variable is not
        // handled here.
        if (17 == variableId) {
            setBankAccountViewModel((com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankAccountViewModel(@Nullable com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel BankAccountViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, because
        // executeBindings reads no variables.
        this.bankAccountViewModel = BankAccountViewModel;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
