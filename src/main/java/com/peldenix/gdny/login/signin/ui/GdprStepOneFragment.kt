/*
 * A sign-up step that shows two terms checkboxes, asks for an email and then a confirmation code
 * sent to it, and then either opens a second step or signs up directly, depending on the GDPR
 * type. onCreate reads the arguments into fields, onViewCreated sets up the toolbar, terms and
 * buttons, and onActivityCreated adds form validation and creates the view model with its
 * observers. Network calls go through loginRepository, are composed with Rx.applyUiDefault bound
 * to this fragment, and pass their results to helper consumers and listeners that receive the
 * fragment itself. saveToken and onLoginSuccess use viewModel, so they must run only after
 * onActivityCreated.
 */
package com.peldenix.gdny.login.signin.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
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
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import app.base.BaseFragment2
import app.base.ErrorStateHandler
import app.config.LoginConfig
import app.marketplace.menu.MarketPlaceCategory
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_gdpr_step_one.*
import kotlinx.android.synthetic.main.fragment_gdpr_step_one.view.*
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class GdprStepOneFragment : BaseFragment2(), ErrorStateHandler {

    /**
     * Compared with GdprType.OPT_IN.name and GdprType.OPT_OUT.name. Any other value, or null,
     * gives the sign-up button label, and navigateByGdprType then does nothing.
     */
    private var gdprType: String? = null
    /**
     * Assigned in onActivityCreated. Calling onLoginSuccess or saveToken before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SignupViewModel

    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory

    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var appDatabase: AppDatabase

    internal var email: String? = null
    internal var pwd: String? = null
    private var token: String? = null
    private var type: String? = null
    private var age: String? = null
    /**
     * When non-null, the OPT_OUT sign-up takes its type, unique_value and email from here. Its
     * ter_arr is passed to globalSignUp even when the email path is used, and is null if there is
     * no model.
     */
    internal var signupSendMOdel: SignupSendModel? = null
    /**
     * Nothing in this class sets these two fields. validKey is only read by confirmMinorEmail and
     * authType only by navigateByGdprType, so they must be set from elsewhere in the module first.
     */
    internal var validKey: String? = null
    internal var authType:String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the @Inject fields are ready before any
        // base-class code can use them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // With no arguments bundle, every field here stays null. A missing key also gives null.
        arguments?.let {
            gdprType = it.getString("GDPR_TYPE")
            email = it.getString("EMAIL")
            pwd = it.getString("PWD")
            token = it.getString("TOKEN")
            type = it.getString("TYPE")
            age = it.getString("AGE")
            // The nullable cast turns a missing parcel into null instead of throwing.
            signupSendMOdel = it.getParcelable("SIGN_UP_MODEL") as SignupSendModel?
        }

        Timber.d("age ${age}")
    }

    /**
     * With a null container no view is made, so onViewCreated and its setup steps never run.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        container?.inflate(R.layout.fragment_gdpr_step_one)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupTerms()
        setupButtons()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Runs before the view model exists. It only uses views, which onViewCreated has already
        // produced.
        setupFormValidation()

        viewModel =
                ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel::class.java)


        // The observers are tied to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment lives on.
        viewModel.loginLoadingState.observe(
                this.getViewLifecycleOwner(),
                SignInLoadingObserver<Any>(this)
        )

        viewModel.loginState.observe(
                this.getViewLifecycleOwner(),
                SignInSuccessObserver<Any>(this)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setupButtons() {
        // OPT_IN leads on to a second step, so its button reads "next". Every other type signs up
        // straight away and gets the sign-up label.
        btn_gdpr_one.text =  getString(if(gdprType == GdprType.OPT_IN.name)R.string.next else R.string.text_sign_up)
        btn_gdpr_one.setOnClickListener(SignupClickListener(this))

        // Resend taps pass through filterRapidClicks with 5000 as its window. The subscription is
        // held in compositeDisposable.
        compositeDisposable.plusAssign(
                button_resend_num.clicks()
                        .filterRapidClicks(5000)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ResultConsumer(this))
        )
    }

    /**
     * Sends validKey and the code typed into edit_auth_num_field. Errors are routed through
     * SignInErrorMessageHandler before the subscriber sees them.
     */
    fun confirmMinorEmail(){
        val subscribe = loginRepository.confirmMinorEmail(LoginConfig.LOGIN_HEADERS, validKey, edit_auth_num_field.text.toString())
                .compose(Rx.applyUiDefault(this,SignInErrorMessageHandler(this)))
                .subscribe(SignInDoneConsumer<Any>(this),ErrorPrintLogger)

        subscribe.addTo(compositeDisposable)
    }

    /**
     * Shows both the alert text and the code field, then moves focus so the user can type the code
     * at once.
     */
    fun showAuthNumberInput(){
        text_email_alert.visibility = View.VISIBLE
        edit_auth_num_field.visibility = View.VISIBLE
        edit_auth_num_field.requestFocus()

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing MainActivity in the task.
     * The host activity is then finished.
     */
    fun navigateToMain(){
        val intent = Intent(context, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent)

        activity?.finish()
    }

    /**
     * combineLatest only emits once all four sources have emitted. rxbinding's textChanges and
     * checkedChanges emit their current value on subscribe, so the button state is set right away.
     * Example: a valid email, code "1234", terms 1 checked and terms 2 unchecked gives false.
     */
    private fun setupFormValidation() {

        val emailValidation =
                edit_email.textChanges()
                        .map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

        // Any non-empty text passes; the code's format is not checked.
        val authNumValidation =
                edit_auth_num_field.textChanges()
                .map { it.isNotEmpty() }



        val termsOneValidation =
                terms_1.checkbox.checkedChanges()

        val termsTwoValidation =
                terms_2.checkbox.checkedChanges()

        Observable.combineLatest(emailValidation,authNumValidation,termsOneValidation, termsTwoValidation, Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {vEmail,vAunNum, vTermsOne, vTermsTwo ->
            vEmail && vAunNum && vTermsOne && vTermsTwo
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ButtonEnabledConsumer(this),GenericErrorConsumer)
                .addTo(CompositeDisposable())

    }

    private fun setupToolbar() {
        toolbar.run {
            title = this@GdprStepOneFragment.getString(R.string.text_sign_up)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener2(this@GdprStepOneFragment))
        }

        image_close.setOnClickListener(ActionClickListener(this))

    }

    private fun setupTerms() {
        // Gives "?langage=en" when the default language is English, compared case-insensitively,
        // and an empty string otherwise. Both terms link listeners receive it.
        val lang = if (Locale.getDefault().language.equals("en", true)) {
            "?langage=en"
        } else {
            ""
        }
        terms_2.run {
            tv_terms_content.setText(R.string.terms_of_collection_use)
        }

        // A missing AGE argument leaves age null, and String.format then prints it as "null".
        tv_age_field.setText(String.format(getString(R.string.gdpr_stetp_one_age),age))

        terms_1.run {

            tv_terms_underline.setOnClickListener(TermsClickListener(this@GdprStepOneFragment,lang))
        }
        terms_2.run {

            tv_terms_underline.setOnClickListener(PrivacyClickListener(this@GdprStepOneFragment,lang))
        }
    }

    /**
     * OPT_IN pushes the second step onto LoginActivity's back stack in fragment_container, and the
     * cast throws if the host is not a LoginActivity. OPT_OUT signs up directly. Other values do
     * nothing.
     */
    fun navigateByGdprType() {
        if (gdprType == GdprType.OPT_IN.name){

            (activity as LoginActivity).addFragmentBackStack("GdprStepTwoFragment",R.id.fragment_container,GdprStepTwoFragmentProvider(this))

        }else if(gdprType == GdprType.OPT_OUT.name) {

            if(signupSendMOdel==null){
                // Without a model, the email serves as both user name and email, with the type
                // "email".
                signUpGlobal(id = authType, type = "email", userName = email, email = email)
            }else{
                signUpGlobal(id = authType, type = signupSendMOdel?.type, userName = signupSendMOdel?.unique_value, email = signupSendMOdel?.email)
            }

        }

    }


    /**
     * Sends the email as typed, without rechecking the pattern; only the disabled-button logic
     * guards it.
     */
    fun requestMinorEmail(){
        val subscribe = loginRepository.sendMinorEmail(LoginConfig.LOGIN_HEADERS, edit_email.text.toString())
                .compose(Rx.applyUiDefault(this,ErrorToastHandler(this)))
                .subscribe(SendMinorResponseConsumer(this),ThrowableStringLogger)

        subscribe.addTo(compositeDisposable)
    }

    @SuppressLint("CheckResult")
    private fun signUpGlobal(id:String? = null, type:String? = null, userName:String? = null, email:String? = null, phone_number:String? = null){

        loginRepository.globalSignUp(
                        LoginConfig.LOGIN_HEADERS,
                        type ?: "email",
                        userName,
                        "n",
                        "n",
                        Locale.getDefault().country ?: "KR",
                        email,
                        pwd ?: "",
                        phone_number ?: "",
                        id ?: "",
                        signupSendMOdel?.ter_arr )
                .compose(Rx.applyUiDefault(this,ErrorToastHandler2(this)))
                .subscribe(LoginResponseSaver(this),IoErrorConsumer2(this))


    }

    /**
     * saveInterests runs even when the activity is already gone. The close view is set in both
     * branches; the interest activity is started first only when isGlobalChange is true.
     */
    fun onLoginSuccess() {
        saveInterests()
        val res = activity ?: return

        Timber.d("LoginIdFragment loginsuccess ${viewModel.isGlobalChange.value}")

        if (viewModel.isGlobalChange.value == true){
            res.startActivity(res.newIntentInterestActivity())
            (activity as LoginActivity).setCloseView()
        }else{
            (activity as LoginActivity).setCloseView()
        }
    }

    private fun saveInterests() {
        // Stored ids are strings converted to Long, so a non-numeric entry throws
        // NumberFormatException.
        val savedInterests: ArrayList<Long>? = localRepository.getList("GUEST_MODE_SELECT_INTEREST")?.map { it.toLong() } as ArrayList<Long>?
        // only the first matching interest is stored
        var interest: MarketPlaceCategory? = null
        // "interest_id" is written for each id until a category matches. Example: ids [12, 7],
        // where 12 matches nothing and 7 matches: the first pass saves -1, the second saves 7, and
        // later ids are skipped.
        savedInterests?.forEach { id ->
            if (interest == null) {
                interest =  MarketPlaceCategory.values().find {
                    it.categoryId == id
                }
                localRepository.save("interest_id",interest?.categoryId ?: -1L)
            }
        }

        // The interests' goals are sent ahead of them. An empty list is sent when no interests were
        // stored.
        appDatabase.interestGoalTableDao().goalIdsAheadOf(savedInterests ?: emptyList())
            .flatMapObservable { repository.saveGoalsInterest(it) }
            .compose(Rx.applyUiDefault(this))
            .subscribe(SaveGoalsInterestObserver, ErrorLogObserver)
            .addTo(compositeDisposable)

    }

    fun showNetworkError(){
        // The dialog can't be cancelled by back or an outside tap; only the OK button dismisses
        // it.
        val builder = AlertDialog.Builder(context)

        builder.setTitle(R.string.dialog_title_error).setMessage(getString(R.string.check_network_status))
                .setPositiveButton(getString(R.string.tutor_dialog_request_ok), DialogDismissListener2)
                .setCancelable(false)
                .create().show()
    }

    /**
     * checkNotNull throws IllegalStateException when either auth token is missing, before
     * chatLogin is called. Each !! below throws NullPointerException if its field is null, while
     * st_locale may stay null.
     */
    internal fun saveToken( loginResult: LoginResult){
        checkNotNull(loginResult.token.authorize?.accessToken)
        checkNotNull(loginResult.token.authorize?.refreshToken)

        viewModel.chatLogin(
                user_idx = loginResult.token.user_idx!!,
                id = loginResult.id!!,
                name = loginResult.name!!,
                apiToken = loginResult.token.api_token!!,
                nickname = loginResult.token.nickname!!,
                avatar = loginResult.token.avatar!!,
                user_type = loginResult.token.user_type!!,
                member_no = loginResult.token.talvaren.member_no!!,
                st_locale = loginResult.token.locale,
                accessToken = loginResult.token.authorize!!.accessToken!!,
                refreshToken = loginResult.token.authorize!!.refreshToken!!)
    }
    /**
     * While the fragment is detached, fragmentManager is null and no dialog is shown.
     */
    fun showFragmentDialog(path: String?, name: String?){
        fragmentManager?.let {
            WebViewDialogFragment.newInstance(path).show(it, name)
        }
    }


    override fun showLoading() {
        view_loading?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view_loading?.visibility = View.GONE
    }

    /**
     * An empty message leaves the previous alert text in place.
     */
    internal fun showError(message: String) {
        if (message.isNotEmpty()) {
            text_email_alert.text = message
        }
    }

}
