/*
 * Binds one school search row: the School's name is shown in textSchoolName, and a tap on the row
 * calls vm.onClick with the current school. setVm and setSchool store their value, set dirty bit
 * 0x1 or 0x2, notify the property change and request a rebind. executeBindings snapshots and
 * clears the bits, refreshes the text when the school bit or the initial 0x4 bit is set, and
 * attaches the click listener only on the initial pass. The listener is a ClickListener created
 * with this binding as its callback and source id 1.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SchoolSearchItemBindingImpl extends SchoolSearchItemBinding implements app.binding.listeners.ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids mapped, mapBindings fills only the two slots of its array: 0 for the
        // LinearLayout root and 1 for textSchoolName.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView textSchoolName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    public SchoolSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SchoolSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textSchoolName = (android.widget.TextView) bindings[1];
        this.textSchoolName.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.binding.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the initial-pass bit: it makes the next executeBindings attach the
                // click listener, and it also satisfies the 0x6 test that refreshes the text.
                mDirtyFlags = 0x4L;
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
        // Ids 25 and 11 route to setVm and setSchool. Any other id returns false, so the caller
        // learns that the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException.
        if (25 == variableId) {
            setVm((com.peldenix.gdny.expert.school.SchoolSearchViewModel) variable);
        }
        else if (11 == variableId) {
            setSchool((com.peldenix.gdny.repository.expert.domain.School) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.peldenix.gdny.expert.school.SchoolSearchViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // vm only matters at click time, when the field is read directly, so its bit 0x1 does
            // not cause any view update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id, 25, that setVariable uses for vm.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSchool(@Nullable com.peldenix.gdny.repository.expert.domain.School School) {
        this.school = School;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id, 11, that setVariable uses for school.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String schoolSchool_name = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldenix.gdny.expert.school.SchoolSearchViewModel vm = this.vm;
        com.peldenix.gdny.repository.expert.domain.School schoolAsSchool = this.school;
        // 0x6 covers the school bit 0x2 and the initial bit 0x4. If setSchool runs after the first
        // pass, the flags are 0x2, and 0x2 & 0x6 = 2, so the name is refreshed. If only setVm
        // runs, the flags are 0x1, and 0x1 & 0x6 = 0, so nothing is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null school leaves the name null, and that null is passed on to setText.
                if (schoolAsSchool != null) {
                    // read school.school_name
                    schoolSchool_name = schoolAsSchool.getSchool_name();
                }
        }
        // Attached only on the initial pass; later rebinds keep the same listener object.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSchoolName, schoolSchool_name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // school
        com.peldenix.gdny.repository.expert.domain.School school = this.school;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.peldenix.gdny.expert.school.SchoolSearchViewModel vm = this.vm;



        // vm and school are read when the click happens, so values set after binding are used;
        // with a null vm the click is ignored.
        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {


            // school may be null here and is passed on unchanged.
            vm.onClick(school);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): school
        flag 2 (0x4L): null
    flag mapping end*/
}
