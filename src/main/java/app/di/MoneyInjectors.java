/*
 * Turns the app component's shared providers into injectors for the money, settings and web page
 * screens. The constructor keeps the providers that later injectors read and fills one map from
 * view model class to provider, which `viewModelFactory` serves. `addTo` then puts an injector
 * factory for each activity into the map it is handed. Activities that host fragments receive a
 * provider whose every `get()` runs `fragments()`, building a new dispatcher over a new table. The
 * fragment injectors in that table read the same stored providers and the same view model factory.
 */
package app.di;

import static app.di.AppComponentImpl.factory;

import account.data.NewSettingsViewModelFactory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.chat.client.basic.BasicClient;

import com.peldenix.gdny.bankaccount.register.BankAccountFragment;
import com.peldenix.gdny.bankaccount.register.BankAccountFragmentMembersInjector;
import com.peldenix.gdny.bankaccount.register.BankAccountRegisterActivity;
import com.peldenix.gdny.bankaccount.register.BankAccountRegisterActivity_MembersInjector;
import com.peldenix.gdny.bankaccount.register.BankAccountRegisterFragment;
import com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel;
import com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel_Factory;
import com.peldenix.gdny.cash.CashActivity;
import com.peldenix.gdny.cash.CashActivity_MembersInjector;
import com.peldenix.gdny.cash.CashHistoryFragment;
import com.peldenix.gdny.cash.CashHistoryFragment_MembersInjector;
import com.peldenix.gdny.cash.CashWithdrawFragment;
import com.peldenix.gdny.cash.CashWithdrawFragment_MembersInjector;
import com.peldenix.gdny.cash.billing.CashHistoryViewModel;
import com.peldenix.gdny.cash.billing.CashHistoryViewModel_Factory;
import com.peldenix.gdny.cash.billing.CashWithdrawViewModel;
import com.peldenix.gdny.cash.billing.CashWithdrawViewModel_Factory;
import com.peldenix.gdny.payment.history.PaymentHistoryActivity;
import com.peldenix.gdny.payment.history.PaymentHistoryActivityMembersInjector;
import com.peldenix.gdny.payment.history.PaymentHistoryDetailFragment;
import com.peldenix.gdny.payment.history.PaymentHistoryFragment;
import com.peldenix.gdny.payment.membership.MembershipActivity;
import com.peldenix.gdny.payment.membership.MembershipActivityMembersInjector;
import com.peldenix.gdny.payment.membership.MembershipFragment;
import com.peldenix.gdny.payment.membership.MembershipLocalRepositoryMembersInjector;
import com.peldenix.gdny.payment.membership.MembershipPaymentActivity;
import com.peldenix.gdny.payment.membership.MembershipPaymentActivityMembersInjector;
import com.peldenix.gdny.payment.membership.MembershipPaymentCompleteFragment;
import com.peldenix.gdny.payment.membership.MembershipPaymentFragment;
import com.peldenix.gdny.payment.membership.MembershipViewModelFactoryInjector;
import com.peldenix.gdny.payment.membership.MembershipViewModelFactoryMembersInjector;
import com.peldenix.gdny.payment.membership.viewmodel.MembershipPaymentViewModel;
import com.peldenix.gdny.payment.membership.viewmodel.MembershipPaymentViewModelFactory;
import com.peldenix.gdny.payment.membership.viewmodel.MembershipViewModel;
import com.peldenix.gdny.payment.membership.viewmodel.MembershipViewModelFactory;
import com.peldenix.gdny.repository.billing.BillingRepository;
import com.peldenix.gdny.repository.legacy.Repository;
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor;
import com.peldenix.gdny.repository.local.LocalRepository;
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector;
import com.peldenix.gdny.repository.member.MemberRepository;
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository;
import com.peldenix.gdny.repository.profile.ProfileRepository;
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository;
import com.peldenix.gdny.repository.user.UserRepository;
import com.peldenix.gdny.settings.new_settings.ui.NewSettingsActivity;
import com.peldenix.gdny.settings.new_settings.ui.NewSettingsActivityMembersInjector;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthActivity;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthActivityMembersInjector;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthFragment;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthRepositoryMembersInjector;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthSingleRepositoryMembersInjector;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthStepOneFragment;
import com.peldenix.gdny.settings.talvaren_auth.ui.TalvarenAuthStepTwoFragment;
import com.peldenix.gdny.settings.ui.CertificationActivity;
import com.peldenix.gdny.settings.ui.CertificationActivityMembersInjector;
import com.peldenix.gdny.settings.ui.CertificationCompleteActivity;
import com.peldenix.gdny.settings.ui.CertificationCompleteActivityMembersInjector;
import com.peldenix.gdny.settings.ui.InputInviteCodeActivity;
import com.peldenix.gdny.settings.ui.InputInviteCodeActivityMembersInjector;
import com.peldenix.gdny.settings.ui.InputInviteCodeFragment;
import com.peldenix.gdny.settings.ui.InputPhoneNumberActivity;
import com.peldenix.gdny.settings.ui.InputPhoneNumberActivityMembersInjector;
import com.peldenix.gdny.settings.ui.InvitePartnerActivity;
import com.peldenix.gdny.settings.ui.InvitePartnerActivityMembersInjector;
import com.peldenix.gdny.settings.ui.JoinPartnerActivity;
import com.peldenix.gdny.settings.ui.JoinPartnerActivityMembersInjector;
import com.peldenix.gdny.settings.ui.SettingsRepositoryPairMembersInjector;
import com.peldenix.gdny.settings.ui.SubscribeInformationActivity;
import com.peldenix.gdny.settings.ui.SubscribeInformationActivityMembersInjector;
import com.peldenix.gdny.util.aac_view_model_factory.CommonViewModelFactory;
import com.peldenix.gdny.webview.ui.BillingWebViewActivity;
import com.peldenix.gdny.webview.ui.BillingWebViewActivity_MembersInjector;
import com.peldenix.gdny.webview.ui.FileUploadWebViewActivity;
import com.peldenix.gdny.webview.ui.FileUploadWebViewActivity_MembersInjector;
import com.peldenix.gdny.webview.ui.VerificationWebViewActivity;
import com.peldenix.gdny.webview.ui.VerificationWebViewActivity_MembersInjector;
import com.peldenix.gdny.webview.ui.WebViewActivity;
import com.peldenix.gdny.webview.ui.WebViewActivity_MembersInjector;


