/*
 * Drives a quest join screen: it fills in channel details, an entry fee field, a cash-to-use
 * field, agreement checkboxes and a payment button, all backed by QuestViewModel. onCreate injects
 * the factory and hands the quest id to the view model. onViewCreated registers LiveData
 * observers, then binds each view to an Rx stream, then fetches holding cash. Every view
 * subscription goes into one CompositeDisposable that is cleared when the view is destroyed.
 * requestJoin validates the form and opens the billing web view, and onActivityResult reacts to
 * that screen and to the verification and cash list screens.
 */
package com.peldenix.gdny.quest.join.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import app.config.QuestBillingConfig
import app.config.SelfVerification
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.viewmodel.QuestViewModel
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.sumTotalPayAmt
import com.peldenix.gdny.util.extensions.toDateForMissionDateAddZero
import com.peldenix.gdny.webview.ui.newIntentForQuestBillingWebViewActivity
import com.peldenix.gdny.webview.ui.newIntentForVerificationWebViewActivity
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_quest_join.*
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Also serves as its own ErrorStateHandler; error LiveData is routed through
 * createErrorStateObserver(this) in observeViewModel.
 */
class QuestJoinFragment : Fragment(), ErrorStateHandler {

    /**
     * Filled by AndroidSupportInjection.inject in onCreate, so it must not be read before that
     * call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Nullable, and every call goes through a safe call, so a missing view model turns each action
     * into a no-op instead of a crash.
     */
    internal var viewModel: QuestViewModel? = null

    /**
     * Holds every view-bound subscription; clear() in onDestroyView disposes them but keeps the
     * composite usable, so a recreated view can add new ones.
     */
    private val disposables = CompositeDisposable()
    internal var pendingCall: Disposable? = null

