/*
 * Binds a school search screen. It holds the layout's views, observes three LiveData values of a
 * SchoolSearchViewModel, and pushes them into two RecyclerViews, a result-count title, a
 * school-name label and the visibility of two sections. Each change source sets a bit in
 * mDirtyFlags: 0x1 recommended list, 0x2 searched list, 0x4 our school, 0x8 new view model, 0x10
 * full refresh. requestRebind then schedules executeBindings, which reads and clears the bits and
 * recomputes only the views whose bits are set. Two ClickListener instances route taps back
 * through _internalCallbackOnClick into the view model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.listeners.ClickListener;

import com.peldenix.talvaren.R;

/**
 * Implementing ClickListener.Callback lets the two listeners made in the constructor call back
 * here with their numeric ids.
 */
public class SchoolSearchBinding2 extends SchoolSearchBinding implements ClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 17 of the bindings array. Slots 0 to 8 are absent here, and
        // those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 9);
        sViewsWithIds.put(R.id.tv_school_select, 10);
        sViewsWithIds.put(R.id.card_search, 11);
        sViewsWithIds.put(R.id.tv_title_our_school, 12);
        sViewsWithIds.put(R.id.v_our_school_border, 13);
        sViewsWithIds.put(R.id.tv_title_recommend_school, 14);
        sViewsWithIds.put(R.id.v_border_recommend_school, 15);
        sViewsWithIds.put(R.id.cl_search_result, 16);
        sViewsWithIds.put(R.id.v_border_search_result, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvSearch;
    @NonNull
    private final android.widget.TextView tvOurSchoolName;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener ourSchoolClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10, so the
     * first pass binds everything, click listeners included.
     */
    private long mDirtyFlags = -1L;

    public SchoolSearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once into an 18-slot array, indices 0 to 17, which the
        // private constructor casts to each view's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SchoolSearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData fields, matching registration slots 0, 1 and 2
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            );
        // The views in slots 0 to 8 are not listed in sViewsWithIds, and their tags are cleared
        // here once each has been captured.
        this.clOurSchool.setTag(null);
        this.clRecommendSchool.setTag(null);
        this.etSearchSchool.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvSearch = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.tvSearch.setTag(null);
        this.tvOurSchoolName = (android.widget.TextView) bindings[4];
        this.tvOurSchoolName.setTag(null);
        this.rvRecommendSchool.setTag(null);
        this.rvSearchResult.setTag(null);
        this.tvTitleSearchResult.setTag(null);
        // Associates the root view with this binding instance.
        setRootTag(root);
        // listeners
        this.searchClickListener = new ClickListener(this, 1);
        this.ourSchoolClickListener = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change flagged while the views are being
        // updated lands in a fresh mDirtyFlags and schedules another pass, instead of being wiped
        // out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRecommendSchoolGetValueSize = false;
        int vmRecommendSchoolGetValueSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmOurSchoolGetValueSchoolName = false;
        String vmOurSchoolGetValueSchoolName = null;
        com.peldenix.gdny.expert.school.SchoolSearchViewModel vm = this.vm;
        androidx.lifecycle.LiveData<java.util.List<com.peldenix.gdny.repository.expert.domain.School>> vmRecommendSchool = null;
        java.lang.String tvTitleSearchResultAndroidStringTitleSearchedResultCountVmSearchedSchoolListValueSize = null;
        java.util.List<com.peldenix.gdny.repository.expert.domain.School> vmRecommendSchoolValue = null;
        kotlin.jvm.functions.Function1 vmSearch = null;
        androidx.lifecycle.LiveData<com.peldenix.gdny.repository.expert.domain.School> vmOurSchool = null;
        int vmSearchedSchoolListValueSize = 0;
        java.util.List<com.peldenix.gdny.repository.expert.domain.School> vmSearchedSchoolListValue = null;
        int vmOurSchoolGetValueSchoolNameLength = 0;
        int vmRecommendSchoolGetValueSizeInt0 = 0;
        com.peldenix.gdny.repository.expert.domain.School vmOurSchoolGetValue = null;
        int vmOurSchoolGetValueSchoolNameLengthInt2 = 0;
        androidx.lifecycle.LiveData<java.util.List<com.peldenix.gdny.repository.expert.domain.School>> vmSearchedSchoolList = null;

        // 0x1f covers all five change bits. Each block below tests its own subset, and every
        // subset includes 0x8 and 0x10, so a new view model or a full refresh recomputes
        // everything.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The search function depends only on the view model, so only bits 0x8 or 0x10 refresh
            // it.
            if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.search
                    vmSearch = vm.getSearch();
                }
            }


            if ((dirtyFlags & 0x19L) != 0) {


                    if (vm != null) {
                        // read vm.recommendSchool
                        vmRecommendSchool = vm.getRecommendSchool();
                    }
                    // Points slot 0 at the current LiveData, or clears it when that is null. Later
                    // changes come back through onFieldChange case 0 as bit 0x1.
                    updateLiveDataRegistration(0, vmRecommendSchool);


                    if (vmRecommendSchool != null) {
                        // read vm.recommendSchool.getValue()
                        vmRecommendSchoolValue = vmRecommendSchool.getValue();
                    }


                    // A null LiveData or a null list leaves the size at 0, so the recommended
                    // section is hidden exactly as for an empty list. A list of 3 schools gives
                    // VISIBLE.
                    if (vmRecommendSchoolValue != null) {
                        // read vm.recommendSchool.getValue().size()
                        vmRecommendSchoolGetValueSize = vmRecommendSchoolValue.size();
                    }


                // read vm.recommendSchool.getValue().size() == 0
                androidxDatabindingViewDataBindingSafeUnboxVmRecommendSchoolGetValueSize = (vmRecommendSchoolGetValueSize) == (0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmRecommendSchoolGetValueSize) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.recommendSchool.getValue().size() == 0 ? View.GONE : View.VISIBLE
                vmRecommendSchoolGetValueSizeInt0 = ((androidxDatabindingViewDataBindingSafeUnboxVmRecommendSchoolGetValueSize) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vm != null) {
                        // read vm.searchedSchoolList
                        vmSearchedSchoolList = vm.getSearchedSchoolList();
                    }
                    // Slot 1 observes the searched list, and its changes return as bit 0x2.
                    updateLiveDataRegistration(1, vmSearchedSchoolList);


                    if (vmSearchedSchoolList != null) {
                        // read vm.searchedSchoolList.getValue()
                        vmSearchedSchoolListValue = vmSearchedSchoolList.getValue();
                    }


                    // With no list the size stays 0, so the title is still formatted, with a count
                    // of 0, rather than left as it was.
                    if (vmSearchedSchoolListValue != null) {
                        // read vm.searchedSchoolList.getValue().size()
                        vmSearchedSchoolListValueSize = vmSearchedSchoolListValue.size();
                    }


                // read tvTitleSearchResult.getResources().getString(R.string.title_searched_result_count, vm.searchedSchoolList.getValue().size())
                tvTitleSearchResultAndroidStringTitleSearchedResultCountVmSearchedSchoolListValueSize = tvTitleSearchResult.getResources().getString(R.string.title_searched_result_count, vmSearchedSchoolListValueSize);
            }

            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vm != null) {
                        // read vm.ourSchool
                        vmOurSchool = vm.getOurSchool();
                    }
                    // Slot 2 observes the selected school, and its changes return as bit 0x4.
                    updateLiveDataRegistration(2, vmOurSchool);


                    if (vmOurSchool != null) {
                        // read vm.ourSchool.getValue()
                        vmOurSchoolGetValue = vmOurSchool.getValue();
                    }


                    if (vmOurSchoolGetValue != null) {
                        // read vm.ourSchool.getValue().schoolName
                        vmOurSchoolGetValueSchoolName = vmOurSchoolGetValue.getSchool_name();
                    }


                    // A missing school or a null name keeps the length at 0, which hides
                    // clOurSchool and sets the label text to null. An empty name also hides it.
                    if (vmOurSchoolGetValueSchoolName != null) {
                        // read vm.ourSchool.getValue().schoolName.length()
                        vmOurSchoolGetValueSchoolNameLength = vmOurSchoolGetValueSchoolName.length();
                    }


                // read vm.ourSchool.getValue().schoolName.length() == 0
                androidxDatabindingViewDataBindingSafeUnboxVmOurSchoolGetValueSchoolName = (vmOurSchoolGetValueSchoolNameLength) == (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmOurSchoolGetValueSchoolName) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read vm.ourSchool.getValue().schoolName.length() == 0 ? View.GONE : View.VISIBLE
                vmOurSchoolGetValueSchoolNameLengthInt2 = ((androidxDatabindingViewDataBindingSafeUnboxVmOurSchoolGetValueSchoolName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each apply block repeats the mask its values were computed under, so a view is touched
        // only when its inputs were just recomputed. Otherwise the zero defaults above would
        // overwrite it.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clOurSchool.setVisibility(vmOurSchoolGetValueSchoolNameLengthInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOurSchoolName, vmOurSchoolGetValueSchoolName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.clRecommendSchool.setVisibility(vmRecommendSchoolGetValueSizeInt0);
            com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt.replaceItems(this.rvRecommendSchool, vmRecommendSchoolValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Attaches the view model's search function to the edit text's enter action. With no
            // view model, null is passed.
            com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt.onEditorEnterAction(this.etSearchSchool, vmSearch);
        }
        // Only invalidateAll sets 0x10, so the click listeners are attached on the first pass and
        // not again when the view model changes. They read this.vm at tap time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvSearch.setOnClickListener(searchClickListener);
            this.tvOurSchoolName.setOnClickListener(ourSchoolClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt.replaceItems(this.rvSearchResult, vmSearchedSchoolListValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSearchResult, tvTitleSearchResultAndroidStringTitleSearchedResultCountVmSearchedSchoolListValueSize);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.peldenix.gdny.expert.school.SchoolSearchViewModel vm = this.vm;
        // vm.ourSchool != null
        boolean vmOurSchoolJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<com.peldenix.gdny.repository.expert.domain.School> vmOurSchool = null;


        switch(sourceId) {
            // Search tap: when a view model exists and the edit text's content is non-null, the
            // current text is passed as a string to searchSchoolList. Otherwise nothing happens.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                        if (etSearchSchool != null) {

                                // read etSearchSchool.getText()
                                etSearchSchool.getText();
                                if (etSearchSchool.getText() != null) {

                                        // read etSearchSchool.getText().toString()
                                        etSearchSchool.getText().toString();

                                    // read vm.searchSchoolList(etSearchSchool.getText().toString())
                                    vm.searchSchoolList(etSearchSchool.getText().toString());
                                }
                        }
                }
                break;
            }
            // Our-school tap: passes the LiveData's current value, which may itself be null, to
            // vm.onClick. A null view model or LiveData makes the tap do nothing.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.ourSchool
                    vmOurSchool = vm.getOurSchool();
                    // read vm.ourSchool != null
                    vmOurSchoolJavaLangObjectNull = (vmOurSchool) != (null);

                    if (vmOurSchoolJavaLangObjectNull) {

                            // read vm.onClick(vm.ourSchool.getValue())
                            vm.onClick(vmOurSchool.getValue());
                    }
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x10. This loses nothing,
                // because every compute block tests 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration. An unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendSchool((androidx.lifecycle.LiveData<java.util.List<com.peldenix.gdny.repository.expert.domain.School>>) object, fieldId);
            case 1 :
                return onChangeSearchedSchoolList((androidx.lifecycle.LiveData<java.util.List<com.peldenix.gdny.repository.expert.domain.School>>) object, fieldId);
            case 2 :
                return onChangeOurSchool((androidx.lifecycle.LiveData<com.peldenix.gdny.repository.expert.domain.School>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendSchool(androidx.lifecycle.LiveData<java.util.List<com.peldenix.gdny.repository.expert.domain.School>> RecommendSchool, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true lets the base class schedule a rebind,
        // and false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchedSchoolList(androidx.lifecycle.LiveData<java.util.List<com.peldenix.gdny.repository.expert.domain.School>> SearchedSchoolList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOurSchool(androidx.lifecycle.LiveData<com.peldenix.gdny.repository.expert.domain.School> OurSchool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 25 is accepted. Any other id returns false, so the caller knows the
        // variable was not set here.
        if (25 == variableId) {
            setVm((com.peldenix.gdny.expert.school.SchoolSearchViewModel) variable);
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
            // Bit 0x8 is in every compute mask, so the next pass re-reads the search function and
            // all three LiveData, and moves their observers to the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property 25 before scheduling the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
