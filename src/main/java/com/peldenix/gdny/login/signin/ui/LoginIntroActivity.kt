/*
 * Runs the entry screen for signing in or joining. Buttons start Facebook, Google, an auth web
 * view, a join screen or an existing-login screen, and onActivityResult routes most of their
 * returns. Social and email sign-ups go through loginRepository, and each LoginResult with a
 * non-null result goes to saveToken, which unpacks it into viewModel.chatLogin. The observers
 * registered in onCreate then react to that view model's state. The sendModel field carries a
 * pending sign-up across the parental-consent web view so it can be finished when that screen
 * returns. When a push token is stored, creating the screen also tears down the previous chat
 * session.
 */
package com.peldenix.gdny.login.signin.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.config.AuthUrls
import app.config.LoginConfig
import app.config.ServerConfig
import app.chat.client.basic.BasicClient
import app.dialog.ConfirmDialog
import app.base.BaseActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.jakewharton.rxbinding3.view.clicks
import com.kakao.auth.Session
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signup.ui.SignupViewModel
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory
import com.peldenix.gdny.login.signup.ui.WebViewDialogFragment
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.LoginResult
import com.peldenix.gdny.repository.login.model.SignupSendModel
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.goalIdsAheadOf
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.setOnClickListener
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.welcome.auth.ui.newIntentForAuthWebViewActivity
import com.peldenix.gdny.welcome.auth.ui.AuthWebViewActivity
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_login_intro.*
import timber.log.Timber
import java.io.IOException
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject

class LoginIntroActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: SignupViewModelFactory
    private lateinit var viewModel: SignupViewModel
    @Inject lateinit var loginRepository: LoginRepository
    @Inject lateinit var twilioVoiceRepository: TwilioVoiceRepository
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var removeGdnyAccountInterector: RemoveGdnyAccountInterector
    @Inject lateinit var repository: Repository
    @Inject lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor
    @Inject lateinit var basicClient: BasicClient
    @Inject lateinit var appDatabase: AppDatabase
    /**
     * Created lazily on first use. The same instance is registered with LoginManager and the login
     * button and is fed results in onActivityResult, so Facebook results reach facebookCallback
     * only through this one object.
     */
    private val callbackManager: CallbackManager by lazy { CallbackManager.Factory.create() }
    private lateinit var googlesignInClient: GoogleSignInClient
    private lateinit var gso: GoogleSignInOptions
    internal var idToken: String = ""
    /**
     * Set only by the "no" branch of showAgeLimitDialog before parental authorization, and read
     * back when REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN returns. If it is still null then, sign-up
     * falls back to type "email" with null values.
     */
    internal var sendModel: SignupSendModel? = null

    /**
     * Built at field initialization with this activity, then registered with both LoginManager and
     * login_button_facebook in setupFacebookLogin.
     */
    val facebookCallback = FacebookLoginCallback(this)

    /**
     * Asks the server for this country's sign-up standard (minor age, opt-in or opt-out, terms);
     * GdprStandardConsumer then shows the age dialog, the GDPR step or signs up directly.
     */
    internal fun requestLocaleStandard(token: String, type: String, socialId: String?, email: String?, name: String?) {
        // The country comes from the device's default locale. Null social fields are turned into
        // empty strings before the consumer receives them.
        loginRepository.getLocaleStandard(LoginConfig.LOGIN_HEADERS, Locale.getDefault().country)
            .compose(Rx.applyUiDefault(this) { showNetworkError() })
            .subscribe(GdprStandardConsumer(this, type, socialId ?: "", email ?: "", name ?: ""), IoErrorConsumer(this))
            .addTo(compositeDisposable)
    }

    internal fun socialSignIn(token: String, type: String, socialId: String? = null, email: String? = null, name: String? = null) {
        // toMutableMap copies the shared LOGIN_HEADERS, so adding social_token here leaves the
        // shared map unchanged for other requests.
        val authHeaders = LoginConfig.LOGIN_HEADERS.toMutableMap()
        authHeaders["social_token"] = token

        // A success whose result is null is ignored, and errors are only printed. Only a present
        // LoginResult moves on to saveToken.
        loginRepository.globalSocialSignIn(authHeaders, type, "C2C", "AUTH_KEY_PLACEHOLDER", socialId, email, name)
            .compose(Rx.applyUiDefault(this, SignupErrorHandler(this, type, name ?: "")))
            .subscribe({
                it.result?.let { saveToken(it) }
            }, {
                it.printStackTrace()
            })
    }

    private fun goToMain() {
        Timber.d("isguest ${LoginConfig.IS_GUEST}")
        // The guest check must run before IS_GUEST is reset below; otherwise the onboarding flag
        // would never be saved for a former guest.
        if(LoginConfig.IS_GUEST)
            localRepository.save("home_on_boarding_open", true)
        LoginConfig.IS_GUEST = false

        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity, and finish
        // removes this screen, so Back does not return to the intro.
        Intent(this, MainActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
            finish()
        }
    }


    internal fun openAuthWebView() {

        val under14Link = String.format(AuthUrls.AUTH_WEB_14_UNDER_LINK)

        // The result comes back under REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN, where the AGENT_CD
        // extra completes the pending sendModel sign-up.
        startActivityForResult(newIntentForAuthWebViewActivity(this, under14Link), REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN)
    }

    private fun setupFacebookLogin() {
        login_button_facebook.setPermissions("public_profile")
        login_button_facebook.setPermissions("email")
        // Registering the same callback with both LoginManager and the button through
        // callbackManager means a login started from either one reports to facebookCallback.
        LoginManager.getInstance().registerCallback(callbackManager,facebookCallback)
        login_button_facebook.registerCallback(callbackManager,facebookCallback)
    }

    private fun setupGoogleSignIn() {
        // Requesting an ID token with the web client id makes the returned account carry the
        // idToken that onActivityResult uses for both the Firebase credential and socialSignIn.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

            // Build a GoogleSignInClient with the options specified by gso.
        googlesignInClient = GoogleSignIn.getClient(this, gso);
        // Clears any Firebase user still signed in before a new Google sign-in starts on this
        // screen.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Does the same as goToMain, but also uploads the guest's saved interests and sets RESULT_OK
     * so the caller sees a successful return.
     */
    internal fun goToMainWithResult() {
        if (LoginConfig.IS_GUEST)
            localRepository.save("home_on_boarding_open", true)
        LoginConfig.IS_GUEST = false
        saveGuestInterests()
        Intent(this, MainActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(this)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    @SuppressLint("CheckResult")
    private fun logoutAndClearSession() {
        // Look up the old token *before* you clear the session
        val oldPushToken = localRepository.get("KEY_PUSH_TOKEN")

        // Clean up the user's session information. Don't do this if there wasn't a FCM Token for some reason
        if (oldPushToken != null) {
            try {
                // Unregister the FCM token
                basicClient.unregisterFcmToken()
                // A stored account for the chat host is needed to fetch a Twilio access token.
                // With that token, the old push token is unregistered, and any error is ignored.
                var tutor = getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)

                if (tutor != null) {
                    twilioVoiceRepository.getAccessToken(tutor.id, tutor.api_token)
                        .subscribe({
                            TwilioTokenUnregisterConsumer(this, oldPushToken).accept(it)
                        },{ throwable->
                        })
                }

                // Runs after the FCM unregister and the Twilio request are started, then clears
                // the stored data for the chat host.
                basicClient.shutdown()
                localRepository.clearAllFromServer(ServerConfig.CHAT_SERVER_HOST)
                // Update the push token
                repository.saveDeviceToken("")
                    .compose(Rx.applyUiWithoutErrorHandelr(this))
                    .subscribe({
                    },{
                    })


                localRepository.clearAllFromServer(ServerConfig.CHAT_SERVER_HOST)

                // Logs out of Facebook so the SDK does not reuse the previous account on the next
                // Facebook login.
                LoginManager.getInstance().logOut()
            } catch (e: Exception) {
                // Squash error proactively
                Timber.d(e, "Error calling logout")
                e.message?.let { }.ifNull { Timber.e("Error calling logout") }
            }

            // Kept in its own try block so the account is removed even when the cleanup above
            // throws.
            try {
                removeGdnyAccountInterector.remove(ServerConfig.CHAT_SERVER_HOST)
            } catch (e: Exception) {
                Timber.d(e, "Error cleaning up the session...")
            }
        }

    }

    internal fun showPrivacyDialog() {
        // Adds an English language query only when the device language is "en", case-insensitive;
        // any other language gets no query.
        val dialogTermLang = if (Locale.getDefault().language.equals("en", ignoreCase = true)) "?langage=en" else ""

        this?.let { ctx ->
            this?.supportFragmentManager?.let { manager ->
                Timber.d("URL_COLLECT https://member.service.example/member/lambda/join/term//collect")
                // Shows the collection terms in a WebViewDialogFragment tagged "privacyOfGuide",
                // the same tag the privacy span in setupTermsText uses.
                WebViewDialogFragment.newInstance("https://member.service.example/member/lambda/join/term//collect" + dialogTermLang).show(manager, "privacyOfGuide")
            }
        }
    }

    internal fun startGoogleSignIn() {
        // googlesignInClient is lateinit and is only set by setupGoogleSignIn, which onCreate runs
        // before any button can call this. The result is handled under GOOGLE_SIGN_IN in
        // onActivityResult.
        val signInIntent = googlesignInClient.signInIntent;
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN);
    }

    private fun saveGuestInterests() {
        // Every stored entry must be numeric, since toLong is applied to each one. A missing list
        // becomes an empty list before the DAO query.
        val interests = localRepository.getList("GUEST_MODE_SELECT_INTEREST")
                ?.map { it.toLong() }
        // The interests' goals are sent ahead of them; an empty list if none were saved.
        appDatabase.interestGoalTableDao().goalIdsAheadOf(interests ?: listOf())
                .flatMapObservable { repository.saveGoalsInterest(it) }
                .compose(Rx.applyUiDefault(this))
                .subscribe({
                    Timber.d(it.toString())
                }, {
                    Timber.e("error")
                }).addTo(compositeDisposable)
    }

    private fun setupTermsText() {
        val agreementText = getResources().getString(R.string.agreemention);
        val agreementSpan = SpannableStringBuilder(agreementText)
        // The language query is fixed when the spans are built, so both clickable terms use the
        // locale at setup time.
        val dialogTermLang = if (Locale.getDefault().language.equals("en", ignoreCase = true)) "?langage=en" else ""

        val basicTermClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                supportFragmentManager?.let { manager ->
                    Timber.d("termsOfGuide https://member.service.example/member/lambda/join/term//basic")
                    WebViewDialogFragment.newInstance("https://member.service.example/member/lambda/join/term//basic" + dialogTermLang).show(manager, "termsOfGuide")
                }
            }
        }

        val collectTermClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                supportFragmentManager?.let { manager ->
                    Timber.d("URL_COLLECT https://member.service.example/member/lambda/join/term//collect")
                    WebViewDialogFragment.newInstance("https://member.service.example/member/lambda/join/term//collect" + dialogTermLang).show(manager, "privacyOfGuide")
                }
            }
        }

        try {
            val basicaTermText = getString(R.string.terms_of_use)
            val termIndex = agreementText.indexOf(basicaTermText)
            agreementSpan.setSpan(basicTermClick, termIndex, agreementText.indexOf(basicaTermText) + basicaTermText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val collectTermText = getString(R.string.privacy_info)
            val collectIndex = agreementText.indexOf(collectTermText)
            agreementSpan.setSpan(collectTermClick, collectIndex, agreementText.indexOf(collectTermText) + collectTermText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text_infomation.text = agreementSpan
            // Without LinkMovementMethod, the TextView does not deliver touches to the
            // ClickableSpans and the links do nothing.
            text_infomation.movementMethod = LinkMovementMethod.getInstance()


        } catch (e: java.lang.Exception) {

        }

    }

    private fun setupClickListeners() {
        button_facebook.setOnClickListener {
            // Forwards to the hidden SDK login button, so the Facebook flow runs through the
            // callbacks registered in setupFacebookLogin.
            clickFacebookButton()
        }

        button_login.setOnClickListener(this) {
            Intent(this, AuthWebViewActivity::class.java).apply {
                // Returns under REQUEST_AUTH, and a RESULT_OK there only finishes this screen.
                startActivityForResult(this, REQUEST_AUTH, null)
            }
        }

        button_join.setOnClickListener(this) {
            Intent(this, com.peldenix.gdny.login.signup.ui.SignupActivity::class.java).apply {
                // Join returns under 811, and the existing-login screen below returns under 901;
                // on RESULT_OK, both lead to goToMain.
                startActivityForResult(this, 811, null)
            }
        }

        button_existing_login.setOnClickListener {
            val intent = newIntentLoginActivity(1)
            startActivityForResult(intent, 901)
        }

        button_google.setOnClickListener {
            startGoogleSignIn()
        }

        button_connects.setOnClickListener(ExistingLoginClickListener(this))

        // Close clicks come through RxBinding and are held in viewCompositeDisposable. They report
        // RESULT_OK and finish without opening main.
        viewCompositeDisposable += image_close.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                setResult(Activity.RESULT_OK)
                finish()
            }, {})
    }

    private fun applyStatusBarColor() {
        val window = window
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)
    }

    internal fun showNetworkError(): Unit {
        AlertDialog.Builder(this).apply {
            setTitle(R.string.dialog_title_error)
            setMessage(getString(R.string.check_network_status))
            setPositiveButton(getString(R.string.tutor_dialog_request_ok)) { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> { dialog.dismiss() }
                }
            }
            // Because the dialog is not cancelable, only the OK button can dismiss it.
            setCancelable(false)
        }.create().show()
    }

    internal fun clickFacebookButton() {
        login_button_facebook.performClick()
    }

    private fun showTermsDialog() {
        val dialogTermLang = if (Locale.getDefault().language.equals("en", ignoreCase = true)) "?langage=en" else ""

        this?.supportFragmentManager?.let {  manager ->

                Timber.d("termsOfGuide https://member.service.example/member/lambda/join/term//basic")
                WebViewDialogFragment.newInstance("https://member.service.example/member/lambda/join/term//basic" + dialogTermLang).show(manager, "termsOfGuide")

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This Google branch runs whatever resultCode is, and it runs before the resultCode switch
        // below, which only handles RESULT_OK.
        if (requestCode == GOOGLE_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result.isSuccess) {
                val acct = result.signInAccount
                val credential = GoogleAuthProvider.getCredential(acct?.idToken, null)
                // The Firebase sign-in is started but not awaited. The server sign-in below goes
                // ahead on its own with the same ID token.
                FirebaseAuth.getInstance().signInWithCredential(credential);
                // This local variable shadows the idToken field, which is not updated here. A null
                // account yields an empty token.
                var idToken = acct?.idToken ?: ""
                socialSignIn(idToken, "google", acct?.id, acct?.email, acct?.displayName)
            } else {
                var status = result.status
                Timber.d("error " + status.statusMessage)
            }
        }

        when (resultCode) {
            RESULT_OK -> {
                Timber.d("LoginIntroActivity onActivityResult : " + requestCode + " ")
                //facebook login callback
                if (requestCode == FacebookSdk.getCallbackRequestCodeOffset()) {
                    callbackManager.onActivityResult(requestCode, resultCode, data)
                } else {
                    when (requestCode) {
                        REQUEST_SIGN_UP -> {
                            goToMain()
                        }
                        901 -> {
                            goToMain()
                        }
                        // Its own join (811) and the SNS account's completion (907) sign the user in.
                        811, SIGN_IN_FOR_FACEBOOK -> {
                            goToMain()
                        }
                        // A successful return from AuthWebViewActivity closes this screen without opening
                        // main.
                        REQUEST_AUTH -> {
                           finish()
                        }
                        EXISITING_SIGN_IN -> {
                            goToMainWithResult()
                        }
                        REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN -> {
                            // The AGENT_CD extra is copied into the pending sendModel. If
                            // sendModel is null, the value is dropped and sign-up runs with type
                            // "email".
                            var value = data?.extras?.getString("AGENT_CD")
                            sendModel?.let {
                                it.agent_cd = value
                            }
                            var type = sendModel?.type ?: "email"
                            var agent_cd = sendModel?.agent_cd
                            var uniqueValue = sendModel?.unique_value
                            val email = sendModel?.email
                            signUpWithEmail(type, uniqueValue, email, sendModel?.name, agent_cd = agent_cd)
                        }
                        else -> {
                            // Kakao session login callback
                            val isLoginProcess: Boolean = Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)

                            if (isLoginProcess) {
                                // the result is from the login process.
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate so the injected fields exist for everything
        // onCreate calls.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The layout must be set before the setup helpers, since they touch the synthetic views
        // from activity_login_intro.
        setContentView(R.layout.activity_login_intro)
        applyStatusBarColor()
        setupFacebookLogin()
        setupGoogleSignIn()
        setupClickListeners()
        setupTermsText()
        // Runs on every creation of the activity, including recreation, and does work only when a
        // push token is stored.
        logoutAndClearSession()

        // viewModel must be set before any saveToken call. Sign-ups are only triggered later by
        // user actions, so this order holds. The observers follow the activity's lifecycle.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel::class.java)

        viewModel.getLocaleInfo()
        viewModel.loginLoadingState.observe(this, LoginLoadingObserver(this))
        viewModel.loginState.observe(this, LoginCompleteObserver(this))
        viewModel.isGdprType.observe(this, InfomationVisibilityObserver(this))

    }

    override fun showLoading() {
        // The synthetic view is nullable here, so showing or hiding does nothing when the view is
        // absent.
        view_loading?.let {
            it.setVisible(true)
        }
    }

    override fun hideLoading() {
        view_loading?.let {
            it.setVisible(false)
        }
    }

    internal fun showParentAuthorizeDialog(){
        val dialogTitle = getString(R.string.terms_of_conditions)
        val dialogContent = getString(R.string.check_less_than_14)
        val checkInformation = getString(R.string.privacy_info)
        val checkTerms = getString(R.string.terms_of_use)
        val parentAuthorize = getString(R.string.parent_authorize)

        // Privacy and terms open their own dialogs, while the positive button opens the
        // parental-authorization web view that completes sendModel.
        ConfirmDialog.Builder()
                .setTitle(dialogTitle)
                .setContent(dialogContent)
                .setAdditionalButton(checkInformation) {
                    showPrivacyDialog()
                }
                .setTermsButton(checkTerms) {
                    showTermsDialog()
                }
                .setPositiveButton(parentAuthorize) {
                    openAuthWebView()
                }
                .create()
                .show(this.supportFragmentManager, "TAG")
    }

    @SuppressLint("CheckResult")
    internal fun signUpWithEmail(type: String, email: String?, accountNumber: String?, avatar: String?, gdprAgreements: List<String>? = null, agent_cd: String? = null) {
        // The two "n" values and the empty string are fixed. Missing agent_cd and gdprAgreements
        // become an empty string and an empty list.
        loginRepository.globalSignUp(
            LoginConfig.LOGIN_HEADERS,
            type,
            email,
            "n",
            "n",
            Locale.getDefault().country ?: "KR",
            accountNumber,
            "",
            avatar,
            agent_cd ?: "",
            gdprAgreements ?: listOf()
        )
            .compose(Rx.applyUiDefault(this) { showNetworkError() })
            .subscribe({
                it.result?.let { saveToken(it) }
            },{
                // Only IOException failures show a toast, posted on the UI thread; other errors
                // are dropped silently.
                if(it is IOException){
                    runOnUiThread{
                        Toast.makeText(this, "알 수 없는 사용자 입니다.", Toast.LENGTH_SHORT).show();
                    }
                }
            })
    }

    internal fun saveToken(result: LoginResult) {
        // Every field is required: missing tokens throw IllegalStateException and the other fields
        // throw through !!, so chatLogin is only reached when all values are present. A throw
        // inside a subscriber's success lambda ends in that subscriber's error handler.
        var sessionId = result.token.authorize?.accessToken ?: throw IllegalStateException("Required value was null.")
        var refreshToken = result.token.authorize?.refreshToken ?: throw IllegalStateException("Required value was null.")
        var userIdx = result.token.user_idx!!
        var id = result.id!!
        var name = result.name!!
        var token = result.token.api_token!!
        var nickname = result.token.nickname!!
        var avatar = result.token.avatar!!
        var userType = result.token.user_type!!
        var memberNo = result.token.talvaren.member_no
        var locale = result.token.locale
        viewModel.chatLogin(
                user_idx = userIdx,
                id = id,
                name = name,
                apiToken = token,
                nickname = nickname,
                avatar = avatar,
                user_type = userType,
                member_no = memberNo,
                st_locale = locale,
                accessToken = sessionId,
                refreshToken = refreshToken)
    }

    internal fun goToGdprStepTwoFragment(model: SignupSendModel) {
        // Opens the login screen in mode 6 with the model. Its RESULT_OK comes back under
        // REQUEST_SIGN_UP and leads to goToMain.
        startActivityForResult(newIntentLoginActivity(6, model = model), REQUEST_SIGN_UP)
    }

    internal fun showAgeLimitDialog(age: String?, gdprAgreement: GdprType?, type: String, model : SignupSendModel) {

        // A null age falls back to "14". For example, an age of "16" formats both the title and
        // the content with 16.
        val dialogTitle = String.format(getString(R.string.up_to_14),age?.let{ it} ?: "14")
        val dialogContent = String.format(getString(R.string.check_less_than_14),age?.let{ it} ?: "14")
        val yes = getString(R.string.photo_qna_dialog_give_up_yes)
        val no = getString(R.string.photo_qna_dialog_give_up_no)

        ConfirmDialog.Builder()
                .setTitle(dialogTitle)
                .setContent(dialogContent)
                .setPositiveButton(yes) {
                    goToGdprStepTwoFragment(model)
                }
                .setNegativeButton(no) {
                    // The model is stored before the parental dialog opens because the web view
                    // result only carries AGENT_CD, and onActivityResult rebuilds the sign-up from
                    // sendModel.
                    sendModel = model
                    showParentAuthorizeDialog()
                }
                .create()
                .show(this.supportFragmentManager, "TAG")
    }
}
