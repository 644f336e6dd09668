/*
 * Shows the membership settings screen: on creation it logs a view event, wires the change button
 * and toolbar, and registers observers on the view model's LiveData before asking the view model
 * to load subscription and membership data. Loaded values reach the UI only through those
 * observers. The button's click stream is held in viewDisposables, and the two internal helpers
 * can be called by the observers and consumers that receive this activity.
 */
package com.peldenix.gdny.settings.new_settings.member_setting.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.talnonex.sttrackmobile.STTrackMobile
import com.peldenix.talvaren.R
import com.peldenix.gdny.common.PaymentConstants
import com.peldenix.gdny.settings.new_settings.member_setting.viewmodel.SettingMemberViewModel
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.showToast
import com.peldenix.gdny.util.extensions.toStringWithComma
import com.peldenix.gdny.webview.ui.newIntentForBillingWebViewActivity
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_setting_membership.*
import javax.inject.Inject

class SettingsMemberActivity : DaggerAppCompatActivity() {
    private val viewDisposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, which happens only after super.onCreate, where the Dagger
     * base class has already injected viewModelFactory.
     */
    private val viewModel: SettingMemberViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_membership)
        STTrackMobile.logCustom(
            STTrackMobile.toViewEventName("bt_settings_membershiphistory"),
            isSendToFirebase = false
        )
        // Setup and observer registration come before fetchData, so the loaded values are rendered
        // by the observers registered here.
        setupBilling()
        setupToolbar()
        observeViewModel()
        observeMembershipInfo()
        this.fetchData()
    }

    private fun fetchData() {
        viewModel.getSubscribe(this.packageName)
        viewModel.membershipInfo()
    }
    private fun setupBilling() {
        //Setup Billing Event And UI
        viewDisposables += bt_setting_membership_change
            .clicks()
            .filterRapidClicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MembershipChangeClickConsumer(this))
    }
    private fun observeViewModel() {
        viewModel
            .saleMemberInfo
            .observe(this, SaleMemberInfoObserver(this))
        viewModel
            .membershipInfo
            .observe(this, MembershipInfoUiObserver(this))
    }
    /**
     * A second observer on the same membershipInfo LiveData, so both this one and
     * MembershipInfoUiObserver receive each emitted value.
     */
    private fun observeMembershipInfo() {
        viewModel
            .membershipInfo
            .observe(this, MembershipInfoObserver(this))
    }
    private fun setupToolbar() {
        // toolbar comes from the synthetic layout binding and may be null, in which case no title,
        // icon or navigation listener is set.
        toolbar?.apply {
            this.title = getString(R.string.title_setting_membership)
            this.navigationIcon =
                getDrawable(2131231940)
            this.setNavigationOnClickListener(ToolbarNavigationListener(this@SettingsMemberActivity))
        }
    }

    internal fun startBillingWebViewActivityForPaymentInfo() {
        viewModel.run {
            val savedAccessToken = this.accessToken
            val savedUid = this.uid
            // The token and the uid are both sent as post data, so if either is null or empty a
            // toast is shown and no activity starts.
            if (savedAccessToken.isNullOrEmpty() || savedUid.isNullOrEmpty()) {
                this@SettingsMemberActivity.showToast("사용자 정보가 유효하지 않습니다.")
                return
            }

            this@SettingsMemberActivity.startActivityForResult(
                newIntentForBillingWebViewActivity(
                    this@SettingsMemberActivity,
                    PaymentConstants.PAYMENT_INFO_LINK,
                    mapOf(
                        PaymentConstants.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY to savedAccessToken,
                        PaymentConstants.PAYMENT_POST_DATA_USER_ID_KEY to savedUid
                    )
                ), 2004
            )
        }
    }

    /**
     * Formats with commas and keeps the fraction only when there is one: for 1500.5, ceil gives
     * 1501 and toInt gives 1500, so the Double form is used, while for 1500.0 both give 1500, so
     * it is formatted as the Long 1500.
     */
    internal fun toCurrencyString(price: Double): String {
        val nullableIfInt: Double? = (price.takeIf { Math.ceil(it).toInt() != it.toInt() })
        return (nullableIfInt?.toStringWithComma() ?: price.toLong().toStringWithComma())
    }
}
