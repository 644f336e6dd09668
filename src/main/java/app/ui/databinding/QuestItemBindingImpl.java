/*
 * Concrete binding for a quest item layout with a root ConstraintLayout and one TextView that acts
 * as an add-mission button. The constructor maps both views, clears their tags and builds one
 * click listener, and then invalidateAll marks the binding dirty so the first executeBindings
 * attaches that listener. Clicks come back through _internalCallbackOnClick, which forwards them
 * to the current view model's onAddMission. Only setViewModel marks the binding dirty and asks for
 * a rebind; the other three setters just store their values.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.listeners.ClickListener;

public class QuestItemBindingImpl extends QuestCardBindingBase implements ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    // item status array
    private long mDirtyFlags = -1L;

    public QuestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views into the array: index 0 is the root and index 1 is the
        // text view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private QuestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has no cases and
        // always returns false.
        super(bindingComponent, root, 0
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any other pending bits are replaced by this one;
                // 0x10 is the only bit executeBindings acts on.
                mDirtyFlags = 0x10L;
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
        // Routes a generic variable id to its typed setter and returns false for unknown ids; a
        // value of the wrong type fails in the cast with ClassCastException. Id 26 is also the one
        // setViewModel reports through notifyPropertyChanged.
        if (48 == variableId) {
            setItemViewModel((com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel) variable);
        }
        else if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.peldenix.gdny.quest.detail.MissionListViewModel) variable);
        }
        else if (29 == variableId) {
            setUserType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setViewModel(@Nullable com.peldenix.gdny.quest.detail.MissionListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUserType(@Nullable java.lang.String UserType) {
        this.mUserType = UserType;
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
            // Snapshot and clear under the lock, so a setter that runs on another thread during
            // binding sets fresh bits for the next pass instead of having them lost.
            mDirtyFlags = 0;
        }
        com.peldenix.gdny.quest.detail.MissionListViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback44);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.peldenix.gdny.quest.detail.MissionListViewModel viewModel = mViewModel;



        // mViewModel is read once at click time; with no view model set the click does nothing,
        // and sourceId is not consulted because this class creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddMission();
        }
    }
}
