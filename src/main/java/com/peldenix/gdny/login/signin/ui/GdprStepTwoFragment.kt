/*
 * Runs the second consent step of a sign-up: the user agrees to the terms of use and the privacy
 * notice, then a global sign-up request is sent. onCreate reads the credentials and terms from the
 * arguments into fields, and onActivityCreated wires the toolbar, the two checkboxes, the linked
 * cookie text and the view model observers. A sign-up tap sends loginRepository.globalSignUp, and
 * its result goes to LoginResultConsumer. When loginState turns true, the fragment opens
 * MainActivity, stores guest-mode interests and their goals, and closes the login screen. All Rx
 * subscriptions go into compositeDisposable.
 */
package com.peldenix.gdny.login.signin.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.RxCompoundButton
import com.peldenix.talvaren.R
import com.peldenix.gdny.interest.ui.newIntentInterestActivity
import com.peldenix.gdny.login.signup.ui.SignupViewModel
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory
import com.peldenix.gdny.login.signup.ui.WebViewDialogFragment
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.LoginResult
import com.peldenix.gdny.repository.login.model.SignupSendModel
import com.peldenix.gdny.search.database.AppDatabase
import com.peldenix.gdny.search.database.goalIdsAheadOf
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import app.base.BaseFragment2
import app.base.ErrorStateHandler
import app.config.LoginConfig
import app.marketplace.menu.MarketPlaceCategory
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_gdpr_step_two_framgent.*
import kotlinx.android.synthetic.main.fragment_gdpr_step_two_framgent.view.*
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class GdprStepTwoFragment : BaseFragment2(), ErrorStateHandler {
    /**
     * These fields stay null when no arguments are given, and requestGlobalSignUp then falls back
     * to its defaults, such as "email" for type and an empty password.
     */
    internal var email: String? = null
    private var password: String? = null
    internal var agentCd: String? = null
    private var token: String? = null
    private var type: String? = null
    /**
     * When set, its ter_arr takes precedence over termsArr both in the click handler and again
     * inside requestGlobalSignUp.
     */
    internal var signupSendModel: SignupSendModel? = null
    internal var termsArr: String? = null
    lateinit private var viewModel: SignupViewModel

    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory
    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Does nothing when fragmentManager is null, as happens when the fragment is not attached.
     */
    fun showMessageDialog(url: String, tag: String) {
        fragmentManager?.let {
            WebViewDialogFragment.newInstance(url).show(it, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the @Inject fields are already set if
        // base-class code reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        arguments?.let { args ->

            email = args.getString("EMAIL")
            password = args.getString("PWD")
            agentCd = args.getString("AGENT_CD")
            token = args.getString("TOKEN")
            type = args.getString("TYPE")
            signupSendModel = args.getParcelable("SIGN_UP_MODEL")
            termsArr = args.getString("TERMS_ARR")
        }
    }

    /**
     * Returns null, so no view, when container is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            container?.inflate(R.layout.fragment_gdpr_step_two_framgent)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
        setupCheckboxes()
        setupTermsText()
        setButtonListeners()

        // viewModel is assigned after the click listeners are set; this is enough because clicks
        // are handled on the main thread only after this method returns.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel::class.java)

        // Both false and null hide the loading view.
        viewModel.loginLoadingState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                true -> showLoading()
                else -> hideLoading()
            }
        })

        viewModel.loginState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                // Navigation runs before onLoginSuccess. onLoginSuccess still gets the activity
                // because finish() only schedules the activity's end.
                true -> {
                    navigateToMain()
                    onLoginSuccess()
                }
                else -> {}
            }
        })
    }

    private fun setButtonListeners() {
        button_sign_up.setOnClickListener {
            // The terms list is taken from signupSendModel, or else from the TERMS_ARR string read
            // in onCreate, which holds the list as its toString() text, e.g. "[terms, privacy]".
            requestGlobalSignUp(email = email, type = type, token = token, agentCd = agentCd,
                    termsArr = signupSendModel?.ter_arr ?: termsArr?.removeSurrounding("[", "]")?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() })
        }

        // Declining closes the whole host activity, which abandons sign-up.
        button_not_agree.setOnClickListener {
            this@GdprStepTwoFragment?.activity?.finish()
        }
    }

    private fun setupCheckboxes() {
        val tosCheck = RxCompoundButton.checkedChanges(layout_field_1.checkbox)
        val pnCheck = RxCompoundButton.checkedChanges(layout_field_2.checkbox)

        layout_field_1.tv_terms_content.setText(R.string.terms_and_conditions)
        layout_field_2.tv_terms_content.setText(R.string.privacy_notice)

        // RxCompoundButton.checkedChanges emits the current checked state on subscribe, so the
        // combined value reaches SignUpButtonBinder at once and again after each toggle.
        Observable.combineLatest(tosCheck, pnCheck, BooleanAndCombiner)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SignUpButtonBinder(this), ErrorLogger2).addTo(compositeDisposable)
    }

    private fun setupTermsText() {
        val locale = Locale.getDefault()
        // Matches the language case-insensitively. For example, en_US gives "?langage=en" and
        // ko_KR gives an empty suffix for the link listeners.
        val lang = if (locale.language.equals("en", true)) {
            "?langage=en"
        } else {
            ""
        }
        val text = getString(R.string.text_detail)
        val spannableText = SpannableStringBuilder(text)
        val clickableSpan = CookiePolicySpan(this, lang)

        // Title Buttons
        layout_field_1.tv_terms_underline.setOnClickListener(TermsOfUseClickListener(this, lang))
        layout_field_2.tv_terms_underline.tv_terms_underline.setOnClickListener(PrivacyPolicyClickListener(this, lang))

        try {
            // The span covers the first occurrence of the details string. For example, "See
            // details here" gives start 4 and end 11. If the string is absent, indexOf gives -1,
            // setSpan throws, and the catch leaves the text without a link.
            spannableText.setSpan(clickableSpan, text.indexOf(getString(R.string.details)), text.indexOf(
                    getString(R.string.details)) + getString(R.string.details).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            tv_cookie_policy.text = spannableText
            // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
            tv_cookie_policy.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.text_sign_up)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(BackClickListener(this))
        image_close.setOnClickListener(SecondaryClickListener(this))
    }

    internal fun requestGlobalSignUp(
            email: String? = null,
            type: String? = null,
            token: String? = null,
            name: String? = null,
            agentCd: String? = null,
            termsArr: List<String>? = null
    ) {
        // password always comes from the field. name stays null on the click path, and country is
        // the default locale's country code.
        compositeDisposable.add(loginRepository.globalSignUp(
                LoginConfig.LOGIN_HEADERS,
                type ?: "email",
                token,
                "n",
                "n",
                Locale.getDefault().country ?: "KR",
                email ?: "",
                password ?: "",
                name,
                agentCd ?: "",
                signupSendModel?.ter_arr ?: (termsArr ?: emptyList()))
                .compose(Rx.applyUiDefault(this, SignInErrorHandler(this)))
                .subscribe(LoginResultConsumer(this),
                        SignInStepErrorConsumer(this))
        )
    }

    fun handleLoginResult(result: LoginResult) {
        result.token.let { token ->
            checkNotNull(token.authorize?.accessToken)
            checkNotNull(token.authorize?.refreshToken)

            viewModel.chatLogin(
                    token.user_idx!!,
                    result.id!!,
                    result.name!!,
                    token.api_token!!,
                    token.nickname!!,
                    token.avatar!!,
                    token.user_type!!,
                    token.talvaren.member_no!!,
                    token.locale,
                    token.authorize!!.accessToken!!,
                    token.authorize.refreshToken!!
            )
        }
    }

    fun navigateToMain() {
        val intent = Intent(context, MainActivity::class.java)
        // Assigning flags replaces them. If MainActivity is already in the task, the activities
        // above it are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity?.finish()
    }

    fun onLoginSuccess() {
        saveInterests()
        activity?.let { activity ->
            Timber.d("LoginIdFragment loginsuccess " + viewModel.isGlobalChange.value)
            // Both branches call setCloseView, and the interest activity is only started first
            // when isGlobalChange is true. The cast throws if the host is not a LoginActivity.
            if(viewModel.isGlobalChange.value == true){
                activity.startActivity(activity.newIntentInterestActivity())
                (getActivity() as LoginActivity).setCloseView() }
            else (getActivity() as LoginActivity).setCloseView()


        }
    }

    private fun saveInterests()
    {
        // Each stored string must parse as a Long, or toLong throws.
        val selected_interests_id_list = localRepository.getList("GUEST_MODE_SELECT_INTEREST")?.map { it.toLong() }
        var mp: MarketPlaceCategory? = null
        if (selected_interests_id_list != null) {
            for(id in selected_interests_id_list){
                // mp is set only once a stored id matches a MarketPlaceCategory. Until then, each
                // unmatched id writes -1. For ids [999, 3] with only 3 matching, interest_id goes
                // -1 and then 3. If the stored list is null, nothing is written.
                if (mp == null) {
                    mp = MarketPlaceCategory.values().firstOrNull { it.categoryId == id }
                    localRepository.save("interest_id", mp?.categoryId ?: -1L)
                }
            }
        }
        // The interests' goals are sent ahead of them.
        appDatabase.interestGoalTableDao().goalIdsAheadOf(selected_interests_id_list ?: emptyList())
                .flatMapObservable { repository.saveGoalsInterest(it) }
                .compose(Rx.applyUiDefault(this)).subscribe({}, ErrorLogger).addTo(compositeDisposable)
    }

    fun showNetworkError() {
        // With setCancelable(false), back presses and outside taps don't close the dialog.
        AlertDialog.Builder(context)
            .setTitle(R.string.dialog_title_error)
            .setMessage(getString(R.string.check_network_status))
            .setPositiveButton(getString(R.string.tutor_dialog_request_ok), DismissAlertListener)
            .setCancelable(false)
            .create()
            .show()
    }

    override fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> {
        // Uses ErrorStateHandler's own implementation, chosen explicitly with
        // super<ErrorStateHandler>; the activity overload below does the same.
        return super<ErrorStateHandler>.createErrorStateObserver(fragment)
    }

    override fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> {
        return super<ErrorStateHandler>.createErrorStateObserver(activity)
    }

    override fun showLoading() {
        // Called from the loginLoadingState observer whenever the state is true.
        view_loading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view_loading.visibility = View.GONE
    }
}
