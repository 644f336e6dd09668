/*
 * Shows the user's membership product name and next payment date, and lets them open the billing
 * web page to change payment details. Its view model, built in onCreate from the injected factory,
 * feeds three observed streams: loading toggles a spinner, errors go to the shared error-state
 * observer, and membership info fills two text fields. fetchMembershipInfo then starts the load.
 * The modify-bills button is throttled against rapid taps, and its subscription lives in a
 * disposable set that is cleared when the view is destroyed.
 */
package com.peldenix.gdny.payment.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import app.config.PaymentUrls
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.payment.membership.viewmodel.MembershipViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.webview.ui.newIntentForBillingWebViewActivity
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_membership.*
import javax.inject.Inject
import kotlin.collections.mapOf

class MembershipFragment : Fragment(), ErrorStateHandler {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var membershipViewModel: MembershipViewModel? = null
    private val disposables = CompositeDisposable()

    /**
     * Opens the billing web view with the access token and user id sent as post data. If either
     * value is null or empty, it shows a toast instead; this also covers a view model that has not
     * been created yet. Nothing happens if the fragment is detached from its activity.
     */
    private fun startBillingWebView() {
        val accessToken = membershipViewModel?.getAccessToken()
        val uid = membershipViewModel?.getUid()
        this.activity?.let { fragmentActivity ->
            if (accessToken.isNullOrEmpty() || uid.isNullOrEmpty()) {
                showToast("사용자 정보가 유효하지 않습니다.")
            } else {
                startActivityForResult(
                        fragmentActivity.newIntentForBillingWebViewActivity(
                                PaymentUrls.PAYMENT_INFO_LINK,
                                mapOf(
                                        PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY to accessToken,
                                        PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY to uid)
                        ),
                        2004)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate ensures viewModelFactory is set before the view model is
        // requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        membershipViewModel = ViewModelProviders.of(this, viewModelFactory)[MembershipViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_membership, container, false)
    }

    override fun onDestroyView() {
        // Clearing rather than disposing lets the same set accept the new button subscription if
        // the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appCompatActivity = activity as? AppCompatActivity
        appCompatActivity?.supportActionBar?.title = "맴버십 결제 정보"

        membershipViewModel?.loadingState?.observe(this, Observer { isLoading ->
            view_loading.visibility = if (isLoading) View.VISIBLE else View.GONE
        })

        membershipViewModel?.errorState?.observe(this, createErrorStateObserver(this))

        membershipViewModel?.membershipInfo?.observe(this, Observer<MembershipViewModel.MembershipInfo> { membershipInfo ->
            text_membership_title.text = membershipInfo.productName ?: ""
            text_next_payment_at.text = membershipInfo.nextPaymentAt ?: ""
        })

        membershipViewModel?.fetchMembershipInfo()

        disposables += button_modify_bills_info.clicks().filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe {
            startBillingWebView()
        }
    }
}
