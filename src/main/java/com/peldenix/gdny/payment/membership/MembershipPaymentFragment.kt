/*
 * Drives membership payment by reacting to view-model state and launching billing web-view
 * screens. After onViewCreated calls fetchMembershipParams, a pay click calls fetchBillingInfo.
 * BillingInfoObserver then calls openBillingPage when no info exists, or startPayment when it
 * does. Card registration returns with request code 2001 and, on success, goes straight on to
 * startPayment. Payment returns with 2002 and notifies the host activity through
 * OnCompletedListener. Click subscriptions are held in disposables and cleared in onDestroyView.
 */
package com.peldenix.gdny.payment.membership

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.ErrorStateHandler
import app.config.PaymentUrls
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.payment.membership.viewmodel.MembershipPaymentViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.webview.ui.newIntentForBillingWebViewActivity
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * 멤버십 결재 프래그먼트
 */
class MembershipPaymentFragment : Fragment(), ErrorStateHandler {
    /**
     * The host activity implements this. After a successful payment result the fragment casts
     * activity to it, and skips the call if the cast fails.
     */
    interface OnCompletedListener {
        /**
         * 멤버십 가입 절차 완료
         */
        fun onCompleted()
    }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is null until onCreate. Every use goes through a safe call, so calls made before then
     * do nothing.
     */
    internal var viewModel: MembershipPaymentViewModel? = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(MembershipPaymentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            LayoutInflater.from(context).inflate(R.layout.fragment_membership_payment, container, false)

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These observers are bound to the fragment's lifecycle, not to the view's lifecycle.
        viewModel?.loadingState?.observe(this, LoadingObserver(this))
        viewModel?.errorState?.observe(this, createErrorStateObserver(this))
        viewModel?.billingInfo?.observe(this, BillingInfoObserver(this))

        requireView().findViewById<ImageButton>(R.id.closeButton).apply {
            disposables += clicks()
                    .filterRapidClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CloseClickConsumer(this@MembershipPaymentFragment))
        }
        requireView().findViewById<Button>(R.id.payMembershipButton).apply {
            disposables += clicks()
                    .filterRapidClicks()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FetchBillingInfoConsumer(this@MembershipPaymentFragment))
        }
        // The params are requested here so that startPayment can later read saleinfoId and
        // recurringPaymentPolicyId from membershipParams.
        viewModel?.fetchMembershipParams()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // 카드 등록
            2001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showToast(R.string.membership_register_card_success)
                        // 결재 진행
                        startPayment()
                    }
                    Activity.RESULT_CANCELED -> {
                        // A cancel shows the failure toast only when the result Intent carries
                        // FAILED set to true. A cancel with null data, or without that extra,
                        // stays silent.
                        if (data?.getBooleanExtra("FAILED", false) ?: false) {
                            showToast(R.string.membership_register_card_fail)
                        }
                    }
                }
            }
            // 결재
            2002 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        showToast(R.string.membership_payment_success)
                        (activity as? OnCompletedListener)?.onCompleted()
                    }
                    Activity.RESULT_CANCELED -> {
                        if (data?.getBooleanExtra("FAILED", false) ?: false) {
                            showToast(R.string.membership_payment_cancel)
                        }
                    }
                }
            }
        }
    }

    internal fun startPayment() {
        // Only the current values are read. If membershipParams has not arrived yet, both ids are
        // null and the invalid-info branch runs.
        val saleinfoId = viewModel?.membershipParams?.value?.saleinfoId
        val recurringPaymentPolicyId = viewModel?.membershipParams?.value?.recurringPaymentPolicyId
        val accessToken = viewModel?.getAccessToken()
        val uid = viewModel?.getUid()
        // Without an attached activity the method returns at once, before even the error toast.
        val activity = activity ?: return

        // Any null or empty value ends the whole flow: the host activity finishes with
        // RESULT_CANCELED and a slide-down exit animation.
        if (saleinfoId.isNullOrEmpty() || recurringPaymentPolicyId.isNullOrEmpty()
                || accessToken.isNullOrEmpty() || uid.isNullOrEmpty()) {
            showToast(R.string.membership_payment_invalid_info)
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
            activity.overridePendingTransition(R.anim.hold,
                    R.anim.slide_down)
            return
        }

        // The four values are posted to the payment link, and the result returns to
        // onActivityResult under request code 2002.
        startActivityForResult(
                activity.newIntentForBillingWebViewActivity(
                        PaymentUrls.BILLING_PAYMENT_LINK,
                        mapOf(
                                PaymentUrls.PAYMENT_POST_DATA_SALEINFO_ID_KEY to saleinfoId!!,
                                PaymentUrls.PAYMENT_POST_DATA_POLICY_ID_KEY to recurringPaymentPolicyId!!,
                                PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY to accessToken!!,
                                PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY to uid!!)
                ),
                2002)
        activity.overridePendingTransition(R.anim.enter_from_right,
                R.anim.hold)
    }

    internal fun openBillingPage() {
        val activity = activity ?: return

        // The billing page's result arrives as 2001, where RESULT_OK continues straight into
        // startPayment.
        startActivityForResult(
                activity.newIntentForBillingWebViewActivity(PaymentUrls.BILLING_PG_PAGE_LINK),
                2001)
        activity.overridePendingTransition(R.anim.enter_from_right,
                R.anim.hold)
    }
}
