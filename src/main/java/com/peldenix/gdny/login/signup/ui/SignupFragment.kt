/*
 * Runs a signup screen that collects an id, password, name, phone number, auth number and email,
 * checks them as the user types, and sends them through LoginRepository. onViewCreated sets up the
 * views, the click listeners and the country spinner, and the spinner setup also starts the
 * country code request. onActivityCreated then builds the validation stream and observes the view
 * model's loading and login state. The id check, auth send, auth confirm and signup requests each
 * pass through Rx.applyUiDefault and hand their results to helper objects that hold this fragment.
 * Those helpers share state with it through internal fields. A login result goes to
 * viewModel.chatLogin, and finishSignup decides how the activity closes.
 */
package com.peldenix.gdny.login.signup.ui

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import app.base.BaseFragment2
import app.config.LoginConfig
import app.auth.AuthTypeChecker
import app.ui.spinner.ItemArrayAdapter

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import com.peldenix.talvaren.R
import com.peldenix.gdny.interest.ui.newIntentInterestActivity
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.CountryCodeList
import com.peldenix.gdny.repository.login.model.LoginResult
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.limitLength
import com.peldenix.gdny.util.extensions.run
import com.peldenix.gdny.util.extensions.setVisible

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

import java.util.Locale

import javax.inject.Inject

class SignupFragment : BaseFragment2() {
    /**
     * Obtained from the activity's ViewModelProvider, so any fragment of the same activity that
     * asks for SignupViewModel gets this same instance.
     */
    lateinit internal var viewModel: SignupViewModel
    lateinit internal var spinnerAdapter: ItemArrayAdapter<CountryCodeList>
    @Inject lateinit var localRepository:LocalRepository
    @Inject lateinit var loginRepository: LoginRepository
    /**
     * Stays null until a country code is assigned; signup then falls back to "82" and sendAuthNum2
     * passes null.
     */
    internal var countryCode: CountryCodeList?=null
    /**
     * Only showAvailableId sets this, always to true; nothing here resets it to false.
     */
    internal var validID=false
    internal var validAuthNum=false
    @Inject lateinit var viewModelFactory: SignupViewModelFactory
    /**
     * Both null and "" mean no agent: finishSignup tests isNullOrEmpty, and signup sends "" for
     * null.
     */
    private var agentCd: String?=""
    internal var id=""
    internal var number=""
    internal var valid_key=""
    internal var code=""
    internal var password=""
    internal var email=""

    companion object {
        fun newInstance(agentCd:String?): SignupFragment {
            // agentCd is set directly on the new instance, not stored in the fragment's arguments
            // Bundle.
            return SignupFragment().apply {
                this.agentCd=agentCd
            }
        }
    }
    override fun onCreate(state: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields, including viewModelFactory
        // used on the next lines, are set first.
        AndroidSupportInjection.inject(this)
        super.onCreate(state)
        // activity!! throws if the fragment is not attached when onCreate runs.
        viewModel=ViewModelProviders.of(activity!!,viewModelFactory).get(SignupViewModel::class.java)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        // With a null container no view is inflated, so onViewCreated and the setup steps below do
        // not run.
        return container?.inflate(R.layout.fragment_signup)
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Each step looks views up with requireView(), so they can only run here, after the layout
        // has been inflated.
        limitInputLengths()
        addTextWatchers()
        setupToolbar()
        bindClickListeners()
        setTermsLinks()
        setupCountrySpinner()

    }

    override fun onActivityCreated(state: Bundle?) {
        super.onActivityCreated(state)
        // The validation stream subscribes to textChanges here, and its disposable is added to
        // viewCompositeDisposable.
        setupValidation()
        // Loading and login state observers
        viewModel.loginLoadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.loginState.observe(viewLifecycleOwner, LoginCompletionObserver(this))
    }


