/*
 * Declares the AndroidInjector for MarketPlaceSubConsultingActivity and nests the abstract
 * AndroidInjector.Builder typed to that same activity class.
 */
package app.di.provider;

import com.peldenix.gdny.learn.home.submenu.consulting.MarketPlaceSubConsultingActivity;

import dagger.android.AndroidInjector;

public interface MarketPlaceSubConsultingActivitySubcomponent extends AndroidInjector<MarketPlaceSubConsultingActivity> {
    abstract class MarketPlaceSubConsultingActivitySubcomponentBuilder extends AndroidInjector.Builder<MarketPlaceSubConsultingActivity> { }
}
