/*
 * Binds one ranking row. Five setters store a Ranking, a position, a click listener, an isMy flag
 * and an interest name; each sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, then rewrites only the views whose inputs changed.
 * Clicks on constraintLayout10 are handled by mCallback2, which is built with this object as its
 * Callback, and _internalCallbackOnClick reads the listener and ranking fields at the moment it
 * runs.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt;

public class RankingItemBindingImpl extends ItemTelteVoRankingBinding implements app.binding.listeners.ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only constraintLayout8 is found by id, at slot 9. Slots 0 to 8 have no entry here and
        // are found by their tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.constraintLayout8, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot 1 view; executeBindings only ever changes its visibility.
     */
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintLayout10.setTag(null);
        this.imageView23.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.textView26.setTag(null);
        this.textView57.setTag(null);
        this.tvAuthentication.setTag(null);
        this.tvName.setTag(null);
        this.tvPosition.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.listeners.ClickListener(this, 1);
        // Runs after mCallback2 is created, so the first pass, forced by bit 0x20, attaches a
        // non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full refresh. Every mask tested in executeBindings (0x20, 0x21,
                // 0x28, 0x2a, 0x30) includes it, so every view is rewritten on the next pass.
                mDirtyFlags = 0x20L;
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
        // Dispatches by variable id to the matching setter, casting the value; each setter passes
        // the same id to notifyPropertyChanged. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (57 == variableId) {
            setRanking((com.peldenix.gdny.repository.photo_qna.model.Ranking) variable);
        }
        else if (28 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setListener((com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener) variable);
        }
        else if (36 == variableId) {
            setIsMy((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setInterestName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRanking(@Nullable com.peldenix.gdny.repository.photo_qna.model.Ranking Ranking) {
        // Every setter follows this order: store the field, set its bit under the lock so
        // executeBindings sees it, notify property observers, then request a rebind. Ranking uses
        // bit 0x1.
        this.ranking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener Listener) {
        // Bit 0x4 is in no mask in executeBindings, so a new listener rewrites no view. The change
        // still takes effect because the click handler reads the field when a click arrives.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsMy(@Nullable java.lang.Boolean IsMy) {
        this.isMy = IsMy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setInterestName(@Nullable java.lang.String InterestName) {
        this.interestName = InterestName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changes inside a Ranking object show only after
     * setRanking or invalidateAll runs again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during the pass sets a fresh
        // bit and triggers another pass instead of being lost. The derived bits 0x40 and above
        // live only in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldenix.gdny.repository.photo_qna.model.Ranking ranking1 = ranking;
        java.lang.Integer position1 = position;
        com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener listener1 = listener;
        java.lang.Boolean isMy1 = isMy;
        java.lang.String interestName1 = interestName;
        java.lang.String ranking1Position = null;
        java.lang.String rankingRanking = null;
        java.lang.String rankingAnswerCountString = null;
        java.lang.String rankingAvatar = null;
        java.lang.String rankingNickname = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsMy = false;
        boolean isMyFirstPosition = true;
        int isMyConstraintLayout10ColorE5f7ffConstraintLayout10White = 0;
        int isMyFirstPositionViewVISIBLEViewGONE = 0;

        // Runs when ranking changed or a full refresh is due. With a null ranking, all five
        // strings stay null and are passed to the views as null below.
        if ((dirtyFlags & 0x21L) != 0) {
                if (ranking1 != null) {
                    // read ranking.position
                    ranking1Position = ranking1.getPosition();
                    // read ranking.ranking
                    rankingRanking = ranking1.getRanking();
                    // read ranking.answer_count_string
                    rankingAnswerCountString = ranking1.getAnswer_count_string();
                    // read ranking.avatar
                    rankingAvatar = ranking1.getAvatar();
                    // read ranking.nickname
                    rankingNickname = ranking1.getNickname();
                }
        }
        // A change to position or to isMy enters here, because the visibility depends on both. A
        // null isMy unboxes to false.
        if ((dirtyFlags & 0x2aL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isMy)
                androidxDatabindingViewDataBindingSafeUnboxIsMy = androidx.databinding.ViewDataBinding.safeUnbox(isMy1);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x800 records that isMy is true, and the test after this block reads it to
            // decide whether position needs to be checked.
            if((dirtyFlags & 0x2aL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsMy) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                    // read safeUnbox(isMy) ? @color/color_e5f7ff : @color/white
                    isMyConstraintLayout10ColorE5f7ffConstraintLayout10White = getColorFromResource(constraintLayout10, androidxDatabindingViewDataBindingSafeUnboxIsMy ? R.color.color_e5f7ff : R.color.white);
            }
        }
        // the position is only read on the branch where isMy is set
        if ((dirtyFlags & 0x800L) == 0 || androidx.databinding.ViewDataBinding.safeUnbox(position1) != 1) {
            // Example: isMy true with position 1 keeps the flag true. Position 2, a null position
            // (which unboxes to 0), or isMy false make it false.
            isMyFirstPosition = false;
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (!androidxDatabindingViewDataBindingSafeUnboxIsMy) {
                isMyFirstPosition = false;
            }
            if((dirtyFlags & 0x2aL) != 0) {
                if(isMyFirstPosition) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (isMy && safeUnbox(position) == 1) ? View.VISIBLE : View.GONE
                isMyFirstPositionViewVISIBLEViewGONE = ((isMyFirstPosition) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, since mCallback2 never changes after construction.
            this.constraintLayout10.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Uses color_e5f7ff when isMy is true and white otherwise, resolved through
            // constraintLayout10's resources.
            this.constraintLayout10.setBackgroundColor(isMyConstraintLayout10ColorE5f7ffConstraintLayout10White);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapterExt.setImageCircle(this.imageView23, rankingAvatar);
            TextViewBindingAdapter.setText(this.textView26, rankingRanking);
            TextViewBindingAdapter.setText(this.textView57, rankingAnswerCountString);
            TextViewBindingAdapter.setText(this.tvName, rankingNickname);
            TextViewBindingAdapter.setText(this.tvPosition, ranking1Position);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // GONE hides the view and also removes its layout space, for every case except isMy
            // true with position 1.
            this.mboundView1.setVisibility(isMyFirstPositionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Bit 0x10 alone is enough here, so changing the interest name rewrites only
            // tvAuthentication.
            TextViewBindingAdapter.setText(this.tvAuthentication, interestName1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ranking
        com.peldenix.gdny.repository.photo_qna.model.Ranking ranking1 = ranking;
        // listener
        com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener listener1 = listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // The sourceId argument is not checked, since this class creates only one click listener.
        // The ranking is passed as it is, null included, and a null listener makes the click do
        // nothing.
        listenerJavaLangObjectNull = (listener1) != (null);
        if (listenerJavaLangObjectNull) {

            listener1.onClick(ranking1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ranking
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): isMy
        flag 4 (0x10L): interestName
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(isMy) ? @color/color_e5f7ff : @color/white
        flag 7 (0x80L): safeUnbox(isMy) ? @color/color_e5f7ff : @color/white
        flag 8 (0x100L): (isMy && safeUnbox(position) == 1) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (isMy && safeUnbox(position) == 1) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(isMy) ? safeUnbox(position) == 1 : false
        flag 11 (0x800L): safeUnbox(isMy) ? safeUnbox(position) == 1 : false
    flag mapping end*/
}
