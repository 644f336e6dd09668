/*
 * Declares the Dagger Android members-injector for HybridChallengePaymentHistoryActivity, with a
 * nested abstract Builder that the generated component code extends to create it.
 */
package app.di.provider;

import com.peldenix.gdny.hybrid.activity.challenge.HybridChallengePaymentHistoryActivity;

import dagger.android.AndroidInjector;

public interface HybridChallengePaymentHistoryActivityInjector extends AndroidInjector<HybridChallengePaymentHistoryActivity> {
    abstract class Builder extends AndroidInjector.Builder<HybridChallengePaymentHistoryActivity> {}
}
