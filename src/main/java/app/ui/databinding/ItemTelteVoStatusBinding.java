/*
 * Fills a status item from one TelteVoStatusUserState and drives the included warning layout
 * alongside it. setQnaState stores the state and marks it dirty. executeBindings then reads every
 * count, policy and amount at once, formats them through four string resources and writes them to
 * the text views. The warning include is observed as local field 0, so its own changes mark this
 * binding dirty, and invalidation, pending checks and the lifecycle owner are all passed on to it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusUserState;
import com.peldenix.gdny.util.extensions.LongKt;

/**
 * Binds one TelteVoStatusUserState to the status item. Eleven text views get count, policy and
 * amount strings, and the included warning layout is rebound along with them. Dirty bits: 1 means
 * the warning include changed, 2 means qnaState was set, 4 means a full rebind.
 */
public class ItemTelteVoStatusBinding extends TelteVoStatusBinding {

    /**
     * One include, the warning layout, attached under the root at slot 12 of 29.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts fully set, so the binding is pending until the constructor's invalidateAll narrows it
     * to bit 4.
     */
    private long dirtyFlags = -1L;

    static {
        // 29 is the total slot count. The include's layout name, slot index and layout resource
        // are registered against parent index 0, the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"layout_photo_qna_status_warning"}, new int[]{12}, new int[]{R.layout.layout_photo_qna_status_warning});
        // Slots 13 to 28 are found by id. Slots 1 to 11 are the tagged text views, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_qna_status_category, 13);
        sViewsWithIds.put(R.id.tv_photo_qna_status_warning_mark, 14);
        sViewsWithIds.put(R.id.ly_user_current_status, 15);
        sViewsWithIds.put(R.id.tv_photo_qna_status_total, 16);
        sViewsWithIds.put(R.id.tv_photo_qna_status_event_total, 17);
        sViewsWithIds.put(R.id.tv_photo_qna_status_delete, 18);
        sViewsWithIds.put(R.id.tv_photo_qna_status_amount, 19);
        sViewsWithIds.put(R.id.tv_photo_qna_status_wrong_answer, 20);
        sViewsWithIds.put(R.id.tv_photo_qna_status_low_star, 21);
        sViewsWithIds.put(R.id.tv_photo_qna_status_give_up, 22);
        sViewsWithIds.put(R.id.tv_photo_qna_status_kick, 23);
        sViewsWithIds.put(R.id.guide_start, 24);
        sViewsWithIds.put(R.id.guide_end, 25);
        sViewsWithIds.put(R.id.guide_sub, 26);
        sViewsWithIds.put(R.id.guide_start_out_line, 27);
        sViewsWithIds.put(R.id.guide_end_out_line, 28);
    }