    private fun bindClickListeners(){
        // The click listeners receive this fragment and call its internal methods.
        requireView().findViewById<TextView>(R.id.button_login).setOnClickListener(LoginClickListener(this));
        requireView().findViewById<Button>(R.id.button_id_check).setOnClickListener(SignUpClickListener(this))

        val compositeDisposable: CompositeDisposable
        compositeDisposable = viewCompositeDisposable

        val observable = requireView().findViewById<Button>(R.id.sendAuthNum).clicks()

        // Repeated clicks on the send button are filtered by filterRapidClicks with 3000, and
        // RefreshAction handles the clicks that pass. The subscription is kept in
        // viewCompositeDisposable.
        val disposable: Disposable = observable.filterRapidClicks(3000, RefreshAction(this))

        compositeDisposable += disposable

        requireView().findViewById<Button>(R.id.btn_checkAuthNum).setOnClickListener(ConfirmClickListener(this))

        requireView().findViewById<ToggleButton>(R.id.button_pwd_invisible).setOnClickListener(ResendClickListener(this))
        requireView().findViewById<TextView>(R.id.button_content_private).setOnClickListener(PrivacyTermClickListener(this))
        requireView().findViewById<TextView>(R.id.button_content_merchandise).setOnClickListener(ReceiveTermClickListener(this))
        requireView().findViewById<Button>(R.id.button_signup).setOnClickListener(SignupClickListener(this))
        requireView().findViewById<TextView>(R.id.tv_country_code).setOnClickListener(CountryCodeSpinnerClickListener(this))
    }
    internal fun showAvailableId() {

        requireView().findViewById<TextView>(R.id.text_info).setText(R.string.text_availabe_id)
        requireView().findViewById<TextView>(R.id.text_info).setTextColor(ContextCompat.getColor(context!!, R.color.color_0a3cd2))
        validID = true
    }

    /**
     * Sets the auth info text and its colour, then sets validAuthNum to true; nothing here sets it
     * back.
     */
    internal fun showAuthNumSent() {
        var text_auth_num = requireView().findViewById<TextView>(R.id.text_auth_num_info)
        text_auth_num.setText(R.string.text_confirm_send_num)
        text_auth_num.setTextColor(ContextCompat.getColor(text_auth_num.context, R.color.color_0a3cd2))
        validAuthNum = true
    }

    internal fun togglePasswordVisibility() {
        // Changing transformationMethod can move the cursor, so the selection is saved here and
        // restored after the change. For example, a cursor at 3..3 returns to 3..3.
        val selectionBeforeStart = requireView().findViewById<EditText>(R.id.edit_pwd).selectionStart
        val selectionBeforeEnd = requireView().findViewById<EditText>(R.id.edit_pwd).selectionEnd

        val button = requireView().findViewById<ToggleButton>(R.id.button_pwd_invisible)
        // A checked toggle masks the password
        val hidePassword = button.isChecked
        val t= when(hidePassword){
            true->PasswordTransformationMethod()
            false->null
        }
        requireView().findViewById<EditText>(R.id.edit_pwd).transformationMethod = t
        requireView().findViewById<EditText>(R.id.edit_pwd).setSelection(selectionBeforeStart,selectionBeforeEnd)

    }


    /**
     * Writes str in a colour chosen by status, and returns the inverse of status. So status=false
     * shows str in color_ff7200 and returns true. A null view is skipped, but the return value is
     * the same.
     */
    internal fun setStatusText(view:TextView?, str:String, status:Boolean):Boolean{
        view?.let {
            val color=status.run({ R.color.color_0a3cd2 }, { R.color.color_ff7200 })
            view.setTextColor(ContextCompat.getColor(view.context,color))
            view.setText(str)
        }
        return status.not()
    }

    private fun showPhoneInputPrompt() {
        requireView().findViewById<TextView>(R.id.text_send_num_success).setText(R.string.text_input_phone_num)
        requireView().findViewById<TextView>(R.id.text_send_num_success).visibility = View.VISIBLE
    }
    private fun addTextWatchers() {
        requireView().findViewById<EditText>(R.id.edit_pwd).addTextChangedListener(PasswordTextWatcher(this))
        requireView().findViewById<EditText>(R.id.edit_phone_num).addTextChangedListener(PhoneNumberTextWatcher(this))
        requireView().findViewById<EditText>(R.id.edit_confirm_auth_num).addTextChangedListener(AuthNumberTextWatcher(this))
        requireView().findViewById<EditText>(R.id.edit_email).addTextChangedListener(EmailTextWatcher(this))
    }

