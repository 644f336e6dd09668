/*
 * Shows a membership information page in a WebView and runs an in-app subscription purchase
 * started from the activity's listener callbacks. A call to subscribe starts InAppPurchase, and
 * each purchased product goes to the view model's confirmPurchase. The view model's
 * confirmedPurchase then yields either a failure sentinel or a token, and the token is passed back
 * to iap.acknowledgePurchase. When acknowledgement is emitted, an in-app dialog opens, then a
 * membership dialog, and on success a coupon is acquired and the activity closes. onCreate must
 * bind the layout before the WebView, observers, button and view event are set up, since each of
 * those reads the binding or the lazy members.
 */
package com.peldenix.gdny.membership.subscribe.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.Purchase
import com.talnonex.sttrackmobile.STTrackMobile
import com.peldenix.talvaren.R
import com.peldenix.gdny.common.WebUrls
import com.peldenix.gdny.databinding.ActivityMembershipSubscribeBinding
import com.peldenix.gdny.login.dialog.terms.TermsDialogFragment
import com.peldenix.gdny.manager.CouponManager
import com.peldenix.gdny.membership.dialog.MembershipDialog
import com.peldenix.gdny.membership.dialog.MembershipDialogs
import com.peldenix.gdny.membership.subscribe.InAppPurchase
import com.peldenix.gdny.membership.subscribe.viewmodel.MembershipSubscribeViewModel
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Account
import com.peldenix.gdny.util.UserAgentInterceptor
import com.peldenix.gdny.util.extensions.onTrue
import dagger.android.support.DaggerAppCompatActivity
import timber.log.Timber
import javax.inject.Inject

