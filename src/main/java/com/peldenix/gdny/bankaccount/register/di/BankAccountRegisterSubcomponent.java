/*
 * Declares an AndroidInjector subcomponent for BankAccountFragment, built through the nested
 * abstract Builder.
 */
package com.peldenix.gdny.bankaccount.register.di;

import com.peldenix.gdny.bankaccount.register.BankAccountFragment;

import dagger.android.AndroidInjector;

public interface BankAccountRegisterSubcomponent extends AndroidInjector<BankAccountFragment> {

    public static abstract class Builder extends AndroidInjector.Builder<BankAccountFragment> {
    }
}
