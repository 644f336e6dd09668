/*
 * Declares the Dagger Android members-injector for HybridChallengeCashListActivity, with a nested
 * abstract Builder that the generated component code extends.
 */
package app.di.provider;

import com.peldenix.gdny.hybrid.activity.challenge.HybridChallengeCashListActivity;

import dagger.android.AndroidInjector;

public interface HybridChallengeCashListActivityInjector extends AndroidInjector<HybridChallengeCashListActivity> {
    abstract class Builder extends AndroidInjector.Builder<HybridChallengeCashListActivity> {}
}
