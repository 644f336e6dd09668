/*
 * Abstract binding for the fragment_tutor_tag_result layout that only carries view references. It
 * holds the profile image, app bar, container, scroll view, result RecyclerView, three text views
 * and a progress bar. It declares no data variable, so there is no view-model setter or getter.
 * The static overloads inflate or bind that layout resource, and the short ones use the default
 * binding component.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class TutorTagResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageProfile;

    @NonNull
    public final View layoutAppBar;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final RecyclerView recyclerResult;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView textTutorTagResultCount;

    @NonNull
    public final AppCompatTextView textTutorTagResultDescription;

    @NonNull
    public final AppCompatTextView textTutorTagResultTitle;

    @NonNull
    public final ProgressBar viewLoading;

    /**
     * Stores the view references unchanged; the concrete binding passes a local field count of 0.
     */
    protected TutorTagResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageProfile, View layoutAppBar, ConstraintLayout layoutContainer, RecyclerView recyclerResult, NestedScrollView scrollView, AppCompatTextView textTutorTagResultCount, AppCompatTextView textTutorTagResultDescription, AppCompatTextView textTutorTagResultTitle, ProgressBar viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageProfile = imageProfile;
        this.layoutAppBar = layoutAppBar;
        this.layoutContainer = layoutContainer;
        this.recyclerResult = recyclerResult;
        this.scrollView = scrollView;
        this.textTutorTagResultCount = textTutorTagResultCount;
        this.textTutorTagResultDescription = textTutorTagResultDescription;
        this.textTutorTagResultTitle = textTutorTagResultTitle;
        this.viewLoading = viewLoading;
    }

    @NonNull
    public static TutorTagResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorTagResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TutorTagResultBinding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TutorTagResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's binding is not of this type.
        return (TutorTagResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_tutor_tag_result);
    }

    @Deprecated
    @NonNull
    public static TutorTagResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return (TutorTagResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutor_tag_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TutorTagResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent layout parameters.
        return (TutorTagResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutor_tag_result, null, false, component);
    }
}
