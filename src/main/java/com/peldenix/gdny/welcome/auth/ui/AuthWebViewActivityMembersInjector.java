/*
 * Fills the seven dependency fields of an AuthWebViewActivity from Dagger providers: the
 * LocalRepository, the save, remove and get account interactors, the BasicClient, the legacy
 * Repository and the SmsReceiver. The providers are captured once, either by the constructor or by
 * the static create factory. Each injectMembers call then pulls a value from every provider and
 * hands it to a static setter that assigns the matching field. The static setters can also be
 * called on their own to set a single field. Because the fields are written directly, they must
 * stay visible to this package.
 */
package com.peldenix.gdny.welcome.auth.ui;

import app.chat.client.basic.BasicClient;
import app.sms.receiver.SmsReceiver;

import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthWebViewActivityMembersInjector implements MembersInjector<AuthWebViewActivity> {
  private final Provider<LocalRepository> localRepositoryProvider;

  private final Provider<SaveGdnyAccountInteractor> saveGdnyAccountInteractorProvider;

  private final Provider<RemoveGdnyAccountInterector> removeGdnyAccountInteractorProvider;

  private final Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider;

  private final Provider<BasicClient> basicClientProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<SmsReceiver> smsReceiverProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   * A null provider only fails there, with a NullPointerException on get().
   */
  public AuthWebViewActivityMembersInjector(Provider<LocalRepository> localRepositoryProvider,
      Provider<SaveGdnyAccountInteractor> saveGdnyAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeGdnyAccountInteractorProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<BasicClient> basicClientProvider, Provider<Repository> repositoryProvider,
      Provider<SmsReceiver> smsReceiverProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.saveGdnyAccountInteractorProvider = saveGdnyAccountInteractorProvider;
    this.removeGdnyAccountInteractorProvider = removeGdnyAccountInteractorProvider;
    this.getGdnyAccountInteractorProvider = getGdnyAccountInteractorProvider;
    this.basicClientProvider = basicClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.smsReceiverProvider = smsReceiverProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor. It returns the
   * MembersInjector interface type, so callers need not depend on this class.
   */
  public static MembersInjector<AuthWebViewActivity> create(
      Provider<LocalRepository> localRepositoryProvider,
      Provider<SaveGdnyAccountInteractor> saveGdnyAccountInteractorProvider,
      Provider<RemoveGdnyAccountInterector> removeGdnyAccountInteractorProvider,
      Provider<GetGdnyAccountInteractor> getGdnyAccountInteractorProvider,
      Provider<BasicClient> basicClientProvider, Provider<Repository> repositoryProvider,
      Provider<SmsReceiver> smsReceiverProvider) {
    return new AuthWebViewActivityMembersInjector(localRepositoryProvider, saveGdnyAccountInteractorProvider, removeGdnyAccountInteractorProvider, getGdnyAccountInteractorProvider, basicClientProvider, repositoryProvider, smsReceiverProvider);
  }

  @Override
  public void injectMembers(AuthWebViewActivity instance) {
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectSaveGdnyAccountInteractor(instance, saveGdnyAccountInteractorProvider.get());
    injectRemoveGdnyAccountInterector(instance, removeGdnyAccountInteractorProvider.get());
    injectGetGdnyAccountsInteractor(instance, getGdnyAccountInteractorProvider.get());
    injectBasicClient(instance, basicClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSmsRecevier(instance, smsReceiverProvider.get());
  }

  public static void injectLocalRepository(AuthWebViewActivity instance,
      LocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectSaveGdnyAccountInteractor(AuthWebViewActivity instance,
      SaveGdnyAccountInteractor saveGdnyAccountInteractor) {
    instance.saveGdnyAccountInteractor = saveGdnyAccountInteractor;
  }

  public static void injectRemoveGdnyAccountInterector(AuthWebViewActivity instance,
      RemoveGdnyAccountInterector removeGdnyAccountInterector) {
    instance.removeGdnyAccountInterector = removeGdnyAccountInterector;
  }

  public static void injectGetGdnyAccountsInteractor(AuthWebViewActivity instance,
      GetGdnyAccountInteractor getGdnyAccountsInteractor) {
    instance.getGdnyAccountsInteractor = getGdnyAccountsInteractor;
  }

  public static void injectBasicClient(AuthWebViewActivity instance,
      BasicClient basicClient) {
    instance.basicClient = basicClient;
  }

  public static void injectRepository(AuthWebViewActivity instance,
      Repository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the field spelled smsRecevier. The setter and the field name must stay matched to the
   * activity's declaration or this assignment stops compiling.
   */
  public static void injectSmsRecevier(AuthWebViewActivity instance,
      SmsReceiver smsRecevier) {
    instance.smsRecevier = smsRecevier;
  }
}
