/*
 * Types an AndroidInjector to CabinetLiveActivity and nests the abstract AndroidInjector.Builder
 * used to create that injector.
 */
package app.di.provider;

import com.peldenix.gdny.mypage.cabinet.live.ui.CabinetLiveActivity;

import dagger.android.AndroidInjector;

public interface CabinetLiveActivitySubcomponent extends AndroidInjector<CabinetLiveActivity> {
    abstract class CabinetLiveActivitySubcomponentBuilder extends AndroidInjector.Builder<CabinetLiveActivity> { }
}
