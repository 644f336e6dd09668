/*
 * Abstract binding for the item_photo_qna_status layout. It holds final references to five
 * guidelines, the binding of an included warning layout, a status container and the status text
 * views, plus a bindable TelteVoStatusUserState that subclasses set through setQnaState. The
 * constructor registers the included binding with this one. Static inflate and bind overloads
 * create instances, passing DataBindingUtil's default component to the deprecated overloads that
 * call ViewDataBinding with R.layout.item_photo_qna_status.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusUserState;

public abstract class TelteVoStatusBinding extends ViewDataBinding {

    /**
     * getQnaState reads this field back; it is null until a state has been set.
     */
    @Bindable
    protected TelteVoStatusUserState mQnaState;

    @NonNull
    public final Guideline guideEnd;

    @NonNull
    public final Guideline guideEndOutLine;

    @NonNull
    public final Guideline guideStart;

    @NonNull
    public final Guideline guideStartOutLine;

    @NonNull
    public final Guideline guideSub;

    /**
     * This field holds the child binding of an included layout, not a View. The constructor
     * registers it as contained, so its pending bindings run together with this binding's.
     */
    @NonNull
    public final TelteVoStatusWarningBinding lyTelteVoStatusWarning;

    @NonNull
    public final ConstraintLayout lyUserCurrentStatus;

    /**
     * Most text views come in pairs: a base view plus a matching Count or Value view, for amount,
     * delete, event total, give up, kick, low star, total and wrong answer.
     */
    @NonNull
    public final TextView tvTelteVoStatusAmount;

    @NonNull
    public final TextView tvTelteVoStatusAmountValue;

    @NonNull
    public final TextView tvTelteVoStatusCategory;

    @NonNull
    public final TextView tvTelteVoStatusDelete;

    @NonNull
    public final TextView tvTelteVoStatusDeleteCount;

    @NonNull
    public final TextView tvTelteVoStatusEventTotal;

    @NonNull
    public final TextView tvTelteVoStatusEventTotalCount;

    @NonNull
    public final TextView tvTelteVoStatusGiveUp;

    @NonNull
    public final TextView tvTelteVoStatusGiveUpCount;

    @NonNull
    public final TextView tvTelteVoStatusKick;

    @NonNull
    public final TextView tvTelteVoStatusKickCount;

    @NonNull
    public final TextView tvTelteVoStatusLowStar;

    @NonNull
    public final TextView tvTelteVoStatusLowStarCount;

    @NonNull
    public final TextView tvTelteVoStatusTotal;

    @NonNull
    public final TextView tvTelteVoStatusTotalCount;

    /**
     * The three TotalAmount-style views, the category view and the warning mark have no matching
     * paired view.
     */
    @NonNull
    public final TextView tvTelteVoStatusTotalCountAmount;

    @NonNull
    public final TextView tvTelteVoStatusTotalDeleteAmount;

    @NonNull
    public final TextView tvTelteVoStatusTotalEventAmount;

    @NonNull
    public final TextView tvTelteVoStatusWarningMark;

    @NonNull
    public final TextView tvTelteVoStatusWrongAnswer;

    @NonNull
    public final TextView tvTelteVoStatusWrongAnswerCount;

    /**
     * Views are stored in parameter order, so callers must pass them in exactly this sequence.
     * Many share the TextView type, so a swap still compiles.
     */
    protected TelteVoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideEnd, Guideline guideEndOutLine, Guideline guideStart,
            Guideline guideStartOutLine, Guideline guideSub,
            TelteVoStatusWarningBinding lyTelteVoStatusWarning,
            ConstraintLayout lyUserCurrentStatus, TextView tvTelteVoStatusAmount,
            TextView tvTelteVoStatusAmountValue, TextView tvTelteVoStatusCategory,
            TextView tvTelteVoStatusDelete, TextView tvTelteVoStatusDeleteCount,
            TextView tvTelteVoStatusEventTotal, TextView tvTelteVoStatusEventTotalCount,
            TextView tvTelteVoStatusGiveUp, TextView tvTelteVoStatusGiveUpCount,
            TextView tvTelteVoStatusKick, TextView tvTelteVoStatusKickCount,
            TextView tvTelteVoStatusLowStar, TextView tvTelteVoStatusLowStarCount,
            TextView tvTelteVoStatusTotal, TextView tvTelteVoStatusTotalCount,
            TextView tvTelteVoStatusTotalCountAmount, TextView tvTelteVoStatusTotalDeleteAmount,
            TextView tvTelteVoStatusTotalEventAmount, TextView tvTelteVoStatusWarningMark,
            TextView tvTelteVoStatusWrongAnswer, TextView tvTelteVoStatusWrongAnswerCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideEnd = guideEnd;
        this.guideEndOutLine = guideEndOutLine;
        this.guideStart = guideStart;
        this.guideStartOutLine = guideStartOutLine;
        this.guideSub = guideSub;
        this.lyTelteVoStatusWarning = lyTelteVoStatusWarning;
        // Registering the child links it to this binding, so its pending bindings are executed as
        // part of this binding's passes.
        setContainedBinding(this.lyTelteVoStatusWarning);
        this.lyUserCurrentStatus = lyUserCurrentStatus;
        this.tvTelteVoStatusAmount = tvTelteVoStatusAmount;
        this.tvTelteVoStatusAmountValue = tvTelteVoStatusAmountValue;
        this.tvTelteVoStatusCategory = tvTelteVoStatusCategory;
        this.tvTelteVoStatusDelete = tvTelteVoStatusDelete;
        this.tvTelteVoStatusDeleteCount = tvTelteVoStatusDeleteCount;
        this.tvTelteVoStatusEventTotal = tvTelteVoStatusEventTotal;
        this.tvTelteVoStatusEventTotalCount = tvTelteVoStatusEventTotalCount;
        this.tvTelteVoStatusGiveUp = tvTelteVoStatusGiveUp;
        this.tvTelteVoStatusGiveUpCount = tvTelteVoStatusGiveUpCount;
        this.tvTelteVoStatusKick = tvTelteVoStatusKick;
        this.tvTelteVoStatusKickCount = tvTelteVoStatusKickCount;
        this.tvTelteVoStatusLowStar = tvTelteVoStatusLowStar;
        this.tvTelteVoStatusLowStarCount = tvTelteVoStatusLowStarCount;
        this.tvTelteVoStatusTotal = tvTelteVoStatusTotal;
        this.tvTelteVoStatusTotalCount = tvTelteVoStatusTotalCount;
        this.tvTelteVoStatusTotalCountAmount = tvTelteVoStatusTotalCountAmount;
        this.tvTelteVoStatusTotalDeleteAmount = tvTelteVoStatusTotalDeleteAmount;
        this.tvTelteVoStatusTotalEventAmount = tvTelteVoStatusTotalEventAmount;
        this.tvTelteVoStatusWarningMark = tvTelteVoStatusWarningMark;
        this.tvTelteVoStatusWrongAnswer = tvTelteVoStatusWrongAnswer;
        this.tvTelteVoStatusWrongAnswerCount = tvTelteVoStatusWrongAnswerCount;
    }

    /**
     * Subclasses implement this. The base class only declares it and returns the stored value
     * through getQnaState.
     */
    public abstract void setQnaState(@Nullable TelteVoStatusUserState qnaState);

    @Nullable
    public TelteVoStatusUserState getQnaState() {
        return mQnaState;
    }

    /**
     * With attachToRoot true the inflated item is added to root. With false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static TelteVoStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TelteVoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TelteVoStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TelteVoStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in this call or the one below, both with item_photo_qna_status,
        // so the layout id must stay the same in both.
        return ViewDataBinding.<TelteVoStatusBinding>inflateInternal(inflater, R.layout.item_photo_qna_status, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TelteVoStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<TelteVoStatusBinding>inflateInternal(inflater, R.layout.item_photo_qna_status, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TelteVoStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding found for item_photo_qna_status on the view, cast to this type.
        return (TelteVoStatusBinding)ViewDataBinding.bind(component, view, R.layout.item_photo_qna_status);
    }
}
