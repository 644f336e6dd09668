/*
 * Keeps a poll post screen in step with two view models. The poll view model's four LiveData
 * values drive the upload button, the hashtag text and its colour, and the loading indicator. The
 * profile view model is handed to an included profile layout. Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind, and executeBindings later takes a snapshot of
 * those bits and writes just the views whose inputs changed. Two included layouts are owned here:
 * they receive the view models, the lifecycle owner and invalidation, and are bound at the end of
 * each pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldenix.talvaren.R;

public class FragmentPostQnaPollBindingImpl extends PostQnaWithPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Slot 0, the root, contains the two included layouts, which land in binding slots 7 and
        // 8; 20 is the total slot count that mapBindings also receives.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(0, 
            new String[] {"layout_post_qna_poll_profile", "layout_post_qna_poll_type"},
            new int[] {7, 8},
            new int[] {R.layout.layout_post_qna_poll_profile,
                R.layout.layout_post_qna_poll_type});
        // Views found by id instead of by binding tag, mapped to their slots; executeBindings
        // writes none of these slots.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layout_app_bar, 6);
        VIEWS_WITH_IDS.put(R.id.constraintLayout6, 9);
        VIEWS_WITH_IDS.put(R.id.scrollView_contents, 10);
        VIEWS_WITH_IDS.put(R.id.layout_contents, 11);
        VIEWS_WITH_IDS.put(R.id.layout_body, 12);
        VIEWS_WITH_IDS.put(R.id.layout_poll_content, 13);
        VIEWS_WITH_IDS.put(R.id.layout_divider, 14);
        VIEWS_WITH_IDS.put(R.id.layout_poll_content_body, 15);
        VIEWS_WITH_IDS.put(R.id.button_poll_content_delete, 16);
        VIEWS_WITH_IDS.put(R.id.layout_feed_hashtag, 17);
        VIEWS_WITH_IDS.put(R.id.tv_03, 18);
        VIEWS_WITH_IDS.put(R.id.button_feed_hashtag, 19);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Included child bindings whose invalidation, pending state and lifecycle owner follow this
     * binding's in invalidateAll, hasPendingBindings and setLifecycleOwner.
     */
    @NonNull
    private final BaseProfileBinding layoutPollProfile;
    @NonNull
    private final PostQnaPollTypeBinding layoutPollType;

    public FragmentPostQnaPollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 20-slot array: tagged bound views at 0 to 5, included
        // layouts at 7 and 8, and id-only views at 6 and 9 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private FragmentPostQnaPollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching localFieldId 0 to 3 in
        // onFieldChange. Each cast must match the view type in the layout or construction throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapping, leaving each tag
        // free for other use.
        this.buttonFeedUpload.setTag(null);
        this.clAppBar.setTag(null);
        this.layoutFeedMenuAttachment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.layoutPollProfile = (app.ui.databinding.BaseProfileBinding) bindings[7];
            // setContainedBinding links the child to this parent, so the child's rebind requests
            // are driven through the parent's pass.
            setContainedBinding(this.layoutPollProfile);
        this.layoutPollType = (app.ui.databinding.PostQnaPollTypeBinding) bindings[8];
            setContainedBinding(this.layoutPollType);
        this.textFeedHashtag.setTag(null);
        this.viewLoading.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view even before any view model
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all blocks run on the next pass.
                mDirtyFlags = 0x40L;
        }
        // The included layouts keep their own flags, so they must be invalidated separately.
        layoutPollProfile.invalidateAll();
        layoutPollType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any own dirty bit, or pending work in either included layout, means a pass still has
            // views to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutPollProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutPollType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones the setters pass to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (42 == variableId) {
            setQnaPollViewModel((app.poll.edit.QnaPostViewModel) variable);
        }
        else if (30 == variableId) {
            setProfileViewModel((app.poll.edit.BoardAuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQnaPollViewModel(@Nullable app.poll.edit.QnaPostViewModel QnaPollViewModel) {
        // Bit 0x10 reruns all four LiveData blocks, because each LiveData is read from this view
        // model, and it also forwards the model to the type layout.
        this.qnaPollViewModel = QnaPollViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable app.poll.edit.BoardAuthorViewModel ProfileViewModel) {
        // Bit 0x20 only affects the hand-off to the profile layout (mask 0x60); no LiveData of
        // this view model is observed here.
        this.profileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layouts the same owner, so their observers share this binding's
        // lifecycle.
        layoutPollProfile.setLifecycleOwner(lifecycleOwner);
        layoutPollType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each case sets the one bit whose block rereads that LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeValidToUpload((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSelectedTags((androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSelectedTagString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValidToUpload(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        // A LiveData change arrives with fieldId 0. Other ids leave the flags alone and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTags(androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the tag list block (mask 0x52), which recomputes the hashtag
                    // colour.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the loading block (mask 0x54), which recomputes the
                    // indicator visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedTagString(androidx.lifecycle.LiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the tag text block (mask 0x58), which recomputes the hashtag
                    // text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that lands during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 and false; these are what the views receive when the view
        // model or a LiveData value is null.
        java.lang.String feedHashtagViewhashTagAddQuestionFee = null;
        java.lang.Boolean loadingStateViewgetValue = null;
        app.poll.edit.BoardAuthorViewModel profileViewModel = this.profileViewModel;
        int feedHashtagViewhashTagAddQuestionC = 0;
        app.poll.edit.QnaPostViewModel qnaPollViewModel = this.qnaPollViewModel;
        int loadingStateViewVisibWpileViewLoadVisi = 0;
        java.lang.Boolean validToUploadViewgetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> validToUploadView = null;
        androidx.lifecycle.LiveData<java.lang.String> selectedTagStringView = null;
        java.lang.String selectedTagStringViewValue = null;
        java.util.ArrayList<java.lang.String> selectedTagsViewGetValue = null;
        boolean feedHashtagViewhashTagAddQuestionIs = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> selectedTagsView = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingStateView = null;
        int selectedTagStringViewValueIs = 0;

        // 0x5f is the union of the four LiveData masks, so a profile-only change (0x20) skips
        // every read.
        if (((dirtyFlags & 0x5fL) != 0)) {
            // Example: an emission from isValidToUpload sets 0x1 through onChangeValidToUpload.
            // 0x1 & 0x51 is non-zero while 0x1 & 0x52, 0x54 and 0x58 are zero, so only this block
            // and the button write run.
            if ((dirtyFlags & 0x51L) != 0) {
                        if (qnaPollViewModel != null) {
                            // read qnaPollViewModel.isValidToUpload()
                            validToUploadView = qnaPollViewModel.isValidToUpload();
                        }
                // Registration runs even when the view model is null, so an observer left on a
                // LiveData of a replaced view model is swapped out or dropped.
                updateLiveDataRegistration(0, validToUploadView);


                        if (validToUploadView != null) {
                            // read qnaPollViewModel.isValidToUpload().getValue()
                            validToUploadViewgetValue = validToUploadView.getValue();
                        }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                        if (qnaPollViewModel != null) {
                            // read qnaPollViewModel.getSelectedTags()
                            selectedTagsView = qnaPollViewModel.getSelectedTags();
                        }
                updateLiveDataRegistration(1, selectedTagsView);


                        if (selectedTagsView != null) {
                            // read qnaPollViewModel.getSelectedTags().getValue()
                            selectedTagsViewGetValue = selectedTagsView.getValue();
                        }

                if((dirtyFlags & 0x52L) != 0) {
                    // A null list leaves the flag false, so it gets the same colour as a non-empty
                    // list.
                    if(selectedTagsViewGetValue != null) {
                        // read qnaPollViewModel.getSelectedTags().getValue().isEmpty()
                        feedHashtagViewhashTagAddQuestionIs = selectedTagsViewGetValue.isEmpty();
                    }
                    if((dirtyFlags & 0x52L) != 0) {
                        if(feedHashtagViewhashTagAddQuestionIs) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    // Example: an empty list gives grey_500, and a list holding one tag gives
                    // light_blue_800; both colours are resolved from textFeedHashtag's resources.
                    feedHashtagViewhashTagAddQuestionC = feedHashtagViewhashTagAddQuestionIs ? getColorFromResource(textFeedHashtag, R.color.grey_500) : getColorFromResource(textFeedHashtag, R.color.light_blue_800);
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                        if (qnaPollViewModel != null) {
                            // read qnaPollViewModel.getLoadingState()
                            loadingStateView = qnaPollViewModel.getLoadingState();
                        }
                updateLiveDataRegistration(2, loadingStateView);


                        if (loadingStateView != null) {
                            // read qnaPollViewModel.getLoadingState().getValue()
                            loadingStateViewgetValue = loadingStateView.getValue();
                        }

                if((dirtyFlags & 0x54L) != 0) {
                    // safeUnbox turns null into false, so a missing loading value hides the
                    // indicator with GONE.
                    if(safeUnbox(loadingStateViewgetValue)) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                loadingStateViewVisibWpileViewLoadVisi = safeUnbox(loadingStateViewgetValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                        if (qnaPollViewModel != null) {
                            // read qnaPollViewModel.getSelectedTagString()
                            selectedTagStringView = qnaPollViewModel.getSelectedTagString();
                        }
                updateLiveDataRegistration(3, selectedTagStringView);


                        if (selectedTagStringView != null) {
                            // read qnaPollViewModel.getSelectedTagString().getValue()
                            selectedTagStringViewValue = selectedTagStringView.getValue();
                        }

                if((dirtyFlags & 0x58L) != 0) {
                    if(selectedTagStringViewValue == null) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }

                        // Only null selects the hint string from resources; any other value is
                        // shown as given.
                        selectedTagStringViewValueIs = (selectedTagStringViewValue == null) ? 1 : 0;
                if((dirtyFlags & 0x58L) != 0) {
                    if(selectedTagStringViewValueIs != 0) {
                        // no tag selected yet: show the hint text
                        feedHashtagViewhashTagAddQuestionFee = this.textFeedHashtag.getResources().getString(R.string.feed_question_select_tag_hint);
                    }
                    else {
                        feedHashtagViewhashTagAddQuestionFee = selectedTagStringViewValue;
                    }
                }
            }
        }
        // From here each view is written only when its mask matches, so views whose inputs did not
        // change are left untouched. A null validity value disables the upload button.
        if ((dirtyFlags & 0x51L) != 0) {

            this.buttonFeedUpload.setEnabled(safeUnbox(validToUploadViewgetValue));
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Passes the profile view model to the included layout when it was set (0x20) or on a
            // full refresh.
            this.layoutPollProfile.setProfileViewModel(profileViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The type layout receives the same poll view model on 0x10 or 0x40.
            this.layoutPollType.setQnaPollViewModel(qnaPollViewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedHashtag, feedHashtagViewhashTagAddQuestionFee);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            this.textFeedHashtag.setTextColor(feedHashtagViewhashTagAddQuestionC);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            this.viewLoading.setVisibility(loadingStateViewVisibWpileViewLoadVisi);
        }
        // Runs the included layouts' pending bindings now, so they finish within the same pass as
        // this one.
        executeBindingsOn(this.layoutPollProfile);
        executeBindingsOn(this.layoutPollType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
