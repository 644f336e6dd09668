/*
 * Builds the settings screen: it injects dependencies, binds the settings layout to a
 * LoungeViewModel, and wires each section's rows to click consumers and LiveData observers. Each
 * setup method gets this activity, so the helper classes can reach the binding, view model,
 * adapter and startActivityWithSlide. Every click subscription goes into one CompositeDisposable,
 * which is cleared in onDestroy. When viewModel.isGlobal is true, the ticket, quest cash,
 * certificate, banner and support sections are never set up, and the subject active-state row is
 * hidden.
 */
package com.peldenix.gdny.settings.new_settings.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import app.curate.adapter.BannerPagerAdapter
import app.ui.databinding.NewSettingsActivityBinding
import com.peldenix.gdny.repository.local.LocalRepository
import account.data.LoungeViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class NewSettingsActivity : AppCompatActivity() {

    /**
     * Filled by AndroidInjection.inject in onCreate; viewModelLazy reads it, so it must be set
     * before the view model is first accessed.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var localRepository: LocalRepository

    lateinit var binding: NewSettingsActivityBinding
    /**
     * The lazy handle is kept separately, and viewModel delegates to it; the factory is only read
     * on first access, not at construction.
     */
    private val viewModelLazy = viewModels<LoungeViewModel> { viewModelFactory }
    internal val viewModel: LoungeViewModel by viewModelLazy
    /**
     * Null until setupBanners runs, so it stays null on the global path.
     */
    internal var adapter: BannerPagerAdapter? = null
    /**
     * Collects every click subscription made in the setup methods.
     */
    internal var disposable: CompositeDisposable = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before viewModel is touched; otherwise
        // reading the lateinit viewModelFactory throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_settings)
        binding.let {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the
            // views.
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }
        setupToolbar()
        // These five sections exist only in non-global mode; the calls after the block run in both
        // modes.
        if (!viewModel.isGlobal) {
            setupTicket()
            setupQuestCash()
            setupRegisterCertificate()
            setupBanners()
            setupSupportMaster()

        }

        setupBillAndAccounts()
        setupMasterQuestions()
        setupServiceAndPolicies()
        setupLogout()
        updateAppVersion()
    }
    override fun onDestroy() {
        // clear() disposes every click subscription but leaves the composite usable.
        disposable.clear()
        super.onDestroy()
    }

    private fun setupToolbar() {
        // The toolbar is nullable in the binding; if it is absent, no title or navigation is set.
        binding.toolbar?.let {
            it.title = getString(R.string.settings_title)
            it.setNavigationIcon(R.drawable.nav_ic_back)
            it.setNavigationOnClickListener(CloseClickListener(this))
        }
    }

    private fun setupTicket() {
        // The lambda parameter shadows the binding field, so inside this block binding means
        // layoutTicket's binding, and that is what the observers and click consumer receive.
        binding.layoutTicket.let { binding ->
            viewModel.myName.observe(this, ActiveProductTitleObserver(binding, this))
            viewModel.freePass.observe(this, FreePassTicketObserver(binding, this))
            viewModel.oneSubject.observe(this, ClassTicketObserver(viewModel, binding, this))
            viewModel.seasonTicket.observe(this, MembershipTicketObserver(binding, this))
            viewModel.isMembership.observe(this, MembershipStatusObserver(binding, this))
            // The membership row's clicks get the ticket binding and the view model.
            binding.layoutTalvarenMembership.root.let {
                disposable +=
                    it.clicks().filterRapidClicks().subscribe(
                        MembershipClickConsumer(viewModel, binding, this),
                        MembershipErrorConsumer
                    )
            }

            // The fetches run after all observers are registered.
            viewModel.fetchMyName()
            viewModel.fetchBillsProduct()
            viewModel.fetchIsMembership()
        }
    }

    private fun setupQuestCash() {
        // The fetch is triggered before the row's click handling is wired.
        viewModel.fetchQuestCash()
        binding.layoutMyQuestCash.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    StudyCashClickConsumer(this),
                    StudyCashErrorConsumer
                )
        }
    }

    private fun setupRegisterCertificate() {
        binding.layoutRegisterCertificate.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    CertificateClickConsumer(this),
                    CertificateErrorConsumer
                )
        }

    }

    private fun setupBanners() {
        // Stored in the field rather than a local, so it outlives this method and stays reachable
        // through the activity passed to BannersObserver.
        adapter = BannerPagerAdapter(
            listener = BannerClickHandler(this)
        )

        binding.layoutBanner.let {
            it.findViewById<ViewPager>(R.id.view_pager_banner).let { bannerPager ->
                bannerPager.adapter = adapter
                // Removes any page-change listeners already attached to the pager, leaving only
                // the adapter in place.
                bannerPager.clearOnPageChangeListeners()
            }
        }
        // Observes first, then fetches.
        viewModel.banners.observe(this, BannersObserver(this))
        viewModel.fetchBanners()
    }

    private fun setupSupportMaster() {
        binding.layoutSupportTalvarenMaster.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    TalvarenAuthGuideClickConsumer(this),
                    TalvarenAuthErrorConsumer
                )
        }
    }

    private fun setupMasterQuestions() {
        viewModel.openCategories.observe(this, CategoryListObserver(this))
        // The subject text is clickable in both modes; only the active-state row below depends on
        // isGlobal.
        binding.layoutMasterQuestions.tvSettingSubject.also {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    SelectSubjectConsumer(this),
                    SelectSubjectErrorConsumer
                )
        }
        if (viewModel.isGlobal) {
            // In global mode the row is hidden and gets no click subscription.
            binding.layoutMasterQuestions.layoutSubjectActiveState.root.let {
                it.visibility = View.GONE
            }
        } else {
            binding.layoutMasterQuestions.layoutSubjectActiveState.root.let {
                disposable +=
                    it.clicks().filterRapidClicks().subscribe(
                        TelteVoStatusConsumer(this),
                        TelteVoStatusErrorConsumer
                    )
            }

        }
    }

    private fun setupBillAndAccounts() {
        // Each row follows one pattern: its clicks pass through filterRapidClicks, then go to a
        // consumer given this activity, with a paired error consumer, and the subscription joins
        // disposable.
        binding.layoutBill.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    PaymentHistoryConsumer(this),
                    PaymentHistoryErrorConsumer
                )
        }
        binding.layoutAccountInfo.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    BankAccountRegisterConsumer(this),
                    BankAccountRegisterErrorConsumer
                )
        }
        binding.layoutBalanceAccount.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    BalanceListConsumer(this),
                    BalanceListErrorConsumer
                )
        }
        binding.layoutMeetProductSavingBreakdown.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    MeetPaymentBreakdownClickConsumer(this),
                    MeetPaymentBreakdownErrorConsumer
                )
        }

    }

    private fun setupServiceAndPolicies() {
        binding.layoutServiceCenter.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    ContactSupportClickConsumer(this),
                    ContactSupportErrorConsumer
                )
        }
        binding.layoutTermsAndConditions.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    TermsClickConsumer(this),
                    TermsErrorConsumer
                )
        }
        binding.layoutPrivacyPolicy.root.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    PrivacyClickConsumer(this),
                    PrivacyErrorConsumer
                )
        }
    }

    private fun setupLogout() {
        // Here clicks() is taken on layoutLogout itself, not on a root view as with the other
        // rows.
        binding.layoutLogout.let {
            disposable +=
                it.clicks().filterRapidClicks().subscribe(
                    LogoutClickConsumer(this),
                    LogoutErrorConsumer
                )
        }

        // Observes onLogout so a logout result reaches MainNavigationObserver.
        viewModel.onLogout.observe(this, MainNavigationObserver(this))
    }

    private fun updateAppVersion() {
        // Fills the two format arguments of the app-version string resource and sets the result as
        // the row title.
        binding.layoutAppVersion.title = getString(R.string.settings_app_version, "2.2.5", 127)
    }

    /**
     * Internal, so helper classes in the module can start screens with the slide animation.
     */
    internal fun startActivityWithSlide(activity: AppCompatActivity, intent: Intent) {
        activity.startActivity(intent)
        // overridePendingTransition is called immediately after startActivity so that this
        // transition applies to the launch just made.
        activity.overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
    }

}
