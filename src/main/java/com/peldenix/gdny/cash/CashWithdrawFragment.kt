/*
 * Shows the cash withdrawal screen and connects its inputs to CashWithdrawViewModel. onCreate
 * injects dependencies, obtains the ViewModel and requests the holding and withdrawable amounts.
 * onViewCreated then attaches LiveData observers and RxBinding streams, and the internal helpers
 * here are called back from those observer and consumer classes. Rx subscriptions live in a
 * CompositeDisposable that is cleared when the view is destroyed, so each new view binds fresh
 * streams.
 */
package com.peldenix.gdny.cash

import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.text.toSpannable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import app.config.OrganizationType
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.bankaccount.register.newIntentForBankAccountRegisterActivity
import com.peldenix.gdny.cash.billing.CashWithdrawViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.DecimalFormat
import javax.inject.Inject

class CashWithdrawFragment : Fragment(), ErrorStateHandler {

    /**
     * Holds every Rx subscription made in onViewCreated; clear() disposes them but keeps the
     * container reusable for the next view.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate; every use goes through ?. so calls before then do nothing.
     */
    internal var viewModel: CashWithdrawViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_cash_withdraw, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the ViewModel lookup below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The fetches run once per fragment instance in onCreate, not each time the view is
        // recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CashWithdrawViewModel::class.java]
        viewModel?.fetchHoldingCash()
        viewModel?.fetchWithdrawableCash()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindUserActions()
        bindWithdrawButton()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view does not get duplicate observers.
        viewModel?.loadingState?.observe(viewLifecycleOwner, LoadingObserver(this))
        viewModel?.errorState?.observe(viewLifecycleOwner, createErrorStateObserver(this))
        viewModel?.holdingCash?.observe(viewLifecycleOwner, HoldingCashObserver(this))
        viewModel?.maxWithdrawableCash?.observe(viewLifecycleOwner, WithdrawableCashObserver(this))
        viewModel?.cashToWithdraw?.observe(viewLifecycleOwner, WithdrawalAmountObserver(this))
        viewModel?.bankAccount?.observe(viewLifecycleOwner, WithdrawStateObserver(this))
        viewModel?.withdrawalState?.observe(viewLifecycleOwner, WithdrawSuccessObserver(this))
    }

    private fun bindUserActions() {
        // Input is capped at nine characters plus AmountInputFilter; only text passing
        // WithdrawReadyPredicate is parsed and handed to CashToWithdrawConsumer.
        disposables += requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).apply {
            filters = arrayOf(InputFilter.LengthFilter(9), AmountInputFilter(this@CashWithdrawFragment))
        }.textChanges().filter(WithdrawReadyPredicate(this@CashWithdrawFragment)).map(ParseAmountMapper)
            .observeOn(AndroidSchedulers.mainThread()).subscribe(CashToWithdrawConsumer(this@CashWithdrawFragment),
                IgnoreErrorConsumer)
        // retry() resubscribes after an error, so the Done action keeps hiding the keyboard for
        // the life of the view.
        disposables += requireView().findViewById<AppCompatEditText>(R.id.edittext_cash_to_use_amount).editorActionEvents()
            .filter(DoneActionPredicate).observeOn(AndroidSchedulers.mainThread()).retry()
            .subscribe(HideKeyboardConsumer(this@CashWithdrawFragment), ThrowableIgnoreConsumer)
        // The withdraw-all button is routed to MaxCashConsumer.
        disposables += requireView().findViewById<AppCompatButton>(R.id.button_withdraw_all_cash).clicks()
            .filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(MaxCashConsumer(this@CashWithdrawFragment),
                EmptyErrorConsumer)
    }

    private fun bindWithdrawButton() {
        // Withdraw taps go to BankAccountCheckConsumer, which may lead to openBankAccountRegister.
        disposables += requireView().findViewById<AppCompatButton>(R.id.button_withdraw).clicks().filterRapidClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BankAccountCheckConsumer(this@CashWithdrawFragment), ThrowableNoOpConsumer)
    }

    /**
     * Only an exact match with the ETC name gives the other label; any other string, including
     * unknown ones, gets the business label.
     */
    internal fun getIncomeTypeLabel(type: String) = if (type == OrganizationType.ETC.name) {
        getString(R.string.income_type_other)
    } else {
        getString(R.string.income_type_business)
    }

    internal fun formatAmountWithUnit(amount: Long, unit: String): Spannable {
        // DecimalFormat uses the default locale's grouping, so 1234567 with unit "pts" becomes
        // "1,234,567 pts" where commas group digits.
        val withUnit = DecimalFormat().format(amount) + " $unit"
        return withUnit.toSpannable().apply {
            // The span covers only the last unit.length characters, shrinking just the unit to 80%
            // size.
            setSpan(RelativeSizeSpan(0.8f), length - unit.length, length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Bounds may come in either order: (10, 5, 7) and (5, 10, 10) both return true, since both
     * ends are inclusive.
     */
    internal fun isBetweenInclusive(first: Long, second: Long, value: Long) = if (second > first) {
        first <= value && second >= value
    } else {
        second <= value && first >= value
    }

    internal fun openBankAccountRegister() {
        // activity is null while detached, and then nothing is launched.
        activity?.also {
            it.startActivity(it.newIntentForBankAccountRegisterActivity())
        }
    }
}
