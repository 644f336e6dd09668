/*
 * Binds one mission card from a MissionCardItemViewModel, with each of four setters marking its
 * own dirty bit. executeBindings fills the title, description, period, step text, icon, confirm
 * button state and bottom colour from the item. It also shows the three today-mission views only
 * when the next step is non-zero, and hides the more button for the "user" type. The confirm
 * button, the more button and the whole card report clicks to _internalCallbackOnClick, which
 * forwards the item's mission to MissionsViewModel.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel;
import com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel;
import com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt;

/**
 * Implements ClickListener.Callback so the three listeners built in the constructor route clicks
 * back here by source id.
 */
public class ItemMissionCardBinding2 extends ItemMissionCardBinding implements app.binding.listeners.ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener callbackConfirm;
    @Nullable
    private final android.view.View.OnClickListener callbackMore;
    @Nullable
    private final android.view.View.OnClickListener callbackDetail;

    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        // Slot 11 holds the card view, which is found by id rather than by a binding tag.
        viewsWithIds.put(R.id.view_card, 11);
    }

    public ItemMissionCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots, with slot 0 as the root constraint layout. The private
        // constructor casts each slot by position, so slot numbers must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ItemMissionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[11]
        );
        // Clears the lookup tags that mapBindings used to find these views.
        this.buttonConfirm.setTag(null);
        this.buttonMissionMore.setTag(null);
        this.imageIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textMissionContent.setTag(null);
        this.textMissionName.setTag(null);
        this.textMissionTotalDate.setTag(null);
        this.textTodayMission.setTag(null);
        this.textTodayMissionStep.setTag(null);
        this.textTodayMissionTime.setTag(null);
        this.viewBottom.setTag(null);
        setRootTag(root);
        // listeners
        callbackConfirm = new app.binding.listeners.ClickListener(this, 2);
        callbackMore = new app.binding.listeners.ClickListener(this, 3);
        callbackDetail = new app.binding.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is the full-bind bit; each base mask checked in executeBindings (0x10,
                // 0x11, 0x14) contains it.
                dirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes ids 48, 28, 29 and 26 to their setters, and returns false for any other id.
        if (48 == variableId) {
            setItemViewModel((MissionCardItemViewModel) variable);
        } else if (28 == variableId) {
            setPosition((Integer) variable);
        } else if (29 == variableId) {
            setUserType((String) variable);
        } else if (26 == variableId) {
            setViewModel((MissionsViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable MissionCardItemViewModel ItemViewModel) {
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is only stored: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.position = Position;
    }
    @Override
    public void setUserType(@Nullable String UserType) {
        // Sets bit 0x4, which drives only the more-button visibility.
        this.userType = UserType;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MissionsViewModel viewModel) {
        // Sets bit 0x8, which is in no executeBindings mask. The view model is used only in the
        // click handler, at click time.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setters produce dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setter call made during binding marks
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemViewModelDescription = null;
        java.lang.String instanceofTextMissionStepAndroidStringItemQuestMissionCardTodayStepViewModelGetTotalStepCountViewModelGetNextUserMissionStep = null;
        android.graphics.drawable.Drawable imageIconAndroidDrawableItemViewModelIsProcessingNextUserMissionQuestIllustOnQuestIllustOff = null;
        java.lang.String itemViewModelTitle = null;
        java.lang.Long itemViewModelNextUserMissionStartedAt = null;
        java.lang.String itemViewModelPeriod = null;
        boolean itemViewModelIsProcessingNextUserMission = false;
        int textTodayMissionViewVISIBLEViewGONE = 0;
        java.lang.String buttonConfirmAndroidStringItemViewModelIsProcessingNextUserMissionMissionCertificationMissionCertificationDisable = null;
        java.lang.Long itemViewModelNextUserMissionFinishedAt = null;
        int itemViewModelTotalStepCount = 0;
        int itemViewModelNextUserMissionStep = 0;
        boolean itemViewModelNextUserMissionStepInt0 = false;
        boolean viewModelUserTypeUser = false;
        long itemViewModelId = 0;
        int userTypeViewINVISIBLE = 0;

        com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel itemViewModel = this.itemViewModel;
        com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel viewModel = this.viewModel;
        java.lang.String userType = this.userType;


        if ((dirtyFlags & 0x11L) != 0) {

                // With a null item, all these values stay at their defaults: processing is false,
                // step and id are 0, and the strings and timestamps are null. The card then shows
                // a disabled button, the "off" icon and hidden today views.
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
                    itemViewModelIsProcessingNextUserMission = itemViewModel.isProcessingNextUserMission();
                    // read itemViewModel.totalStepCount
                    itemViewModelTotalStepCount = itemViewModel.getTotalStepCount();
                    // read itemViewModel.nextUserMissionStep
                    itemViewModelNextUserMissionStep = itemViewModel.getNextUserMissionStep();
                    // read itemViewModel.nextUserMissionStartedAt
                    itemViewModelNextUserMissionStartedAt = itemViewModel.getNextUserMissionStartedAt();
                    // read itemViewModel.title
                    itemViewModelTitle = itemViewModel.getTitle();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemViewModelIsProcessingNextUserMission) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // read itemViewModel.processingNextUserMission ? @string/mission_certification : @string/mission_certification_disable
            buttonConfirmAndroidStringItemViewModelIsProcessingNextUserMissionMissionCertificationMissionCertificationDisable = ((itemViewModelIsProcessingNextUserMission) ? (buttonConfirm.getResources().getString(R.string.mission_certification)) : (buttonConfirm.getResources().getString(R.string.mission_certification_disable)));
            // read itemViewModel.processingNextUserMission ? @drawable/quest_illust_on : @drawable/quest_illust_off
            imageIconAndroidDrawableItemViewModelIsProcessingNextUserMissionQuestIllustOnQuestIllustOff = ((itemViewModelIsProcessingNextUserMission) ? (ViewDataBinding.getDrawableFromResource(imageIcon, R.drawable.quest_illust_on)) : (ViewDataBinding.getDrawableFromResource(imageIcon, R.drawable.quest_illust_off)));
            // read (itemViewModel.nextUserMissionStep) != (0)
            itemViewModelNextUserMissionStepInt0 = (itemViewModelNextUserMissionStep) != (0);
            // read @string/item_quest_mission_card_today_step
            instanceofTextMissionStepAndroidStringItemQuestMissionCardTodayStepViewModelGetTotalStepCountViewModelGetNextUserMissionStep = (textTodayMissionStep.getResources().getString(R.string.item_quest_mission_card_today_step, itemViewModelTotalStepCount, itemViewModelNextUserMissionStep));
            if((dirtyFlags & 0x11L) != 0) {
                if(itemViewModelNextUserMissionStepInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read (itemViewModel.nextUserMissionStep) != (0) ? View.VISIBLE : View.GONE
            textTodayMissionViewVISIBLEViewGONE = ((itemViewModelNextUserMissionStepInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read userType equals "user"
            viewModelUserTypeUser = "user".equals(userType);
            if((dirtyFlags & 0x14L) != 0) {
                if(viewModelUserTypeUser) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read userType equals "user" ? View.INVISIBLE : View.VISIBLE
            userTypeViewINVISIBLE = ((viewModelUserTypeUser) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The confirm button is clickable only while the next mission is in progress.
            this.buttonConfirm.setEnabled(itemViewModelIsProcessingNextUserMission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, buttonConfirmAndroidStringItemViewModelIsProcessingNextUserMissionMissionCertificationMissionCertificationDisable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, imageIconAndroidDrawableItemViewModelIsProcessingNextUserMissionQuestIllustOnQuestIllustOff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMissionContent, itemViewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMissionName, itemViewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMissionTotalDate, itemViewModelPeriod);
            this.textTodayMission.setVisibility(textTodayMissionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTodayMissionStep, instanceofTextMissionStepAndroidStringItemQuestMissionCardTodayStepViewModelGetTotalStepCountViewModelGetNextUserMissionStep);
            this.textTodayMissionStep.setVisibility(textTodayMissionViewVISIBLEViewGONE);
            this.textTodayMissionTime.setVisibility(textTodayMissionViewVISIBLEViewGONE);
            // The start and finish timestamps are passed together, and both may be null when there
            // is no item.
            BindingAdapterExt.setNextMissionDate(this.textTodayMissionTime, itemViewModelNextUserMissionStartedAt, itemViewModelNextUserMissionFinishedAt);
            // The item id is passed with the mission_card_bottom colour array to choose the bottom
            // view's colour.
            BindingAdapterExt.setColorFromArrayAlongWithLong(this.viewBottom, this.viewBottom.getResources().getIntArray(R.array.mission_card_bottom), itemViewModelId);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full bind, because the listener objects never
            // change.
            this.buttonConfirm.setOnClickListener(callbackConfirm);
            this.buttonMissionMore.setOnClickListener(callbackMore);
            this.rootLayout.setOnClickListener(callbackDetail);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Reapplied whenever userType changes or on a full bind.
            this.buttonMissionMore.setVisibility(userTypeViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel itemViewModel = this.itemViewModel;
        com.peldenix.gdny.quest.missions.viewmodel.MissionsViewModel viewModel = this.viewModel;



        // A click is ignored unless both the view model and the item are non-null, and each branch
        // passes the item's mission to one view model method.
        switch(sourceId) {
            case 2: {
                if((viewModel) != (null)) {
                    itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                    if(itemViewModelJavaLangObjectNull) {
                        viewModel.onMissionConfirm(itemViewModel.getMission());
                    }
                }
                break;
            }
            case 3: {
                if((viewModel) != (null)) {
                    itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                    if(itemViewModelJavaLangObjectNull) {
                        viewModel.onShowMoreMenu(itemViewModel.getMission());
                    }
                }
                break;
            }
            case 1: {
                if((viewModel) != (null)) {
                    itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                    if(itemViewModelJavaLangObjectNull) {
                        viewModel.onMoveMissionDetail(itemViewModel.getMission());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
