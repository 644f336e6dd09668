/*
 * Shows one LiveTv entry in a row and sends taps on the row to a LiveTvViewModel. setLiveTv and
 * setVm store their objects and set dirty bits. executeBindings copies the entry's label resource,
 * bizCodeName, hash tag, title and formatted on-air time into the views when the entry changed,
 * and attaches a single click listener on a full pass. The click callback reads both fields at tap
 * time and calls vm.onClick with the current entry, so a new vm takes effect without a rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt;

public class LiveTvItemBindingImpl extends OnAirLiveTvBinding implements app.binding.listeners.ClickListener.Callback {

    /**
     * No included layouts and no id-only views, so the six slots hold only the root and views
     * tagged for binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and reused for every bind; a click calls
     * back into _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public LiveTvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private LiveTvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because nothing here observes LiveData or observable fields; this is why
        // onFieldChange never matches.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInterest.setTag(null);
        this.tvRunningTime.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.binding.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It drives both the text block (mask 0x5) and
                // attaching the click listener (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setLiveTv((app.live.model.LiveTv) variable);
        }
        else if (25 == variableId) {
            setVm((app.livetv.viewmodel.LiveTvViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveTv(@Nullable app.live.model.LiveTv liveTv) {
        this.liveTv = liveTv;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite the image and all four texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable app.livetv.viewmodel.LiveTvViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, because vm is read only when the row
            // is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveTvOnAirTime = null;
        int liveTvLabelRes = 0;
        java.lang.String tvRunningTimeResourcesGetStrintOnAirLiveTv = null;
        java.lang.String liveTvTitle = null;
        java.lang.String liveTvHashTag = null;
        java.lang.String liveTvBizCodeName = null;
        app.live.model.LiveTv liveTv = this.liveTv;
        app.livetv.viewmodel.LiveTvViewModel vm = this.vm;

        // Runs when the entry changed or on a full refresh. Example: setLiveTv alone leaves flags
        // at 0x1, and 0x1 & 0x5 = 1, so all five views update; setVm alone leaves 0x2, and 0x2 &
        // 0x5 = 0, so nothing is redrawn.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entry the strings stay null and the label resource stays 0, and
                // those values are passed on to the views as they are.
                if (liveTv != null) {
                    // read liveTv.label_res
                    liveTvLabelRes = liveTv.getLabelRes();
                    // read liveTv.bizCodeName
                    liveTvBizCodeName = liveTv.getBizCodeName();
                    // read liveTv.hash_tag
                    liveTvHashTag = liveTv.getHashTag();
                    // read liveTv.title
                    liveTvTitle = liveTv.getTitle();
                    // read liveTv.on_air_time
                    liveTvOnAirTime = liveTv.getOnAirTime();
                }


                        // The on-air time is substituted into the title_onair_time resource
                        // through String.format.
                        tvRunningTimeResourcesGetStrintOnAirLiveTv = String.format(tvRunningTime.getResources().getString(R.string.title_onair_time), liveTvOnAirTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterExt.srcWithGlide(this.ivLabel, liveTvLabelRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterest, liveTvBizCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunningTime, tvRunningTimeResourcesGetStrintOnAirLiveTv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, liveTvHashTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, liveTvTitle);
        }
        // Attached only on a full pass; later passes keep the same listener on the root.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    /**
     * sourceId identifies the listener that fired; only one listener with id 1 exists here, so it
     * is not checked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_1) {
        // liveTv
        app.live.model.LiveTv liveTv = this.liveTv;
        // vm
        app.livetv.viewmodel.LiveTvViewModel vm = this.vm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A null vm turns the tap into a no-op; liveTv is passed through even when it is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(liveTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
