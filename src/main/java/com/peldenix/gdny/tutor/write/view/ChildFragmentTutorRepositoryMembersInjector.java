/*
 * Fills a SelectAreaFragment's dependencies from two providers. injectMembers first hands the
 * fragment injector to the fragment's DaggerFragment base through dagger.android's own helper. It
 * then sets tutorRepository. The static create and injectTutorRepository let a component build
 * this injector or set the one field directly.
 */
package com.peldenix.gdny.tutor.write.view;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.repository.tutor.TutorRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChildFragmentTutorRepositoryMembersInjector implements MembersInjector<SelectAreaFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<TutorRepository> tutorRepositoryProvider;

    public ChildFragmentTutorRepositoryMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<TutorRepository> tutorRepositoryProvider2) {
        this.fragmentInjectorProvider = fragmentInjectorProvider2;
        this.tutorRepositoryProvider = tutorRepositoryProvider2;
    }

    public static MembersInjector<SelectAreaFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider2, Provider<TutorRepository> tutorRepositoryProvider2) {
        return new ChildFragmentTutorRepositoryMembersInjector(fragmentInjectorProvider2, tutorRepositoryProvider2);
    }

    /**
     * Assigns the field directly, so tutorRepository on SelectAreaFragment must stay non-private
     * and the fragment must stay in this package, or this line stops compiling.
     */
    public static void injectTutorRepository(SelectAreaFragment instance, TutorRepository tutorRepository) {
        instance.tutorRepository = tutorRepository;
    }

    /**
     * Pulls a value from each provider on every call, base-class injector before the subclass
     * field; whether repeated calls share one repository depends on that provider's binding scope.
     */
    @Override
    public void injectMembers(SelectAreaFragment instance) {
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, this.fragmentInjectorProvider.get());
        injectTutorRepository(instance, this.tutorRepositoryProvider.get());
    }
}
