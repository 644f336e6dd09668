/*
 * Concrete binding for item_quest_best_shot that copies a GroupChannelMission's avatar, nickname
 * and tag into the avatar image and the two text views. Setting the mission or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and, when bit 0x1 or 0x2 is set, reads the three values and
 * pushes them to the views. Only the card is located by id; the root and the other three views
 * come from binding tags in the layout.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.util.glide.GlideBindingAdapter;

public class ItemQuestBestShotBindingImpl extends ItemQuestBestShotBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card is the only view with an id entry, in slot 4. mapBindings fills slots 1 to 3 from
    // binding tags in the layout, which is why those views have their tags cleared below.
    sViewsWithIds.put(R.id.card_bast_shot, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemQuestBestShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0, the three tagged views at 1 to 3, and the card at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemQuestBestShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the tags mapBindings used to find these views, so they no longer carry binding
    // markers.
    this.imageAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textUserName.setTag(null);
    this.textUserTag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only the invalidate-all bit 0x2 and drops any pending 0x1. executeBindings treats
        // either bit alike, so all three views are still rebound.
        mDirtyFlags = 0x2L;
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
    // 47 is the only accepted id, and it is the same id setGroupChannelMission reports to
    // listeners. Any other id returns false.
    if (47 == variableId) {
      setGroupChannelMission((com.peldenix.gdny.repository.common.model.GroupChannelMission) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupChannelMission(@Nullable com.peldenix.gdny.repository.common.model.GroupChannelMission GroupChannelMission) {
    this.mGroupChannelMission = GroupChannelMission;
    synchronized(this) {
      // The bit must be set before requestRebind below, so the scheduled executeBindings sees it
      // and reads the new mission.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock. A setter call landing after this point sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    java.lang.String groupChannelMissionNickname = null;
    // Read once into a local, so the three getters below all see the same mission even if the
    // setter runs meanwhile.
    com.peldenix.gdny.repository.common.model.GroupChannelMission groupChannelMission = mGroupChannelMission;
    java.lang.String groupChannelMissionTag = null;
    java.lang.String groupChannelMissionAvatar = null;

    // 0x3 covers both the mission bit and invalidate-all. For example, after only
    // setGroupChannelMission the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null mission, all three values stay null and are still pushed to the
                // views below.
                if (groupChannelMission != null) {
                    // read groupChannelMission.nickname
                    groupChannelMissionNickname = groupChannelMission.getNickname();
                    // read groupChannelMission.tag
                    groupChannelMissionTag = groupChannelMission.getTag();
                    // read groupChannelMission.avatar
                    groupChannelMissionAvatar = groupChannelMission.getAvatar();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the avatar value and the ic_userprofile_default drawable to
        // GlideBindingAdapter.loadCircleProfileImage for the avatar view.
        GlideBindingAdapter.loadCircleProfileImage(this.imageAvatar, groupChannelMissionAvatar, androidx.databinding.ViewDataBinding.getDrawableFromResource(imageAvatar, R.drawable.ic_userprofile_default));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserName, groupChannelMissionNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserTag, groupChannelMissionTag);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): groupChannelMission
      flag 1 (0x2L): null
    flag mapping end*/
}
