/*
 * Fills the tutor detail host section from nine bound variables: class title, host name, host
 * field, avatar URL, class tag, description, history, a click handler and a ClassDetailViewModel.
 * Each setter stores its value, sets its own bit in dirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits and updates only the views whose masks overlap them;
 * the description and history rows are hidden when their strings are null. The click handler and
 * view model feed no view. A tap on the avatar goes through a ClickListener built in the
 * constructor and calls the handler's onClickProfile with the view model's user id. Nothing is
 * observed, so field changes never trigger a rebind.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.listeners.ClickListener;
import app.tutor.classdetail.ClassDetailViewModel;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener;
import com.peldenix.gdny.util.glide.GlideBindingAdapter;

/**
 * Bit layout of dirtyFlags: 0x1 class title, 0x2 host name, 0x4 click handler, 0x8 host field,
 * 0x10 avatar URL, 0x20 class tag, 0x40 description, 0x80 history, 0x100 view model, 0x200 full
 * rebind.
 */
public class LayoutTutorDetailHostBinding extends TutorDetailHostBinding implements ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 and 10 hold the guide_start guideline and the text_host_master_icon view, which have
     * no binding expressions; slots 0 to 8 are found through layout tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_start, 9);
        sViewsWithIds.put(R.id.text_host_master_icon, 10);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Built once and kept for the binding's lifetime, so executeBindings only has to attach it on
     * a full rebind.
     */
    private final android.view.View.OnClickListener avatarClickListener;

    // one bit per bound variable; 0x200 requests a full rebind
    private long dirtyFlags = 0xffffffffffffffffL;

    public LayoutTutorDetailHostBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTutorDetailHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: every input is a plain variable, never an observable.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageHostAvatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textHostDesc.setTag(null);
        this.textHostField.setTag(null);
        this.textHostHistory.setTag(null);
        this.textHostHistoryTitle.setTag(null);
        this.textHostName.setTag(null);
        this.textHostTag.setTag(null);
        this.textHostTitle.setTag(null);
        setRootTag(root);
        // Created with this binding as its callback and source id 1, before invalidateAll, so the
        // first pass, which carries 0x200, can attach it to the avatar.
        this.avatarClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x200, so this one bit refreshes all
            // views and reattaches the avatar listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reads the handler and view model once into locals, so a setter running concurrently cannot
     * swap them between the null checks and the call; sourceId is not checked, so every click
     * takes the profile path.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        TutorDetailClickListener clickHandler = this.mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler != null ? 1 :0
        int clickHandlerJavaLangObjectNull1 = 0;
        // viewModel
        ClassDetailViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? clickHandler != null & viewModel != null ? 1 : 0 :0
        int viewModelJavaLangObjectNull1 = 0;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandlerJavaLangObjectNull1 = 1;
        }
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The result is 1 only when both references are non-null; e.g. a handler with a null
            // view model leaves it 0 and the tap does nothing.
            viewModelJavaLangObjectNull1 = ((clickHandlerJavaLangObjectNull1) & ((viewModelJavaLangObjectNull) ? 1 : 0));
        }

        if (viewModelJavaLangObjectNull1 != (0)) {
            // The user id is read at tap time, not at bind time, so a new view model takes effect
            // on the next tap without any view update.
            clickHandler.onClickProfile(viewModel.getUserId());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock; a setter that runs during this
        // pass sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringHostname = null;
        java.lang.String textHostHistoryGoneViewGone = null;
        int textHostDescandroidVisibilityGone = 0;
        java.lang.String javaLangStringClassTitle = null;
        java.lang.String javaLangStringHostname1 = null;
        java.lang.String javaLangStringClassTag = null;
        java.lang.String javaLangStringHostAvatarUrl = null;
        com.peldenix.gdny.tutor.detail.ui.TutorDetailClickListener clickHandler = null;
        int textHostHistoryandroidVisibilityGoneTextHostH = 0;
        java.lang.String javaLangStringHostField = null;
        int textHostHistoryTitlejavaLangStringEmpty1 = 0;
        boolean textHostHistoryJavaLangObjectNullTextHostHistory = false;
        boolean textFieldTitleHostDesc = false;
        app.tutor.classdetail.ClassDetailViewModel viewModel = null;
        java.lang.String textHostNameStringTutorDetailInfoNameTitle = null;
        // prepare
        javaLangStringClassTitle = this.mClassTitle;
        javaLangStringHostname = this.mHostName;
        clickHandler = this.mClickHandler;
        javaLangStringHostField = this.mHostField;
        javaLangStringHostAvatarUrl = this.mHostAvatarUrl;
        javaLangStringClassTag = this.mClassTag;
        javaLangStringHostname1 = this.mHostDesc;
        textHostHistoryGoneViewGone = this.mHostHistory;
        viewModel = this.mViewModel;

        if ((dirtyFlags & 0x202L) != 0) {
            // read String.format(@string/tutor_detail_info_name_title, hostName)
            textHostNameStringTutorDetailInfoNameTitle = String.format(this.textHostName.getResources().getString(R.string.tutor_detail_info_name_title), javaLangStringHostname);
        }

        if ((dirtyFlags & 0x280L) != 0) {

            // read hostHistory == null
            textHostHistoryJavaLangObjectNullTextHostHistory = (textHostHistoryGoneViewGone) == (null);

            if ((dirtyFlags & 0x280L) != 0) {
                if (textHostHistoryJavaLangObjectNullTextHostHistory) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // A null history hides both the history text and its title with View.GONE (8); any
            // non-null string, even an empty one, shows them with View.VISIBLE (0).
            if (textHostHistoryJavaLangObjectNullTextHostHistory) {
                // read hostHistory == null ? 1 : 0
                textHostHistoryTitlejavaLangStringEmpty1 = 8;
                textHostHistoryandroidVisibilityGoneTextHostH = 8;
            } else {
                // read hostHistory == null ? 1 : 0
                textHostHistoryTitlejavaLangStringEmpty1 = 0;
                textHostHistoryandroidVisibilityGoneTextHostH = 0;
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // read hostDesc == null
            textFieldTitleHostDesc = (javaLangStringHostname1) == (null);

            if ((dirtyFlags & 0x240L) != 0) {
                if (textFieldTitleHostDesc) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Only null hides the description; an empty string leaves an empty but visible
            // TextView.
            if (textFieldTitleHostDesc) {
                // read hostDesc == null ? 1 : 0
                textHostDescandroidVisibilityGone = 8;
            } else {
                // read hostDesc == null ? 1 : 0
                textHostDescandroidVisibilityGone = 0;
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full rebind attaches the listener, and it is never swapped, because the
            // handler and view model are read at tap time.
            this.imageHostAvatar.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHostTitle, javaLangStringClassTitle);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // Reloads the avatar only when the URL bit or the full-rebind bit is set; the default
            // profile drawable is passed to the adapter along with the URL.
            GlideBindingAdapter.loadCircleProfileImage(this.imageHostAvatar, javaLangStringHostAvatarUrl, getDrawableFromResource(imageHostAvatar, R.drawable.ic_userprofile_default));
        }
        if ((dirtyFlags & 0x202L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHostName, textHostNameStringTutorDetailInfoNameTitle);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHostField, javaLangStringHostField);
        }

        if ((dirtyFlags & 0x240L) != 0) {

            // Text and visibility share the 0x240 mask, so a new description and its shown or
            // hidden state are always applied together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHostDesc, javaLangStringHostname1);

            this.textHostDesc.setVisibility(textHostDescandroidVisibilityGone);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHostTag, javaLangStringClassTag);
        }

        if ((dirtyFlags & 0x280L) != 0) {

            // The history text and the visibility of the text and its title share mask 0x280 and
            // are always updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHostHistory, textHostHistoryGoneViewGone);
            this.textHostHistory.setVisibility(textHostHistoryandroidVisibilityGoneTextHostH);
            this.textHostHistoryTitle.setVisibility(textHostHistoryTitlejavaLangStringEmpty1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object variableValue) {
        boolean variableSet = true;
        // Dispatches on variable id to the matching setter; each setter passes the same id to
        // notifyPropertyChanged, and an unknown id returns false.
        if (43 == variable) {
            setClassTitle((String)variableValue);
        }
        else if (32 == variable) {
            setHostName((String)variableValue);
        }
        else if (33 == variable) {
            setClickHandler((TutorDetailClickListener)variableValue);
        }
        else if (52 == variable) {
            setHostField((String)variableValue);
        }
        else if (16 == variable) {
            setHostAvatarUrl((String)variableValue);
        }
        else if (37 == variable) {
            setClassTag((String)variableValue);
        }
        else if (45 == variable) {
            setHostDesc((String)variableValue);
        }
        else if (23 == variable) {
            setHostHistory((String)variableValue);
        }
        else if (26 == variable) {
            setViewModel((ClassDetailViewModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClassTitle(String classTitle) {
        this.mClassTitle = classTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setHostName(String hostName) {
        this.mHostName = hostName;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(TutorDetailClickListener clickHandler) {
        // 0x4 appears in no mask in executeBindings; the new handler is used on the next tap
        // because the click callback reads mClickHandler directly.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setHostField(String hostField) {
        this.mHostField = hostField;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setHostAvatarUrl(String hostAvatarUrl) {
        this.mHostAvatarUrl = hostAvatarUrl;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClassTag(String classTag) {
        this.mClassTag = classTag;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setHostDesc(String hostDesc) {
        this.mHostDesc = hostDesc;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setHostHistory(String hostHistory) {
        // 0x80 makes the next pass set the history text and show or hide both history views.
        this.mHostHistory = hostHistory;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ClassDetailViewModel viewModel) {
        // Like the click handler, 0x100 updates no view; only the click callback reads the view
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
