/*
 * Runs one email and password screen for sign-up, sign-in, email change and the
 * migrateKakaoAccount flow, choosing fields, toolbar title and button label from an integer auth
 * type read from the fragment arguments. The three input fields feed one combined validation
 * stream. Each flow method sends a single repository request wrapped by Rx.applyUiDefault, with an
 * error handler built on this fragment. saveToken passes the returned token fields to
 * SignupViewModel.chatLogin, and the view model's login LiveData is observed once the activity
 * exists. Under-14 sign-up goes through an age dialog, GDPR fragments or an auth web view whose
 * result resumes sign-up in onActivityResult.
 */
package com.peldenix.gdny.login.signin.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.peldenix.talvaren.R
import com.peldenix.gdny.interest.ui.newIntentInterestActivity
import com.peldenix.gdny.login.signup.ui.SignupViewModel
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory
import com.peldenix.gdny.login.signup.ui.WebViewDialogFragment
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.LoginResult
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.goalIdsAheadOf
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.run
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.welcome.auth.ui.newIntentForAuthWebViewActivity
import app.base.BaseFragment2
import app.base.ErrorStateHandler
import app.config.AuthUrls
import app.config.LoginConfig
import app.dialog.ConfirmDialog
import app.marketplace.menu.MarketPlaceCategory
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_login_id.*
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LoginIdFragment : BaseFragment2(), ErrorStateHandler {


    /**
     * Holds -1 only until onCreate runs. From then on it drives applyAuthTypeVisibility,
     * setToolbar, syncGuestInterests and whether observeInputs is wired.
     */
    internal var authType: Int = -1
    /**
     * Credentials taken from the "ID" and "PWD" arguments, null when absent. They are separate
     * from what the user types: updateEmail sends both these and the typed values, while
     * migrateKakaoAccount sends only userId.
     */
    private var userId: String? = ""
    private var password: String? = ""

    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory
    /**
     * Assigned in onActivityCreated, so onLoginSuccess or saveToken called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SignupViewModel


    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var appDatabase: AppDatabase

    // auth types 0 to 4 come from the AUTH_TYPE argument
    private fun applyAuthTypeVisibility(currentType: Int) {
        // Type 2 and any other value match no branch and keep the layout defaults. This runs in
        // onViewCreated, so the clearing for types 3 and 4 happens before observeInputs subscribes
        // to the fields.
        when (currentType) {
            0 -> {
                text_find_pwd.visibility = View.GONE
            }
            1 -> {
                edit_pwd_confirm.visibility = View.GONE
                tv_auth_done.setText(R.string.button_login)
            }
            3, 4 -> {
                tv_info_change_email.visibility = View.VISIBLE
                text_find_pwd.visibility = View.GONE
                edit_email.text.clear()
                edit_pwd.text.clear()
                tv_auth_done.setText(R.string.change_email)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun updateEmail() {

        val email = edit_email.text.toString()
        val pwd = edit_pwd.text.toString()

        // The stored userId and password identify the account; the typed email and pwd are the new
        // values.
        loginRepository.updateEmailAccount(LoginConfig.LOGIN_HEADERS, userId, password, email, pwd).compose(Rx.applyUiDefault(this, AuthErrorHandler4(this)))
                .subscribe(LoginTokenConsumer(this), ErrorLogConsumer2)
    }

    private fun clearGuestData() {
        // Runs DeleteAllGoalsAction on the io scheduler and reports completion on the main thread.
        // The subscription is not added to a disposable.
        Completable.fromAction(DeleteAllGoalsAction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteGoalsSubscriber())
    }

    fun checkLocaleStandard() {
        val locale = Locale.getDefault()
        // Locale.getCountry returns an empty string, not null, for a locale with no region, so the
        // request may carry an empty country.
        loginRepository.getLocaleStandard(LoginConfig.LOGIN_HEADERS, locale.country)
                .compose(Rx.applyUiDefault(this, ErrorToastHandlerLogin(this)))
                .subscribe(GdprStandardConsumer2<Any>(this), EmptyErrorConsumer)
                .addTo(compositeDisposable)
    }

    fun openAuthWebView() {
        val target: Intent? = activity?.let {
            val formatSt = String.format(AuthUrls.AUTH_WEB_14_UNDER_LINK)
            newIntentForAuthWebViewActivity(it, formatSt)
        }
        // The result returns through onActivityResult under this request code.
        startActivityForResult(target, REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN)
    }

    fun onLoginSuccess() {
        // Guest interests are synced before the screen closes, whichever branch is taken below.
        syncGuestInterests()
        activity?.let {
            Timber.d("LoginIdFragment loginsuccess ${viewModel.isGlobalChange.value}")
            // A null LiveData value counts as false, so only an explicit true opens the interest
            // activity before the login screen closes.
            if (viewModel.isGlobalChange.value == true) {
                val intent = it.newIntentInterestActivity()
                it.startActivity(intent)
                (this.activity as LoginActivity).setCloseView()
            } else {
                (this.activity as LoginActivity).setCloseView()
            }
        }
    }

    private fun syncGuestInterests() {
        when (authType) {
            0 -> {
                // carries the interests picked in guest mode over to the account
                Timber.d("가회원에서 local ${localRepository.getList("GUEST_MODE_SELECT_INTEREST")} ")
                localRepository.getLong("interest_id")
                // Entries are parsed with toLong, which throws NumberFormatException for any
                // non-numeric stored string.
                val interestIds = localRepository.getList("GUEST_MODE_SELECT_INTEREST")?.map { it.toLong() }

                // stores the first guest interest that matches a known category
                var category: MarketPlaceCategory? = null
                // Each id is tried only while no category has matched, and each attempt saves its
                // result. For ids [5, 12] where only 12 matches, the first pass saves -1 and the
                // second saves 12; if none match, -1 remains stored.
                interestIds?.forEach { interestId ->
                    if (category == null) {
                        category = MarketPlaceCategory.values().firstOrNull { it.categoryId == interestId }
                        localRepository.save("interest_id", category?.categoryId ?: -1L)
                    }
                }

                // The interests' goals are sent ahead of them. When no guest interests were stored,
                // an empty list is still sent to the server.
                appDatabase.interestGoalTableDao().goalIdsAheadOf(interestIds ?: emptyList())
                        .flatMapObservable { repository.saveGoalsInterest(it) }
                        .compose(Rx.applyUiDefault(this))
                        .subscribe(GoalsInterestSaveLogger, ErrorMessageLogger)
                        .addTo(compositeDisposable)
            }
            // For sign-in, local guest goals are deleted and the account's interests are fetched.
            // Other auth types sync nothing.
            1 -> {
                clearGuestData()
                repository.getInterests()
                        .compose(Rx.applyUiDefault(this))
                        .subscribe(InterestsConsumer(this), StackTraceErrorLogger)
            }
        }
    }

    @SuppressLint("CheckResult")
    internal fun signUpGlobal(agentCode: String? = null, referralEmail: List<String>? = null) {

        val currentEmail = edit_email.text.toString()
        // Locale.getCountry never returns null, so the default locale's country, possibly empty,
        // is what gets sent.
        val country = Locale.getDefault().country ?: "KR"

        val email = edit_email.text.toString()
        val password = edit_pwd.text.toString()

        // A null agentCode is sent as an empty string and a null referral list as an empty list.
        // onActivityResult passes the AGENT_CD extra as agentCode.
        loginRepository.globalSignUp(
                LoginConfig.LOGIN_HEADERS,
                "email",
                currentEmail,
                "n",
                "n",
                country,
                email,
                password,
                "",
                agentCode ?: "",
                referralEmail ?: listOf()
        ).compose(Rx.applyUiDefault(this, AuthErrorHandler3(this)))
                .subscribe(LoginIdSaveTokenConsumer<Any>(this), LoginIdErrorHandler<Any>(this))
    }


    private fun setClickListeners(){
        tv_auth_done.setOnClickListener(ModeButtonClickListener(this))

        text_find_pwd.setOnClickListener(FindPwdClickListener(this))
    }

    fun saveInterests(interest: List<Interest>) {
        interest.forEach {
            it.items?.filter { item ->
                item.interest == true
            }?.map { item -> item }
        }
        // Each group's items whose interest flag is true get their own independent insert on the
        // io scheduler. Items with a false or null flag, and groups whose items are null, are
        // skipped. The inserts may finish in any order.
        interest.forEach {
            it.items?.filter { item ->
                item.interest == true
            }?.map { interest ->
                Completable.fromAction(InterestGoalInsertAction(interest, this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(InterestGoalInsertObserver())
            }
        }
    }


    @SuppressLint("CheckResult")
    fun migrateKakaoAccount() {
        val email = edit_email.text.toString()
        val pwd = edit_pwd.text.toString()

        loginRepository.migrationForKakao(LoginConfig.LOGIN_HEADERS, userId, email, pwd)
                .compose(Rx.applyUiDefault(this, AuthErrorHandler5(this)))
                .subscribe(LoginTokenSaver<Any>(this), ErrorLogConsumer3)
    }


    private fun observeInputs() {

        // RxBinding's textChanges emits the current text on subscribe, and so does
        // afterTextChangeEvents, so each checker runs once with the initial contents.
        val checkEmail = RxTextView.textChanges(edit_email).map(EmailCheckFunction(this))

        val checkPwd = RxTextView.textChanges(edit_pwd).map(PasswordValidator2(this))

        val checkPwdConfirm = edit_pwd_confirm.afterTextChangeEvents().map(PasswordConfirmChecker(this))

        // combineLatest emits only after all three streams have emitted, then again on every
        // change to any field. The subscription belongs to viewCompositeDisposable, tying it to
        // the view's lifetime.
        Observable.combineLatest(
                checkEmail,
                checkPwd,
                checkPwdConfirm,
                InputValidationCombiner
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(PasswordCheckConsumer(this), ErrorLogConsumer)
                .addTo(viewCompositeDisposable)
    }

    /**
     * A null age shows "14" in both title and content. The two buttons hand agentCode,
     * referralEmail and age to separate handlers built on this fragment.
     */
    fun checkAgePopup(age: String? = null, agentCode: String? = null, referralEmail: List<String>? = null) {
        ConfirmDialog.Builder()
                .setTitle(String.format(getString(R.string.up_to_14), age ?: "14"))
                .setContent(String.format(getString(R.string.check_less_than_14), age ?: "14"))
                .setPositiveButton(getString(R.string.photo_qna_dialog_give_up_yes), GdprStepDispatcher(this, agentCode, referralEmail))
                .setNegativeButton(getString(R.string.photo_qna_dialog_give_up_no), GdprFragmentRouter(this, agentCode, age))
                .create()
                .show(childFragmentManager, "TAG")
    }

    /**
     * The cast requires the host to be LoginActivity and throws ClassCastException otherwise. The
     * fragment is added to fragment_container on the back stack under this name.
     */
    fun goToGdprStepTwoFragment(referralEmails: List<String>?) {
        (activity as LoginActivity).addFragmentBackStack(
            "GdprStepTwoFragment",
            R.id.fragment_container,
            GdprStepTwoFactory(this,referralEmails)
        )
    }

    fun goToGdprFragment(gdprType: String?, age: String?) {
        // Only the exact string "in" selects opt-in. Null and every other value give OPT_OUT.
        val gdprEnumType = when (gdprType) {
            "in" -> GdprType.OPT_IN
            else -> GdprType.OPT_OUT
        }
        Timber.d("gdprTYpe ${gdprEnumType.name}")
        (activity as LoginActivity).addFragmentBackStack(
            "GdprStepOneFragment",
            R.id.fragment_container,
            GdprStepOneFactory(this, gdprEnumType, age)
        )

    }

    fun showPrivacyGuide() {
        var postfix = ""
        val locale = Locale.getDefault()
        // Only an English default language adds the query suffix; every other language loads the
        // URL unchanged.
        if (locale.language.equals("en", ignoreCase = true)) {
            postfix = "?langage=en"
        }

        // Nothing is shown when the fragment has no fragment manager.
        fragmentManager?.let {
            val URL_COLLECT = "https://member.app.example/member/lambda/join/term//collect"

            Timber.d("URL_COLLECT " + URL_COLLECT)

            WebViewDialogFragment.newInstance(URL_COLLECT + postfix).show(it, "privacyOfGuide")
        }
    }

    fun showTermsGuide() {
        var postfix = ""
        val locale = Locale.getDefault()
        if (locale.language.equals("en", ignoreCase = true)) {
            postfix = "?langage=en"
        }
        // Nothing is shown when the fragment has no fragment manager.
        fragmentManager?.let {
            val termsOfGuide = "https://member.app.example/member/lambda/join/term//basic"
            Timber.d("termsOfGuide " + termsOfGuide)
            WebViewDialogFragment.newInstance(termsOfGuide + postfix).show(it, "termsOfGuide")
        }

    }

    @SuppressLint("CheckResult")
    fun signInGlobal() {
        val email = edit_email.text.toString()
        val pwd = edit_pwd.text.toString()
        // The typed email and password are sent with fixed constant values for the remaining
        // parameters.
        loginRepository.globalSignIn(LoginConfig.LOGIN_HEADERS, email, pwd, "MOBILE", "www_talvaren", "C2C")
            .compose(Rx.applyUiDefault(this, AuthErrorHandler2(this)))
            .subscribe(LoginResponseConsumer2(this), SignInErrorConsumer(this))
    }

    fun showTermsDialog() {
        // Three buttons, each wired to its own action object built on this fragment.
        ConfirmDialog.Builder()
            .setTitle(getString(R.string.terms_of_conditions))
            .setContent(getString(R.string.check_less_than_14))
            .setAdditionalButton(getString(R.string.privacy_info), IntroStarterAction(this))
            .setTermsButton(getString(R.string.terms_of_use), FlowRetryAction(this))
            .setPositiveButton(getString(R.string.parent_authorize), CheckAction(this))
            .create()
            .show(childFragmentManager, "TAG")
    }

    fun showNetworkError() {
        // Because the dialog is not cancelable, back presses and outside touches do not close it;
        // only its button can.
        val alertDialog = AlertDialog.Builder(context)
            .setTitle(R.string.dialog_title_error)
            .setMessage(getString(R.string.check_network_status))
            .setPositiveButton(
                getString(R.string.tutor_dialog_request_ok),
                DismissDialogListener
            )
            .setCancelable(false)
            .create()
        alertDialog.show()
    }

    private fun setToolbar() {
        val toolbar = this.toolbar

        // Types 1 and 2 share the login title. Any value not listed keeps the toolbar's existing
        // title.
        when (authType) {
            1, 2 -> toolbar.setTitle(R.string.button_login)
            0 -> toolbar.setTitle(R.string.text_sign_up)
            3, 4 -> toolbar.setTitle("")
        }

        toolbar.setNavigationIcon(R.drawable.nav_ic_close)

        toolbar.setNavigationOnClickListener(CloseNavigationListener(this))
    }

    /**
     * A null Meta sets null text, which empties the alert view.
     */
    fun AuthError(serverError: Meta?) {
        tv_alert.apply {
            text = serverError?.error_message
            setTextColor(ContextCompat.getColor(context, R.color.color_f52a2a))
        }
    }

    /**
     * Returns true exactly when isWarning is false, so callers can use the result as a pass flag.
     * A null textView changes nothing, but the result is still returned.
     */
    fun setTextWithWarning(textView: TextView?, text: String, isWarning: Boolean): Boolean {
        textView?.let {
            val textColorRes: Int = isWarning.run({
                R.color.color_f52a2a
            }, {
                R.color.color_ffffff
            })
            it.setTextColor(ContextCompat.getColor(it.context, textColorRes))
            it.text = text
        }

        return !isWarning
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Returns null when there is no container.
        return container?.inflate(R.layout.fragment_login_id)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so that the injected fields are set before the
        // base class's onCreate runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so absent arguments or a missing AUTH_TYPE
        // both select sign-up.
        authType = arguments?.getInt("AUTH_TYPE") ?: 0
        userId = arguments?.getString("ID")
        password = arguments?.getString("PWD")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These steps touch synthetic view references, so they must run only after the view
        // exists.
        applyAuthTypeVisibility(authType)
        setToolbar()
        setClickListeners()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Type 2 gets no input validation stream.
        when(authType){
            0, 1, 3, 4 -> observeInputs()
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory)[SignupViewModel::class.java]
        // Observers are bound to viewLifecycleOwner, so they stop receiving updates when the view
        // is destroyed.
        viewModel.loginLoadingState.observe(viewLifecycleOwner,FragmentLoadingObserver<Any>(this))
        viewModel.loginState.observe(viewLifecycleOwner,FragmentCompleteObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the one openAuthWebView uses. Only a RESULT_OK return
        // continues sign-up, with the AGENT_CD extra as the agent code, or null if the extra is
        // absent.
        if (requestCode == REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN && resultCode == Activity.RESULT_OK) {
            signUpGlobal(data?.extras?.getString("AGENT_CD"))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)
    }


    fun saveToken(result: LoginResult) {
        result.token.let { token ->
            checkNotNull(token.authorize?.accessToken)
            checkNotNull(token.authorize?.refreshToken)
            val user_idx = token.user_idx
            val uid = result.id
            val user_name = result.name
            val api_token = token.api_token
            val nickname = token.nickname
            val avatar = token.avatar
            val user_type = token.user_type!!
            val member_no = token.talvaren.member_no
            val locale = token.locale
            viewModel.chatLogin(
                user_idx!!, uid!!, user_name!!, api_token!!, nickname!!,
                avatar!!, user_type, member_no!!, locale,
                token.authorize!!.accessToken!!,
                token.authorize!!.refreshToken!!
            )
        }
    }

}
