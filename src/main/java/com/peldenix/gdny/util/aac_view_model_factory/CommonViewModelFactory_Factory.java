/*
 * Supplies CommonViewModelFactory instances for Dagger, handing the factory a map from ViewModel
 * classes to their providers. get() and provideInstance() read the map from the injected provider
 * at call time, while newCommonViewModelFactory() takes a map that is already built.
 */
package com.peldenix.gdny.util.aac_view_model_factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CommonViewModelFactory_Factory implements Factory<CommonViewModelFactory> {
    private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;

    public CommonViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
        this.viewModelProvidersProvider = viewModelProvidersProvider;
    }

    @Override // javax.inject.Provider
    public CommonViewModelFactory get() {
        // Each call makes a new CommonViewModelFactory and reads the map provider again, so
        // nothing is cached between calls.
        return provideInstance(this.viewModelProvidersProvider);
    }

    public static CommonViewModelFactory_Factory create(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider2) {
        return new CommonViewModelFactory_Factory(viewModelProvidersProvider2);
    }

    public static CommonViewModelFactory provideInstance(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider2) {
        return new CommonViewModelFactory(viewModelProvidersProvider2.get());
    }

    public static CommonViewModelFactory newCommonViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> map) {
        // The map is passed through unchanged, with no null check here.
        return new CommonViewModelFactory(map);
    }
}