import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;


/**
 * The injectors of the settings, verification, cash, bank account, membership, payment and web
 * page screens, as Dagger generates them for their subcomponents: each activity gets its members
 * and a dispatching injector for the fragments it hosts, the view models come from one factory
 * by class. The app component hands in its singletons and adds these activities to its map.
 */
final class MoneyInjectors {
  /**
   * The injectors built in `addTo` and `fragments()` read `localRepository`, `repository` and
   * `getAccount` through these fields. The parameters `removeAccount`, `basicClient`,
   * `twilioVoiceRepository`, `userRepository`, `profileRepository` and `telteVoRepository` are not
   * stored and reach only the view model map built in the constructor.
   */
  private final Provider<LocalRepository> localRepository;
  private final Provider<Repository> repository;
  private final Provider<BillingRepository> billingRepository;
  private final Provider<MemberRepository> memberRepository;
  private final Provider<GetGdnyAccountInteractor> getAccount;
  /**
   * Each `get()` builds a new `CommonViewModelFactory`, but every one of them is built over the
   * same view model map filled in the constructor, so screens share the view model providers
   * without sharing a factory object.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  MoneyInjectors(Provider<LocalRepository> localRepository,
      Provider<Repository> repository,
      Provider<GetGdnyAccountInteractor> getAccount,
      Provider<RemoveGdnyAccountInterector> removeAccount,
      Provider<BasicClient> basicClient,
      Provider<TwilioVoiceRepository> twilioVoiceRepository,
      Provider<UserRepository> userRepository,
      Provider<ProfileRepository> profileRepository,
      Provider<BillingRepository> billingRepository,
      Provider<MemberRepository> memberRepository,
      Provider<TelteVoRepository> telteVoRepository) {
    this.localRepository = localRepository;
    this.repository = repository;
    this.billingRepository = billingRepository;
    this.memberRepository = memberRepository;
    this.getAccount = getAccount;
    // Filled only here. The map is a local captured by the `viewModelFactory` lambda, and nothing
    // in this class changes it afterwards, so every factory handed out sees the same six entries.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels = new HashMap<>();
    // The key is the class a caller must ask the factory for: here it is
    // `account.data.LoungeViewModel`. The provider comes from `NewSettingsViewModelFactory`, fed
    // nine of the constructor's eleven providers, every one except `userRepository` and
    // `memberRepository`.
    viewModels.put(account.data.LoungeViewModel.class, viewModel(NewSettingsViewModelFactory.create(repository, profileRepository,
        localRepository, getAccount, removeAccount, basicClient, telteVoRepository, billingRepository, twilioVoiceRepository)));
    // The cash history view model reads only `billingRepository`. The withdraw view model below
    // also reads `repository`.
    viewModels.put(CashHistoryViewModel.class, viewModel(CashHistoryViewModel_Factory.create(billingRepository)));
    viewModels.put(CashWithdrawViewModel.class, viewModel(CashWithdrawViewModel_Factory.create(billingRepository, repository)));
    // `BankAccountViewModel` is the only entry that reads `memberRepository`.
    viewModels.put(BankAccountViewModel.class, viewModel(BankAccountViewModel_Factory.create(repository, localRepository, memberRepository)));
    // Both membership view models read `billingRepository` and `getAccount`. The payment one below
    // adds `userRepository`, that parameter's only use in this class, and `localRepository`.
    viewModels.put(MembershipViewModel.class, viewModel(MembershipViewModelFactory.create(billingRepository, getAccount)));
    viewModels.put(MembershipPaymentViewModel.class, viewModel(MembershipPaymentViewModelFactory.create(billingRepository, userRepository,
        localRepository, getAccount)));
    // A lambda rather than one stored instance, so each injected screen or fragment that asks for
    // the factory gets a new object over the same map.
    this.viewModelFactory = () -> new CommonViewModelFactory(viewModels);
  }

  /** Adds each screen's injector factory to the app component's activity map. */
  void addTo(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> activities) {
    // A method reference: nothing is built here. Each `get()` runs `fragments()` again and returns
    // a new dispatcher with a new table, so two activities never receive the same dispatcher
    // object from this provider.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = this::fragments;
    // `NewSettingsActivity` receives the view model factory and the local repository but no
    // fragment dispatcher. Its view model comes from the map built in the constructor.
    activities.put(NewSettingsActivity.class, factory(NewSettingsActivityMembersInjector.create(localRepository, viewModelFactory)));
    // The phone number, certification, invite, join and subscription activities host no
    // dispatcher. Each is injected with `localRepository` and `repository` directly.
    activities.put(InputPhoneNumberActivity.class, factory(InputPhoneNumberActivityMembersInjector.create(localRepository, repository)));
    activities.put(CertificationActivity.class, factory(CertificationActivityMembersInjector.create(localRepository, repository)));
    activities.put(CertificationCompleteActivity.class, factory(CertificationCompleteActivityMembersInjector.create(localRepository,
        repository)));
    // `InputInviteCodeActivity` takes only the dispatcher provider. The repositories reach its
    // fragment through that fragment's own entry in `fragments()`.
    activities.put(InputInviteCodeActivity.class, factory(InputInviteCodeActivityMembersInjector.create(fragments)));
    activities.put(InvitePartnerActivity.class, factory(InvitePartnerActivityMembersInjector.create(localRepository, repository)));
    activities.put(JoinPartnerActivity.class, factory(JoinPartnerActivityMembersInjector.create(localRepository, repository)));
    activities.put(SubscribeInformationActivity.class, factory(SubscribeInformationActivityMembersInjector.create(localRepository,
        repository)));
    // `TalvarenAuthActivity`'s dispatcher injects `TalvarenAuthFragment`, which is then given a
    // dispatcher of its own over the same table (see `fragments()`).
    activities.put(TalvarenAuthActivity.class, factory(TalvarenAuthActivityMembersInjector.create(fragments)));
    activities.put(CashActivity.class, factory(CashActivity_MembersInjector.create(fragments)));
    // The only activity here given both the dispatcher provider and the view model factory. Its
    // two fragments also take the view model factory in `fragments()`.
    activities.put(BankAccountRegisterActivity.class, factory(BankAccountRegisterActivity_MembersInjector.create(fragments,
        viewModelFactory)));
    // `MembershipActivity` reads `localRepository` besides the dispatcher provider.
    // `MembershipPaymentActivity` below takes the provider alone.
    activities.put(MembershipActivity.class, factory(MembershipActivityMembersInjector.create(fragments, localRepository)));
    activities.put(MembershipPaymentActivity.class, factory(MembershipPaymentActivityMembersInjector.create(fragments)));
    // The payment history fragments have empty injectors in `fragments()`. This dispatcher only
    // has to find their entries.
    activities.put(PaymentHistoryActivity.class, factory(PaymentHistoryActivityMembersInjector.create(fragments)));
    // The settings rows' connects:// pages (payment history, cash and balance lists).
    activities.put(com.peldenix.gdny.hybrid.activity.challenge.HybridChallengePaymentHistoryActivity.class,
        factory(com.peldenix.gdny.hybrid.activity.challenge.PaymentHistoryActivityMembersInjector.create(getAccount)));
    // Each of the three hybrid pages gets only `getAccount`. The full package names keep the
    // hybrid `PaymentHistoryActivityMembersInjector` apart from the payment history one imported
    // above, since both share a simple name.
    activities.put(com.peldenix.gdny.hybrid.activity.challenge.HybridChallengeCashListActivity.class,
        factory(com.peldenix.gdny.hybrid.activity.challenge.CashListActivityMembersInjector.create(getAccount)));
    activities.put(com.peldenix.gdny.hybrid.activity.challenge.HybridChallengeBalanceListActivity.class,
        factory(com.peldenix.gdny.hybrid.activity.challenge.BalanceListActivityMembersInjector.create(getAccount)));
    // The first three web view activities pass `repository` before `localRepository` to their
    // `create` calls. `FileUploadWebViewActivity` below gets `repository` alone.
    activities.put(WebViewActivity.class, factory(WebViewActivity_MembersInjector.create(repository, localRepository)));
    activities.put(BillingWebViewActivity.class, factory(BillingWebViewActivity_MembersInjector.create(repository, localRepository)));
    activities.put(VerificationWebViewActivity.class, factory(VerificationWebViewActivity_MembersInjector.create(repository,
        localRepository)));
    activities.put(FileUploadWebViewActivity.class, factory(FileUploadWebViewActivity_MembersInjector.create(repository)));
  }