    /**
     * Dispatches on request code. 2005 acts only on RESULT_OK. 7002 refetches cash whatever the
     * result. 2006 shows a success or failure dialog. Other combinations fall through to super
     * with nothing shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // returning from the verification web view
            requestCode == 2005 && resultCode == Activity.RESULT_OK -> {
                viewModel?.parentAuthorized()
            }
            // returning from the cash list
            requestCode == 7002 -> {
                viewModel?.fetchHoldingCash()
            }
            // returning from the quest billing web view
            requestCode == 2006 -> {
                when {
                    resultCode == Activity.RESULT_OK -> {
                        // Not cancelable, so the dialog can only be left through the positive
                        // button and its FinishActivityClickListener.
                        AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage(R.string.quest_join_success)
                            .setPositiveButton(R.string.msg_ok, FinishActivityClickListener(this))
                            .setCancelable(false)
                            .create()
                            .show()
                    }
                    // A cancel with no data, or with FAILED absent or false, shows no dialog.
                    resultCode == Activity.RESULT_CANCELED && data != null && data.getBooleanExtra("FAILED", false) -> {
                        AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage(R.string.quest_join_fail)
                            .setPositiveButton(R.string.msg_ok, DismissDialogClickListener)
                            .create()
                            .show()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestViewModel::class.java)
        arguments?.let {
            // A missing EXTRA_QUEST_ID argument passes -1L to the view model.
            viewModel?.setQuestId(it.getLong("EXTRA_QUEST_ID", -1L))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quest_join, container, false)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindEntryFeeInputs()
        bindCashInputs()
        bindAgreementClicks()
        bindPaymentButton()
        // Taps on the scroll container go to ClearFocusConsumer; errors are swallowed by
        // NoOpErrorConsumerB.
        disposables += layout_in_scrollview
                .clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ClearFocusConsumer(this), NoOpErrorConsumerB)

        viewModel?.fetchHoldingCash()
    }

    private fun bindCashInputs() {
        disposables += text_holding_cash.clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OpenCashListConsumer(this), NoOpErrorConsumerF)

        // The 9-character length limit runs before CashAmountInputFilter on every edit.
        edittext_cash_to_use_amount.filters = arrayOf(InputFilter.LengthFilter(9), CashAmountInputFilter(this))

        // textChanges emits the current text on subscription, so this chain runs once at bind
        // time, gated by CashStateReadyPredicate. An error reaching LogCashErrorConsumer ends the
        // subscription for the rest of the view's life.
        disposables += edittext_cash_to_use_amount.textChanges()
                .filter(CashStateReadyPredicate(this))
                .map(ParseCashFunction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UpdateCashConsumer(this), LogCashErrorConsumer)

        // retry() sits after observeOn, so an error anywhere upstream resubscribes to the editor
        // actions and IME handling keeps working.
        disposables += edittext_cash_to_use_amount.editorActionEvents()
                .filter(ImeDoneActionPredicate)
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(HideKeyboardConsumer(this), NoOpErrorConsumerD)

        disposables += button_use_all_cash.clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SetMaxCashTextConsumer(this), NoOpErrorConsumerE)
    }


    private fun bindEntryFeeInputs() {
        // Only a length limit here, unlike the cash field, which also has CashAmountInputFilter.
        edittext_entry_fee.filters = arrayOf(InputFilter.LengthFilter(9))
        disposables += edittext_entry_fee.focusChanges()
                .filter(CashStateReadyBooleanPredicate(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EntryFeeTextUpdater(this), EntryFeeErrorIgnorer)

        // Also emits the current text on subscription and again whenever bindChannel sets the fee.
        // FeeInfoLoadedFilter decides which emissions reach EntryFeeParser.
        disposables += edittext_entry_fee.textChanges()
                .filter(FeeInfoLoadedFilter(this))
                .map(EntryFeeParser(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EntryFeeChangeHandler(this), EntryFeeErrorLogger)
        disposables += edittext_entry_fee.editorActionEvents()
                .filter(EntryFeeEditorActionFilter)
                .observeOn(AndroidSchedulers.mainThread())
                .retry()
                .subscribe(KeyboardDismissHandler(this), NoOpErrorConsumerG)
    }

    private fun bindAgreementClicks() {
        disposables += text_agree_provision_detail.clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TermsLinkClickHandler(this), ProvisionsErrorIgnorer)
        disposables += text_agree_provisions.clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProvisionsCheckToggler(this), YouthErrorIgnorer)
        disposables += text_agree_for_youth.clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(YouthCheckToggler(this), TermsErrorIgnorer)
        // checkedChanges emits the current state on subscription, so ParentAuthVisibilityConsumer
        // runs once with the initial checkbox value.
        disposables += checkbox_agree_for_youth.checkedChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ParentAuthVisibilityConsumer(this), NoOpErrorConsumerA)
    }

    private fun bindPaymentButton() {
        disposables += button_payment.clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ContinueClickHandler(this), ClickErrorIgnorer)
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so observers stop with the view and are not stacked when it
        // is recreated.
        viewModel?.loadingState?.observe(viewLifecycleOwner, LoadingVisibilityObserver(this))
        viewModel?.errorState?.observe(viewLifecycleOwner, createErrorStateObserver(this))

        viewModel?.getQuest()?.observe(viewLifecycleOwner, ChannelReadyObserver(this))
        viewModel?.holdingCash?.observe(viewLifecycleOwner, HoldingCashObserver(this))
        viewModel?.getCashToUse()?.observe(viewLifecycleOwner, CashToUseObserver(this))
        viewModel?.totalFee?.observe(viewLifecycleOwner, TotalFeeObserver(this))
        viewModel?.entryFee?.observe(viewLifecycleOwner, EntryFeeFinalObserver(this))
        viewModel?.getParentAuthorized()?.observe(viewLifecycleOwner, ParentAuthStateObserver(this))
    }

    /**
     * Fills the header, term, participant and fee views from one Channel, then shows or hides the
     * coaching fee rows.
     */
    internal fun bindChannel(channel: Channel) {
        text_title.text = channel.name
        text_term.text = "${channel.started_at.toDateForMissionDateAddZero()} ~ ${channel.finished_at.toDateForMissionDateAddZero()}"

        val currencyUnit = resources.getString(R.string.currency_unit)

        text_participants.text = resources.getString(R.string.quest_member_count_format, channel.user_count, channel.max_user)
        // total_pay_amt is combined with deposit by sumTotalPayAmt and then formatted with the
        // currency unit.
        text_participants_balance.text = channel.total_pay_amt.sumTotalPayAmt(channel.deposit).formatPrice(currencyUnit)
        // A null price writes "1000". Setting the text feeds the entry fee textChanges stream.
        edittext_entry_fee.setText((channel.price ?: 1000).toString())

        // Both branches set all five coaching views, so a later channel of another group type
        // never keeps the earlier visibility.
        if (channel.group_type == "master_challenge") {
            text_coaching_fee_title.visibility = View.VISIBLE
            text_coaching_fee.visibility = View.VISIBLE
            text_coaching_fee_title_final.visibility = View.VISIBLE
            text_coaching_fee_final.visibility = View.VISIBLE
            layout_coaching_fee_final.visibility = View.VISIBLE

            // A missing coaching product or price leaves the text null through the safe calls.
            text_coaching_fee.text = channel.coaching_fees_product?.price?.formatPrice(currencyUnit)
            text_coaching_fee_final.text = channel.coaching_fees_product?.price?.formatPrice(currencyUnit)
        }
        else {
            text_coaching_fee_title.visibility = View.GONE
            text_coaching_fee.visibility = View.GONE
            text_coaching_fee_title_final.visibility = View.GONE
            text_coaching_fee_final.visibility = View.GONE
            layout_coaching_fee_final.visibility = View.GONE
        }
    }