    public ItemTelteVoStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 29 slots in one walk, including the include's own binding object at slot
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ItemTelteVoStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count, covering only the warning include.
        // bindings[12] is that include's binding object, not a plain view.
        super(bindingComponent, root, 1
                , (Guideline) bindings[25]
                , (Guideline) bindings[28]
                , (Guideline) bindings[24]
                , (Guideline) bindings[27]
                , (Guideline) bindings[26]
                , (TelteVoStatusWarningBinding) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[17]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[21]
                , (TextView) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[8]
        );
        // The root and the eleven bound text views lose their binding tags now that each one is
        // held in a field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTelteVoStatusAmountValue.setTag(null);
        this.tvTelteVoStatusDeleteCount.setTag(null);
        this.tvTelteVoStatusEventTotalCount.setTag(null);
        this.tvTelteVoStatusGiveUpCount.setTag(null);
        this.tvTelteVoStatusKickCount.setTag(null);
        this.tvTelteVoStatusLowStarCount.setTag(null);
        this.tvTelteVoStatusTotalCount.setTag(null);
        this.tvTelteVoStatusTotalCountAmount.setTag(null);
        this.tvTelteVoStatusTotalDeleteAmount.setTag(null);
        this.tvTelteVoStatusTotalEventAmount.setTag(null);
        this.tvTelteVoStatusWrongAnswerCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, so a caller asking whether anything remains also
        // sees changes that only affect the warning layout.
        if (lyTelteVoStatusWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies the 0x6 mask in executeBindings, so a full rebind rewrites
            // every text. The include is invalidated too, so it rebinds in the same pass.
            dirtyFlags = 4L;
        }
        lyTelteVoStatusWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setQnaState((TelteVoStatusUserState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQnaState(@Nullable TelteVoStatusUserState qnaState) {
        // The state is stored before the bit is set, so the pass scheduled by requestRebind sees
        // it. A null state is accepted.
        this.mQnaState = qnaState;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes is tied to the same lifecycle
        // as this item.
        this.lyTelteVoStatusWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the warning include; unknown ids cause no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeWarning((TelteVoStatusWarningBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeWarning(TelteVoStatusWarningBinding warning, int fieldId) {
        // Only field id 0 sets bit 1. Bit 1 alone does not pass the 0x6 mask, so the texts stay as
        // they are and only the include's bindings run at the end of the pass.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a state set during the pass gets
        // a new bit and a new pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String qnaStateWrasCountWrasPolicyJavaLangStringTvTelteVoStatusWrongAnswerCountAndroidStringTelteVoStatusCountTypeB = null;
        java.lang.String qnaStateAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusAmountValueAndroidStringTelteVoStatusCountTypeD = null;
        java.lang.String qnaStateLwstCountLwstPolicyJavaLangStringTvTelteVoStatusLowStarCountAndroidStringTelteVoStatusCountTypeC = null;
        java.lang.String qnaStateGvupCountGvupPolicyJavaLangStringTvTelteVoStatusGiveUpCountAndroidStringTelteVoStatusCountTypeB = null;
        java.lang.String qnaStateEventCountAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalEventAmountAndroidStringTelteVoStatusCountTypeD = null;
        java.lang.String qnaStateKickCountKickPolicyJavaLangStringTvTelteVoStatusKickCountAndroidStringTelteVoStatusCountTypeB = null;
        java.lang.String qnaStateEventCountJavaLangStringTvTelteVoStatusEventTotalCountAndroidStringTelteVoStatusCountTypeA = null;
        java.lang.String qnaStateHideAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalDeleteAmountAndroidStringTelteVoStatusCountTypeD = null;
        java.lang.String qnaStateTotalCountJavaLangStringTvTelteVoStatusTotalCountAndroidStringTelteVoStatusCountTypeA = null;
        java.lang.String qnaStateTotalCountAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalCountAmountAndroidStringTelteVoStatusCountTypeD = null;
        java.lang.String qnaStateHideCountJavaLangStringTvTelteVoStatusDeleteCountAndroidStringTelteVoStatusCountTypeA = null;
        // Read once into a local, so all eleven strings come from the same state object even if
        // setQnaState runs meanwhile.
        com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusUserState qnaState = this.mQnaState;
        long qnaStateLwstCount = 0;
        long qnaStateGvupPolicy = 0;
        long qnaStateLwstPolicy = 0;
        long qnaStateWrasPolicy = 0;
        long qnaStateHideAmount = 0;
        long qnaStateGiveUpCount = 0;
        long qnaStateTotalCount = 0;
        long qnaStateHideCount = 0;
        long qnaStateKickCount = 0;
        long qnaStateEventCountAmount = 0;
        long qnaStateAmount = 0;
        long qnaStateTotalCountAmount = 0;
        long qnaStateWrongCount = 0;
        long qnaStateKickPolicy = 0;
        long qnaStateEventCount = 0;
        // Runs for a new state (bit 2) or a full rebind (bit 4), but not for a change that only
        // touches the warning (bit 1).
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null state every value stays 0. Each text is then still set, with zero counts
            // and toStringPrice(0) for the amounts, rather than keeping stale text from an earlier
            // state.
            if (qnaState != null) {
                qnaStateWrasPolicy = qnaState.getWras_policy();
                qnaStateTotalCountAmount = qnaState.getTotal_count_amount();
                qnaStateGvupPolicy = qnaState.getGvup_policy();
                qnaStateKickPolicy = qnaState.getKick_policy();
                qnaStateGiveUpCount = qnaState.getGive_up_count();
                qnaStateWrongCount = qnaState.getWrong_count();
                qnaStateLwstCount = qnaState.getLow_star_count();
                qnaStateTotalCount = qnaState.getTotal_count();
                qnaStateEventCount = qnaState.getEvent_count();
                qnaStateHideAmount = qnaState.getHide_amount();
                qnaStateLwstPolicy = qnaState.getLwst_policy();
                qnaStateEventCountAmount = qnaState.getEvent_count_amount();
                qnaStateKickCount = qnaState.getKick_count();
                qnaStateHideCount = qnaState.getHide_count();
                qnaStateAmount = qnaState.getAmount();
            }
            // Format b takes a count and its policy as two Long arguments. The wrong-answer text
            // uses getWrong_count together with getWras_policy; for example, a count of 3 and a
            // policy of 5 format the type b string with 3 and 5.
            qnaStateWrasCountWrasPolicyJavaLangStringTvTelteVoStatusWrongAnswerCountAndroidStringTelteVoStatusCountTypeB = tvTelteVoStatusWrongAnswerCount.getResources().getString(R.string.photo_qna_status_count_type_b, Long.valueOf(qnaStateWrongCount), Long.valueOf(qnaStateWrasPolicy));
            qnaStateGvupCountGvupPolicyJavaLangStringTvTelteVoStatusGiveUpCountAndroidStringTelteVoStatusCountTypeB = tvTelteVoStatusGiveUpCount.getResources().getString(R.string.photo_qna_status_count_type_b, Long.valueOf(qnaStateGiveUpCount), Long.valueOf(qnaStateGvupPolicy));
            // Format a takes a single count. The total, event-total and delete texts use it.
            qnaStateTotalCountJavaLangStringTvTelteVoStatusTotalCountAndroidStringTelteVoStatusCountTypeA = tvTelteVoStatusTotalCount.getResources().getString(R.string.photo_qna_status_count_type_a, Long.valueOf(qnaStateTotalCount));
            qnaStateEventCountJavaLangStringTvTelteVoStatusEventTotalCountAndroidStringTelteVoStatusCountTypeA = tvTelteVoStatusEventTotalCount.getResources().getString(R.string.photo_qna_status_count_type_a, Long.valueOf(qnaStateEventCount));
            // Format d takes the string from LongKt.toStringPrice instead of a number. All four
            // amount texts use it.
            qnaStateHideAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalDeleteAmountAndroidStringTelteVoStatusCountTypeD = tvTelteVoStatusTotalDeleteAmount.getResources().getString(R.string.photo_qna_status_count_type_d, LongKt.toStringPrice(qnaStateHideAmount));
            // The low-star text alone uses format c, with its count and its policy.
            qnaStateLwstCountLwstPolicyJavaLangStringTvTelteVoStatusLowStarCountAndroidStringTelteVoStatusCountTypeC = tvTelteVoStatusLowStarCount.getResources().getString(R.string.photo_qna_status_count_type_c, Long.valueOf(qnaStateLwstCount), Long.valueOf(qnaStateLwstPolicy));
            qnaStateEventCountAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalEventAmountAndroidStringTelteVoStatusCountTypeD = tvTelteVoStatusTotalEventAmount.getResources().getString(R.string.photo_qna_status_count_type_d, LongKt.toStringPrice(qnaStateEventCountAmount));
            qnaStateKickCountKickPolicyJavaLangStringTvTelteVoStatusKickCountAndroidStringTelteVoStatusCountTypeB = tvTelteVoStatusKickCount.getResources().getString(R.string.photo_qna_status_count_type_b, Long.valueOf(qnaStateKickCount), Long.valueOf(qnaStateKickPolicy));
            qnaStateHideCountJavaLangStringTvTelteVoStatusDeleteCountAndroidStringTelteVoStatusCountTypeA = tvTelteVoStatusDeleteCount.getResources().getString(R.string.photo_qna_status_count_type_a, Long.valueOf(qnaStateHideCount));
            qnaStateAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusAmountValueAndroidStringTelteVoStatusCountTypeD = tvTelteVoStatusAmountValue.getResources().getString(R.string.photo_qna_status_count_type_d, LongKt.toStringPrice(qnaStateAmount));
            qnaStateTotalCountAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalCountAmountAndroidStringTelteVoStatusCountTypeD = tvTelteVoStatusTotalCountAmount.getResources().getString(R.string.photo_qna_status_count_type_d, LongKt.toStringPrice(qnaStateTotalCountAmount));
        }
        // The texts are written only after every string is built, under the same mask, so a pass
        // updates either all eleven views or none of them.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTelteVoStatusAmountValue, qnaStateAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusAmountValueAndroidStringTelteVoStatusCountTypeD);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusDeleteCount, qnaStateHideCountJavaLangStringTvTelteVoStatusDeleteCountAndroidStringTelteVoStatusCountTypeA);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusEventTotalCount, qnaStateEventCountJavaLangStringTvTelteVoStatusEventTotalCountAndroidStringTelteVoStatusCountTypeA);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusGiveUpCount, qnaStateGvupCountGvupPolicyJavaLangStringTvTelteVoStatusGiveUpCountAndroidStringTelteVoStatusCountTypeB);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusKickCount, qnaStateKickCountKickPolicyJavaLangStringTvTelteVoStatusKickCountAndroidStringTelteVoStatusCountTypeB);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusLowStarCount, qnaStateLwstCountLwstPolicyJavaLangStringTvTelteVoStatusLowStarCountAndroidStringTelteVoStatusCountTypeC);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusTotalCount, qnaStateTotalCountJavaLangStringTvTelteVoStatusTotalCountAndroidStringTelteVoStatusCountTypeA);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusTotalCountAmount, qnaStateTotalCountAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalCountAmountAndroidStringTelteVoStatusCountTypeD);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusTotalDeleteAmount, qnaStateHideAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalDeleteAmountAndroidStringTelteVoStatusCountTypeD);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusTotalEventAmount, qnaStateEventCountAmountJavaLangStringPriceJavaLangStringTvTelteVoStatusTotalEventAmountAndroidStringTelteVoStatusCountTypeD);
            TextViewBindingAdapter.setText(this.tvTelteVoStatusWrongAnswerCount, qnaStateWrasCountWrasPolicyJavaLangStringTvTelteVoStatusWrongAnswerCountAndroidStringTelteVoStatusCountTypeB);
        }
        // Runs on every pass, whichever bits were set, so pending changes in the warning layout
        // are applied now instead of waiting for a separate rebind.
        ViewDataBinding.executeBindingsOn(lyTelteVoStatusWarning);
    }
}
