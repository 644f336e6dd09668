/*
 * Exposes the views of the layout_quest_base_info layout, three Guidelines and thirteen TextViews,
 * as final fields. It declares no layout variables or setters, so this type binds no data itself
 * and callers work with the fields directly. Instances come from the static bind and inflate
 * overloads, which resolve to ViewDataBinding.bind or inflateInternal with either the default
 * binding component or a supplied one.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;

public abstract class QuestBaseInfoBinding extends ViewDataBinding {

    /**
     * A Guideline has no visible content. Moving it at run time, for example with
     * setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guideInfoContents;
    @NonNull
    public final Guideline guideInfoContentsEnd;
    @NonNull
    public final Guideline guideInfoTitle;
    /**
     * The text fields are named in pairs, a name and the same name ending in Content, giving six
     * pairs plus textQuestBaseInfoTitle.
     */
    @NonNull
    public final TextView textQuestBaseInfoCoachingFee;
    @NonNull
    public final TextView textQuestBaseInfoCoachingFeeContent;
    @NonNull
    public final TextView textQuestBaseInfoDate;
    @NonNull
    public final TextView textQuestBaseInfoDateContent;
    @NonNull
    public final TextView textQuestBaseInfoDeposit;
    @NonNull
    public final TextView textQuestBaseInfoDepositContent;
    @NonNull
    public final TextView textQuestBaseInfoMinimumFee;
    @NonNull
    public final TextView textQuestBaseInfoMinimumFeeContent;
    @NonNull
    public final TextView textQuestBaseInfoMinimumFine;
    @NonNull
    public final TextView textQuestBaseInfoMinimumFineContent;
    @NonNull
    public final TextView textQuestBaseInfoTime;
    @NonNull
    public final TextView textQuestBaseInfoTimeContent;
    @NonNull
    public final TextView textQuestBaseInfoTitle;

    /**
     * localFieldCount goes straight to the base class. All sixteen views are stored in parameter
     * order, and because the thirteen text views share a type, a swapped argument would compile
     * but bind the wrong view.
     */
    protected QuestBaseInfoBinding(Object bindingComponent, View root, int localFieldCount, Guideline guideInfoContents, Guideline guideInfoContentsEnd, Guideline guideInfoTitle, TextView textQuestBaseInfoCoachingFee, TextView textQuestBaseInfoCoachingFeeContent, TextView textQuestBaseInfoDate, TextView textQuestBaseInfoDateContent, TextView textQuestBaseInfoDeposit, TextView textQuestBaseInfoDepositContent, TextView textQuestBaseInfoMinimumFee, TextView textQuestBaseInfoMinimumFeeContent, TextView textQuestBaseInfoMinimumFine, TextView textQuestBaseInfoMinimumFineContent, TextView textQuestBaseInfoTime, TextView textQuestBaseInfoTimeContent, TextView textQuestBaseInfoTitle) {
        super(bindingComponent, root, localFieldCount);
        this.guideInfoContents = guideInfoContents;
        this.guideInfoContentsEnd = guideInfoContentsEnd;
        this.guideInfoTitle = guideInfoTitle;
        this.textQuestBaseInfoCoachingFee = textQuestBaseInfoCoachingFee;
        this.textQuestBaseInfoCoachingFeeContent = textQuestBaseInfoCoachingFeeContent;
        this.textQuestBaseInfoDate = textQuestBaseInfoDate;
        this.textQuestBaseInfoDateContent = textQuestBaseInfoDateContent;
        this.textQuestBaseInfoDeposit = textQuestBaseInfoDeposit;
        this.textQuestBaseInfoDepositContent = textQuestBaseInfoDepositContent;
        this.textQuestBaseInfoMinimumFee = textQuestBaseInfoMinimumFee;
        this.textQuestBaseInfoMinimumFeeContent = textQuestBaseInfoMinimumFeeContent;
        this.textQuestBaseInfoMinimumFine = textQuestBaseInfoMinimumFine;
        this.textQuestBaseInfoMinimumFineContent = textQuestBaseInfoMinimumFineContent;
        this.textQuestBaseInfoTime = textQuestBaseInfoTime;
        this.textQuestBaseInfoTimeContent = textQuestBaseInfoTimeContent;
        this.textQuestBaseInfoTitle = textQuestBaseInfoTitle;
    }

    @NonNull
    public static QuestBaseInfoBinding bind(@NonNull View root) {
        // Uses the default binding component. root must already be inflated from
        // layout_quest_base_info for the cast below to hold.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestBaseInfoBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes root came from layout_quest_base_info.
        return (QuestBaseInfoBinding)ViewDataBinding.bind(component, root, R.layout.layout_quest_base_info);
    }

    @NonNull
    @Deprecated
    public static QuestBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent may be null. With attachToParent false it only supplies layout parameters, and
        // with true the root is added to it.
        return (QuestBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_base_info, parent, attachToParent, component);
    }

    @NonNull
    public static QuestBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestBaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the root starts without container layout parameters and
        // the caller must add it to a view itself.
        return (QuestBaseInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_base_info, null, false, component);
    }
}
