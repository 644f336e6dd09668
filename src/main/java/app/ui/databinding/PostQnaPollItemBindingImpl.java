/*
 * Binds a poll-editing layout to a PollCreateViewModel. Three edit texts show the view model's
 * title and two content LiveData values, the confirm view's enabled state follows its
 * validToConfirm LiveData, and an included deadline layout receives the same view model. Changes
 * arrive either through setViewModel or through onFieldChange when an observed LiveData emits, and
 * both only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock, re-reads only the LiveData whose bits are set, re-registers
 * their observers and writes the matching views. It finishes by running the included binding's
 * pending work.
 */
package app.ui.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.poll.edit.PollCreateViewModel;

import com.peldenix.talvaren.R;

public class PostQnaPollItemBindingImpl extends LayoutPollInPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView5;
    @Nullable
    private final PollDeadlineBinding mboundView6;
    @Nullable
    private PostQnaPollItemBindingImpl.ValidToConfirmWatcher mPreContentWatcher;
    /**
     * Inverse listeners, one per edit text, passed to setTextWatcher so that each is notified on
     * every text change of its own field.
     */
    private InverseBindingListener mContent1 = new PollContent1Watcher(this);
    private InverseBindingListener mContent2 = new PollContentWatcher(this);
    private InverseBindingListener mTitle = new PollTitleWatcher(this);
    // Bits: 1 validToConfirm, 2 title, 4 content2, 8 content1, 16 view model, 32 full rebind
    private long mDirtyFlags = -1L;

    static {
        // Its 15 slots match the count given to mapBindings, covering indices 0 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, new String[]{"layout_qna_poll_deadline"}, new int[]{6}, new int[]{R.layout.layout_qna_poll_deadline});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_01, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.tv_02, 9);
        sViewsWithIds.put(R.id.layout_poll_content_1, 10);
        sViewsWithIds.put(R.id.layout_poll_content_2, 11);
        sViewsWithIds.put(R.id.layout_poll_additional_contents, 12);
        sViewsWithIds.put(R.id.layout_add_poll_content, 13);
        sViewsWithIds.put(R.id.iv_add_icon, 14);
    }

    public PostQnaPollItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 15-slot array: tagged views by their tag index,
        // the included layout as sIncludes describes, and the remaining views through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PostQnaPollItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives one slot per observed LiveData: validToConfirm 0, title
        // 1, content2 2 and content1 3. These are the same ids used with
        // updateLiveDataRegistration and in onFieldChange.
        super(bindingComponent, root, 4, (AppCompatEditText)bindings[3], (AppCompatEditText)bindings[4], (AppCompatEditText)bindings[2], (ImageView)bindings[14], (ConstraintLayout)bindings[13], (LinearLayout)bindings[12], (FrameLayout)bindings[10], (FrameLayout)bindings[11], (FrameLayout)bindings[8], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[1]);
        // Clears the tags that mapBindings used to find these views, since the lookup is finished.
        this.edittextPollContent1.setTag(null);
        this.edittextPollContent2.setTag(null);
        this.edittextPollTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (FrameLayout)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (PollDeadlineBinding)bindings[6];
        // Registers the included deadline binding as a child, so its rebind requests are routed
        // through this binding.
        this.setContainedBinding(this.mboundView6);
        this.tvConfirm.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and schedules the first pass. It must come after the fields above
        // are assigned, because that pass reads them.
        this.invalidateAll();
    }

    private boolean onValidToConfirmChanged(LiveData<Boolean> validToConfirm, int fieldId) {
        // The LiveData observer reports every value change with field id 0. Any other id is
        // ignored and reported as having no effect here.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onTitleChanged(MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onContent2Changed(MutableLiveData<String> content2, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onContent1Changed(MutableLiveData<String> content1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch(localFieldId) {
            case 0:
                changed = this.onValidToConfirmChanged((LiveData)object, fieldId);
                break;
            case 1:
                changed = this.onTitleChanged((MutableLiveData)object, fieldId);
                break;
            case 2:
                changed = this.onContent2Changed((MutableLiveData)object, fieldId);
                break;
            case 3:
                changed = this.onContent1Changed((MutableLiveData)object, fieldId);
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PollCreateViewModel viewModel = this.mViewModel;
        boolean validToConfirm = false;
        ValidToConfirmWatcher watcher;
        String title;
        String content2;
        String content1;
        if ((dirtyFlags & 63L) != 0L) {
            // Mask 48 is the view-model bit or the full-rebind bit, and only then is the watcher
            // reattached. For example, if only title emitted, the flags are 2; 2 & 48 is 0, so the
            // watcher stays null and the setTextWatcher block below is skipped as well, leaving
            // the existing watchers in place.
            if ((dirtyFlags & 48L) != 0L && viewModel != null) {
                ValidToConfirmWatcher preContentWatcher = this.mPreContentWatcher;
                if (preContentWatcher == null) {
                    preContentWatcher = new ValidToConfirmWatcher();
                    this.mPreContentWatcher = preContentWatcher;
                }

                // setValue returns the watcher itself for a non-null view model, which this branch
                // guarantees.
                watcher = preContentWatcher.setValue(viewModel);
            } else {
                watcher = null;
            }

            if ((dirtyFlags & 49L) != 0L) {
                LiveData<Boolean> validToConfirmData;
                if (viewModel != null) {
                    validToConfirmData = viewModel.isValidToConfirm();
                } else {
                    validToConfirmData = null;
                }

                // Re-registering observes the current LiveData in slot 0, or drops the observer
                // when there is no view model, so a replaced view model stops driving this view.
                this.updateLiveDataRegistration(0, validToConfirmData);
                // safeUnbox turns a missing value into false, so the confirm view is disabled when
                // there is no view model or the LiveData has no value yet.
                validToConfirm = ViewDataBinding.safeUnbox(validToConfirmData != null ? validToConfirmData.getValue() : null);
            }

            if ((dirtyFlags & 50L) != 0L) {
                LiveData<String> titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }

                this.updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                // Left null when its bits are clear. It is only read by the setText call guarded
                // by the same mask, so this null never reaches the view.
                title = null;
            }

            if ((dirtyFlags & 52L) != 0L) {
                LiveData<String> content2Data;
                if (viewModel != null) {
                    content2Data = viewModel.getContent2();
                } else {
                    content2Data = null;
                }

                this.updateLiveDataRegistration(2, content2Data);
                if (content2Data != null) {
                    content2 = content2Data.getValue();
                } else {
                    content2 = null;
                }
            } else {
                content2 = null;
            }

            if ((dirtyFlags & 56L) != 0L) {
                LiveData<String> content1Data;
                if (viewModel != null) {
                    content1Data = viewModel.getContent1();
                } else {
                    content1Data = null;
                }

                this.updateLiveDataRegistration(3, content1Data);
                if (content1Data != null) {
                    content1 = content1Data.getValue();
                } else {
                    content1 = null;
                }
            } else {
                content1 = null;
            }
        } else {
            watcher = null;
            title = null;
            content1 = null;
            content2 = null;
        }

        if ((dirtyFlags & 56L) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the contents are unchanged, so
            // echoing a user's own edit back does not reset the field.
            TextViewBindingAdapter.setText(this.edittextPollContent1, content1);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // The one shared watcher is the after-text-changed callback for all three fields, and
            // each field's own inverse listener is its change callback. When watcher is null, no
            // after-text callback is set.
            TextViewBindingAdapter.setTextWatcher(this.edittextPollContent1, null, null, watcher, this.mContent1);
            TextViewBindingAdapter.setTextWatcher(this.edittextPollContent2, null, null, watcher, this.mContent2);
            TextViewBindingAdapter.setTextWatcher(this.edittextPollTitle, null, null, watcher, this.mTitle);
            // The included layout gets the same view model under the same condition as the
            // watchers.
            this.mboundView6.setDeadlineViewModel(viewModel);
        }

        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.edittextPollContent2, content2);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.edittextPollTitle, title);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.tvConfirm.setEnabled(validToConfirm);
        }

        // Runs the included binding's pending work in every pass, whether or not any of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(this.mboundView6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included deadline binding also counts, since executeBindings runs
        // it.
        return this.mboundView6.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 alone already selects every branch.
            this.mDirtyFlags = 32L;
        }

        this.mboundView6.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding's LiveData observers follow the same lifecycle owner.
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 26 is the only one accepted and is routed to setViewModel. Any other id
        // returns false, so the caller knows the value was not applied.
        if (26 == variableId) {
            this.setViewModel((PollCreateViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PollCreateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        // Notifies listeners of variable 26, then schedules a pass in which bit 16 re-reads every
        // LiveData from the new view model.
        this.notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Passes text edits to the view model: after any watched edit text changes, its Editable goes
     * to setValidToConfirm.
     */
    public static class ValidToConfirmWatcher implements TextViewBindingAdapter.AfterTextChanged {
        private PollCreateViewModel viewModel;

        @Override
        public void afterTextChanged(Editable editable) {
            // viewModel must be set through setValue before the watcher is attached, and
            // executeBindings attaches it only after a non-null setValue.
            this.viewModel.setValidToConfirm(editable);
        }

        public PostQnaPollItemBindingImpl.ValidToConfirmWatcher setValue(PollCreateViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null view model lets the result go straight to setTextWatcher,
            // which then sets no after-text callback.
            return viewModel == null ? null : this;
        }
    }
}
