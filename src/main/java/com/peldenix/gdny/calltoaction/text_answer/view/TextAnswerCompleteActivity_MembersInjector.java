/*
 * Sets the ViewModelProvider.Factory field on a TextAnswerCompleteActivity. The constructor, or
 * create, stores one Provider; injectMembers resolves it on every call and passes the result to
 * injectViewModelFactory, which writes the field directly.
 */
package com.peldenix.gdny.calltoaction.text_answer.view;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class TextAnswerCompleteActivity_MembersInjector implements dagger.MembersInjector<TextAnswerCompleteActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TextAnswerCompleteActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static dagger.MembersInjector<TextAnswerCompleteActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new TextAnswerCompleteActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TextAnswerCompleteActivity instance) {
        // Each call asks the Provider again, so whether activities share one factory depends on
        // that Provider's scope.
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(TextAnswerCompleteActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
