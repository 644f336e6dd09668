/*
 * Concrete binding for layout_tutor_detail_top with one variable, a thumbnail string, which it
 * loads into ivThumbnail through GlideBindingAdapter.loadImage. setThumbnail sets bit 0x1 and
 * requests a rebind, and invalidateAll sets the full-refresh bit 0x2. executeBindings takes and
 * clears the flags and reloads the image when either bit is set. No observable fields are
 * registered, so onFieldChange always returns false.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.util.glide.GlideBindingAdapter;

public class LayoutTutorDetailTopBinding extends LayoutTutorTopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by id map to bindings indexes 2 to 4; the root and the thumbnail fill
        // indexes 0 and 1.
        sViewsWithIds.put(R.id.text_quest_sum_pay_group, 2);
        sViewsWithIds.put(R.id.tv_tutor_detail_info_location, 3);
        sViewsWithIds.put(R.id.rv_tutor_class_locations, 4);
    }    // dirty flag
    private long mDirtyFlags = -1;


    public LayoutTutorDetailTopBinding(@NonNull DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        // 5 is the size of the bindings array: the root plus the four views the parent class
        // exposes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private LayoutTutorDetailTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                        @NonNull Object[] bindings) {
        // Local field count 0, since this layout watches no observables.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]    , (RecyclerView) bindings[4]    , (ConstraintLayout) bindings[2]    , (AppCompatTextView) bindings[3]
        );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setThumbnail(@Nullable String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 matches the id setVariable accepts for the thumbnail.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localVal, Object field, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are cleared, so a setThumbnail call during binding triggers
        // another pass with the newer value.
        String thumbnail = mThumbnail;

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on the first bind and after every setThumbnail. The 2 and the
            // ic_img_module_type_c_default drawable are passed through as given.
            GlideBindingAdapter.loadImage(this.ivThumbnail, thumbnail, 2,
                    getDrawableFromResource(ivThumbnail, R.drawable.ic_img_module_type_c_default));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setThumbnail((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
