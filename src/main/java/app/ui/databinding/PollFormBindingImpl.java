/*
 * Connects a PollImageViewModel to the poll form: three edit texts for the title and the two
 * contents, two image slots with clear buttons, a confirm button and an included deadline layout.
 * Changes are recorded as dirty bits in mDirtyFlags, set by setViewModel, invalidateAll or a
 * LiveData callback routed through onFieldChange. executeBindings takes and clears those bits,
 * re-reads only the LiveData whose bits are set and pushes the values onto the views. User input
 * flows back through the three inverse listeners, the shared ValidToConfirmWatcher and the two
 * clear-click listeners that call into the view model. The same view model is handed to the
 * included deadline binding, whose own pending bindings run at the end of each pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.listeners.ClickListener;
import app.poll.edit.PollImageViewModel;
import com.peldenix.talvaren.R;

// Binding implementation for the qna poll form UI, including the deadline layout.
public class PollFormBindingImpl extends LayoutQnaMatchPollInPostBinding implements ClickListener.Callback {

    /**
     * Slot 9, the deadline container, hosts the included layout_qna_poll_deadline, and the
     * included binding object lands in slot 10 of the 16-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(9, new String[]{"layout_qna_poll_deadline"}, new int[]{10}, new int[]{R.layout.layout_qna_poll_deadline});
        // These views carry no binding expressions; they take slots 11 to 15 and are only handed
        // to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_01, 11);
        sViewsWithIds.put(R.id.tv_02, 12);
        sViewsWithIds.put(R.id.layout_poll_content_1, 13);
        sViewsWithIds.put(R.id.iv_vs, 14);
        sViewsWithIds.put(R.id.layout_poll_content_2, 15);
    }
    /**
     * Passed to setTextWatcher as the inverse-binding listeners of the first content field, the
     * second content field and the title field, in that order.
     */
    private androidx.databinding.InverseBindingListener content1Watcher = new PollContent1Listener(this);
    private androidx.databinding.InverseBindingListener content2Watcher = new PollContent2Listener(this);
    private androidx.databinding.InverseBindingListener titleWatcher = new PollTitleListener(this);
    /**
     * Bit layout: 0x1 validToConfirm, 0x2 content2Uri, 0x4 title, 0x8 content1Uri, 0x10 content2,
     * 0x20 content1 (the six LiveData slots), 0x40 view model replaced, 0x80 invalidateAll.
     * Starting at -1 sets every bit, and the constructor's invalidateAll then narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // late-init listeners
    private ValidToConfirmWatcher validWatcher;
    /**
     * Built in the constructor with ids 2 and 1, the same numbers handled as cases in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clearContent2Listener;
    private final android.view.View.OnClickListener clearContent1Listener;
    private final android.widget.ImageView ivClearContent1;
    private final android.widget.ImageView ivClearContent2;
    /**
     * Container at slot 9 that receives the included deadline layout.
     */
    private final android.widget.FrameLayout layoutDeadlineContainer;
    // included deadline layout
    private final PollDeadlineBinding deadlineBinding;

    public PollFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 16-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PollFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots that executeBindings later registers with
        // updateLiveDataRegistration, using ids 0 to 5; each array entry is cast to the view type
        // the base class expects.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
        );
        this.edittextPollContent1.setTag(null);
        this.edittextPollContent2.setTag(null);
        this.edittextPollTitle.setTag(null);
        this.ivPollContent1.setTag(null);
        this.ivPollContent2.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivClearContent1 = (android.widget.ImageView) bindings[5];
        this.ivClearContent1.setTag(null);
        this.ivClearContent2 = (android.widget.ImageView) bindings[8];
        this.ivClearContent2.setTag(null);
        this.layoutDeadlineContainer = (android.widget.FrameLayout) bindings[9];
        this.layoutDeadlineContainer.setTag(null);
        // included binding
        this.deadlineBinding = (PollDeadlineBinding) bindings[10];
        // Registers the included deadline binding as a child of this binding.
        setContainedBinding(this.deadlineBinding);
        this.tvConfirm.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // listeners
        this.clearContent2Listener = new ClickListener(this, 2);
        this.clearContent1Listener = new ClickListener(this, 1);
        // Schedules the first full binding pass and also invalidates the included deadline
        // binding.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // removeContent1
                PollImageViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.removeContent1Uri();
                }
                break;
            }
            case 2: {
                // removeContent2
                PollImageViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.removeContent2Uri();
                }
                break;
            }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValidToConfirm((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeContent2Uri((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeContent1Uri((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeContent2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeContent1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidToConfirm(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidToConfirm, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed; any other id is not tracked and
        // returns false.
        switch (fieldId) {
            case 0: {
                // Locked because executeBindings and hasPendingBindings read and reset mDirtyFlags
                // under the same monitor.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeContent2Uri(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent2Uri, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeContent1Uri(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent1Uri, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeContent2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }

        }
        return false;
    }
    private boolean onChangeContent1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and resets them under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelContent2Get = null;
        java.lang.Boolean viewModelValidToConfirmGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent2Uri = null;
        ValidToConfirmWatcher viewModelValidToConfirmAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelValidToConfirm = null;
        java.lang.String viewModelContent1Get = null;
        java.lang.String viewModelContent1UriGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent1 = null;
        boolean viewModelValidToConfirmGetBoxViewModelValidToConfirm = false;
        java.lang.String viewModelContent2UriGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidToConfirm = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent1Uri = null;
        PollImageViewModel viewModel = mViewModel;
        int viewModelContent2UriViewIsInvisibleViewIsGone = 0;
        int viewModelContent1UriViewIsInvisibleViewIsGone = 0;

        // 0xff covers all eight change bits; view-model values are read only when at least one of
        // them is set.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc0 means the view model was replaced or everything was invalidated. Only then is
            // the watcher pointed at the current view model, and with a null view model the local
            // variable stays null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // lazily created text watcher that forwards edits to viewModel::setValidToConfirm
                viewModelValidToConfirmAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelValidToConfirm = (((validWatcher == null) ? (validWatcher = new ValidToConfirmWatcher()) : validWatcher)).setValue(viewModel);
            }
            // Mask 0xc1 = 0x80 | 0x40 | 0x1, so this block re-reads after a full invalidate, a new
            // view model or a change to validToConfirm's own value.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel::isValidToConfirm
                    viewModelValidToConfirm = viewModel.isValidToConfirm();
                }
                // Rebinds slot 0 to the current LiveData and drops the observer on any previous
                // one; passing null only unregisters.
                updateLiveDataRegistration(0, viewModelValidToConfirm);


                if (viewModelValidToConfirm != null) {
                    // read viewModel.validToConfirm.getValue()
                    viewModelValidToConfirmGet = viewModelValidToConfirm.getValue();
                }

                // safeUnbox turns a null Boolean into false, so the confirm button is disabled
                // while there is no view model, no LiveData or no value.
                viewModelValidToConfirmGetBoxViewModelValidToConfirm = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidToConfirmGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getContent2Uri
                    viewModelContent2Uri = viewModel.getContent2Uri();
                }
                updateLiveDataRegistration(1, viewModelContent2Uri);


                if (viewModelContent2Uri != null) {
                    // read viewModel.content2Uri.getValue()
                    viewModelContent2UriGet = viewModelContent2Uri.getValue();
                }

                // read viewModel.content2Uri.getValue() != null
                boolean viewModelContent2UriGetViewModelContent2UriNotNull = (viewModelContent2UriGet) != (null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelContent2UriGetViewModelContent2UriNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.content2Uri.getValue() != null ? View.VISIBLE : View.GONE
                viewModelContent2UriViewIsInvisibleViewIsGone = ((viewModelContent2UriGetViewModelContent2UriNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // Title, content2 and content1 follow the same pattern with their own mask and slot:
            // 0xc4 and slot 2, 0xd0 and slot 4, 0xe0 and slot 5.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getTitle
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGet = viewModelTitle.getValue();
                }
            }
            // Mirrors the content2Uri block with bit 0x8 and slot 3, and drives the first image
            // and its clear icon.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getContent1Uri
                    viewModelContent1Uri = viewModel.getContent1Uri();
                }
                updateLiveDataRegistration(3, viewModelContent1Uri);


                if (viewModelContent1Uri != null) {
                    // read viewModel.content1Uri.getValue()
                    viewModelContent1UriGet = viewModelContent1Uri.getValue();
                }

                // read viewModel.content1Uri.getValue() != null
                boolean viewModelContent1UriGetViewModelContent1UriNotNull = (viewModelContent1UriGet) != (null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelContent1UriGetViewModelContent1UriNotNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.content1Uri.getValue() != null ? View.VISIBLE : View.GONE
                viewModelContent1UriViewIsInvisibleViewIsGone = ((viewModelContent1UriGetViewModelContent1UriNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getContent2
                    viewModelContent2 = viewModel.getContent2();
                }
                updateLiveDataRegistration(4, viewModelContent2);


                if (viewModelContent2 != null) {
                    // read viewModel.content2.getValue()
                    viewModelContent2Get = viewModelContent2.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::getContent1
                    viewModelContent1 = viewModel.getContent1();
                }
                updateLiveDataRegistration(5, viewModelContent1);


                if (viewModelContent1 != null) {
                    // read viewModel.content1.getValue()
                    viewModelContent1Get = viewModelContent1.getValue();
                }
            }
        }
        // View updates are applied after all reads, each under the same mask that read its value,
        // so a skipped read never overwrites a view with null.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPollContent1, viewModelContent1Get);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The watcher and the inverse listeners are re-attached only when the view model
            // changes or everything is invalidated, because they do not depend on LiveData values.
            // All three fields share one AfterTextChanged instance.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPollContent1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelValidToConfirmAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelValidToConfirm, content1Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPollContent2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelValidToConfirmAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelValidToConfirm, content2Watcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPollTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelValidToConfirmAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedViewModelValidToConfirm, titleWatcher);
            // The PollImageViewModel is passed as the deadline layout's BaseDeadlineViewModel, so
            // the deadline views bind to the same model, including when it is null.
            this.deadlineBinding.setDeadlineViewModel(viewModel);

        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPollContent2, viewModelContent2Get);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextPollTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Loads the first content image from its URI string and also passes the album
            // drawable; this runs on bit 0x8 or on a new view model or full rebind.
            com.peldenix.gdny.util.glide.GlideBindingAdapter.loadImage(this.ivPollContent1, viewModelContent1UriGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivPollContent1, R.drawable.ic_qna_content_album));
            this.ivClearContent1.setVisibility(viewModelContent1UriViewIsInvisibleViewIsGone);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.peldenix.gdny.util.glide.GlideBindingAdapter.loadImage(this.ivPollContent2, viewModelContent2UriGet, androidx.databinding.ViewDataBinding.getDrawableFromResource(ivPollContent2, R.drawable.ic_qna_content_album));
            this.ivClearContent2.setVisibility(viewModelContent2UriViewIsInvisibleViewIsGone);
        }
        // Tests 0x80 alone, not 0x40, because the click handlers read mViewModel at click time;
        // the listeners are therefore set only after invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivClearContent1.setOnClickListener(clearContent1Listener);
            this.ivClearContent2.setOnClickListener(clearContent2Listener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvConfirm.setEnabled(viewModelValidToConfirmGetBoxViewModelValidToConfirm);
        }
        // Applies the included deadline binding's pending changes in the same pass, after this
        // binding's own views are updated.
        executeBindingsOn(deadlineBinding);
    }
    // Listener Stub Implementations
    public static class ValidToConfirmWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private PollImageViewModel value;
        /**
         * Returns null when given null, so setTextWatcher receives no after-text callback;
         * otherwise returns this same instance, which is reused across passes.
         */
        public ValidToConfirmWatcher setValue(PollImageViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Forwards every edit in any of the three text fields to the view model.
            this.value.setValidToConfirm(editable);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deadlineBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        deadlineBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class uses the owner to observe the LiveData slots registered in
        // executeBindings.
        super.setLifecycleOwner(lifecycleOwner);
        // pass the owner on to the included binding
        this.deadlineBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id of the viewModel variable
        if (26 == variableId) {
            setViewModel((PollImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PollImageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
