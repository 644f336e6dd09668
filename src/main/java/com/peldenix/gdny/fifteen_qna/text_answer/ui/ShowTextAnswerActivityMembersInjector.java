/*
 * Fills the injectable fields of a ShowTextAnswerActivity. It first sets the two fragment
 * injectors of its DaggerAppCompatActivity base through that base's static helpers, then sets its
 * own viewModelFactory. Each Provider is read once per injectMembers call, in a fixed order.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui;

import androidx.fragment.app.Fragment;

import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ShowTextAnswerActivityMembersInjector implements MembersInjector<ShowTextAnswerActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<CommonViewModelFactory> viewModelFactoryProvider;

  public ShowTextAnswerActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonViewModelFactory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the constructor. The three providers are kept as given and are not read until
   * injectMembers runs.
   */
  public static MembersInjector<ShowTextAnswerActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CommonViewModelFactory> viewModelFactoryProvider) {
    return new ShowTextAnswerActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShowTextAnswerActivity instance) {
    // Base-class fields come first. If a get() throws partway through, the fields set before it
    // keep their new values and the rest stay unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set the factory without going through a provider. It writes the field
   * directly, so viewModelFactory must not be private, and a null instance throws
   * NullPointerException.
   */
  public static void injectViewModelFactory(ShowTextAnswerActivity instance, CommonViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
