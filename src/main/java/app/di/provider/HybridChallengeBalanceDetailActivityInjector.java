/*
 * Declares the Dagger Android members-injector for HybridChallengeBalanceDetailActivity, with a
 * nested abstract Builder that the generated component code extends to create it.
 */
package app.di.provider;

import com.peldenix.gdny.hybrid.activity.challenge.HybridChallengeBalanceDetailActivity;

import dagger.android.AndroidInjector;

public interface HybridChallengeBalanceDetailActivityInjector extends AndroidInjector<HybridChallengeBalanceDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<HybridChallengeBalanceDetailActivity> {}
}
