/*
 * Dagger factory that derives QuarovexArguments from a NewQuarovexActivity by way of
 * QuarovexArgumentsProvider. get() passes the activity provider to provideInstance, which resolves
 * the activity and hands it to proxyProvideQuarovexArguments. That method calls the provider
 * method and rejects a null result.
 */
package app.quarovex.di;

import com.peldenix.gdny.quarovex.ui.QuarovexArguments;
import com.peldenix.gdny.quarovex.ui.NewQuarovexActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies QuarovexArguments taken from the current NewQuarovexActivity.
 */
public final class QuarovexArgumentsFactory implements Factory<QuarovexArguments> {
    private final Provider<NewQuarovexActivity> newQuarovexActivityProvider;

    public QuarovexArgumentsFactory(Provider<NewQuarovexActivity> newQuarovexActivityProvider) {
        this.newQuarovexActivityProvider = newQuarovexActivityProvider;
    }

    @Override
    public QuarovexArguments get() {
        return provideInstance(newQuarovexActivityProvider);
    }

    public static QuarovexArguments provideInstance(Provider<NewQuarovexActivity> newQuarovexActivityProvider) {
        return proxyProvideQuarovexArguments(newQuarovexActivityProvider.get());
    }

    public static QuarovexArgumentsFactory create(Provider<NewQuarovexActivity> newQuarovexActivityProvider) {
        return new QuarovexArgumentsFactory(newQuarovexActivityProvider);
    }

    public static QuarovexArguments proxyProvideQuarovexArguments(NewQuarovexActivity newQuarovexActivity) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the
        // provides method returns null, so callers of get() never receive null.
        return Preconditions.checkNotNull(QuarovexArgumentsProvider.provideQuarovexArguments(newQuarovexActivity), "Cannot return null from a non-@Nullable @Provides method");
    }
}
