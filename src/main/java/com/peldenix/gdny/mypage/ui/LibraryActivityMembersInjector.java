/*
 * Gives a LibraryActivity the DispatchingAndroidInjector it uses for fragments by assigning it to
 * the activity's supportFragmentInjector field. A new value is requested from the stored provider
 * on every injectMembers call.
 */
package com.peldenix.gdny.mypage.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LibraryActivityMembersInjector implements MembersInjector<LibraryActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    public LibraryActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        this.supportFragmentInjectorProvider = provider;
    }

    public static MembersInjector<LibraryActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider) {
        return new LibraryActivityMembersInjector(provider);
    }

    /**
     * Static, so a caller that already holds a dispatching injector can assign it without building
     * this class.
     */
    public static void injectSupportFragmentInjector(LibraryActivity libraryActivity, DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
        libraryActivity.supportFragmentInjector = dispatchingAndroidInjector;
    }

    @Override
    public void injectMembers(LibraryActivity libraryActivity) {
        injectSupportFragmentInjector(libraryActivity, this.supportFragmentInjectorProvider.get());
    }
}