    private fun limitInputLengths() {
        // The login row is shown only when the view model reports a non-empty SNS type; null or ""
        // leaves it as laid out.
        viewModel.getSnsType()?.let {
            if (it.length>0){
                requireView().findViewById<LinearLayout>(R.id.layout_login).visibility = View.VISIBLE
            }
        }
        // The id is limited to 12 characters, the password to 20.
        requireView().findViewById<EditText>(R.id.edit_id).limitLength(12)
        requireView().findViewById<EditText>(R.id.edit_pwd).limitLength(20)
    }

    private fun setupValidation(){
        // Ids are checked against letters, digits, underscore and hyphen only.
        val id_observable:Observable<Boolean> =requireView().findViewById<EditText>(R.id.edit_id).textChanges().map(IdValidator(this,"[0-9a-zA-Z_-]+"))
        val pwd_observable:Observable<Boolean> =requireView().findViewById<EditText>(R.id.edit_pwd).textChanges()
                .map(PasswordValidator(this,"[0-9a-zA-Z`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+", ".*(.)\\1\\1.*", "[0-9]+", "[a-zA-Z]+", "[`~!@#\$%^&*|'\";:?<>,.\\[\\]{}+=_()-]+"))
        val name_observable:Observable<Boolean> =requireView().findViewById<EditText>(R.id.edit_name).textChanges().map(NameNotEmptyPredicate)
        val phone_observable:Observable<Boolean> =requireView().findViewById<EditText>(R.id.edit_phone_num).textChanges().map(PhoneValidPredicate(this))
        val authNum_observable:Observable<Boolean> =requireView().findViewById<EditText>(R.id.edit_confirm_auth_num).textChanges().map(AuthNotEmptyPredicate)
        val email_observable:Observable<Boolean> =requireView().findViewById<EditText>(R.id.edit_email).textChanges().map(EmailValidPredicate(this))


        // combineLatest emits only after all six fields have emitted once. rxbinding's textChanges
        // emits the current text when subscribed, so the combined result is computed as soon as
        // this runs and again on every keystroke. SignupButtonEnabler receives the result; stream
        // errors go to ErrorLogConsumer.
        Observable.combineLatest(
                id_observable,
                pwd_observable,
                name_observable,
                phone_observable,
                authNum_observable,
                email_observable,
                SignupValidityCombiner)
                .subscribe(SignupButtonEnabler(this),ErrorLogConsumer).addTo(viewCompositeDisposable)



    }

    private fun setupCountrySpinner(){
        var adapter=CountryCodeAdapter(this,context,R.layout.spinner_dialog_item)
        requireView().findViewById<Spinner>(R.id.spinner_counrty_code).adapter = adapter
        // The adapter is stored in spinnerAdapter before loadCountryCodes starts its request.
        spinnerAdapter=adapter
        requireView().findViewById<Spinner>(R.id.spinner_counrty_code).onItemSelectedListener=CountryCodeSelectedListener(this)
        loadCountryCodes()
    }

    private fun loadCountryCodes(){
        // The result goes to CountryCodeConsumer with this fragment; errors only reach
        // PrintStackTraceConsumer. This subscription is not added to viewCompositeDisposable.
        loginRepository.requestCountryCode(LoginConfig.LOGIN_HEADERS)
        .compose(Rx.applyUiDefault(this)).subscribe(CountryCodeConsumer(this), PrintStackTraceConsumer)
    }

