/*
 * Binding contract for the mission card layout. It holds eleven view references taken from the
 * inflated layout and four bindable variables whose setters a concrete subclass supplies, while
 * the getters just return the protected fields. Callers create it through the static inflate or
 * bind factories and then set variables. Each non-deprecated factory fills in DataBindingUtil's
 * default component and delegates to a deprecated overload, which passes
 * R.layout.item_mission_card to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;

public abstract class ItemMissionCardBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonConfirm;
    @NonNull
    public final ImageView buttonMissionMore;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final TextView textMissionContent;
    @NonNull
    public final TextView textMissionName;
    @NonNull
    public final TextView textMissionTotalDate;
    @NonNull
    public final TextView textTodayMission;
    @NonNull
    public final TextView textTodayMissionStep;
    @NonNull
    public final TextView textTodayMissionTime;
    @NonNull
    public final ImageView viewBottom;
    @NonNull
    public final CardView viewCard;
    /**
     * Backing fields for the four variables, written only by the subclass setters and null until
     * one of them runs; the getters below read them without triggering any rebind.
     */
    protected MissionCardItemViewModel itemViewModel;
    protected Integer position;
    protected MissionsViewModel viewModel;
    protected String userType;

    /**
     * Called by the concrete subclass with views it has already located in the inflated layout;
     * this class only stores them, so each must be non-null as annotated, and the argument order
     * must match because several share a type.
     */
    protected ItemMissionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonConfirm, ImageView buttonMissionMore, ImageView imageIcon,
        TextView textMissionContent, TextView textMissionName, TextView textMissionTotalDate,
        TextView textTodayMission, TextView textTodayMissionStep, TextView textTodayMissionTime,
        ImageView viewBottom, CardView viewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.buttonMissionMore = buttonMissionMore;
        this.imageIcon = imageIcon;
        this.textMissionContent = textMissionContent;
        this.textMissionName = textMissionName;
        this.textMissionTotalDate = textMissionTotalDate;
        this.textTodayMission = textTodayMission;
        this.textTodayMissionStep = textTodayMissionStep;
        this.textTodayMissionTime = textTodayMissionTime;
        this.viewBottom = viewBottom;
        this.viewCard = viewCard;
    }

    /**
     * Abstract: the concrete binding stores the value and decides whether a rebind follows, so
     * getItemViewModel reflects only what that setter wrote.
     */
    public abstract void setItemViewModel(@Nullable MissionCardItemViewModel itemViewModel);

    @Nullable
    public MissionCardItemViewModel getItemViewModel() {
        return itemViewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setViewModel(@Nullable MissionsViewModel viewModel);

    @Nullable
    public MissionsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setUserType(@Nullable String userType);

    @Nullable
    public String getUserType() {
        return userType;
    }

    @NonNull
    public static ItemMissionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot false the parent only supplies layout
        // parameters, and the returned binding's root stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMissionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no parent-derived layout parameters until
        // something adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMissionCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMissionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMissionCardBinding>inflateInternal(inflater, R.layout.item_mission_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMissionCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemMissionCardBinding>inflateInternal(inflater, R.layout.item_mission_card, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemMissionCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast relies on ViewDataBinding
        // returning a binding of this type for that layout id.
        return (ItemMissionCardBinding)bind(component, view, R.layout.item_mission_card);
    }
}
