/*
 * Binds one mission card row to a MissionCardItemViewModel, a user type string and a
 * MissionListViewModel. Each setter ORs its bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those flags under the lock, then recomputes and applies only
 * the view groups whose bits are set. Three click listeners, built once in the constructor with
 * source ids 1 to 3, call back into _internalCallbackOnClick, which hands the item's mission to
 * the list view model. The constructor ends with invalidateAll so the first pass binds every group
 * and attaches the listeners.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.listeners.ClickListener;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.detail.MissionListViewModel;
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel;
import com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt;

public class ItemQuestMissionCardBinding2 extends ItemQuestMissionCardBinding implements ClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card view is found by id, at slot 12. Slots 0 to 11 come from binding tags,
        // which gives the 13-slot array requested below.
        sViewsWithIds.put(R.id.view_card, 12);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The click listeners are created once and reused on every rebind. They read the current
     * models at click time rather than capturing them.
     */
    @Nullable
    private final android.view.View.OnClickListener onMoveDetailListener;
    @Nullable
    private final android.view.View.OnClickListener onConfirmListener;
    @Nullable
    private final android.view.View.OnClickListener onMoreListener;
    /**
     * Bit 0x1 is the item view model, 0x4 the user type, 0x8 the list view model and 0x10 a full
     * rebind. invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public ItemQuestMissionCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemQuestMissionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (ImageView) bindings[11]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (ImageView) bindings[8]
                , (CardView) bindings[12]
        );
        this.buttonConfirm.setTag(null);
        this.buttonMissionMore.setTag(null);
        this.imageIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMissionContent.setTag(null);
        this.textMissionName.setTag(null);
        this.textMissionTotalDate.setTag(null);
        this.textTodayMission.setTag(null);
        this.textTodayMissionSplit.setTag(null);
        this.textTodayMissionStep.setTag(null);
        this.textTodayMissionTime.setTag(null);
        this.viewBottom.setTag(null);
        setRootTag(root);
        // listeners
        onMoveDetailListener = new ClickListener(this, 1);
        onConfirmListener = new ClickListener(this, 2);
        onMoreListener = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone triggers a full pass, because both masks tested in executeBindings (0x11
            // and 0x14) include it, and the listener step tests it directly.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter. An unknown id returns false and stores
        // nothing; a value of the wrong type throws ClassCastException from the cast.
        if (48 == variableId) {
            setItemViewModel((MissionCardItemViewModel) variable);
        } else if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (29 == variableId) {
            setUserType((java.lang.String) variable);
        } else if (26 == variableId) {
            setViewModel((MissionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so view updates come only through the setters.
        return false;
    }

    @Override
    public void setItemViewModel(@Nullable MissionCardItemViewModel itemViewModel) {
        this.mItemViewModel = itemViewModel;
        synchronized(this) {
            // For example, a new item model sets 0x1, so the next pass matches mask 0x11 and
            // refreshes the texts, icon and visibility. The more-button step under 0x14 is
            // skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        // Stores the position without touching mDirtyFlags or notifying, so it triggers no rebind.
        this.mPosition = position;
    }

    @Override
    public void setUserType(@Nullable java.lang.String userType) {
        this.mUserType = userType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MissionListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in neither mask of executeBindings, so setting the list model refreshes
            // no view. The click handlers read mViewModel directly when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed inside the lock, a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MissionCardItemViewModel itemViewModel = this.mItemViewModel;
        java.lang.String userType = this.mUserType;
        MissionListViewModel viewModel = this.mViewModel;
        java.lang.String itemViewModelPeriod = null;
        java.lang.String itemViewModelDescription = null;
        java.lang.String itemViewModelTitle = null;
        java.lang.Long itemViewModelNextUserMissionFinishedAt = null;
        java.lang.Long itemViewModelNextUserMissionStartedAt = null;
        long itemViewModelId = 0;
        boolean itemViewModelProcessingNextUserMission = false;
        int itemViewModelNextUserMissionStep = 0;
        java.lang.String buttonConfirmText = null;
        Drawable imageIconDrawable = null;
        java.lang.String textTodayMissionStepText = null;
        int todayMissionVisibility = 0;
        int buttonMissionMoreVisibility = 0;

        // 0x1: itemViewModel, 0x4: userType, 0x10: initial binding
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null item model the defaults apply: null texts, step 0 and not processing.
            // That gives a disabled button, the off icon and hidden today views.
            if (itemViewModel != null) {
                // read itemViewModel.period
                itemViewModelPeriod = itemViewModel.getPeriod();
                // read itemViewModel.description
                itemViewModelDescription = itemViewModel.getDescription();
                // read itemViewModel.nextUserMissionFinishedAt
                itemViewModelNextUserMissionFinishedAt = itemViewModel.getNextUserMissionFinishedAt();
                // read itemViewModel.id
                itemViewModelId = itemViewModel.getId();
                // read itemViewModel.processingNextUserMission
                itemViewModelProcessingNextUserMission = itemViewModel.isProcessingNextUserMission();
                // read itemViewModel.nextUserMissionStep
                itemViewModelNextUserMissionStep = itemViewModel.getNextUserMissionStep();
                // read itemViewModel.nextUserMissionStartedAt
                itemViewModelNextUserMissionStartedAt = itemViewModel.getNextUserMissionStartedAt();
                // read itemViewModel.title
                itemViewModelTitle = itemViewModel.getTitle();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(itemViewModelProcessingNextUserMission) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }

            // Processing chooses the certification label and the on illustration; otherwise the
            // disabled label and the off illustration are used, matching setEnabled below.
            buttonConfirmText = itemViewModelProcessingNextUserMission
                    ? buttonConfirm.getResources().getString(R.string.mission_certification)
                    : buttonConfirm.getResources().getString(R.string.mission_certification_disable);
            imageIconDrawable = itemViewModelProcessingNextUserMission
                    ? ViewDataBinding.getDrawableFromResource(imageIcon, R.drawable.quest_illust_on)
                    : ViewDataBinding.getDrawableFromResource(imageIcon, R.drawable.quest_illust_off);
            // The step number fills the format argument of the string resource; for example, step
            // 3 is formatted into that resource's placeholder.
            textTodayMissionStepText = textTodayMissionStep.getResources()
                    .getString(R.string.item_quest_mission_card_today_step, itemViewModelNextUserMissionStep);

            // A step of 0 hides all four today views together with GONE. Any other value,
            // including a negative one, shows them.
            boolean hasNextUserMissionStep = itemViewModelNextUserMissionStep != 0;
            if ((dirtyFlags & 0x11L) != 0) {
                    if(hasNextUserMissionStep) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            todayMissionVisibility = hasNextUserMissionStep ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read "user".equals(userType)
            boolean userTypeUser = "user".equals(userType);
            if ((dirtyFlags & 0x14L) != 0) {
                    if(userTypeUser) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if (userTypeUser) {
                // Users get INVISIBLE rather than GONE, so the button keeps its space in the
                // layout.
                buttonMissionMoreVisibility = View.INVISIBLE;
            }
        }
        // Applies the item-model results in one block. The two time values and the id are passed
        // unchanged to the BindingAdapterExt helpers.
        if ((dirtyFlags & 0x11L) != 0) {
            this.buttonConfirm.setEnabled(itemViewModelProcessingNextUserMission);
            TextViewBindingAdapter.setText(this.buttonConfirm, buttonConfirmText);
            ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageIconDrawable);
            TextViewBindingAdapter.setText(this.textMissionContent, itemViewModelDescription);
            TextViewBindingAdapter.setText(this.textMissionName, itemViewModelTitle);
            TextViewBindingAdapter.setText(this.textMissionTotalDate, itemViewModelPeriod);
            this.textTodayMission.setVisibility(todayMissionVisibility);
            this.textTodayMissionSplit.setVisibility(todayMissionVisibility);
            TextViewBindingAdapter.setText(this.textTodayMissionStep, textTodayMissionStepText);
            this.textTodayMissionStep.setVisibility(todayMissionVisibility);
            this.textTodayMissionTime.setVisibility(todayMissionVisibility);
            BindingAdapterExt.setNextMissionDate(this.textTodayMissionTime, itemViewModelNextUserMissionStartedAt, itemViewModelNextUserMissionFinishedAt);
            BindingAdapterExt.setColorFromArrayAlongWithLong(this.viewBottom, this.viewBottom.getResources().getIntArray(R.array.mission_card_bottom), itemViewModelId);
        }
        // Listeners are attached only on a full rebind, since the same instances serve every later
        // item.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonConfirm.setOnClickListener(onConfirmListener);
            this.buttonMissionMore.setOnClickListener(onMoreListener);
            this.rootLayout.setOnClickListener(onMoveDetailListener);
        }
        // Applied only when the user type changed or on a full rebind, so an item-model change
        // leaves the button's visibility as it was.
        if ((dirtyFlags & 0x14L) != 0) {
            this.buttonMissionMore.setVisibility(buttonMissionMoreVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                MissionCardItemViewModel itemViewModel = this.mItemViewModel;
                MissionListViewModel viewModel = this.mViewModel;
                if (viewModel != null && itemViewModel != null) {
                    viewModel.onMoveMissionDetail(itemViewModel.getMission());
                }
                break;
            }
            case 2: {
                MissionCardItemViewModel itemViewModel = this.mItemViewModel;
                MissionListViewModel viewModel = this.mViewModel;
                if (viewModel != null && itemViewModel != null) {
                    viewModel.onMissionConfirm(itemViewModel.getMission());
                }
                break;
            }
            case 3: {
                MissionCardItemViewModel itemViewModel = this.mItemViewModel;
                MissionListViewModel viewModel = this.mViewModel;
                if (viewModel != null && itemViewModel != null) {
                    viewModel.onShowMoreMenu(itemViewModel.getMission());
                }
                break;
            }
        }
    }
}