  /** The fragments these screens host; a host's dispatcher injects whichever of them it adds. */
  private DispatchingAndroidInjector<Fragment> fragments() {
    // A new map on every call. Nothing here is cached, so each dispatcher owns its table.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> map = new HashMap<>();
    // `InputInviteCodeFragment` is injected with the `repository` and `localRepository` pair.
    map.put(InputInviteCodeFragment.class, factory(SettingsRepositoryPairMembersInjector.create(repository, localRepository)));
    // The lambda runs `fragments()` only when a `TalvarenAuthFragment` is injected, giving it a
    // new dispatcher over this same table. Calling `fragments()` directly while filling the map
    // would recurse without end.
    map.put(TalvarenAuthFragment.class, factory((TalvarenAuthFragment fragment) -> fragment.supportFragmentInjector = fragments()));
    // Step one gets `repository` only; step two below gets `repository` and `localRepository`.
    map.put(TalvarenAuthStepOneFragment.class, factory(TalvarenAuthSingleRepositoryMembersInjector.create(repository)));
    map.put(TalvarenAuthStepTwoFragment.class, factory(TalvarenAuthRepositoryMembersInjector.create(repository, localRepository)));
    // The generated names of the two cash injectors are crossed: each injects the other fragment.
    map.put(CashHistoryFragment.class, factory(CashWithdrawFragment_MembersInjector.create(viewModelFactory)));
    // Both cash fragments take only the view model factory. Its map holds the
    // `CashHistoryViewModel` and `CashWithdrawViewModel` entries they draw on.
    map.put(CashWithdrawFragment.class, factory(CashHistoryFragment_MembersInjector.create(viewModelFactory)));
    map.put(BankAccountFragment.class, factory(BankAccountFragmentMembersInjector.create(viewModelFactory)));
    // The field is set when the fragment is injected. `viewModelFactory.get()` runs at that
    // moment, so each injection hands the fragment a new factory over the shared map.
    map.put(BankAccountRegisterFragment.class, factory((BankAccountRegisterFragment fragment) ->
        fragment.viewModelFactory = viewModelFactory.get()));
    // The two membership fragments take only the view model factory. The completion fragment below
    // takes only `localRepository`.
    map.put(MembershipFragment.class, factory(MembershipViewModelFactoryMembersInjector.create(viewModelFactory)));
    map.put(MembershipPaymentFragment.class, factory(MembershipViewModelFactoryInjector.create(viewModelFactory)));
    map.put(MembershipPaymentCompleteFragment.class, factory(MembershipLocalRepositoryMembersInjector.create(localRepository)));
    // These two fragments have nothing to inject but still need entries. dagger.android's
    // `DispatchingAndroidInjector` throws when asked to inject a class that has no factory in its
    // table.
    map.put(PaymentHistoryFragment.class, factory(instance -> { }));
    map.put(PaymentHistoryDetailFragment.class, factory(instance -> { }));
    // The second map would hold factories keyed by class name. It is empty, so only the
    // class-keyed entries above can match.
    return DispatchingAndroidInjector_Factory.newInstance(map, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * `Provider` only hands values out, so a provider of a subtype can stand where
   * `Provider<ViewModel>` is read. Java generics reject that assignment, so the raw cast does it.
   * Because type arguments are erased, the cast adds no runtime check.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private static Provider<ViewModel> viewModel(Provider<? extends ViewModel> provider) {
    return (Provider) provider;
  }
}
