/*
 * Declares an AndroidInjector for ConsultingFragment and a nested abstract builder typed to that
 * fragment, through which such an injector is built.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.di;

import app.shared.core.learn.market.consulting.ConsultingFragment;
import dagger.android.AndroidInjector;

public interface MarketPlaceSubConsultingFragmentSubcomponent extends AndroidInjector<ConsultingFragment> {
    public static abstract class MarketPlaceSubConsultingFragmentSubcomponentBuilder extends AndroidInjector.Builder<ConsultingFragment>  {}
}
