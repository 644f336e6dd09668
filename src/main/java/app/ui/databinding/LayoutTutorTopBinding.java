/*
 * Abstract binding for layout_tutor_detail_top that exposes ivThumbnail, the rvTutorClassLocations
 * RecyclerView, the textQuestSumPayGroup container and the tvTutorDetailInfoLocation text view as
 * final references. It also holds one bindable thumbnail string. Subclasses supply setThumbnail
 * and decide how the string reaches the image, while the static inflate and bind factories resolve
 * this layout id and cast the result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;

public abstract class LayoutTutorTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivThumbnail;

    @NonNull
    public final RecyclerView rvTutorClassLocations;

    @NonNull
    public final ConstraintLayout textQuestSumPayGroup;

    @NonNull
    public final AppCompatTextView tvTutorDetailInfoLocation;

    /**
     * Holds the thumbnail string for the subclass; null until setThumbnail is called, and
     * getThumbnail returns it unchanged.
     */
    @Bindable
    protected String mThumbnail;

    /**
     * Only stores the views; binding them to data is left to the subclass's executeBindings.
     */
    protected LayoutTutorTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivThumbnail, RecyclerView rvTutorClassLocations, ConstraintLayout textQuestSumPayGroup, AppCompatTextView tvTutorDetailInfoLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.rvTutorClassLocations = rvTutorClassLocations;
        this.textQuestSumPayGroup = textQuestSumPayGroup;
        this.tvTutorDetailInfoLocation = tvTutorDetailInfoLocation;
    }

    /**
     * Implementations store the value and schedule a rebind, so the image does not change before
     * the next binding pass.
     */
    public abstract void setThumbnail(@Nullable String thumbnail);

    @Nullable
    public String getThumbnail() {
        return mThumbnail;
    }

    @NonNull
    public static LayoutTutorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTutorTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTutorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument lets callers pass their own DataBindingComponent; the
        // non-deprecated overloads pass the default one.
        return (LayoutTutorTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_top, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTutorTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutTutorTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_tutor_detail_top, null, false, component);
    }

    public static LayoutTutorTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTutorTopBinding bind(@NonNull View view, @Nullable Object component) {
        // view must already be an inflated layout_tutor_detail_top; nothing is inflated here.
        return (LayoutTutorTopBinding) bind(component, view, R.layout.layout_tutor_detail_top);
    }
}
