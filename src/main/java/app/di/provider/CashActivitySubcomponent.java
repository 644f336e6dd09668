/*
 * Injector interface for CashActivity, plus its abstract AndroidInjector.Builder subclass.
 */
package app.di.provider;

import com.peldenix.gdny.cash.CashActivity;

import dagger.android.AndroidInjector;

public interface CashActivitySubcomponent extends AndroidInjector<CashActivity> {
    abstract class CashActivitySubcomponentBuilder extends AndroidInjector.Builder<CashActivity> { }
}
