/*
 * Declares the Dagger Android members-injector for HybridChallengeBalanceListActivity, with a
 * nested abstract Builder that the generated component code extends to create it.
 */
package app.di.provider;

import com.peldenix.gdny.hybrid.activity.challenge.HybridChallengeBalanceListActivity;

import dagger.android.AndroidInjector;

public interface HybridChallengeBalanceListActivityInjector extends AndroidInjector<HybridChallengeBalanceListActivity> {
    abstract class Builder extends AndroidInjector.Builder<HybridChallengeBalanceListActivity> {}
}
