/*
 * Binds a ranking screen's top three entries from a list of Ranking objects onto three rank cards.
 * Each card gets an avatar, a nickname, an answer-count text, an interest text and a visibility
 * state. Setters record dirty bits. executeBindings turns those bits and the list size into
 * further bits, so it reads only the list entries that exist. Entries past the end of the list
 * show the view model's defaulfString, and their card and rank icon are set to GONE. Clicks on the
 * cards return to _internalCallbackOnClick, which passes the matching list entry to the
 * RankingClickListener.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.teltevo.ranking.RankingViewModel;

import com.peldenix.talvaren.R;
import com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener;
import com.peldenix.gdny.repository.photo_qna.model.Ranking;
import com.peldenix.gdny.util.aac_data_binding_ext.BindingAdapterExt;

import java.util.List;

/**
 * Implements ClickListener.Callback so that the three card listeners created in the constructor
 * can report clicks back here, each with its source id.
 */
public class ActivityTelteVoRankingBinding extends TelteVoRankingBinding implements app.binding.listeners.ClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // click callbacks of the three rank cards
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    static {
        sIncludes = null;

        // Slots 19 to 21 hold the loading view, the toolbar and the recycler list, which are found
        // by view id rather than by a binding tag; these slot numbers match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.recyclerView_ranking, 21);
    }

    public ActivityTelteVoRankingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-slot array, with slot 0 as the root coordinator layout and the
        // other slots as the rank views. The private constructor casts each slot by position, so a
        // slot number that drifts from the layout gives a ClassCastException or the wrong view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityTelteVoRankingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ProgressBar) bindings[19]
        );
        // Clearing the tags that mapBindings used to find these views frees them for other use;
        // the views remain reachable through the fields.
        this.clRank1.setTag(null);
        this.clRank2.setTag(null);
        this.clRank3.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.ivRank1.setTag(null);
        this.ivRank2.setTag(null);
        this.ivRank3.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvInterestRank1.setTag(null);
        this.tvInterestRank2.setTag(null);
        this.tvInterestRank3.setTag(null);
        this.tvPointRank1.setTag(null);
        this.tvPointRank2.setTag(null);
        this.tvPointRank3.setTag(null);
        this.tvRank1.setTag(null);
        this.tvRank2.setTag(null);
        this.tvRank3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new app.binding.listeners.ClickListener(this, 3);
        // The second argument is the source id that comes back to _internalCallbackOnClick. Ids 1,
        // 2 and 3 select best.get(0), get(1) and get(2), so mCallback8, which carries 3, belongs
        // to the third card.
        mCallback9 = new app.binding.listeners.ClickListener(this, 1);
        mCallback10 = new app.binding.listeners.ClickListener(this, 2);
        // Sets the full-bind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 forces every binding group, because each base mask in executeBindings (0x8,
                // 0x9, 0xc, 0xd) contains it. Plain assignment is enough, because a full bind
                // covers any bits that were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings copies the flags and resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setRankingViewModel((RankingViewModel) variable);
        } else if (5 == variableId) {
            setListener((RankingClickListener) variable);
        } else if (38 == variableId) {
            setBest((List<Ranking>) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankingViewModel(@Nullable RankingViewModel RankingViewModel) {
        // Each setter stores its value, ORs its own bit under the lock (0x1 view model, 0x2
        // listener, 0x4 list), notifies and requests a rebind. Several setter calls before a bind
        // therefore merge into one pass.
        this.rankingViewModel = RankingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RankingClickListener Listener) {
        // The listener is read only inside the click handler, at click time. Bit 0x2 appears in no
        // mask in executeBindings, so this rebind binds nothing new for it.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setBest(@Nullable List<Ranking> Best) {
        // Only assigning a new list through this setter marks the ranks dirty, because
        // onFieldChange tracks nothing.
        this.best = Best;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so setters are the only source of dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means any setter call made during this bind
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvPointRank2AnswerCountString = null;
        java.lang.String tvPointRank3AnswerCountString = null;
        java.lang.String tvRank3Nickname = null;
        java.lang.String ivAvatar3Avatar = null;
        java.lang.String tvRank1Nickname = null;
        boolean rankSize3 = false;
        int clRank1ViewVISIBLEViewGONE = 0;
        java.lang.String tvPointRank1AnswerCountString = null;
        java.lang.String ivAvatar2Avatar = null;
        boolean rankSize = false;
        com.peldenix.gdny.repository.photo_qna.model.Ranking bestData0 = null;
        java.lang.String ivAvatar1Avatar = null;
        int clRank2ViewVISIBLEViewGONE = 0;
        boolean rankSize2 = false;
        java.lang.String activityViewModelDefaulfString = null;
        java.lang.String tvRank2Nickname = null;
        int clRank3ViewVISIBLEViewGONE = 0;
        com.peldenix.gdny.repository.photo_qna.model.Ranking bestData1 = null;
        com.peldenix.gdny.repository.photo_qna.model.Ranking bestData2 = null;
        java.lang.String activityViewModelAuthenticationString = null;
        int bestSize = 0;

        // Local copies keep a single pass consistent if a setter runs on another thread mid-bind.
        app.teltevo.ranking.RankingViewModel rankingViewModel = this.rankingViewModel;
        com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener activityListener = this.listener;
        java.util.List<com.peldenix.gdny.repository.photo_qna.model.Ranking> best = this.best;

        // The authentication string is read only when the view model or the full-bind bit is set.
        // A null view model leaves the interest texts bound to null.
        if (((dirtyFlags & 0x9L) != 0) && (rankingViewModel != null)) {
            // read rankingViewModel.authenticationString
            activityViewModelAuthenticationString = rankingViewModel.getAuthenticationString();
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // A null list keeps bestSize at 0, so all three rank flags end up false.
                if (best != null) {
                    // read best.size()
                    bestSize = best.size();
                }
            // read best.size() > 2
            rankSize3 = (bestSize) > (2);
            // read best.size() > 1
            rankSize2 = (bestSize) > (1);
            // read best.size() > 0
            rankSize = (bestSize) > (0);
            // Each size flag adds one of two bit sets: the "present" bits gate reading that list
            // entry, and the "missing" bits gate reading defaulfString. For example, size 2 adds
            // 0x100, 0x10000 and 0x4000000 for rank 3 (missing), and adds 0x80, 0x8000, 0x800000,
            // 0x20, 0x800 and 0x2000000 for ranks 2 and 1 (present).
            if((dirtyFlags & 0xdL) != 0) {
                if(rankSize3) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(rankSize3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(rankSize2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(rankSize2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(rankSize) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(rankSize) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Visibility is computed only when the list or the full-bind bit changed, and it is
            // applied under the same 0xc mask further down.
            if((dirtyFlags & 0xcL) != 0) {
                // read (bestSize) > (0) ? View.VISIBLE : View.GONE
                clRank1ViewVISIBLEViewGONE = ((rankSize) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (bestSize) > (1) ? View.VISIBLE : View.GONE
                clRank2ViewVISIBLEViewGONE = ((rankSize2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (bestSize) > (2) ? View.VISIBLE : View.GONE
                clRank3ViewVISIBLEViewGONE = ((rankSize3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x5414550 is the union of all nine "missing" bits, so defaulfString is read only when at
        // least one rank is absent.
        if (((dirtyFlags & 0x5414550L) != 0) && (rankingViewModel != null)) {
            // read rankingViewModel.defaulfString
            activityViewModelDefaulfString = rankingViewModel.getDefaulfString();
        }
        // 0x8020200 holds the rank-3 "present" bits, which are set only when bestSize > 2. get(2)
        // is therefore never reached for a shorter list.
        if ((dirtyFlags & 0x8020200L) != 0) {

                if (best != null) {
                    // read best.get(2)
                    bestData2 = best.get(2);
                }


                if ((dirtyFlags & 0x20000L) != 0) {
                    // A null entry inside the list leaves that rank's strings null, and the
                    // fallback below does not replace them, because the rank still counts as
                    // present.
                    if (bestData2 != null) {
                        // read best.get(2).answer_count_string
                        tvPointRank3AnswerCountString = bestData2.getAnswer_count_string();
                    }
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    if (bestData2 != null) {
                        // read best.get(2).avatar
                        ivAvatar3Avatar = bestData2.getAvatar();
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (bestData2 != null) {
                        // read best.get(2).nickname
                        tvRank3Nickname = bestData2.getNickname();
                    }
                }
        }
        // 0x2000820 holds the rank-1 "present" bits, which are set only when bestSize > 0.
        if ((dirtyFlags & 0x2000820L) != 0) {

                if (best != null) {
                    // read best.get(0)
                    bestData0 = best.get(0);
                }


                if ((dirtyFlags & 0x800L) != 0) {
                    if (bestData0 != null) {
                        // read best.get(0).nickname
                        tvRank1Nickname = bestData0.getNickname();
                    }
                }
                if ((dirtyFlags & 0x20L) != 0) {
                    if (bestData0 != null) {
                        // read best.get(0).avatar
                        ivAvatar1Avatar = bestData0.getAvatar();
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (bestData0 != null) {
                        // read best.get(0).answer_count_string
                        tvPointRank1AnswerCountString = bestData0.getAnswer_count_string();
                    }
                }
        }
        // 0x808080 holds the rank-2 "present" bits, which are set only when bestSize > 1.
        if ((dirtyFlags & 0x808080L) != 0) {

                if (best != null) {
                    // read best.get(1)
                    bestData1 = best.get(1);
                }


                if ((dirtyFlags & 0x800000L) != 0) {
                    if (bestData1 != null) {
                        // read best.get(1).nickname
                        tvRank2Nickname = bestData1.getNickname();
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (bestData1 != null) {
                        // read best.get(1).answer_count_string
                        tvPointRank2AnswerCountString = bestData1.getAnswer_count_string();
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (bestData1 != null) {
                        // read best.get(1).avatar
                        ivAvatar2Avatar = bestData1.getAvatar();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // ranks missing from the list show the default string
                ivAvatar1Avatar = rankSize ? ivAvatar1Avatar : activityViewModelDefaulfString;
                // With size 2, rank 3's avatar, nickname and count all become defaulfString, while
                // ranks 1 and 2 keep their entry values.
                tvRank1Nickname = rankSize ? tvRank1Nickname : activityViewModelDefaulfString;
                tvPointRank1AnswerCountString = rankSize ? tvPointRank1AnswerCountString : activityViewModelDefaulfString;
                ivAvatar2Avatar = rankSize2 ? ivAvatar2Avatar : activityViewModelDefaulfString;
                tvRank2Nickname = rankSize2 ? tvRank2Nickname : activityViewModelDefaulfString;
                tvPointRank2AnswerCountString = rankSize2 ? tvPointRank2AnswerCountString : activityViewModelDefaulfString;
                ivAvatar3Avatar = rankSize3 ? ivAvatar3Avatar : activityViewModelDefaulfString;
                tvRank3Nickname = rankSize3 ? tvRank3Nickname : activityViewModelDefaulfString;
                tvPointRank3AnswerCountString = rankSize3 ? tvPointRank3AnswerCountString : activityViewModelDefaulfString;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All three interest texts show the same authentication string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRank1, activityViewModelAuthenticationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRank2, activityViewModelAuthenticationString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInterestRank3, activityViewModelAuthenticationString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Card listeners are attached only on a full bind, since the listener objects are
            // fixed for the life of the binding.
            this.clRank1.setOnClickListener(mCallback9);
            this.clRank2.setOnClickListener(mCallback10);
            this.clRank3.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each card and its rank icon share one visibility value, for example both are GONE
            // for rank 3 when bestSize is 2.
            this.clRank1.setVisibility(clRank1ViewVISIBLEViewGONE);
            this.clRank2.setVisibility(clRank2ViewVISIBLEViewGONE);
            this.clRank3.setVisibility(clRank3ViewVISIBLEViewGONE);
            this.ivRank1.setVisibility(clRank1ViewVISIBLEViewGONE);
            this.ivRank2.setVisibility(clRank2ViewVISIBLEViewGONE);
            this.ivRank3.setVisibility(clRank3ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The avatar fields pass to BindingAdapterExt.setImageCircle, so a missing rank passes
            // defaulfString there as well.
            BindingAdapterExt.setImageCircle(this.ivAvatar1, ivAvatar1Avatar);
            BindingAdapterExt.setImageCircle(this.ivAvatar2, ivAvatar2Avatar);
            BindingAdapterExt.setImageCircle(this.ivAvatar3, ivAvatar3Avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointRank1, tvPointRank1AnswerCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointRank2, tvPointRank2AnswerCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointRank3, tvPointRank3AnswerCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank1, tvRank1Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank2, tvRank2Nickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank3, tvRank3Nickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.util.List<com.peldenix.gdny.repository.photo_qna.model.Ranking> best = this.best;
        // Copying both fields locally keeps the null checks and the calls that follow on the same
        // objects.
        com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener listener = this.listener;
        // best != null
        boolean bestJavaLangObjectNull = false;

        // A click does nothing when the listener or the list is null.
        switch(sourceId) {
            case 3: {
                if((listener) != (null)) {
                    bestJavaLangObjectNull = (best) != (null);
                    if(bestJavaLangObjectNull) {
                        // No size check is made here; the only guard is executeBindings, which
                        // hides a card whose index lies past the end of the list.
                        listener.onClick(best.get(2));
                    }
                }
                break;
            }
            case 1: {
                if((listener) != (null)) {
                    bestJavaLangObjectNull = (best) != (null);
                    if(bestJavaLangObjectNull) {
                        listener.onClick(best.get(0));
                    }
                }
                break;
            }
            case 2: {
                if((listener) != (null)) {
                    bestJavaLangObjectNull = (best) != (null);
                    if(bestJavaLangObjectNull) {
                        listener.onClick(best.get(1));
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
