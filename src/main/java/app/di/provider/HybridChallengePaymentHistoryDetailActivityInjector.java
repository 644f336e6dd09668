/*
 * Declares the Dagger Android members-injector for HybridChallengePaymentHistoryDetailActivity,
 * with a nested abstract Builder that the generated component code extends to create the injector.
 */
package app.di.provider;

import com.peldenix.gdny.hybrid.activity.challenge.HybridChallengePaymentHistoryDetailActivity;

import dagger.android.AndroidInjector;

public interface HybridChallengePaymentHistoryDetailActivityInjector extends AndroidInjector<HybridChallengePaymentHistoryDetailActivity> {
    abstract class Builder extends AndroidInjector.Builder<HybridChallengePaymentHistoryDetailActivity> {}
}
