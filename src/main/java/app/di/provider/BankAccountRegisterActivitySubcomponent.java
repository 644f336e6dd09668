/*
 * Declares the Dagger Android injector for BankAccountRegisterActivity, whose nested Builder
 * creates the subcomponent that injects it.
 */
package app.di.provider;

import com.peldenix.gdny.bankaccount.register.BankAccountRegisterActivity;

import dagger.android.AndroidInjector;

public interface BankAccountRegisterActivitySubcomponent extends AndroidInjector<BankAccountRegisterActivity> {
  abstract class Builder extends AndroidInjector.Builder<BankAccountRegisterActivity> {}
}
