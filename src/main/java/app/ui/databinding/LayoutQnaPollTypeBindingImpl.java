/*
 * Drives a row of four poll type buttons (text, photo, survey, match) from the selected poll type
 * held by a QnaPostViewModel. Setting the view model, or a change in the LiveData it exposes, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings then reads and clears those bits
 * under a lock, works out which buttons are visible and selected, and applies the result to the
 * views. Clicks go through ClickListener objects that carry a numeric source id back into
 * _internalCallbackOnClick, which passes the matching PollItemType to the view model when one is
 * set. Click listeners are attached only on a full invalidation, which the constructor triggers.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import app.poll.edit.PollItemType;
import app.poll.edit.QnaPostViewModel;

import kotlin.Pair;

public class LayoutQnaPollTypeBindingImpl extends PostQnaPollTypeBinding implements app.binding.listeners.ClickListener.Callback {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found
     * only by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView iconPhoto;
    @NonNull
    private final android.widget.ImageView iconText;
    @NonNull
    private final android.widget.ImageView iconSurvey;
    @NonNull
    private final android.widget.ImageView iconMatch;
    @NonNull
    private final android.widget.TextView labelPhoto;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.TextView labelSurvey;
    @NonNull
    private final android.widget.TextView labelMatch;
    // listeners
    private final android.view.View.OnClickListener matchPollClickListener;
    private final android.view.View.OnClickListener photoClickListener;
    private final android.view.View.OnClickListener surveyPollClickListener;
    private final android.view.View.OnClickListener textClickListener;

    public LayoutQnaPollTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array; the private constructor uses every index from 0 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutQnaPollTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on these views after mapBindings has used them to locate the
        // views.
        this.buttonMatchPoll.setTag(null);
        this.buttonPhoto.setTag(null);
        this.buttonSurveyPoll.setTag(null);
        this.buttonText.setTag(null);
        this.clAttachmentType.setTag(null);
        this.iconPhoto = (android.widget.ImageView) bindings[11];
        this.iconPhoto.setTag(null);
        this.iconText = (android.widget.ImageView) bindings[2];
        this.iconText.setTag(null);
        this.iconSurvey = (android.widget.ImageView) bindings[5];
        this.iconSurvey.setTag(null);
        this.iconMatch = (android.widget.ImageView) bindings[8];
        this.iconMatch.setTag(null);
        this.labelPhoto = (android.widget.TextView) bindings[12];
        this.labelPhoto.setTag(null);
        this.labelText = (android.widget.TextView) bindings[3];
        this.labelText.setTag(null);
        this.labelSurvey = (android.widget.TextView) bindings[6];
        this.labelSurvey.setTag(null);
        this.labelMatch = (android.widget.TextView) bindings[9];
        this.labelMatch.setTag(null);
        // Stores this binding on the root view so that later lookups of the binding for that view
        // find this instance.
        setRootTag(root);
        // listeners
        matchPollClickListener = new app.binding.listeners.ClickListener(this, 3);
        photoClickListener = new app.binding.listeners.ClickListener(this, 4);
        surveyPollClickListener = new app.binding.listeners.ClickListener(this, 2);
        // Source ids are what _internalCallbackOnClick switches on: 1 text, 2 survey, 3 match, 4
        // photo; a changed id here needs the same change there.
        textClickListener = new app.binding.listeners.ClickListener(this, 1);
        // Runs last so the first executeBindings sees bit 0x4 and attaches the click listeners as
        // well as setting the initial visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone is enough because every binding block tests
                // a mask that includes it, so any pending 0x1 or 0x2 bit is covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no child bindings
            // to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of qnaPollViewModel
        if (42 == variableId) {
            setQnaPollViewModel((app.poll.edit.QnaPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQnaPollViewModel(@Nullable app.poll.edit.QnaPostViewModel QnaPollViewModel) {
        // The field is written before the dirty bit so the rebind requested below reads the new
        // model.
        this.mQnaPollViewModel = QnaPollViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedPollType LiveData registered in executeBindings; any other slot is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onSelectedPollTypeChanged((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, app.poll.edit.PollItemType>>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedPollTypeChanged(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Boolean, app.poll.edit.PollItemType>> SelectedPollType, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the LiveData value as stale; returning true tells the base
                        // class that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setter running in the
        // meantime sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QnaPostViewModel qnaPollViewModel = mQnaPollViewModel;
        LiveData<Pair<Boolean, PollItemType>> selectedPollType = null;
        Pair<Boolean, PollItemType> selectedPollTypeValue = null;
        PollItemType selectedType = null;
        boolean isText = false;
        boolean isPhoto = false;
        boolean isSurvey = false;
        boolean isMatch = false;
        boolean showSurvey = true;
        int textVisibility = 0;
        int photoVisibility = 0;
        int surveyVisibility = 0;
        int matchVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if (qnaPollViewModel != null) {
                // read qnaPollViewModel.selectedPollType
                selectedPollType = qnaPollViewModel.getSelectedPollType();
            }
            // Called even with null, so slot 0 always follows the current view model's LiveData
            // and the old subscription is dropped when the model changes.
            updateLiveDataRegistration(0, selectedPollType);

            if (selectedPollType != null) {
                // read qnaPollViewModel.selectedPollType.getValue()
                selectedPollTypeValue = selectedPollType.getValue();
            }
            // Only the second element of the Pair is read. A missing view model, a missing
            // LiveData value or a null second element all leave selectedType null, which makes all
            // four flags false.
            if (selectedPollTypeValue != null) {
                // read qnaPollViewModel.selectedPollType.getValue().getSecond()
                selectedType = selectedPollTypeValue.getSecond();
            }

            isText = selectedType == PollItemType.TEXT;
            isPhoto = selectedType == PollItemType.PHOTO;
            isSurvey = selectedType == PollItemType.SURVEY;
            isMatch = selectedType == PollItemType.MATCH;
            if((dirtyFlags & 0x7L) != 0) {
                if(isText) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            // The text button is only kept while TEXT is selected; INVISIBLE keeps its space in
            // the layout, so the other buttons do not move.
            textVisibility = isText ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // while the text type is selected every type button is shown
            boolean showPhoto = isText || isPhoto;
            boolean showMatch = isText || isMatch;
            // Survey follows the same rule as photo and match. Example: with SURVEY selected,
            // isText is false, so showPhoto and showMatch are false and only the survey button
            // stays visible. With a null selectedType all four buttons are INVISIBLE.
            if (!isText) {
                showSurvey = isSurvey;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showPhoto ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showMatch ? 0x10000L : 0x8000L;
            }
            if((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= showSurvey ? 0x4000L : 0x2000L;
            }
            photoVisibility = showPhoto ? View.VISIBLE : View.INVISIBLE;
            matchVisibility = showMatch ? View.VISIBLE : View.INVISIBLE;
            surveyVisibility = showSurvey ? View.VISIBLE : View.INVISIBLE;
        }

        // Each type sets selected on both its icon and its label; one pair is selected when
        // selectedType is one of the four types, and none when it is null.
        if ((dirtyFlags & 0x7L) != 0) {
            this.buttonMatchPoll.setVisibility(matchVisibility);
            this.buttonPhoto.setVisibility(photoVisibility);
            this.buttonSurveyPoll.setVisibility(surveyVisibility);
            this.buttonText.setVisibility(textVisibility);
            this.iconPhoto.setSelected(isPhoto);
            this.labelPhoto.setSelected(isPhoto);
            this.iconText.setSelected(isText);
            this.labelText.setSelected(isText);
            this.iconSurvey.setSelected(isSurvey);
            this.labelSurvey.setSelected(isSurvey);
            this.iconMatch.setSelected(isMatch);
            this.labelMatch.setSelected(isMatch);
        }
        // Listeners are set only on a full invalidation; the listener objects are final, so
        // rebinds caused by 0x1 or 0x2 alone skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonMatchPoll.setOnClickListener(matchPollClickListener);
            this.buttonPhoto.setOnClickListener(photoClickListener);
            this.buttonSurveyPoll.setOnClickListener(surveyPollClickListener);
            this.buttonText.setOnClickListener(textClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Each case reads mQnaPollViewModel at click time, so a click before a model is set, or
        // after it has been set to null, does nothing.
        switch(sourceId) {
            case 1: {
                // qnaPollViewModel != null
                boolean qnaPollViewModelNotNull = false;
                // qnaPollViewModel
                app.poll.edit.QnaPostViewModel qnaPollViewModel = mQnaPollViewModel;


                qnaPollViewModelNotNull = (qnaPollViewModel) != (null);
                if (qnaPollViewModelNotNull) {
                    // qnaPollViewModel.onClickedQnaPollType
                    qnaPollViewModel.onClickedQnaPollType(app.poll.edit.PollItemType.TEXT);
                }
                break;
            }
            case 2: {
                // qnaPollViewModel != null
                boolean qnaPollViewModelNotNull = false;
                // qnaPollViewModel
                app.poll.edit.QnaPostViewModel qnaPollViewModel = mQnaPollViewModel;


                qnaPollViewModelNotNull = (qnaPollViewModel) != (null);
                if (qnaPollViewModelNotNull) {
                    // qnaPollViewModel.onClickedQnaPollType
                    qnaPollViewModel.onClickedQnaPollType(app.poll.edit.PollItemType.SURVEY);
                }
                break;
            }
            case 3: {
                // qnaPollViewModel != null
                boolean qnaPollViewModelNotNull = false;
                // qnaPollViewModel
                app.poll.edit.QnaPostViewModel qnaPollViewModel = mQnaPollViewModel;


                qnaPollViewModelNotNull = (qnaPollViewModel) != (null);
                if (qnaPollViewModelNotNull) {
                    // qnaPollViewModel.onClickedQnaPollType
                    qnaPollViewModel.onClickedQnaPollType(app.poll.edit.PollItemType.MATCH);
                }
                break;
            }
            case 4: {
                // qnaPollViewModel != null
                boolean qnaPollViewModelNotNull = false;
                // qnaPollViewModel
                app.poll.edit.QnaPostViewModel qnaPollViewModel = mQnaPollViewModel;


                qnaPollViewModelNotNull = (qnaPollViewModel) != (null);
                if (qnaPollViewModelNotNull) {
                    // qnaPollViewModel.onClickedQnaPollType
                    qnaPollViewModel.onClickedQnaPollType(app.poll.edit.PollItemType.PHOTO);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPollType
        flag 1 (0x2L): qnaPollViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
