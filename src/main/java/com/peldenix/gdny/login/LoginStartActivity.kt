/*
 * Offers Google, Facebook and email entry points for either login or sign-up, chosen by the "type"
 * extra, and sends provider sign-in results to LoginStartViewModel. A login result leads to
 * MainActivity through isLoginSuccess, while an error state triggers a device check and then the
 * SNS sign-up flow. That flow builds signUpSendModel from the error payload and the local
 * standard, then branches through an age popup, the GDPR opt-in or opt-out step, terms and phone
 * verification. Child screens report back through the request codes handled in onActivityResult,
 * so signUpSendModel and snsType are state shared between click handlers, observers and those
 * results.
 */
package com.peldenix.gdny.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.talnonex.sttrackmobile.STTrackMobile
import com.peldenix.talvaren.R
import com.peldenix.gdny.databinding.ActivityLoginStartBinding
import com.peldenix.gdny.login.signin.ui.GdprType
import com.peldenix.gdny.login.signin.ui.UserType
import com.peldenix.gdny.login.signin.ui.newIntentForSignInForFacebookActivity
import com.peldenix.gdny.login.signin.ui.newIntentLoginActivity
import com.peldenix.gdny.login.signin.ui.newIntentSendAuthNumActivity
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.common.model.Errorpayload
import com.peldenix.gdny.repository.login.model.SignupSendModel
import com.peldenix.gdny.ui.base.BaseActivity
import com.peldenix.gdny.ui.base.ErrorState
import com.peldenix.gdny.util.SystemStatus
import com.peldenix.gdny.util.extensions.takeIfNotBlank
import timber.log.Timber
import javax.inject.Inject

class LoginStartActivity : BaseActivity<ActivityLoginStartBinding>(R.layout.activity_login_start) {
    /**
     * Records which provider button was tapped last; navigateAgePopupOrGdpr reads it to fill the
     * model's type.
     */
    sealed class SNSType {
        object None : SNSType()
        object Google : SNSType()
        object Facebook : SNSType()
    }

    companion object

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory lambda reads the lateinit viewModelFactory, so the first access to viewModel
     * needs that field already injected.
     */
    private val viewModel by ViewModelLazy(LoginStartViewModel::class, { viewModelStore }, { viewModelFactory })

    // 69 = login screen, any other value = sign-up screen
    private val loginType by lazy { intent.getIntExtra("type", 69) }

