/*
 * Collects an email and password for sign-up and drives the sign-up flow through a chain of child
 * screens keyed by request codes. On a successful return, the web view result (1414) opens the
 * auth number screen. That screen's result (1415) calls the view model's signUp with the entered
 * fields and the returned phone number. A successful return from GDPR step two (900) ends this
 * screen with RESULT_OK. Text watchers, click listeners and LiveData observers each receive this
 * activity, and view model state reaches the screen only through the observers registered in
 * setupObserve.
 */
package com.peldenix.gdny.login.signin.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.config.WebUrls
import com.peldenix.gdny.login.LoginStartViewModel
import com.peldenix.gdny.login.terms.dialog.TermsDialogFragment
import com.peldenix.gdny.repository.login.model.SignupSendModel
import app.base.ErrorStateHandler
import app.base.BaseActivity
import com.peldenix.gdny.ui.dialog.CustomDialogBuilder
import com.peldenix.gdny.util.extensions.click
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.welcome.auth.ui.newIntentForAuthWebViewActivity
import kotlinx.android.synthetic.main.activity_signup_login.*
import java.util.Locale
import javax.inject.Inject

class SignUpFieldInputActivity: BaseActivity(), ErrorStateHandler {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, which happens in setupObserve, so viewModelFactory must
     * already be injected by then or the lateinit read throws.
     */
    private val loginViewModel: LoginStartViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the setup calls, because the synthetic view references used by the
        // watchers, toolbar and buttons resolve against this inflated layout.
        setContentView(R.layout.activity_signup_login)
        setupToolbar()
        setuptextWatcherPwd()
        setuptextWatcherCheckPwd()
        setuptextWatcherEmail()
        setupObserve()
        setupButton()
    }

    private fun setupButton() {
        tv_sign_up.setOnClickListener(SignUpClickListener(this))
        checkButton.click(CheckButtonClickListener(this))
    }

    private fun setupObserve() {
        loginViewModel.isEnableEmail().observe(this, EnableEmailObserver(this))
        loginViewModel.errorState.observe(this, ErrorStateObserver(this))
        loginViewModel.isLoading().observe(this, LoadingObserver(this))
        loginViewModel.isLoginSuccess().observe(this, LoginSuccessObserver(this))
        loginViewModel.loginResult.observe(this, LoginResultObserver(this))
        loginViewModel.localStandard.observe(this, LocalStandardObserver(this))
    }

    override fun showLoading() {
        view_loading?.setVisible(true)
    }

    override fun hideLoading() {
        view_loading?.setVisible(false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, including a cancel, is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // returned from the second GDPR step
                900 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                // returned from the web view
                1414 -> goToSendAuthNumActivity()
                // returned from the auth number screen
                1415 -> {
                    // The email text is passed twice and the first password field is sent; the
                    // phone number is null when the returned intent or its extras lack PHONE_NUM.
                    loginViewModel.signUp(
                            SignupSendModel(
                                    "email",
                                    edit_email.text.toString(),
                                    edit_email.text.toString(),
                                    edit_pwd_confirm1.text.toString()),
                            data?.extras?.getString("PHONE_NUM")
                    )
                }
            }
        }
    }

    private fun setupToolbar() {
        // Nothing is set up when the layout has no toolbar.
        toolbar?.let {
            it.title = getString(R.string.text_sign_up)
            it.navigationIcon = getDrawable(com.peldenix.gdny.repository.R.drawable.shape_chevron_left_24)
            it.setNavigationOnClickListener(NavigationClickListener(this))
        }

    }

    fun termsOfGuide() {
        val currentLocale = Locale.getDefault()
        // The English page is requested when the device language is English
        val languageQuery = if (currentLocale.language.equals("en", ignoreCase = true)) "?langage=en" else ""
        // The dialog is shown only when fragmentManager is non-null, even though it is shown on
        // supportFragmentManager.
        fragmentManager?.let {
            timber.log.Timber.d("termsOfGuide https://member.service.example/member/lambda/join/term//basic")
            val dialog = TermsDialogFragment.newInstance("https://member.service.example/member/lambda/join/term//basic" + languageQuery)
            dialog.show(supportFragmentManager, "termsOfGuide")
        }
    }

    fun privacyOfGuide() {
        val currentLocale = Locale.getDefault()
        // The English page is requested when the device language is English
        val languageQuery = if (currentLocale.language.equals("en", ignoreCase = true)) "?langage=en" else ""
        fragmentManager?.let {
            timber.log.Timber.d("URL_COLLECT https://member.service.example/member/lambda/join/term//collect")
            val dialog = TermsDialogFragment.newInstance("https://member.service.example/member/lambda/join/term//collect" + languageQuery)
            dialog.show(supportFragmentManager, "privacyOfGuide")
        }
    }

    fun checkAuthPopup() {
        // The dialog offers three actions: privacy info, terms of use and parent authorization,
        // each handled by a listener that holds this activity.
        CustomDialogBuilder()
                .setTitle(getString(R.string.terms_of_conditions))
                .setContent(getString(R.string.check_less_than_14))
                .setAdditionalButton(getString(R.string.privacy_info), PrivacyInfoClickListener(this))
                .setTermsButton(getString(R.string.terms_of_use), TermsClickListener(this))
                .setPositiveButton(getString(R.string.parent_authorize), ParentAuthorizeClickListener(this))
                .create()
                .show(supportFragmentManager, "TAG")

    }

    /**
     * The age is a String, so age ?: 14 yields either that string or the number 14; for example,
     * "16" formats as "16" and null formats as "14", in both title and content.
     */
    fun checkAgePopup(age: String? = null, optInfo: String? = null, termsArr: List<String>? = null) {
        // Falls back to 14 when no age is given
        CustomDialogBuilder()
                .setTitle(String.format(getString(R.string.up_to_14), (age ?: 14).toString()))
                .setContent(String.format(getString(R.string.check_less_than_14), (age ?: 14).toString()))
                .setPositiveButton(getString(R.string.photo_qna_dialog_give_up_yes), AgePositiveClickListener(this, optInfo, termsArr))
                .setNegativeButton(getString(R.string.photo_qna_dialog_give_up_no), AgeNegativeClickListener(this, optInfo, age))
                .create()
                .show(supportFragmentManager, "TAG")

    }


    fun goToWebView() {
        // Started for result so that a successful return lands in the 1414 branch and continues to
        // the auth number screen.
        startActivityForResult(newIntentForAuthWebViewActivity(this, String.format(WebUrls.AUTH_WEB_14_UNDER_LINK)), 1414)
    }

    fun goToSendAuthNumActivity() {
        // The user type is passed as the enum's ordinal int, so the receiving screen depends on
        // UserType's declaration order.
        startActivityForResult(newIntentSendAuthNumActivity(this, UserType.NEW_USER.ordinal), 1415)
    }

    private fun goToGdprStepTwoFragment(termsArr: List<String>?) {
        // The terms list is flattened with toString, so ["a", "b"] is sent as "[a, b]" and a null
        // list is sent as null.
        startActivityForResult(newIntentForLoginActivityStepTwo(
                this@SignUpFieldInputActivity,
                edit_email?.text.toString(),
                edit_pwd_confirm1?.text.toString(),
                termsArr?.toString()), 900)
    }
    private fun goToGdprFragment(gdprType: GdprType, optInfo: String?) {
        // Started without a request code, so no result from this screen reaches onActivityResult,
        // unlike step two.
        startActivity(newIntentForLoginActivityStepOne(
                this@SignUpFieldInputActivity,
                gdprType,
                edit_email?.text.toString(),
                edit_pwd_confirm1?.text.toString(),
                optInfo))
    }

    private fun setuptextWatcherCheckPwd() {
        // This watcher is attached to the second password field, while PwdConfirmTextWatcher in
        // setuptextWatcherPwd is attached to the first.
        edit_pwd_confirm2.addTextChangedListener(PwdConfirmCheckWatcher(this))
    }

    private fun setuptextWatcherEmail() {
        edit_email.addTextChangedListener(EmailTextWatcher(this))
    }

    private fun setuptextWatcherPwd() {
        edit_pwd_confirm1.addTextChangedListener(PwdConfirmTextWatcher(this))
    }




}