    private fun setTermsLinks(){
        val st= resources.getString(R.string.agreemention)

        val ssb=SpannableStringBuilder(st)
        val span=BasicTermsSpan(this)
        val domain=CollectTermsSpan(this)

        // Each span covers the first occurrence of its phrase within agreemention. If a phrase is
        // missing, indexOf returns -1 and setSpan throws. The catch then swallows it, and the
        // setText below never runs.
        try {
            ssb.setSpan(span, st.indexOf(getString(R.string.terms_of_use)), st.indexOf(getString(R.string.terms_of_use)) + getString(R.string.terms_of_use).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.setSpan(domain, st.indexOf(getString(R.string.privacy_info)), st.indexOf(getString(R.string.privacy_info)) + getString(R.string.privacy_info).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            requireView().findViewById<TextView>(R.id.text_infomation).setText(ssb)
            // LinkMovementMethod makes the TextView pass taps to the spans.
            requireView().findViewById<TextView>(R.id.text_infomation).setMovementMethod(android.text.method.LinkMovementMethod.getInstance())
        }catch(e:Exception){

        }
    }

    private fun setupToolbar(){
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back_white)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackAndHideKeyboardClickListener(this))
    }

    /**
     * A null view does nothing. If AuthTypeChecker returns "failure", the phone prompt is shown
     * and no request is sent. Any other result sends the request with type "sms". The number is
     * read again from the field into a local that hides the number property.
     */
    internal fun sendAuthNum2(){
        Timber.d("Num is "+number)
        view?.findViewById<EditText>(R.id.edit_phone_num)?.let{
            val resp= AuthTypeChecker.isEmailOrPhoneNumberForAuthNumber(it.text.toString())
            when(resp){
                "sms" ->{ countryCode?.code }
                "failure" ->{showPhoneInputPrompt(); return}
            }
            val src="www_talvaren"
            val number=requireView().findViewById<EditText>(R.id.edit_phone_num).text.toString()

            loginRepository.sendAuthNum(LoginConfig.LOGIN_HEADERS, "sms", number, src,countryCode?.code)
            .compose(Rx.applyUiDefault(this, SendNumResultConsumer(this)))
            .subscribe(AuthNumSentConsumer(this), ErrorLogConsumer4)
        }

    }

    internal fun checkIdDuplicate(){
        // The typed id is stored in the id field before the duplicate check runs.
        // ValidResponseHandler gets the response, and ShowErrorMessageAction is passed to
        // applyUiDefault.
        id=requireView().findViewById<EditText>(R.id.edit_id).text.toString()
        Timber.d("is is "+ id)
        loginRepository.confirmIdCheck(LoginConfig.LOGIN_HEADERS,id)
        .compose(Rx.applyUiDefault(this,ShowErrorMessageAction(this)))
        .subscribe(ValidResponseHandler(this), ErrorLogConsumerFallback)
        return
    }

    internal fun confirmAuthNum(){
        // The code typed by the user is sent along with valid_key, which is set outside this
        // method.
        Timber.d("Num is ${countryCode} ${number}")
        val sec_num=LoginConfig.LOGIN_HEADERS
        val code=requireView().findViewById<EditText>(R.id.edit_confirm_auth_num)
        loginRepository.confirmAuthNum(sec_num,"sms", valid_key, code.text.toString())
        .compose(Rx.applyUiDefault(this, AuthNumInfoErrorHandler(this)))
        .subscribe(DefaultLoginConsumer(this), ErrorLogConsumer3)
    }