    internal fun startDelayedAction() {
        // subscribeOn(mainThread) posts the subscription to the main looper, so
        // ScrollToBottomRunnable runs in a later message instead of inline with the caller.
        disposables += Completable.fromAction(ScrollToBottomRunnable(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpRunnable, NoOpErrorConsumerC)
    }

    /**
     * The result returns under request code 2005, where RESULT_OK marks the parent as authorized.
     */
    internal fun startVerification() {
        getActivity()?.let { activity ->
            startActivityForResult(
                    activity.newIntentForVerificationWebViewActivity(SelfVerification.VERIFICATION_PAGE_URL, null),
                    2005)
        }
    }

    /**
     * Checks run in order: empty fee, fee range, provisions checkbox, then youth authorization.
     * The first failure shows a toast and stops. For example, an empty fee field toasts
     * quest_entry_fee_alert and reaches no later check.
     */
    internal fun requestJoin() {
        // Returns silently when the view model is absent.
        val vm = viewModel ?: return
        val entryFee = edittext_entry_fee.text
        if (entryFee.isNullOrEmpty()) {
            showToast(R.string.quest_entry_fee_alert, Toast.LENGTH_SHORT)
            return
        }

        try {
            if (!vm.isInRangeOfEntryFee(edittext_entry_fee.text.toString().toLong())) {
                showToast(R.string.quest_entry_fee_alert, Toast.LENGTH_SHORT)
                return
            }
        } catch (ex: NumberFormatException) {
            // a non-numeric fee skips the range check
        }

        if (!checkbox_agree_provisions.isChecked) {
            showToast(R.string.disagreed_quest_proivision, Toast.LENGTH_SHORT)
            return
        }

        if (checkbox_agree_for_youth.isChecked && !vm.isParentAuthorized()) {
            showToast(R.string.parent_unauthorized, Toast.LENGTH_SHORT)
            return
        }

        if (checkbox_agree_for_youth.isChecked && !vm.isParentAuthorized()) {
            showToast(R.string.parent_unauthorized, Toast.LENGTH_SHORT)
            return
        }

        // User terms are posted before the payment query is built and the billing page is opened;
        // its outcome returns under request code 2006.
        vm.postUserTerms()
        val paymentQuery = vm.getPaymentQuery()

        getActivity()?.let { activity ->
            startActivityForResult(
                activity.newIntentForQuestBillingWebViewActivity(QuestBillingConfig.QUEST_BILLING_PAGE_URL, paymentQuery),
                2006)
        }
    }

    /**
     * Both this and the extension below compile to formatPrice(long, String) on the JVM, so the
     * JvmName keeps the signatures apart.
     */
    @JvmName("formatPriceOf") internal fun formatPrice(price: Long, unit: String): Spannable = price.formatPrice(unit)

    internal fun Long.formatPrice(currencyUnit: String): Spannable {
        // DecimalFormat uses the default locale's grouping. In an English locale, 12345 with unit
        // "pts" becomes "12,345 pts".
        val price: String = DecimalFormat().format(this) + " " + currencyUnit
        return SpannableString.valueOf(price).also {
            // The span covers only the trailing unit: for "12,345 pts" that is indices 7 to 10,
            // drawn at 0.8 of the text size.
            it.setSpan(RelativeSizeSpan(0.8f), it.length - currencyUnit.length, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    // true when value lies between start and end, whichever of the two is larger
    internal fun isBetween(start: Long, end: Long, value: Long): Boolean {
        // With start 5000, end 1000 and value 3000, the else branch checks 1000 <= 3000 <= 5000
        // and returns true. When start equals end, only that exact value matches.
        return if (end > start) {
            start <= value && end >= value
        } else {
            end <= value && start >= value
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(questId: Long) = QuestJoinFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_QUEST_ID", questId)
            }
        }
    }

}
