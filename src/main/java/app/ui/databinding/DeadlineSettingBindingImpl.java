/*
 * Binds a deadline-setting layout to a BaseDeadlineViewModel. Three LiveData values drive the
 * views: the spinner position, whether a deadline is set, and the deadline text. Together they
 * control a checkbox, a clock icon, the visibility of the time section, a status text color, the
 * spinner selection and a text view. User input flows back to the view model through the two
 * callbacks at the end. Setters and LiveData change notifications only OR bits into dirtyFlags and
 * request a rebind: 0x1, 0x2 and 0x4 mark the three LiveData fields, 0x8 a new view model, and
 * 0x10 a full invalidation. executeBindings later takes and clears those bits under the object
 * lock and recomputes only the groups whose bits are set.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.peldenix.talvaren.R;

import app.binding.listeners.CheckedChangeListener;
import app.binding.listeners.ItemSelectedListener;
import app.poll.edit.BaseDeadlineViewModel;

/**
 * Implements both listener callbacks so the CheckedChangeListener and ItemSelectedListener built
 * in the constructor can forward checkbox and spinner events back into this object, tagged with
 * source ids 1 and 2.
 */
public class DeadlineSettingBindingImpl extends PollDeadlineBinding implements ItemSelectedListener.Callback, CheckedChangeListener.Callback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps three view ids to slots 7, 8 and 9 of the 10-slot array that mapBindings fills; slots 0
     * to 6 are the views the constructor casts and clears tags on.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_divider, 7);
        sViewsWithIds.put(R.id.layout_deadline_spinner, 8);
        sViewsWithIds.put(R.id.iv_deadline_time_spinner, 9);
    }

    /**
     * Slot 0 of the mapped views, the root ConstraintLayout of the layout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor with source id 1 and installed on the checkbox only when bit
     * 0x10 is set.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private final AdapterViewBindingAdapter.OnItemSelected itemSelectedListener;

    /**
     * Passed to CompoundButtonBindingAdapter.setListeners as the inverse-binding listener for the
     * checkbox's checked state.
     */
    private InverseBindingListener checkboxListener = new DeadlineCheckListener(this);

    /**
     * Passed to AdapterViewBindingAdapter.setOnItemSelectedListener as the inverse-binding
     * listener for the spinner's selected position.
     */
    private InverseBindingListener spinnerListener = new DeadlinePositionListener(this);

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * 0x10.
     */
    private long dirtyFlags = -1L;

    /**
     * Slot 2 of the mapped views; its text color follows hasDeadline in executeBindings.
     */
    private final TextView tvDeadlineStatus;

    public DeadlineSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 10-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DeadlineSettingBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The local field count of 3 matches the three LiveData registration slots (0, 1, 2) used
        // in executeBindings and onFieldChange.
        super(_bindingComponent, _root, 3
                , (androidx.appcompat.widget.AppCompatCheckBox) _bindings[3]
                , (android.widget.ImageView) _bindings[1]
                , (android.widget.ImageView) _bindings[9]
                , (android.widget.FrameLayout) _bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) _bindings[4]
                , (android.widget.FrameLayout) _bindings[7]
                , (android.widget.Spinner) _bindings[5]
                , (android.widget.TextView) _bindings[6]
                );
        // Tags are cleared on every bound view, and setRootTag then records this binding on the
        // root view.
        this.checkboxSetDeadline.setTag(null);
        this.ivDeadline.setTag(null);
        this.layoutDeadlineTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.tvDeadlineStatus = (android.widget.TextView) _bindings[2];
        this.tvDeadlineStatus.setTag(null);
        this.spinnerDeadline.setTag(null);
        this.tvDeadline.setTag(null);
        setRootTag(_root);
        // The listeners must exist before invalidateAll, because the first executeBindings pass
        // (bit 0x10) installs them on the views.
        this.checkedChangeListener = new CheckedChangeListener(this, 1);
        this.itemSelectedListener = new ItemSelectedListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x10. Every group mask in
            // executeBindings (0x19, 0x1a, 0x1c, 0x1f) contains 0x10, so all views are recomputed
            // and the listeners are reinstalled.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial all-ones value, means a rebind is still
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted and cast to BaseDeadlineViewModel; any other id returns
        // false so the caller knows nothing was stored.
        if (24 == variableId) {
            setDeadlineViewModel((BaseDeadlineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeadlineViewModel(@Nullable BaseDeadlineViewModel DeadlineViewModel) {
        // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c. Swapping the view model therefore
        // re-reads all three LiveData objects of the new model and moves the observers onto them.
        this.mDeadlineViewModel = DeadlineViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the position, 1 is
        // hasDeadline and 2 is deadlineAt; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDeadlinePosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHasDeadline((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeadlineAt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeadlinePosition(androidx.lifecycle.MutableLiveData<Integer> DeadlinePosition, int fieldId) {
        // A LiveData change arrives with fieldId 0. It sets bit 0x1, which executeBindings tests
        // through the 0x19 mask, and returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasDeadline(androidx.lifecycle.MutableLiveData<Boolean> HasDeadline, int fieldId) {
        // Same pattern for slot 1: bit 0x2 is picked up by the 0x1a mask.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeadlineAt(androidx.lifecycle.MutableLiveData<String> DeadlineAt, int fieldId) {
        // Same pattern for slot 2: bit 0x4 is picked up by the 0x1c mask.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change flagged while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String deadlinePositionDeadlineAt = null;
        androidx.lifecycle.LiveData<java.lang.String> deadlineAt = null;
        androidx.lifecycle.LiveData<java.lang.Integer> deadlinePosition = null;
        android.graphics.drawable.Drawable androidDrawableIvDeadlineAndroidDrawableIcAskQuestionClockSelectIvDeadlineAndroidDrawableIcAskQuestionClockDefalt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> hasDeadline = null;
        int hasDeadlineViewVISIBLEViewGONE = 0;
        java.lang.Integer deadlinePositionGetValue = null;
        int deadlinePositionInt = 0;
        java.lang.Boolean hasDeadlineGetValue = null;
        boolean hasDeadlineJavaLangBooleanFalse = false;
        int hasDeadlineTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorDarkTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorLight = 0;
        // The field is read once. With a null view model every LiveData stays null, so the values
        // fall back to position 0, no deadline and null text.
        BaseDeadlineViewModel deadlineViewModel = mDeadlineViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: a full invalidation, a new view model, or a
            // changed position.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (deadlineViewModel != null) {
                        // read deadlineViewModel.deadlinePosition
                        deadlinePosition = deadlineViewModel.getDeadlinePosition();
                    }
                    // Registration runs even when deadlinePosition is null, so slot 0 always
                    // follows the current view model's object.
                    updateLiveDataRegistration(0, deadlinePosition);


                    if (deadlinePosition != null) {
                        // read deadlineViewModel.deadlinePosition.getValue()
                        deadlinePositionGetValue = deadlinePosition.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deadlineViewModel.deadlinePosition.getValue())
                    deadlinePositionInt = ViewDataBinding.safeUnbox(deadlinePositionGetValue);
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined: a full invalidation, a new view model, or a
            // changed hasDeadline.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (deadlineViewModel != null) {
                        // read deadlineViewModel.hasDeadline
                        hasDeadline = deadlineViewModel.getHasDeadline();
                    }
                    updateLiveDataRegistration(1, hasDeadline);


                    if (hasDeadline != null) {
                        // read deadlineViewModel.hasDeadline.getValue()
                        hasDeadlineGetValue = hasDeadline.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(deadlineViewModel.hasDeadline.getValue())
                    hasDeadlineJavaLangBooleanFalse = ViewDataBinding.safeUnbox(hasDeadlineGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(hasDeadlineJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read hasDeadlineViewVISIBLEViewGONE
                    hasDeadlineViewVISIBLEViewGONE = ((hasDeadlineJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read hasDeadlineAndroidDrawableIcAskQuestionClockSelectAndroidDrawableIcAskQuestionClockDefalt
                    androidDrawableIvDeadlineAndroidDrawableIcAskQuestionClockSelectIvDeadlineAndroidDrawableIcAskQuestionClockDefalt = ((hasDeadlineJavaLangBooleanFalse) ? (ViewDataBinding.getDrawableFromResource(ivDeadline, R.drawable.ic_ask_question_clock_select)) : (ViewDataBinding.getDrawableFromResource(ivDeadline, R.drawable.ic_ask_question_clock_defalt)));
                    // read hasDeadlineTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorDarkTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorLight
                    hasDeadlineTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorDarkTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorLight = ((hasDeadlineJavaLangBooleanFalse) ? (ViewDataBinding.getColorFromResource(tvDeadlineStatus, R.color.grey_700)) : (ViewDataBinding.getColorFromResource(tvDeadlineStatus, R.color.grey_500)));
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined: a full invalidation, a new view model, or a
            // changed deadlineAt.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (deadlineViewModel != null) {
                        // read deadlineViewModel.deadlineAt
                        deadlineAt = deadlineViewModel.getDeadlineAt();
                    }
                    updateLiveDataRegistration(2, deadlineAt);


                    // When deadlineAt is null or empty, the text stays null and is still applied
                    // to tvDeadline below.
                    if (deadlineAt != null) {
                        // read deadlineViewModel.deadlineAt.getValue()
                        deadlinePositionDeadlineAt = deadlineAt.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The views are touched only after every value is computed. The four
            // hasDeadline-driven views are updated together under the same 0x1a mask.
            CompoundButtonBindingAdapter.setChecked(this.checkboxSetDeadline, hasDeadlineJavaLangBooleanFalse);
            ViewBindingAdapter.setBackground(this.ivDeadline, androidDrawableIvDeadlineAndroidDrawableIcAskQuestionClockSelectIvDeadlineAndroidDrawableIcAskQuestionClockDefalt);
            this.layoutDeadlineTime.setVisibility(hasDeadlineViewVISIBLEViewGONE);
            this.tvDeadlineStatus.setTextColor(hasDeadlineTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorDarkTvDeadlineStatusAndroidAttrColorTvDeadlineStatusAndroidAttrColorAndroidColorLight);
        }
        // The listeners are installed only on a full invalidation, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkboxSetDeadline, checkedChangeListener, checkboxListener);
            // The spinner gets the item-selected callback, no nothing-selected handler, and
            // spinnerListener for inverse binding of its position.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinnerDeadline, itemSelectedListener, null, spinnerListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, a position LiveData holding 3 selects item 3, and a null value selects
            // item 0.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.spinnerDeadline, deadlinePositionInt);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvDeadline, deadlinePositionDeadlineAt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // deadlineViewModel != null
        boolean deadlineViewModelJavaLangObjectNull = false;
        // deadlineViewModel
        BaseDeadlineViewModel deadlineViewModel = mDeadlineViewModel;



        // The view model is read when the event fires; if none is set, the new checked state in
        // callbackArg_1 is dropped. sourceId is not consulted.
        deadlineViewModelJavaLangObjectNull = (deadlineViewModel) != (null);
        if (deadlineViewModelJavaLangObjectNull) {




            deadlineViewModel.onCheckedDeadline(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // deadlineViewModel != null
        boolean deadlineViewModelJavaLangObjectNull = false;
        // deadlineViewModel
        BaseDeadlineViewModel deadlineViewModel = mDeadlineViewModel;



        // Only the selected position (callbackArg_2) reaches the view model; the view and row id
        // are ignored, and nothing happens while no view model is set.
        deadlineViewModelJavaLangObjectNull = (deadlineViewModel) != (null);
        if (deadlineViewModelJavaLangObjectNull) {




            deadlineViewModel.onItemSelectedOfDeadline(callbackArg_2);
        }
    }
}
