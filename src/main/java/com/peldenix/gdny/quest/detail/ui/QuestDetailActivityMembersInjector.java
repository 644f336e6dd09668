/*
 * Injects QuestDetailActivity with the two fragment dispatchers expected by its
 * DaggerAppCompatActivity base, plus its own ViewModelProvider.Factory and ChannelRepository. All
 * four Providers are fixed at construction. injectMembers resolves them in a set order: it
 * delegates the two base-class fields to DaggerAppCompatActivity_MembersInjector and writes the
 * activity's own fields through the static setters here. Only fields declared on
 * QuestDetailActivity itself are assigned in this class.
 */
package com.peldenix.gdny.quest.detail.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.peldenix.gdny.repository.channel.ChannelRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class QuestDetailActivityMembersInjector implements MembersInjector<QuestDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This Provider is typed with the platform android.app.Fragment, not the AndroidX Fragment
   * imported above. It supplies the framework-fragment dispatcher of the base activity.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public QuestDetailActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  public static MembersInjector<QuestDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new QuestDetailActivityMembersInjector(supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider, viewModelFactoryProvider, channelRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestDetailActivity instance) {
    // The inherited dispatcher fields are filled before the activity's own factory and channel
    // repository. All four are set by the time injectMembers returns.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectChannelRepository(instance, channelRepositoryProvider.get());
  }

  /**
   * These setters are public and static, so an injector for a subclass of QuestDetailActivity can
   * set these fields without creating this injector.
   */
  public static void injectViewModelFactory(QuestDetailActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectChannelRepository(QuestDetailActivity instance,
      ChannelRepository channelRepository) {
    instance.channelRepository = channelRepository;
  }
}
