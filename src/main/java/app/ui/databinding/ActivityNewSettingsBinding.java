/*
 * Binds the settings screen. The constructor maps the inflated tree into slots and hands the typed
 * row bindings and views to the superclass. setViewModel marks the single dirty bit and asks for a
 * rebind. executeBindings then sets the fixed row titles from resources, observes the view model's
 * questCash and passes its value to the quest cash row. Invalidation, pending checks, lifecycle
 * owner and execution are forwarded to the included rows through includedBindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldenix.talvaren.R;

import account.data.LoungeViewModel;

/**
 * Concrete settings screen binding: slot 0 is the root, slots 1 to 13 the included rows in layout
 * order, slots 14 to 16 the plain views found by id, slot 17 the scrolling column holding the rows.
 * Its one observed field (0) is the view model's questCash, which the quest cash row shows.
 */
public class ActivityNewSettingsBinding extends NewSettingsActivityBinding {

    /**
     * Three parallel arrays: the nth layout name, slot and layout id belong to one include, all
     * placed under the view in slot 17. For example, "layout_drawer_my_quest_cash" takes slot 2,
     * which the constructor casts to LayoutDrawerMyQuestCashBinding; arrays that drift out of step
     * fail that cast.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(17,
            new String[] {"layout_settings_ticket", "layout_drawer_my_quest_cash",
                "layout_drawer_single_title", "layout_drawer_single_title",
                "layout_drawer_master_question_header", "layout_drawer_single_title",
                "layout_drawer_single_title", "layout_drawer_single_title",
                "layout_drawer_single_title", "layout_drawer_single_title",
                "layout_drawer_single_title", "layout_drawer_single_title",
                "layout_drawer_single_title_no_arrow"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.layout_settings_ticket, R.layout.layout_drawer_my_quest_cash,
                R.layout.layout_drawer_single_title, R.layout.layout_drawer_single_title,
                R.layout.layout_drawer_master_question_header, R.layout.layout_drawer_single_title,
                R.layout.layout_drawer_single_title, R.layout.layout_drawer_single_title,
                R.layout.layout_drawer_single_title, R.layout.layout_drawer_single_title,
                R.layout.layout_drawer_single_title, R.layout.layout_drawer_single_title,
                R.layout.layout_drawer_single_title_no_arrow});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.layout_banner, 15);
        sViewsWithIds.put(R.id.layout_logout, 16);
    }

    /**
     * mapBindings walks the root's tree once, filling an 18-entry array from the includes and the
     * id table above.
     */
    public ActivityNewSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 is the count of observed fields, matching field id 0 in onFieldChange and
     * updateLiveDataRegistration. Arguments follow the superclass's parameter order, not slot
     * order.
     */
    private ActivityNewSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Toolbar) bindings[14]
            , (SettingsTicketBinding) bindings[1]
            , (LayoutDrawerMyQuestCashBinding) bindings[2]
            , (DrawerSingleTitleBinding) bindings[3]
            , (View) bindings[15]
            , (DrawerSingleTitleBinding) bindings[4]
            , (DrawerMasterQuestHeaderBinding) bindings[5]
            , (DrawerSingleTitleBinding) bindings[6]
            , (DrawerSingleTitleBinding) bindings[7]
            , (DrawerSingleTitleBinding) bindings[8]
            , (DrawerSingleTitleBinding) bindings[9]
            , (DrawerSingleTitleBinding) bindings[10]
            , (DrawerSingleTitleBinding) bindings[11]
            , (DrawerSingleTitleBinding) bindings[12]
            , (View) bindings[16]
            , (DrawerSingleTitleNoArrowBinding) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        ((View) bindings[17]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A new array on each call; a row left out here would not be invalidated, checked for pending
     * work, given the lifecycle owner or executed.
     */
    private ViewDataBinding[] includedBindings() {
        return new ViewDataBinding[] {layoutTicket, layoutMyQuestCash, layoutRegisterCertificate,
            layoutSupportTalvarenMaster, layoutMasterQuestions, layoutBill, layoutAccountInfo,
            layoutBalanceAccount, layoutMeetProductSavingBreakdown, layoutServiceCenter,
            layoutTermsAndConditions, layoutPrivacyPolicy, layoutAppVersion};
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        for (ViewDataBinding binding : includedBindings()) {
            binding.invalidateAll();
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
        for (ViewDataBinding binding : includedBindings()) {
            if (binding.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Data binding observes LiveData only with a lifecycle owner set, so without this call
        // questCash changes would not reach the screen.
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding binding : includedBindings()) {
            binding.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matched by type, not by variableId: a LoungeViewModel is taken under any id, and
        // anything else, including null, returns false.
        if (variable instanceof LoungeViewModel) {
            setViewModel((LoungeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoungeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the questCash LiveData, is observed; returning true lets the base class
        // schedule the rebind.
        if (localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a change arriving during this pass sets the bit again and
            // schedules another. With one bit, every pass rebinds every title and the cash.
            mDirtyFlags = 0;
        }
        android.content.res.Resources res = getRoot().getResources();
        layoutRegisterCertificate.setTitle(res.getString(R.string.drawer_register_certificate));
        layoutSupportTalvarenMaster.setTitle(res.getString(R.string.drawer_support_talvaren_master));
        layoutBill.setTitle(res.getString(R.string.drawer_bill));
        layoutAccountInfo.setTitle(res.getString(R.string.drawer_account_info));
        layoutBalanceAccount.setTitle(res.getString(R.string.drawer_balance_account));
        layoutMeetProductSavingBreakdown.setTitle(res.getString(R.string.settings_meet_product_saving_breakdown));
        layoutServiceCenter.setTitle(res.getString(R.string.drawer_service_center));
        layoutTermsAndConditions.setTitle(res.getString(R.string.drawer_terms_and_conditions));
        layoutPrivacyPolicy.setTitle(res.getString(R.string.drawer_privacy_policy));
        androidx.lifecycle.LiveData<String> questCash = mViewModel == null ? null : mViewModel.getQuestCash();
        // Moves the observation to the current view model's LiveData; a null view model drops the
        // old one and the cash row gets null.
        updateLiveDataRegistration(0, questCash);
        layoutMyQuestCash.setCash(questCash == null ? null : questCash.getValue());
        // Runs after the titles and cash are set, so the rows show them in this same pass.
        for (ViewDataBinding binding : includedBindings()) {
            executeBindingsOn(binding);
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll sets it to 0x1, the only bit used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
