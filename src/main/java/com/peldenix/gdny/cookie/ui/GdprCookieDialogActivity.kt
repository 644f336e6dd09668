/*
 * Shows a cookie consent screen that can only be left by choosing. The negative and positive
 * buttons post false or true through the view model and then finish with RESULT_OK. The policy
 * link opens a web view. Each click arrives as an RxBinding stream throttled by filterRapidClicks,
 * and its subscription is added to viewCompositeDisposable.
 */
package com.peldenix.gdny.cookie.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.cookie.viewmodel.GdprCookieViewModel
import app.base.BaseActivity
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.setUnderline
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_gdpr_cookie_dialog.*
import javax.inject.Inject

/**
 * A dialog view which is used when a user needs a cookie agreement dialog.
 */
class GdprCookieDialogActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from viewModelFactory on first access, which here happens only inside a click
     * handler, well after onCreate has run.
     */
    private val cookieViewModel: GdprCookieViewModel by viewModels<GdprCookieViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gdpr_cookie_dialog)

        // The safe calls only guard these two lines; the clicks() subscription below dereferences
        // the same view directly.
        tv_cookie_weview?.text = getString(R.string.cookie_popup_cookie_policy)
        tv_cookie_weview?.setUnderline()

        // The choice is posted before closeView so it is sent before finish(); the empty error
        // lambda means a stream error is silently dropped instead of thrown.
        viewCompositeDisposable += btn_negative.clicks()
                .filterRapidClicks()
                .subscribe({
                    saveCookieValue(false)
                    closeView()
                }, {})


        viewCompositeDisposable += btn_positive.clicks()
                .filterRapidClicks()
                .subscribe({
                    saveCookieValue(true)
                    closeView()
                }, {})

        viewCompositeDisposable += tv_cookie_weview.clicks()
                .filterRapidClicks()
                .subscribe({
                    openCookiePoliceWebViewActivity()
                }, {})
    }


    /**
     * Overridden without calling super, so the back key never finishes this screen.
     */
    override fun onBackPressed() {
        // ユーザーが選択をするまで、このダイアログは閉じないようにする。
    }

    private fun saveCookieValue(state: Boolean) {
        cookieViewModel.postCookieAgreement(state)
    }

    private fun openCookiePoliceWebViewActivity() {
        val intent = newIntentForWebViewActivity(
                "https://member.service.example/member/lambda/join/term//gdpr_cookie?language=en",
                title = getString(R.string.cookie_policy_title))
        startActivity(intent)
        // Slides the web view in from the right while this screen stays in place.
        overridePendingTransition(R.anim.enter_from_right, R.anim.hold)

    }

    private fun closeView() {
        // Both buttons return the launching intent unchanged with RESULT_OK, so the caller cannot
        // tell accept from decline through the result alone.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