class MembershipSubscribeActivity :
    DaggerAppCompatActivity(),
    OnSchemaToActionMemberShipListener {

    @Inject
    lateinit var couponManager: CouponManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var activityMembershipSubscribeBinding: ActivityMembershipSubscribeBinding

    /**
     * Built lazily by viewModels from the injected factory, so it is only usable after
     * super.onCreate has performed Dagger injection; setTrial is its first use.
     */
    private val membershipSubscribeViewModel: MembershipSubscribeViewModel by viewModels { viewModelFactory }

    /**
     * Created on first access, which is setupObserve in onCreate, so its LiveData are observed
     * before any purchase can start.
     */
    private val iap by lazy {
        InAppPurchase(this)
    }

    /**
     * Read once from the launching intent; null when the extra is absent, which setupEvent maps to
     * the else branch.
     */
    private val fromView by lazy {
        intent.getSerializableExtra(EXTRA_MEMBERSHIP_SUBSCRIBE_FROM_VIEW_TYPE)
    }

    /**
     * Stays null until subscribe receives a non-null product code; afterwards it prefixes the done
     * events in both dialog methods.
     */
    private var productName: String? = null

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor


    /************************************************************************
     * IAP 용
     ***********************************************************************/

    private fun startIAP(productId: String) {
        // The test event is logged before the purchase starts, so it is recorded even if starting
        // the purchase flow fails.
        STTrackMobile.logCustom("TEST_SUB_BUTTON")
        iap.start(productId)
    }

    /************************************************************************
     * Firebase 용
     ***********************************************************************/

    private fun sendNewModalCloseEventToFirebase() {
        STTrackMobile.logCustom(
            STTrackMobile.toClickEventName(
                "bt_newmodal_close"
            )
        )
    }

    /************************************************************************
     * 핸들러 용
     ***********************************************************************/

    /** 언어와 무료 구독 플래그를 붙여 멤버십 안내 페이지를 로드 */
    private fun setTrial() {
        with(activityMembershipSubscribeBinding) {
            // The result is the base URL plus lang=ko when isLocaleKr is true, otherwise lang=en,
            // and always freesubscribe=true.
            val uri = Uri.parse(WebUrls.URL_MEMBER_SHIP_INFORMATION).buildUpon()
                .appendQueryParameter("lang", when (membershipSubscribeViewModel.isLocaleKr()) {
                    true -> "ko"
                    else -> "en"
                })
                .appendQueryParameter("freesubscribe", "true")
                .build()

            // Account headers from the injected interactor are sent with the initial page request
            // only, not with later navigations inside the page.
            webView.loadUrl(uri.toString(), Account.getHeader(getGdnyAccountInteractor))
        }
    }

    private fun showFailureAlert() {
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.dialog_title_error))
            .setMessage(getString(R.string.msg_generic_error))
            .setPositiveButton(R.string.msg_ok) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    private fun setupButton() {
        with(activityMembershipSubscribeBinding) {
            // A single SubscribeClickListener instance is created with this activity and attached
            // to the subscribe button.
            buttonSubscribe.setOnClickListener(SubscribeClickListener(this@MembershipSubscribeActivity))
        }
    }

    /**
     * 들어온 곳에 따라서 발송되는 Firebase 이벤트명이 다르기 때문에 분기
     */
    private fun setupEvent() {
        STTrackMobile.logCustom(
            STTrackMobile.toViewEventName(
                when (fromView) {
                    // Each known source maps to its own view event; any other value, including a
                    // null extra, falls through to an empty name.
                    SubscribeSource.FROM_MAIN_BANNER                        -> "v_homebanner_pra"
                    SubscribeSource.FROM_WRITE_TOP_BANNER                   -> "v_qnabanner_pra"
                    SubscribeSource.FROM_PERKS_START                        -> "v_perks_pra"
                    SubscribeSource.FROM_SETTING_SUBSCRIBE                  -> "v_settings_pra"
                    SubscribeSource.FROM_SEARCH_LIMIT                       -> "v_searchlimit_pra"
                    SubscribeSource.FROM_SIGN_UP_MEMBER                     -> "v_newmodal_pra"
                    SubscribeSource.FROM_SIGN_IN_MEMBER                     -> "v_membermodal_pra"
                    else                                                    -> ""
                }
            ),
            null,
            false,
            false
        )
    }

    private fun setupObserve() {
        // Registration order matches the chain: purchased product, then confirmed purchase, then
        // acknowledgement; all three are tied to this activity's lifecycle.
        iap.purchasedProduct.observe(this, PurchasedProductObserver(this))
        membershipSubscribeViewModel.confirmedPurchase.observe(this, ConfirmedPurchaseObserver(this))
        iap.acknowledgePurchase.observe(this, AcknowledgePurchaseObserver(this))
    }

    private fun showInAppDialogFragment() {
        STTrackMobile.logCustom("TEST_SUB_OK_DIALOG")

        // With productName "yearlyplan" this logs toViewEventName("yearlyplan_v_inapp_done"); with
        // no productName the raw "v_inapp_done" is logged without the view-event conversion.
        val eventSequence = productName?.let { "${it}_v_inapp_done" }
        STTrackMobile.logCustom(eventSequence?.let { STTrackMobile.toViewEventName(it) } ?: "v_inapp_done")

        // The in-app result arrives through InAppDialogListener.isCreated, which decides whether
        // the membership dialog follows.
        MembershipDialogs.buildInAppStart(MembershipDialog.Builder(), this, InAppDialogListener(this))
            .show(supportFragmentManager, "MembershipDialogFragment")
    }

    private fun showMembershipDialogFragment() {
        STTrackMobile.logCustom("TEST_SUB_OK_DIALOG")

        // Uses the same event naming as showInAppDialogFragment, so the done event is logged once
        // per dialog shown.
        val eventSequence = productName?.let { "${it}_v_inapp_done" }
        STTrackMobile.logCustom(eventSequence?.let { STTrackMobile.toViewEventName(it) } ?: "v_inapp_done")

        // The outcome is reported to MembershipDialogListener.isUpdated.
        MembershipDialogs.buildMembershipStart(MembershipDialog.Builder(), this, MembershipDialogListener(this))
            .show(supportFragmentManager, "MembershipDialogFragment")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        // Looks the WebView up by id instead of through the binding; it is the same view that
        // setTrial loads.
        val webView = findViewById<WebView>(R.id.web_view)
        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
        }
        webView.settings.setSupportZoom(false)
        // This block runs after the first one, so builtInZoomControls ends up true here while
        // setSupportZoom stays false.
        webView.settings.apply {
            builtInZoomControls = true
            loadWithOverviewMode = true
            useWideViewPort = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            // Appends the app-specific string to the WebView's default user agent rather than
            // replacing it.
            userAgentString += UserAgentInterceptor.getUserAgent()
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            webView.settings.setAppCacheEnabled(true)
        }

        // Registers the bridge under the name "android", with this activity passed twice. It runs
        // before setTrial loads the page, so the page sees the interface from its first load.
        webView.addJavascriptInterface(JavascriptBridge(this, this), "android")
        webView.webViewClient = SubscribeWebViewClient()
    }

    /************************************************************************
     * Override 용
     ***********************************************************************/

    override fun onBackPressed() {
        activityMembershipSubscribeBinding.run {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                super@MembershipSubscribeActivity.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the setup calls below, since setTrial, setupButton
        // and onBackPressed read it through the lateinit field.
        DataBindingUtil.setContentView<ActivityMembershipSubscribeBinding>(this, R.layout.activity_membership_subscribe).let {
            activityMembershipSubscribeBinding = it
            it.lifecycleOwner = this
        }
        setupWebView()
        setTrial()
        setupObserve()
        setupButton()
        setupEvent()
    }

    /************************************************************************
     * 인터페이스 Override 용
     ***********************************************************************/

    override fun close() {
        // Used both as a listener callback and after a successful membership update, so both paths
        // log the same close event before finishing.
        sendNewModalCloseEventToFirebase()
        finish()
    }

    override fun receiveButtonText(text: String?) {
        // A null text clears the button instead of leaving its previous label.
        findViewById<AppCompatButton>(R.id.button_subscribe).apply {
            this.text = text ?: ""
        }
    }

    /**
     * A null event name is ignored; any other name is logged as a click event.
     */
    override fun sendEvent(eventName: String?) {
        eventName?.let {
            STTrackMobile.logCustom(
                STTrackMobile.toClickEventName(eventName)
            )
        }
    }

    override fun showDialogPage(url: String?) {
        // The URL is passed to TermsDialogFragment as given, even when null.
        TermsDialogFragment.newInstance(url).show(supportFragmentManager, "tag")
    }

    override fun subscribe(productCode: String?) {
        Timber.d("on Event Call subscribe")
        STTrackMobile.logCustom(
            STTrackMobile.toClickEventName("bt_pra_button")
        )
        // productName keeps only the last dot segment, e.g.
        // "com.peldenix.talvaren.membership.yearlyplan" gives "yearlyplan", which prefixes the later
        // "_v_inapp_done" event.
        if (productCode != null) {
            productName = productCode.split(".").last()
        }
        // With a null code the yearly plan ID is used, and productName keeps whatever value it
        // already had.
        startIAP(productCode ?: "com.peldenix.talvaren.membership.yearlyplan")
    }

    /************************************************************************
     * iap Observer
     ***********************************************************************/

    inner class PurchasedProductObserver(private val mem: MembershipSubscribeActivity): Observer<Purchase> {
        /**
         * Each purchase is handed to the view model; its outcome comes back through
         * confirmedPurchase.
         */
        override fun onChanged(purchase: Purchase) {
            mem.membershipSubscribeViewModel.confirmPurchase(purchase)
        }
    }

    inner class AcknowledgePurchaseObserver(private val mem: MembershipSubscribeActivity): Observer<Void> {
        override fun onChanged(v: Void?) {
            // The emitted value is unused; any emission, including null, opens the in-app dialog.
            mem.showInAppDialogFragment()
        }
    }

    inner class ConfirmedPurchaseObserver(private val mem: MembershipSubscribeActivity) : Observer<String> {
        override fun onChanged(authToken: String) {
            // The sentinel is compared by string equality. Any other value is treated as a token
            // and sent to acknowledgePurchase, which feeds AcknowledgePurchaseObserver.
            if (authToken == ORDER_FAILED_AND_CHECK_YOUR_NETWORK) {
                mem.showFailureAlert()
            } else {
                mem.iap.acknowledgePurchase(authToken)
            }
        }
    }

    /************************************************************************
     * dialog listener
     ***********************************************************************/

    inner class InAppDialogListener(private val mem: MembershipSubscribeActivity): MembershipDialogs.InAppDialogListener {
        override fun isCreated(isTrue: Boolean) {
            // A false result stops the flow with the generic error alert; true continues to the
            // membership dialog.
            if (!isTrue) {
                mem.showFailureAlert()
            } else {
                mem.showMembershipDialogFragment()
            }
        }
    }

    inner class MembershipDialogListener(private val mem: MembershipSubscribeActivity): MembershipDialogs.MembershipDialogListener {
        override fun isUpdated(isTrue: Boolean) {
            // Only a successful update acquires the "membership" coupon and then closes, which
            // logs the close event and finishes the activity.
            if (!isTrue) {
                mem.showFailureAlert()
            } else {
                mem.couponManager.acquireCoupon(
                    "membership"
                )
                mem.close()
            }
        }
    }
}
