/*
 * Declares the typed handle for the fragment_quest_missions layout. It exposes the info container,
 * scroll view, mission card list and loading indicator as public final fields, plus a slot for a
 * MissionListViewModel. The static inflate and bind methods without a component pass the library
 * default to the component-taking overloads. Those overloads ask ViewDataBinding to inflate or
 * bind R.layout.fragment_quest_missions and cast the result. A subclass supplies the views through
 * the protected constructor and implements setViewModel.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.detail.MissionListViewModel;

public abstract class FragmentQuestMissionsBinding extends ViewDataBinding {
    public final ConstraintLayout layoutAllMissionsInfo;
    public final NestedScrollView nestedScrollview;
    public final RecyclerView recyclerMissionCard;
    public final ProgressBar viewLoading;
    /**
     * Null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
     */
    protected MissionListViewModel mViewModel;

    /**
     * Views are stored exactly as passed, so each field holds whatever the subclass read from its
     * matching slot.
     */
    protected FragmentQuestMissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutAllMissionsInfo, NestedScrollView nestedScrollview,
            RecyclerView recyclerMissionCard, ProgressBar viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAllMissionsInfo = layoutAllMissionsInfo;
        this.nestedScrollview = nestedScrollview;
        this.recyclerMissionCard = recyclerMissionCard;
        this.viewLoading = viewLoading;
    }

    public abstract void setViewModel(MissionListViewModel viewModel);

    public MissionListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root, even when not attached, lets the inflater build layout params for the inflated root
     * view.
     */
    public static FragmentQuestMissionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the result has no parent and no parent layout params.
     */
    public static FragmentQuestMissionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentQuestMissionsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestMissionsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on this layout id producing a FragmentQuestMissionsBinding.
        return (FragmentQuestMissionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_missions, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentQuestMissionsBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentQuestMissionsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_missions, null, false, component);
    }

    @Deprecated
    public static FragmentQuestMissionsBinding bind(View view, Object component) {
        return (FragmentQuestMissionsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quest_missions);
    }
}
