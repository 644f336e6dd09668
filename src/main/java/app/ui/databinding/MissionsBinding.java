/*
 * Abstract binding for the fragment_missions layout. It keeps final references to the layout's
 * buttons, lists, spinner, text views and loading bar, plus a bindable MissionsViewModel that
 * subclasses set through setViewModel. Static inflate and bind overloads create instances. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_missions.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

public abstract class MissionsBinding extends ViewDataBinding {

    /**
     * getViewModel reads this field back; it is null until a view model is set.
     */
    @Bindable
    protected MissionsViewModel mViewModel;

    @NonNull
    public final Button buttonAddMission;

    @NonNull
    public final ImageView buttonFabMissionAdd;

    @NonNull
    public final ConstraintLayout layoutAllMissionsInfo;

    @NonNull
    public final LinearLayout layoutMissionEmpty;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final RecyclerView recyclerMissionCard;

    @NonNull
    public final AppCompatSpinner spinnerMissionFilter;

    @NonNull
    public final TextView textFighting;

    @NonNull
    public final TextView textHello;

    @NonNull
    public final TextView textMissionEmptyGuideMaster;

    @NonNull
    public final TextView textMissionListTitle;

    @NonNull
    public final ProgressBar viewLoading;

    /**
     * Each view argument is assigned to the field of the same name, so a subclass must pass every
     * view in the matching position. Swapping two views of the same type still compiles but wires
     * up the wrong view.
     */
    protected MissionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonAddMission, ImageView buttonFabMissionAdd,
            ConstraintLayout layoutAllMissionsInfo, LinearLayout layoutMissionEmpty,
            NestedScrollView nestedScrollview, RecyclerView recyclerMissionCard,
            AppCompatSpinner spinnerMissionFilter, TextView textFighting, TextView textHello,
            TextView textMissionEmptyGuideMaster, TextView textMissionListTitle,
            ProgressBar viewLoading) {
        // _localFieldCount goes to ViewDataBinding, which sizes its per-field observer storage
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddMission = buttonAddMission;
        this.buttonFabMissionAdd = buttonFabMissionAdd;
        this.layoutAllMissionsInfo = layoutAllMissionsInfo;
        this.layoutMissionEmpty = layoutMissionEmpty;
        this.nestedScrollview = nestedScrollview;
        this.recyclerMissionCard = recyclerMissionCard;
        this.spinnerMissionFilter = spinnerMissionFilter;
        this.textFighting = textFighting;
        this.textHello = textHello;
        this.textMissionEmptyGuideMaster = textMissionEmptyGuideMaster;
        this.textMissionListTitle = textMissionListTitle;
        this.viewLoading = viewLoading;
    }

    public abstract void setViewModel(@Nullable MissionsViewModel viewModel);

    @Nullable
    public MissionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root. When it is false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static MissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MissionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MissionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, so the layout id must stay the
        // same in both.
        return ViewDataBinding.<MissionsBinding>inflateInternal(inflater, R.layout.fragment_missions, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MissionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MissionsBinding>inflateInternal(inflater, R.layout.fragment_missions, null, false, component);
    }

    @NonNull
    @Deprecated
    public static MissionsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_missions on an existing view and casts the result to
        // this type.
        return (MissionsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_missions);
    }
}
