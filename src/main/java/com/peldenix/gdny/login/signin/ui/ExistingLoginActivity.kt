/*
 * Signs an existing user in through Kakao only. onCreate hides the other login options, registers
 * a Kakao session callback and observes the SignupViewModel. When the session opens, its access
 * token goes to globalSocialSignIn, and a success reaches saveToken, which hands the token fields
 * to viewModel.chatLogin. errorhandling reacts to error code -1046 by opening another login screen
 * for a result, and to -1013 by signing the user up. A RESULT_OK from that screen makes this
 * activity return RESULT_OK and finish.
 */
package com.peldenix.gdny.login.signin.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.config.LoginConfig
import com.kakao.auth.AuthService
import com.kakao.auth.ISessionCallback
import com.kakao.auth.Session
import com.kakao.usermgmt.LoginButton
import com.kakao.util.exception.KakaoException
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signup.ui.SignupViewModel
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.LoginResult
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class ExistingLoginActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private lateinit var viewModel: SignupViewModel
    private var sessionCallback: KakaoSessionCallback? = null

    /**
     * Overwritten in onCreate from the launching intent. A missing string extra becomes null and a
     * missing AUTH_TYPE becomes 0, so -1 only lasts until onCreate runs.
     */
    private var uniqueId: String? = ""
    private var snsType: String? = ""
    private var authType = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, so the lateinit fields are set and fragments
        // restored inside super.onCreate can be injected through supportFragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_intro)

        uniqueId = intent.getStringExtra("EXTRA_UNIQUE_ID")
        snsType = intent.getStringExtra("EXTRA_SNS_TYPE")
        authType = intent.getIntExtra("AUTH_TYPE", 0)

        // Registered before any login can start, so a session opened by triggerKakaoLogin reaches
        // KakaoSessionCallback.onSessionOpened.
        registerSessionCallback()

        showKakaoLoginLayout()
        setupClickListeners()
        applyStatusBarColor()

        // ViewModelProviders keeps one SignupViewModel per activity scope, so a recreated activity
        // gets back the same instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SignupViewModel::class.java)

        // Both observers are bound to this activity's lifecycle, so they receive updates only
        // while it is started.
        viewModel.loginLoadingState.observe(this, ExistingLoginLoadingObserver<Any>(this))
        viewModel.loginState.observe(this, LoginSuccessObserver(this))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Leaves only the connects and Kakao containers visible; the text fields, other social
     * buttons, login button, sign-up field and info texts are hidden.
     */
    private fun showKakaoLoginLayout() {
        findViewById<LinearLayout>(R.id.layout_text_field).visibility = View.GONE
        findViewById<FrameLayout>(R.id.layout_connects).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.layout_kakao).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.layout_facebook).visibility = View.GONE
        findViewById<FrameLayout>(R.id.button_google).visibility = View.GONE
        findViewById<FrameLayout>(R.id.button_login).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_sign_up_field).visibility = View.GONE
        findViewById<TextView>(R.id.tv_new_login).visibility = View.GONE
        findViewById<TextView>(R.id.text_infomation).visibility = View.GONE
    }

    internal fun startLoginForResult() {
        val intent = newIntentLoginActivity(2)
        // The request code is matched in onActivityResult and reused by the -1046 error branch.
        startActivityForResult(intent, EXISITINGLOGIN_TO_NEWLOGIN)
    }

    private fun registerSessionCallback() {
        sessionCallback = KakaoSessionCallback()
        Session.getCurrentSession().addCallback(sessionCallback)
    }

    internal fun requestKakaoTokenInfo() {
        AuthService.getInstance().requestAccessTokenInfo(AccessTokenCallback(this))
    }

    private fun setupClickListeners() {
        findViewById<TextView>(R.id.button_connects).setOnClickListener(ExistingLoginButtonListener(this))
        findViewById<TextView>(R.id.button_kakao).setOnClickListener(ExistingLoginDismissListener(this))
        findViewById<ImageView>(R.id.image_close).setOnClickListener(ExistingLoginFinishListener(this))
    }

    private fun applyStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
    }

    /**
     * The dialog cannot be cancelled, so the user has to press OK, handled by
     * DismissDialogListener2, to close it.
     */
    internal fun showNetworkErrorDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_title_error)
            .setMessage(getString(R.string.check_network_status))
            .setPositiveButton(getString(R.string.tutor_dialog_request_ok), DismissDialogListener2)
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Clicks the Kakao SDK LoginButton from code to start the Kakao login; the result arrives
     * through the registered session callback.
     */
    internal fun triggerKakaoLogin() {
        findViewById<LoginButton>(R.id.login_button_kakao).performClick()
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for EXISITINGLOGIN_TO_NEWLOGIN closes this screen with
        // RESULT_OK; cancelled results and other request codes leave it open.
        if (resultCode == Activity.RESULT_OK &&
            requestCode == EXISITINGLOGIN_TO_NEWLOGIN
        ) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private inner class KakaoSessionCallback : ISessionCallback {
        override fun onSessionOpened() {
            // The token is read from the current session when the callback fires and is sent with
            // snsType kakao.
            signInWithSocial(
                socialToken = Session.getCurrentSession().tokenInfo.accessToken,
                snsType = "kakao"
            )
        }

        override fun onSessionOpenFailed(exception: KakaoException?) {
            // A failed session open is only logged; nothing is shown to the user and no request is
            // sent.
            exception?.let { Timber.e(it) }
        }
    }

    @SuppressLint("CheckResult")
    private fun signInWithSocial(socialToken: String, snsType: String): Unit {
        // toMutableMap copies the shared LOGIN_HEADERS, so adding social_token here leaves the
        // config map unchanged for other requests.
        LoginConfig.LOGIN_HEADERS.toMutableMap()
            .apply {
                put("social_token", socialToken)
            }
            .also { headers ->
                loginRepository
                    .globalSocialSignIn(headers, snsType, "C2C", "www_example", "", "", "")
                    .compose(Rx.applyUiDefault(this@ExistingLoginActivity, ExistingLoginResponseHandler(this)))
                    .subscribe(
                        ExistingLoginSaveTokenConsumer<Any>(this),
                        KakaoErrorLogger
                    )
            }
    }

    /**
     * Registers an account from the data of a -1013 error payload. LOGIN_HEADERS is passed as is,
     * without a social_token header, and the country comes from the default locale.
     */
    @SuppressLint("CheckResult")
    private fun signUpWithSocial(
        socialToken: String,
        uniqueId: String?,
        email: String?,
        fullName: String?
    ) {
        LoginConfig.LOGIN_HEADERS.also { headers ->
            loginRepository.globalSignUp(
                headers,
                socialToken,
                uniqueId,
                "n",
                "n",
                Locale.getDefault().country ?: "KR",
                email,
                "",
                fullName,
                "",
                null
            )
                .compose(Rx.applyUiDefault(this@ExistingLoginActivity, ExistingLoginToastHandler(this)))
                .subscribe(
                    ExistingLoginTokenConsumer<Any>(this),
                    ExistingLoginErrorHandler<Any>(this)
                )
        }
    }

    /**
     * Checks that both authorize tokens exist, then passes fields of result.token, plus result.id
     * and result.name, to viewModel.chatLogin. If any other required field is null, its !! throws
     * a NullPointerException.
     */
    internal fun saveToken(result: LoginResult) {
        with(result.token) {
            // Checked first, so that missing tokens fail with this message before chatLogin is
            // called.
            if (authorize?.accessToken == null || authorize?.refreshToken == null
            ) throw IllegalStateException("Required value was null.")

            // Inside with(result.token), unqualified names refer to token fields;
            // talvaren.member_no and locale are passed without null checks.
            viewModel.chatLogin(
                user_idx!!,
                result.id!!,
                result.name!!,
                api_token!!,
                nickname!!,
                avatar!!,
                user_type!!,
                talvaren.member_no,
                locale,
                authorize!!.accessToken!!,
                authorize!!.refreshToken!!
            )
        }

    }

    /**
     * Acts only on response.meta.error_code; any code other than -1046 and -1013 is ignored. For
     * example, -1013 with payload response abc calls signUpWithSocial with socialToken abc, while
     * a null payload gives an empty token and null uniqueId, email and fullName.
     */
    internal fun errorhandling(response: Response) {
        with(response.meta) {
            val errorPayload = error_payload
            val errorCode = error_code
            // Null when the payload is null; only the -1046 branch passes it on to
            // newIntentLoginActivity.
            val userId = error_payload?.user_id
            when (errorCode) {
                "-1046" -> startActivityForResult(
                    this@ExistingLoginActivity.newIntentLoginActivity(
                        4,
                        userId
                    ), EXISITINGLOGIN_TO_NEWLOGIN
                )
                // 회원가입 되어있지 않음
                "-1013" -> signUpWithSocial(
                    socialToken = errorPayload?.response ?: "",
                    uniqueId = errorPayload?.uniqueID,
                    email = errorPayload?.email,
                    fullName = errorPayload?.fullname
                )
            }
        }
    }
}
