/*
 * Supplies RxPermissions for Dagger by asking TutorWriteModule to build one for a
 * TutorWriteFragment. get() passes the stored module and fragment provider to provideInstance.
 * provideInstance resolves the fragment on each call and forwards it to
 * proxyProviderRxPermissions, which calls the module and rejects a null result.
 */
package app.tutor.write.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.peldenix.gdny.tutor.write.view.TutorWriteFragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorWriteRxPermissionsFactory implements dagger.internal.Factory<RxPermissions> {
    private final TutorWriteModule tutorWriteModule;

    private final Provider<TutorWriteFragment> tutorWriteViewProvider;

    public TutorWriteRxPermissionsFactory(TutorWriteModule tutorWriteModule, Provider<TutorWriteFragment> tutorWriteViewProvider) {
        this.tutorWriteModule = tutorWriteModule;
        this.tutorWriteViewProvider = tutorWriteViewProvider;
    }

    @Override
    public RxPermissions get() {
        return provideInstance(tutorWriteModule, tutorWriteViewProvider);
    }

    public static TutorWriteRxPermissionsFactory create(TutorWriteModule tutorWriteModule, Provider<TutorWriteFragment> tutorWriteViewProvider) {
        return new TutorWriteRxPermissionsFactory(tutorWriteModule, tutorWriteViewProvider);
    }

    public static RxPermissions provideInstance(TutorWriteModule tutorWriteModule, Provider<TutorWriteFragment> tutorWriteViewProvider) {
        // The fragment is obtained only when RxPermissions is requested, so the factory can be
        // created before the fragment is available.
        return proxyProviderRxPermissions(tutorWriteModule, tutorWriteViewProvider.get());
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException with this message if the module
     * returns null.
     */
    public static RxPermissions proxyProviderRxPermissions(TutorWriteModule instance, TutorWriteFragment tutorWriteView) {
        return Preconditions.checkNotNull(instance.providerRxPermissions(tutorWriteView), "Cannot return null from a non-@Nullable @Provides method");
    }
}
