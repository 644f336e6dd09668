package app.di.provider;

import com.peldenix.gdny.photo_qna.ranking.ui.TelteVoRankingActivity;

import dagger.android.AndroidInjector;

/**
 * Members-injector for TelteVoRankingActivity, built through the nested AndroidInjector builder.
 */
public interface TelteVoRankingActivityInjector extends AndroidInjector<TelteVoRankingActivity> {
    abstract class Builder extends AndroidInjector.Builder<TelteVoRankingActivity> {}
}
