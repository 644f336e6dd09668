/*
 * Hosts the bank account screen in one fragment container. It creates the activity-scoped
 * BankAccountViewModel that the fragments share, wires its loading, error and bankAccount LiveData
 * to observers, then starts fetchBankAccount. Each bankAccount value picks the fragment: the
 * read-only view if an account exists, the register form if not. A Modify click from the read-only
 * view opens the form in force mode.
 */
package com.peldenix.gdny.bankaccount.register

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel
import app.base.ErrorStateHandler
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_bank_account.*
import javax.inject.Inject

class BankAccountRegisterActivity :
        AppCompatActivity(),
        HasSupportFragmentInjector,
        ErrorStateHandler,
        BankAccountFragment.Listener {
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: BankAccountViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the injected factory is ready and fragments
        // restored by super can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_bank_account)
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        supportActionBar?.title = getString(R.string.drawer_account_info)

        // The view model is scoped to this activity, so both fragments get the same instance and
        // see the same bankAccount.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(BankAccountViewModel::class.java)
        viewModel?.apply {
            loadingState.observe(this@BankAccountRegisterActivity, LoadingObserver(this@BankAccountRegisterActivity))
            errorState.observe(this@BankAccountRegisterActivity, createErrorStateObserver(this@BankAccountRegisterActivity))
            bankAccount.observe(this@BankAccountRegisterActivity, SettlementPresenceObserver(this@BankAccountRegisterActivity))
            // All observers are attached before the fetch, so the first result reaches them.
            fetchBankAccount()
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onClicked() {
        // Passes force mode true here; SettlementPresenceObserver passes false when no account
        // exists.
        showRegisterFragment(true)
    }

    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // Neither show method adds to the back stack, so swapping between the two fragments leaves
        // nothing to pop and back finishes the activity.
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
        } else {
            finish()
            // The transition is set right after finish() so that the exit animation runs.
            overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
        }
    }

    internal fun showBankAccountFragment() {
        // replace is used, so every bankAccount value swaps in a fresh fragment instance.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.fragment_container,
                        BankAccountFragment(),
                        "BankAccount"
                ).commit()
    }

    internal fun showRegisterFragment(isForceMode: Boolean) {
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.fragment_container,
                        BankAccountRegisterFragment.newInstance(isForceMode),
                        "BankAccountRegister"
                ).commit()
    }
}
