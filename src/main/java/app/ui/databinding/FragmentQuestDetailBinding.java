/*
 * Declares the typed handle for the fragment_quest_detail layout, with one public final field per
 * view a caller needs and a slot for the detail view model. A caller gets an instance from one of
 * the static inflate or bind methods. The short forms pass the library's default binding component
 * to the matching component-taking overload, which asks ViewDataBinding to inflate or bind the
 * layout and casts the result. FragmentQuestDetailBindingImpl fills the view fields through the
 * protected constructor and stores the view model through setDetailViewModel.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.detail.adapter.DynamicHeightViewPager;
import com.peldenix.gdny.quest.detail.QuestDetailViewModel;

public abstract class FragmentQuestDetailBinding extends ViewDataBinding {
    public final TextView buttonParticipation;
    public final View layoutAppBar;
    public final View layoutKeyboard;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayoutQuest;
    public final ProgressBar viewLoading;
    public final DynamicHeightViewPager viewpagerQuestDetail;
    /**
     * Holds whatever the subclass setter last stored. It is null until setDetailViewModel runs,
     * and getDetailViewModel returns it unchanged.
     */
    protected QuestDetailViewModel mDetailViewModel;

    /**
     * Each view argument is stored as given, and the subclass supplies them from its bindings
     * array. _localFieldCount tells ViewDataBinding how many observable fields this binding
     * tracks.
     */
    protected FragmentQuestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonParticipation, View layoutAppBar, View layoutKeyboard,
            NestedScrollView scrollView, TabLayout tabLayoutQuest, ProgressBar viewLoading,
            DynamicHeightViewPager viewpagerQuestDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonParticipation = buttonParticipation;
        this.layoutAppBar = layoutAppBar;
        this.layoutKeyboard = layoutKeyboard;
        this.scrollView = scrollView;
        this.tabLayoutQuest = tabLayoutQuest;
        this.viewLoading = viewLoading;
        this.viewpagerQuestDetail = viewpagerQuestDetail;
    }

    public abstract void setDetailViewModel(QuestDetailViewModel detailViewModel);

    public QuestDetailViewModel getDetailViewModel() {
        return mDetailViewModel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root, as with LayoutInflater. Either
     * way, root supplies the layout params for the inflated root view.
     */
    public static FragmentQuestDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view is not attached and gets no parent layout
     * params.
     */
    public static FragmentQuestDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already holds this layout instead of inflating a new one.
     */
    public static FragmentQuestDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuestDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because R.layout.fragment_quest_detail maps to this binding type.
        return (FragmentQuestDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_detail, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentQuestDetailBinding inflate(LayoutInflater inflater,
            Object component) {
        return (FragmentQuestDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quest_detail, null, false, component);
    }

    @Deprecated
    public static FragmentQuestDetailBinding bind(View view, Object component) {
        return (FragmentQuestDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quest_detail);
    }
}
