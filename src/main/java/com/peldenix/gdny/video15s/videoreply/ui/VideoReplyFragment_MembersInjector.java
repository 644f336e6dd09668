/*
 * Fills the injectable fields of a VideoReplyMainFragment: the child-fragment injector held by the
 * DaggerFragment base and the ViewModelProvider.Factory field. Both values come from providers
 * captured at construction and are read fresh in injectMembers, with the child injector set first.
 */
package com.peldenix.gdny.video15s.videoreply.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoReplyFragment_MembersInjector implements dagger.MembersInjector<VideoReplyMainFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public VideoReplyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.childFragmentInjector = childFragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static dagger.MembersInjector<VideoReplyMainFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new VideoReplyFragment_MembersInjector(childFragmentInjector, viewModelFactory);
    }

    /**
     * Writes the field directly, so the fragment must keep viewModelFactory visible within this
     * package.
     */
    public static void injectViewModelFactory(VideoReplyMainFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(VideoReplyMainFragment instance) {
        // Goes through the base class's helper because this field is declared on the
        // DaggerFragment side, not on the fragment itself.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.childFragmentInjector.get());
        injectViewModelFactory(instance, this.viewModelFactory.get());
    }
}