    internal fun signup(){
        // The password hint is greyed with button_ffffff_50 before the request is built.
        requireView().findViewById<TextView>(R.id.text_pwd_hint).setTextColor(ContextCompat.getColor(context!!, R.color.button_ffffff_50))

        val sec_header=LoginConfig.LOGIN_HEADERS
        val id=requireView().findViewById<EditText>(R.id.edit_id).text.toString()
        val pwd=requireView().findViewById<EditText>(R.id.edit_pwd).text.toString()
        val name=requireView().findViewById<EditText>(R.id.edit_name).text.toString()
        val mobile=requireView().findViewById<EditText>(R.id.edit_phone_num).text.toString()
        // check_box_private supplies terms_termsofservice and check_box_merchandise_info supplies
        // terms_privacy, each as "y" when checked and "n" otherwise.
        val terms_termsofservice= when(requireView().findViewById<CheckBox>(R.id.check_box_private).isChecked) {
            true->"y"
            else -> "n"
        }
        val terms_privacy=when(requireView().findViewById<CheckBox>(R.id.check_box_merchandise_info).isChecked){
            true -> "y"
            false -> "n"
        }
        val type="sms"
        val asyc_key=valid_key
        val auth = requireView().findViewById<EditText>(R.id.edit_confirm_auth_num).text.toString()
        val email=requireView().findViewById<EditText>(R.id.edit_email).text.toString()
        // uid and usno come from the view model; usno is the same SNS type that controls the login
        // row visibility.
        val uid=viewModel.getUniqueId()
        val usno=viewModel.getSnsType()
        val source=agentCd?:""
        // The calling code comes from the spinner's countryCode, falling back to "82" before a
        // selection arrives. Both arguments named resource_key are sent as empty strings.
        val cc=countryCode?.code?:"82"
        val resource_key=""
        // The device's default locale region is sent, with "KR" used when it is null.
        val country=Locale.getDefault().country

        loginRepository.signup(
                sec_header,
                id,
                pwd,
                name,cc,
                mobile,
                terms_termsofservice,
                terms_privacy,
                type,
                asyc_key,
                resource_key,
                auth,
                resource_key,
                email,
                uid,usno, source, country?:"KR")
        .compose(Rx.applyUiDefault(this, SignupResponseHandler(this)))
        .subscribe(LoginResponseConsumer(this), ErrorLogConsumer2)
    }

    override fun showLoading() {
        // The safe calls make both loading methods do nothing once the view is gone.
        view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(true)
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.setVisible(false)
    }

    /**
     * The access and refresh tokens are checked first, and the !! below throw if user_idx, id,
     * name, api_token or nickname are missing. Only then is viewModel.chatLogin called with the
     * extracted fields.
     */
    internal fun onLoginResult(t: LoginResult?) {
        val result=t
        val token=result?.token
        checkNotNull(token!!.authorize?.accessToken)
        checkNotNull(token.authorize?.refreshToken)
        val chatUserId = token.user_idx!!
        val chatUserLoginId =  result!!.id!!
        val chatUserNickName= result.name!!
        val chatApiToken=token.api_token!!
        val userName=token.nickname!!
        val avatar=token.avatar
        val userType=token.user_type
        val memberNo=token.talvaren.member_no
        val locale=token.locale
        var zAccessToken =token.authorize!!.accessToken!!
        val zRefreshToken =token.authorize!!.refreshToken!!
        viewModel.chatLogin(chatUserId, chatUserLoginId, chatUserNickName, chatApiToken, userName, avatar, userType, memberNo, locale, zAccessToken, zRefreshToken)
    }


    internal fun finishSignup(){
        // With no agent, the activity either starts the interest screen when isGlobalChange is
        // true, or sets RESULT_OK; it finishes in both cases. With an agent, MainActivity is
        // started and finishAffinity closes the task's activities below it.
        if(agentCd.isNullOrEmpty())  {
            Timber.d("SignupFragment loginsuccess ${viewModel.isGlobalChange.value}")
            val activity = activity
            activity?.let{
                if (viewModel.isGlobalChange.value==true){
                    it.startActivity(it.newIntentInterestActivity())
                    it.newIntentInterestActivity()
                    it.finish()
                }else {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }

        }else{
            val activity=activity
            activity?.let{
                it.startActivity(android.content.Intent(it,MainActivity::class.java))
                it.finishAffinity()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 905 passes RESULT_OK back to the activity's caller and
        // finishes the activity; any other result is ignored.
        if(resultCode==Activity.RESULT_OK&&requestCode==905){
            val activity = activity
            activity?.let{
                it.setResult(Activity.RESULT_OK)
                it.finish()
            }
        }

    }

}
