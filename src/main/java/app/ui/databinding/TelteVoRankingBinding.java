/*
 * Binding contract for the activity_photo_qna_ranking layout. It exposes twenty-one views: three
 * numbered groups (1 to 3), each with a ConstraintLayout, two ImageViews and three TextViews, plus
 * a RecyclerView, a Toolbar and a loading ProgressBar. Three variables, best, listener and
 * rankingViewModel, are set through abstract setters that a concrete subclass implements and are
 * read back from protected fields. The static factories pair the layout id with a data binding
 * component and hand both to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.teltevo.ranking.RankingViewModel;
import com.peldenix.talvaren.R;
import com.peldenix.gdny.photo_qna.ranking.adapter.RankingClickListener;
import com.peldenix.gdny.repository.photo_qna.model.Ranking;

import java.util.List;

public abstract class TelteVoRankingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRank1;
    @NonNull
    public final ConstraintLayout clRank2;
    @NonNull
    public final ConstraintLayout clRank3;
    @NonNull
    public final ImageView ivAvatar1;
    @NonNull
    public final ImageView ivAvatar2;
    @NonNull
    public final ImageView ivAvatar3;
    @NonNull
    public final ImageView ivRank1;
    @NonNull
    public final ImageView ivRank2;
    @NonNull
    public final ImageView ivRank3;
    @NonNull
    public final RecyclerView recyclerViewRanking;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvInterestRank1;
    @NonNull
    public final TextView tvInterestRank2;
    @NonNull
    public final TextView tvInterestRank3;
    @NonNull
    public final TextView tvPointRank1;
    @NonNull
    public final TextView tvPointRank2;
    @NonNull
    public final TextView tvPointRank3;
    @NonNull
    public final TextView tvRank1;
    @NonNull
    public final TextView tvRank2;
    @NonNull
    public final TextView tvRank3;
    @NonNull
    public final ProgressBar viewLoading;
    /**
     * Backing fields for the variables; they stay null until the subclass setter stores a value,
     * and the getters return exactly what was stored.
     */
    protected List<Ranking> best;
    protected RankingClickListener listener;
    protected RankingViewModel rankingViewModel;

    /**
     * Stores the views the subclass found in the inflated layout; the parameter order must match
     * the subclass's call, since many share a type (nine TextViews, six ImageViews) and a swap
     * would compile but bind the wrong view.
     */
    protected TelteVoRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clRank1, ConstraintLayout clRank2, ConstraintLayout clRank3,
        ImageView ivAvatar1, ImageView ivAvatar2, ImageView ivAvatar3, ImageView ivRank1,
        ImageView ivRank2, ImageView ivRank3, RecyclerView recyclerViewRanking, Toolbar toolbar,
        TextView tvInterestRank1, TextView tvInterestRank2, TextView tvInterestRank3,
        TextView tvPointRank1, TextView tvPointRank2, TextView tvPointRank3, TextView tvRank1,
        TextView tvRank2, TextView tvRank3, ProgressBar viewLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRank1 = clRank1;
        this.clRank2 = clRank2;
        this.clRank3 = clRank3;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.ivRank1 = ivRank1;
        this.ivRank2 = ivRank2;
        this.ivRank3 = ivRank3;
        this.recyclerViewRanking = recyclerViewRanking;
        this.toolbar = toolbar;
        this.tvInterestRank1 = tvInterestRank1;
        this.tvInterestRank2 = tvInterestRank2;
        this.tvInterestRank3 = tvInterestRank3;
        this.tvPointRank1 = tvPointRank1;
        this.tvPointRank2 = tvPointRank2;
        this.tvPointRank3 = tvPointRank3;
        this.tvRank1 = tvRank1;
        this.tvRank2 = tvRank2;
        this.tvRank3 = tvRank3;
        this.viewLoading = viewLoading;
    }

    /**
     * The list may be null; how its entries reach the views is decided by the implementing
     * subclass, not here.
     */
    public abstract void setBest(@Nullable List<Ranking> best);

    @Nullable
    public List<Ranking> getBest() {
        return best;
    }

    public abstract void setListener(@Nullable RankingClickListener listener);

    @Nullable
    public RankingClickListener getListener() {
        return listener;
    }

    public abstract void setRankingViewModel(@Nullable RankingViewModel rankingViewModel);

    @Nullable
    public RankingViewModel getRankingViewModel() {
        return rankingViewModel;
    }

    @NonNull
    public static TelteVoRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; passing a parent with attachToRoot
        // true adds the inflated root to that parent immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TelteVoRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TelteVoRankingBinding bind(@NonNull View view) {
        // For a view already inflated from activity_photo_qna_ranking; the deprecated overload
        // performs the cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TelteVoRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, and bind names the same
        // layout, so changing the layout means editing all three deprecated factories.
        return ViewDataBinding.<TelteVoRankingBinding>inflateInternal(inflater, R.layout.activity_photo_qna_ranking, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TelteVoRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<TelteVoRankingBinding>inflateInternal(inflater, R.layout.activity_photo_qna_ranking, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TelteVoRankingBinding bind(@NonNull View view, @Nullable Object component) {
        return (TelteVoRankingBinding)bind(component, view, R.layout.activity_photo_qna_ranking);
    }
}