    /**
     * Replaced in navigateAgePopupOrGdpr and again in signUpSNS, given agent_cd for 1414, and sent
     * with the phone number for 1415.
     */
    private var signUpSendModel: SignupSendModel = SignupSendModel()
    private var snsType: SNSType = SNSType.None
    /**
     * Shared by the Facebook login button and LoginManager; onActivityResult forwards the Facebook
     * request code to it so the registered callback fires.
     */
    private val faceBookCallbackManager = CallbackManager.Factory.create()
    /**
     * Built at construction with supportFragmentManager and also handed to the layout in
     * setupBind.
     */
    private val loginDialogProvider: LoginDialogProvider = LoginDialogProvider(this@LoginStartActivity, supportFragmentManager)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is dropped, including Google and Facebook results, so a
        // cancelled child screen leaves the shared state as it was.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            902 -> signInForGoogle(data)
            // when checks its branches top to bottom, so the Facebook offset is compared only
            // after 902 has failed to match.
            FacebookSdk.getCallbackRequestCodeOffset() -> faceBookCallbackManager.onActivityResult(requestCode, resultCode, data)
            900,
            901,
            903,
            907 -> {
                // Codes 900, 901, 903 and 907 all mean the sign-in or sign-up finished: the main
                // screen opens with CLEAR_TOP, RESULT_OK goes back to the caller, and this screen
                // closes.
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                setResult(Activity.RESULT_OK)
                finish()
            }
            // Closes without setting a result.
            800 -> finish()
            1414 -> {
                // The agent code is stored on the shared model, then phone verification starts
                // under 1415, whose result sends the model.
                signUpSendModel.agent_cd = data?.extras?.getString("AGENT_CD")
                goToSendAuthNumActivity()
            }
            // The phone number comes back from the verification screen and is sent with the model
            // built earlier in signUpSNS or set for 1414.
            1415 -> viewModel.signUp(signUpSendModel, data?.extras?.getString("PHONE_NUM"))
        }
    }

    /**
     * Toolbar and texts depend on loginType; provider setup runs before the click listeners so
     * Google auth is initialised and Facebook callbacks are registered before any button can be
     * tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupUiByLoginType()
        setupSnsAuth()
        setupClickListener()
        setupObserver()
    }

    override fun setupBind() {
        super.setupBind()
        binding.vm = viewModel
        binding.loginDialogProvider = loginDialogProvider
    }

    /**
     * Requests the locale info whose localStandard value signUpSNS reads later.
     */
    override fun setupViewModel() {
        viewModel.getLocaleInfo()
    }

    /**
     * The title follows the mode, and the close icon simply finishes the screen.
     */
    private fun setupToolbar() = binding.tbLoginStart.run {
        title = getString(if (loginType == 69) R.string.login_string else R.string.text_sign_up)
        setNavigationIcon(R.drawable.ic_nav_close_black)
        setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Only 69 gives the login texts; any other value, e.g. 499 from navigateSignUpOrInActivity,
     * gives the sign-up texts.
     */
    private fun setupUiByLoginType() = if (loginType == 69) setSignInText() else setSignUpText()


    private fun setSignInText() {
        binding.tvLoginStartTitle.text = getString(R.string.title_login_start_login)
        // Each "continue with" resource takes the action word as a format argument, so one string
        // serves both modes.
        binding.tvLoginStartGoogle.text = String.format(getString(R.string.title_continue_with_google), getString(R.string.login_string))
        binding.tvLoginStartFacebook.text = String.format(getString(R.string.title_continue_with_facebook), getString(R.string.login_string))
        binding.tvLoginStartEmail.text = String.format(getString(R.string.title_continue_with_e_mail), getString(R.string.login_string))
        binding.tvLoginStartOther.text = getString(R.string.title_need_an_account)
        binding.tvLoginStartOtherEvent.text = getString(R.string.text_sign_up)
    }

    private fun setSignUpText() {
        binding.tvLoginStartTitle.text = getString(R.string.title_login_start_sign_up)
        binding.tvLoginStartGoogle.text = String.format(getString(R.string.title_continue_with_google), getString(R.string.text_sign_up))
        binding.tvLoginStartFacebook.text = String.format(getString(R.string.title_continue_with_facebook), getString(R.string.text_sign_up))
        binding.tvLoginStartEmail.text = String.format(getString(R.string.title_continue_with_e_mail), getString(R.string.text_sign_up))
        binding.tvLoginStartOther.text = getString(R.string.title_already_have_an_account)
        binding.tvLoginStartOtherEvent.text = getString(R.string.button_login)
    }

    private fun setupSnsAuth() {
        GoogleAuth.initGoogleAuth(this)
        setupFacebookAuth()
    }

    private fun setupFacebookAuth() {
        val facebookCallback = getFacebookCallback()
        binding.lbLoginStartFacebook.run {
            setPermissions("public_profile")
            setPermissions("email")
            // The same callback is registered on both LoginManager and the button, through the
            // same callback manager.
            LoginManager.getInstance().registerCallback(faceBookCallbackManager, facebookCallback)
            registerCallback(faceBookCallbackManager, facebookCallback)
        }
    }

    private fun setupClickListener() = binding.run {
        tvLoginStartGoogle.setOnClickListener {
            // snsType is set before sign-in starts so that a later error payload maps to the right
            // provider type.
            snsType = SNSType.Google
            sendFirebaseEventByLoginType("bt_sign_up_with_google", "bt_login_with_google")
            GoogleAuth.signIn(this@LoginStartActivity)
        }
        tvLoginStartFacebook.setOnClickListener {
            snsType = SNSType.Facebook
            sendFirebaseEventByLoginType("bt_sign_up_with_facebook", "bt_login_with_facebook")
            // The visible text forwards its click to the Facebook SDK button, whose result comes
            // back through faceBookCallbackManager.
            lbLoginStartFacebook.performClick()
        }
        tvLoginStartEmail.setOnClickListener { navigateEmailSignUpOrIn() }
        tvLoginStartOtherEvent.setOnClickListener { navigateSignUpOrInActivity() }
    }

    private fun setupObserver() = viewModel.run {
        // Each loginResult emission registers a new observer on isLoginSuccess().
        loginResult.observe(this@LoginStartActivity, Observer { goToMainActivityIfExistAccount() })
        // Every error state leads to the device check and then to the sign-up branch that reads
        // the error payload.
        errorState.observe(this@LoginStartActivity, Observer { checkValidDevice(it) })
        // The empty observer keeps localStandard observed while the activity is started; its value
        // is read directly in signUpSNS.
        localStandard.observe(this@LoginStartActivity, Observer { })
    }

    /**
     * navigateAgePopupOrGdpr runs only from inside the fetchAvailableDevice callback.
     */
    private fun checkValidDevice(errorState: ErrorState) = viewModel.fetchAvailableDevice {
        navigateAgePopupOrGdpr(errorState.payload)
    }

    private fun signInForGoogle(data: Intent?) {
        val signInResult = GoogleAuth.getSignInAccountOrNull(data)
        // A failed Google result is only logged, with no message to the user.
        if (!signInResult.isSuccess) {
            Timber.d("error ${signInResult.status.statusMessage}")
            return
        }

        val signInAccount = signInResult.signInAccount
        // The id token is null when the account is null; the account itself goes to the view
        // model.
        GoogleAuth.signInWithCredential(signInAccount?.idToken)
        viewModel.signInForGoogle(signInAccount)
    }

    private fun getFacebookCallback(): FacebookCallback<LoginResult> = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // Only success reaches the view model; a cancel does nothing and an error is only
            // logged.
            viewModel.signInForFacebook(result.accessToken)
        }

        override fun onCancel() {
        }

        override fun onError(error: FacebookException) {
            Timber.e(error)
        }
    }

    private fun goToMainActivityIfExistAccount() {
        // Any emitted value opens the main screen, since the observer does not inspect it.
        viewModel.isLoginSuccess().observe(this, Observer {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    private fun navigateEmailSignUpOrIn() {
        // Login mode opens the login screen in mode 1 at once and logs the event; sign-up mode
        // first checks the device, then opens mode 2, both under 901.
        if (loginType == 69) {
            startActivityForResult(newIntentLoginActivity(this@LoginStartActivity, 1), 901)
            STTrackMobile.logCustom(STTrackMobile.toClickEventName("bt_login_with_email"))
            return
        }
        viewModel.fetchAvailableDevice {
            startActivityForResult(newIntentLoginActivity(this@LoginStartActivity, 2), 901)
        }
    }

    /**
     * Switches mode by relaunching this activity with type 499 or 69; with FLAG_ACTIVITY_CLEAR_TOP
     * in the standard launch mode, the running instance is finished and recreated with the new
     * extra.
     */
    private fun navigateSignUpOrInActivity() {
        if (loginType == 69) {
            val ba = bundleOf("type" to 499)
            val intent = Intent(this, LoginStartActivity::class.java).apply {
                if (ba != null) putExtras(ba)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        } else {
            val ba = bundleOf("type" to 69)
            val intent = Intent(this, LoginStartActivity::class.java).apply {
                if (ba != null) putExtras(ba)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            startActivity(intent)
        }
    }

    /**
     * Picks the event name by mode; e.g. tapping Google in login mode logs bt_login_with_google.
     */
    private fun sendFirebaseEventByLoginType(signUpEventKey: String, loginEventKey: String) = if (loginType == 69) {
        STTrackMobile.logCustom(STTrackMobile.toClickEventName(loginEventKey))
    } else {
        STTrackMobile.logCustom(STTrackMobile.toClickEventName(signUpEventKey))
    }

    /**
     * A non-blank email in the error payload means the SNS provider gave an address and sign-up
     * can go ahead; without one the user is sent to a separate screen under request 907, whose
     * result leads to the main screen as the other sign-up results do.
     */
    private fun navigateAgePopupOrGdpr(payload: Errorpayload) {
        // The type comes from snsType (Google gives "google", None gives ""), and the Google
        // account name is cleared after use so it is not carried into a later attempt.
        if (takeIfNotBlank(payload.email) != null) {
            signUpSendModel = SignupSendModel(type = when (snsType) {
                is SNSType.Google     -> "google"
                is SNSType.Facebook   -> "facebook"
                else            -> ""
            },
            snsID = payload.uniqueID,
            email = payload.email,
            nickname = viewModel.googleAccountName)
            viewModel.clearGoogleAccountName()
            signUpSNS(payload)
        } else {
            // A null or blank email sends the unique ID and the provider response to a separate
            // screen under 907.
            startActivityForResult(newIntentForSignInForFacebookActivity(this, payload.uniqueID, payload.response), 907)
        }
    }

    private fun signUpSNS(payload: Errorpayload) {
        // Runs only when localStandard holds a value; otherwise nothing follows and the model from
        // navigateAgePopupOrGdpr stays. Here the type comes from payload.response, or "" if it is
        // null.
        viewModel.localStandard.value?.let { localStandard ->
            val signUpModel = SignupSendModel(type = payload.response ?: "",
                    snsID = payload.uniqueID,
                    email = payload.email,
                    nickname = payload.fullname,
                    terms = localStandard.terms)
            signUpSendModel = signUpModel
            // A positive age shows the age popup, e.g. age 14 shows it with "14"; age 0 or below
            // goes straight to the GDPR branch.
            localStandard.run { if (age > 0) showAgePopup(this, signUpModel) else navigateOptInOrOut(gdprType, signUpModel) }
        }
    }

    /**
     * doUpTo14 is passed as the first action and doDownTo14 as the second.
     */
    private fun showAgePopup(localStandard: LocalStandard, signUpModel: SignupSendModel) =
        loginDialogProvider.showAgeCheck(localStandard.age.toString(),
                { doUpTo14(localStandard, signUpModel) },
                { doDownTo14(localStandard, signUpModel) })

    private fun showTermsOfConditionPopup() =
        loginDialogProvider.showTermsOfConditions { goToSendAuthNumActivity() }

    /**
     * On a Korean system the terms popup leads to phone verification; otherwise the login screen
     * opens in mode 5 with the age, GDPR type, SNS type and model, under 900.
     */
    private fun doDownTo14(localStandard: LocalStandard, signUpModel: SignupSendModel) =
        if (SystemStatus.isKorean()) showTermsOfConditionPopup() else startActivityForResult(newIntentLoginActivity(this, 5, ageLimit = localStandard.age.toString(), gdprType = localStandard.gdprType, snsType = signUpModel.type, signupSendModel = signUpModel), 900)

    /**
     * Mode 6 receives the prepared model, and its result comes back under 900.
     */
    private fun goToGdprStepTwoFragment(sendModel: SignupSendModel) =
        startActivityForResult(newIntentLoginActivity(this@LoginStartActivity, 6, signupSendModel = sendModel), 900)

    /**
     * OPT_IN needs the second GDPR step, while OPT_OUT signs up directly without a phone number.
     */
    private fun navigateOptInOrOut(gdprType: GdprType, signUpSendModel: SignupSendModel) = when (gdprType) {
        GdprType.OPT_IN  -> goToGdprStepTwoFragment(signUpSendModel)
        GdprType.OPT_OUT -> viewModel.signUp(signUpSendModel)

    }

    /**
     * The Korean check comes first, so GDPR type is ignored there; elsewhere OPT_OUT signs up at
     * once and any other type goes to the second GDPR step.
     */
    private fun doUpTo14(localStandard: LocalStandard, signUpModel: SignupSendModel) = when {
        SystemStatus.isKorean()                         -> goToSendAuthNumActivity()
        localStandard.gdprType == GdprType.OPT_OUT      -> viewModel.signUp(signUpModel)
        else                                            -> goToGdprStepTwoFragment(signUpModel)
    }

    private fun goToSendAuthNumActivity() {
        // The user type goes as its ordinal int; the 1415 result carries the phone number that is
        // sent with signUpSendModel.
        startActivityForResult(newIntentSendAuthNumActivity(this, UserType.NEW_USER.ordinal), 1415)
    }
}
