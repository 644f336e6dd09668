/*
 * Binds a board author profile view model to a profile header with real and anonymous avatars, a
 * goal text, a nickname text and a "real name" checkbox. The model exposes LiveData values, and
 * each one is registered as one of seven local observed fields. A change to one marks its own
 * dirty bit through onFieldChange, and a new model or a full invalidate marks everything.
 * executeBindings reads only the LiveData whose bits are set and registers them. It then uses the
 * anonymous-visibility flag to choose which avatar is visible and which nickname is shown, and it
 * writes the views. The checkbox is wired two-way: its checked state comes from the same flag, and
 * user changes go out through mCheckedListener.
 */
package app.ui.databinding;

import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.util.glide.GlideBindingAdapter;

import app.poll.edit.BoardAuthorViewModel;

/**
 * The view fields and mProfileViewModel come from BaseProfileBinding. This class fills them from
 * the mapped slots and supplies the observation and rebind logic.
 */
public class TutorProfileBinding extends BaseProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found by its binding tag rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView ivAnonymousAvatar;
    /**
     * Passed to the checkbox's setListeners as its inverse listener, so a user toggle is reported
     * back through ProfileCheckedListener rather than only changing the view.
     */
    private androidx.databinding.InverseBindingListener mCheckedListener = new ProfileCheckedListener(this);
    /**
     * Bits 0x1 to 0x40 match local fields 0 to 6, which are avatar URL, visibility flag for the
     * checkbox, anonymous avatar URL, nickname, goal, anonymous nickname and visibility flag for
     * layout. 0x80 marks a new model and 0x100 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public TutorProfileBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots, 0 to 5, all tagged views; the seven passed to super below is the count of
        // observed LiveData fields, not views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TutorProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tags left on each mapped view now that the references are held.
        this.checkboxRealName.setTag(null);
        this.clProfile.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAnonymousAvatar = (android.widget.ImageView) bindings[2];
        this.ivAnonymousAvatar.setTag(null);
        this.textView43.setTag(null);
        this.textView44.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough to enter every block, because every mask tested in
            // executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setProfileViewModel((BoardAuthorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfileViewModel(@Nullable BoardAuthorViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized (this) {
            // Bit 0x80 is in every mask, so a new model re-reads and re-registers each LiveData,
            // and it also detaches the observers of the old model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks which LiveData fired. It must match the first argument of the
        // updateLiveDataRegistration calls in executeBindings, where 0 is the avatar URL and 6 the
        // layout flag.
        switch (localFieldId) {
            case 0:
                return onChangeAvatarUrl((LiveData<String>) object, fieldId);
            case 1:
                return onChangeVisibleAnonymousNickname((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeAnonymousAvatarUrl((LiveData<String>) object, fieldId);
            case 3:
                return onChangeNickname((LiveData<String>) object, fieldId);
            case 4:
                return onChangeGoal((LiveData<String>) object, fieldId);
            case 5:
                return onChangeAnonymousNickname((LiveData<String>) object, fieldId);
            case 6:
                return onChangeVisibleAnonymousNicknameFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvatarUrl(LiveData<String> ProfileViewModelAvatarUrl, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit. Returning true tells the
        // base class that a rebind is needed; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleAnonymousNickname(androidx.lifecycle.MutableLiveData<Boolean> ProfileViewModelVisibleAnonymousNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnonymousAvatarUrl(LiveData<String> ProfileViewModelAnonymousAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeNickname(LiveData<String> ProfileViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeGoal(LiveData<String> ProfileViewModelGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeAnonymousNickname(LiveData<String> ProfileViewModelAnonymousNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleAnonymousNicknameFlag(androidx.lifecycle.MutableLiveData<Boolean> ProfileViewModelVisibleAnonymousNicknameFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String profileViewModelAvatarUrlGetValue = null;
        boolean ProfileViewModelVisibleAnonymousNicknameGetValue = false;
        String profileViewModelAnonymousAvatarUrlGetValue = null;
        String ProfileViewModelNicknameGetValue = null;
        String ProfileViewModelAnonymousNicknameGetValue = null;
        String ProfileViewModelGoalGetValue = null;
        boolean ProfileViewModelVisibleAnonymousNicknameBoolean = false;
        int viewHideAnonymous = 0;
        int viewHideReal = 0;
        String profileViewModelStr = null;
        @Nullable BoardAuthorViewModel profileViewModel = this.mProfileViewModel;
        // 0x1ff is the OR of every bit from 0x1 to 0x100, so this outer block runs on any pending
        // change.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 covers an avatar URL change, a new model or a full invalidate. A null model
            // registers null, which stops observing, and leaves the URL null.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<String> profileViewModelAvatarUrl = null;
                if (profileViewModel != null) {
                    profileViewModelAvatarUrl = profileViewModel.getAvatarUrl();
                }
                updateLiveDataRegistration(0, profileViewModelAvatarUrl);

                if (profileViewModelAvatarUrl != null) {
                    profileViewModelAvatarUrlGetValue = profileViewModelAvatarUrl.getValue();
                }
            }
            // Fields 1 and 6 both register the LiveData from isVisibleAnonymousNickname. Field 1
            // drives only the checkbox's checked state.
            if ((dirtyFlags & 0x182L) != 0) {
                // 익명 체크박스 1차 처리
                LiveData<Boolean> ProfileViewModelVisibleAnonymousNickname = null;
                if (profileViewModel != null) {
                    ProfileViewModelVisibleAnonymousNickname = profileViewModel.isVisibleAnonymousNickname();
                }
                updateLiveDataRegistration(1, ProfileViewModelVisibleAnonymousNickname);


                // safeUnbox turns a missing LiveData or a null value into false, so by default the
                // checkbox is unchecked.
                ProfileViewModelVisibleAnonymousNicknameGetValue = ViewDataBinding.safeUnbox(ProfileViewModelVisibleAnonymousNickname != null ? ProfileViewModelVisibleAnonymousNickname.getValue() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                LiveData<String> profileViewModelAnonymousAvatarUrl = null;
                if (profileViewModel != null) {
                    profileViewModelAnonymousAvatarUrl = profileViewModel.getAnonymousAvatarUrl();
                }
                updateLiveDataRegistration(2, profileViewModelAnonymousAvatarUrl);

                if (profileViewModelAnonymousAvatarUrl != null) {
                    profileViewModelAnonymousAvatarUrlGetValue = profileViewModelAnonymousAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> profileViewModelGoal = null;
                if (profileViewModel != null) {
                    profileViewModelGoal = profileViewModel.getGoal();
                }
                updateLiveDataRegistration(4, profileViewModelGoal);


                if (profileViewModelGoal != null) {
                    ProfileViewModelGoalGetValue = profileViewModelGoal.getValue();
                }
            }
            // 0x1e8 covers the layout flag, the nickname, the anonymous nickname, a new model and
            // a full invalidate. Whenever either nickname changes, the flag must be read again to
            // know which one to show.
            if ((dirtyFlags & 0x1e8L) != 0) {
                LiveData<Boolean> ProfileViewModelVisibleAnonymousNickname = null;

                if (profileViewModel != null) {
                    ProfileViewModelVisibleAnonymousNickname = profileViewModel.isVisibleAnonymousNickname();
                }
                updateLiveDataRegistration(6, ProfileViewModelVisibleAnonymousNickname);

                ProfileViewModelVisibleAnonymousNicknameBoolean = ViewDataBinding.safeUnbox(ProfileViewModelVisibleAnonymousNickname != null ? ProfileViewModelVisibleAnonymousNickname.getValue() : null);
                // 0x1c0 limits the avatar visibility work to a flag change, a new model or a full
                // invalidate. The pair of bits set here stays local to this pass.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (ProfileViewModelVisibleAnonymousNicknameBoolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // Picks which nickname LiveData to read below. true sets 0x4000 for the anonymous
                // nickname and false sets 0x2000 for the real one, so only the nickname being
                // shown is read and registered.
                if ((dirtyFlags & 0x1e8L) != 0) {
                    if (ProfileViewModelVisibleAnonymousNicknameBoolean) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // Uses View visibility values, with 0 for VISIBLE and 4 for INVISIBLE, so the
                    // hidden avatar keeps its space. For example, true shows ivAnonymousAvatar and
                    // hides ivAvatar, and false does the reverse.
                    viewHideAnonymous = ProfileViewModelVisibleAnonymousNicknameBoolean ? 0 : 4;
                    viewHideReal = ProfileViewModelVisibleAnonymousNicknameBoolean ? 4 : 0;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) { // 실명 닉네임
            LiveData<String> ProfileViewModelNickname = null;
            if (profileViewModel != null) {
                ProfileViewModelNickname = profileViewModel.getNickname();
            }
            // Registered only on passes where the real nickname is chosen; on anonymous passes
            // field 3 is left as it was.
            updateLiveDataRegistration(3, ProfileViewModelNickname);

            if (ProfileViewModelNickname != null) {
                ProfileViewModelNicknameGetValue = ProfileViewModelNickname.getValue();
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) { // 익명 닉네임
            LiveData<String> ProfileViewModelAnonymousNickname = null;
            if (profileViewModel != null) {
                ProfileViewModelAnonymousNickname = profileViewModel.getAnonymousNickname();
            }
            // Registered only on passes where the anonymous nickname is chosen, as the mirror of
            // field 3 above.
            updateLiveDataRegistration(5, ProfileViewModelAnonymousNickname);


            if (ProfileViewModelAnonymousNickname != null) {
                ProfileViewModelAnonymousNicknameGetValue = ProfileViewModelAnonymousNickname.getValue();
            }
        }
        // The value not chosen is left null, so the text always takes the chosen nickname. With
        // the flag true and anonymous nickname "x", the text reads "x".
        if ((dirtyFlags & 0x1e8L) != 0) {
            if (ProfileViewModelVisibleAnonymousNicknameBoolean) {
                profileViewModelStr = ProfileViewModelAnonymousNicknameGetValue;
            } else {
                profileViewModelStr = ProfileViewModelNicknameGetValue;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) { // 익명하기 체크박스
            // Pushes the model's value into the checkbox; the inverse listener then carries user
            // toggles back out.
            CompoundButtonBindingAdapter.setChecked(this.checkboxRealName, ProfileViewModelVisibleAnonymousNicknameGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidate, so the inverse listener is installed once after
            // construction and not on each rebind.
            CompoundButtonBindingAdapter.setListeners(this.checkboxRealName, null, mCheckedListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Both visibilities are written together from one flag, so exactly one avatar is
            // visible at any time.
            this.ivAvatar.setVisibility(viewHideReal);
            this.ivAnonymousAvatar.setVisibility(viewHideAnonymous);
        }
        if ((dirtyFlags & 0x181L) != 0) { // 프로필 사진
            // The URL may be null, for example with no model, and the default profile drawable is
            // passed alongside it.
            GlideBindingAdapter.loadCircleProfileImage(this.ivAvatar, profileViewModelAvatarUrlGetValue
                    , ViewDataBinding.getDrawableFromResource(ivAvatar, R.drawable.ic_userprofile_default));
        }
        if ((dirtyFlags & 0x184L) != 0) { // 프로필 사진
            GlideBindingAdapter.loadCircleProfileImage(this.ivAnonymousAvatar, profileViewModelAnonymousAvatarUrlGetValue
                    , ViewDataBinding.getDrawableFromResource(ivAnonymousAvatar, R.drawable.ic_userprofile_default));
        }
        if ((dirtyFlags & 0x190L) != 0) { // 목표
            // A null goal, as with no model, is passed straight to setText.
            TextViewBindingAdapter.setText(this.textView43, ProfileViewModelGoalGetValue);
        }
        if ((dirtyFlags & 0x1e8L) != 0) { // 실명 또는 익명 닉네임
            // Runs whenever the flag or either nickname changes, so switching the checkbox state
            // swaps the displayed name on the same pass.
            TextViewBindingAdapter.setText(this.textView44, profileViewModelStr);
        }
    }
}
