/*
 * Declares the typed handle for the layout_quest_review layout, where eleven public final fields
 * expose its buttons, guidelines, containers, review list and text views. It holds no variable
 * slot, so a caller only inflates or binds it and then works with the views directly. The static
 * methods without a component pass the library default to the component-taking overloads. Those
 * overloads call ViewDataBinding with R.layout.layout_quest_review and cast the result to this
 * type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class LayoutQuestReviewBinding extends ViewDataBinding {
    public final TextView buttonCreateReview;
    public final AppCompatTextView buttonQuestReviewList;
    public final Guideline guideInfoContentsEnd;
    public final Guideline guideInfoTitle;
    public final ConstraintLayout layoutEmptyReview;
    public final ConstraintLayout layoutReviewActivity;
    public final RecyclerView recyclerQuestReviewItem;
    public final TextView textEmptyReview;
    public final TextView textQuestReviewAvg;
    public final TextView textQuestReviewCount;
    public final TextView textQuestReviewTitle;

    /**
     * Stores each view as given from the subclass's bindings array. buttonQuestReviewList is typed
     * AppCompatTextView, while buttonCreateReview and the labels are plain TextView.
     */
    protected LayoutQuestReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView buttonCreateReview, AppCompatTextView buttonQuestReviewList,
            Guideline guideInfoContentsEnd, Guideline guideInfoTitle,
            ConstraintLayout layoutEmptyReview, ConstraintLayout layoutReviewActivity,
            RecyclerView recyclerQuestReviewItem, TextView textEmptyReview,
            TextView textQuestReviewAvg, TextView textQuestReviewCount,
            TextView textQuestReviewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreateReview = buttonCreateReview;
        this.buttonQuestReviewList = buttonQuestReviewList;
        this.guideInfoContentsEnd = guideInfoContentsEnd;
        this.guideInfoTitle = guideInfoTitle;
        this.layoutEmptyReview = layoutEmptyReview;
        this.layoutReviewActivity = layoutReviewActivity;
        this.recyclerQuestReviewItem = recyclerQuestReviewItem;
        this.textEmptyReview = textEmptyReview;
        this.textQuestReviewAvg = textQuestReviewAvg;
        this.textQuestReviewCount = textQuestReviewCount;
        this.textQuestReviewTitle = textQuestReviewTitle;
    }

    /**
     * root gives the inflated views their layout params, and attachToRoot true also adds the
     * layout to root.
     */
    public static LayoutQuestReviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the returned root view is detached and has no parent layout params.
     */
    public static LayoutQuestReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing inflation of this layout rather than creating new views.
     */
    public static LayoutQuestReviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutQuestReviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only because R.layout.layout_quest_review yields a
        // LayoutQuestReviewBinding.
        return (LayoutQuestReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_review, root, attachToRoot, component);
    }

    @Deprecated
    public static LayoutQuestReviewBinding inflate(LayoutInflater inflater,
            Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false.
        return (LayoutQuestReviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_quest_review, null, false, component);
    }

    @Deprecated
    public static LayoutQuestReviewBinding bind(View view, Object component) {
        // The layout id lets ViewDataBinding pick the binding type for the given view before the
        // cast.
        return (LayoutQuestReviewBinding)ViewDataBinding.bind(component, view, R.layout.layout_quest_review);
    }
}
