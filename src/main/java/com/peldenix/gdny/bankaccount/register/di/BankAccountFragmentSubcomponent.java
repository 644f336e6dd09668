/*
 * Declares the Dagger subcomponent that injects BankAccountRegisterFragment instances, created
 * through the nested abstract Builder that AndroidInjector uses for each fragment.
 */
package com.peldenix.gdny.bankaccount.register.di;

import com.peldenix.gdny.bankaccount.register.BankAccountRegisterFragment;

import dagger.android.AndroidInjector;

public interface BankAccountFragmentSubcomponent extends AndroidInjector<BankAccountRegisterFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<BankAccountRegisterFragment> {
    }
}
