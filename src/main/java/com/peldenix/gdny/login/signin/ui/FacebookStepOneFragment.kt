/*
 * Collects an email for Facebook sign-up, enables the done button according to its format, and
 * registers the account through the login repository. onCreate injects dependencies and reads id
 * and name from the arguments; onViewCreated wires the toolbar, email watcher and done button;
 * onActivityCreated creates the sign-up view model and observes its loading and login states.
 * Small helper objects built with this fragment as host handle text changes, clicks and request
 * results. saveToken starts a chat login on the view model and then hands the typed email to the
 * host activity's second step.
 */
package com.peldenix.gdny.login.signin.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment2
import app.config.LoginConfig
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signup.ui.SignupViewModel
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.LoginResult
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class FacebookStepOneFragment : BaseFragment2() {
    @Inject
    lateinit var loginRepository: LoginRepository

    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory

    private lateinit var viewModel: SignupViewModel
    /**
     * Starts empty, becomes null if the arguments lack the "id" key, and is passed as the third
     * argument of globalSignUp.
     */
    private var facebookId: String? = ""
    /**
     * Name from the arguments, passed to globalSignUp after the email.
     */
    private var facebookName: String? = ""

    /**
     * The host must be a SignInForFacebookActivity or the cast throws ClassCastException, and the
     * view must exist or requireView throws.
     */
    internal fun moveToStepTwo() {
        (activity as SignInForFacebookActivity).run {
            moveStepTwoFragment(requireView().findViewById<EditText>(R.id.edit_email).text.toString())
        }
    }

    /**
     * RxBinding's textChanges emits the current text on subscribe, so the done button state is set
     * at once and then on every edit. Errors go to IgnoreErrorConsumer, and the subscription is
     * kept in BaseFragment2's compositeDisposable.
     */
    private fun bindEmailWatcher() {
        requireView().findViewById<EditText>(R.id.edit_email).textChanges()
                .map(EmailFormatChecker(this))
                .subscribe(AuthDoneEnabler(this), IgnoreErrorConsumer)
                .addTo(compositeDisposable = compositeDisposable)
    }


    private fun setupDoneButton() {
        requireView().findViewById<TextView>(R.id.tv_auth_done).setOnClickListener(SubmitClickListener(this))
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setTitle(getString(R.string.login_with_facebook))
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(ToolbarBackClickListener(this@FacebookStepOneFragment))
        }
    }

    /**
     * Not cancelable, so only the OK button with DialogCloseListener closes it.
     */
    internal fun showNetworkErrorDialog() {
        AlertDialog.Builder(context)
                .setTitle(R.string.dialog_title_error)
                .setMessage(getString(R.string.check_network_status))
                .setPositiveButton(getString(R.string.tutor_dialog_request_ok), DialogCloseListener)
                .setCancelable(false)
                .create()
                .show()
    }


    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    internal fun requestFacebookSignUp() {
        // The SNS type comes from the activity and falls back to "facebook" when it is null. Both
        // flags are sent as "n", the country comes from the device's default locale, and the email
        // is read from the field at call time.
        loginRepository.globalSignUp(
                LoginConfig.LOGIN_HEADERS,
                (activity as SignInForFacebookActivity).snsType ?: "facebook",
                facebookId,
                "n",
                "n",
                Locale.getDefault().country ?: "KR",
                requireView().findViewById<EditText>(R.id.edit_email).text.toString(),
                "",
                facebookName,
                "",
                null
        ).compose(Rx.applyUiDefault(this, AuthErrorHandler(this)))
         .subscribe(TokenSaveConsumer(this), FailureConsumer(this))
    }

    /**
     * Runs after onViewCreated, so the observers are bound to viewLifecycleOwner and removed with
     * the view. viewModel must be set here before saveToken can use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel::class.java)
        viewModel.loginLoadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.loginState.observe(viewLifecycleOwner, LoginStartObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so loginRepository and viewModelFactory are set
        // before any base-class onCreate code.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Without arguments both fields keep their empty defaults. The "type" key written by
        // FacebookStepOneFactory is not read here, because the SNS type is taken from the activity
        // instead.
        arguments?.run {
            val id = getString("id")
            val name = getString("name")
            facebookId = id
            facebookName = name
            Timber.d("id $id name $name")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container no view is created, so onViewCreated and its wiring never run.
        return container?.inflate(R.layout.fragment_facebook_step_one)
    }


    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        setupToolbar()
        bindEmailWatcher()
        setupDoneButton()
    }

    /**
     * Puts the server's error message into the alert text and recolours it with
     * R.color.color_f52a2a; a null meta or message leaves the text empty.
     */
    internal fun AuthError(meta: Meta?) {
        requireView().findViewById<TextView>(R.id.tv_alert).run {
            text = meta?.error_message
            setTextColor(ContextCompat.getColor(context, R.color.color_f52a2a))
        }
    }

    /**
     * Every listed token field must be present: checkNotNull throws IllegalStateException for a
     * missing access or refresh token and each !! throws NullPointerException, so an incomplete
     * LoginResult fails before chatLogin is called.
     */
    internal fun saveToken(result: LoginResult) = result.token.run {
        val accessToken = checkNotNull(authorize?.accessToken)
        val refreshToken = checkNotNull(authorize?.refreshToken)
        viewModel.chatLogin(user_idx!!,
                result.id!!,
                result.name!!,
                api_token!!,
                nickname!!,
                avatar!!,
                user_type!!,
                talvaren.member_no,
                locale,
                accessToken,
                refreshToken
        )
        (activity as SignInForFacebookActivity).let {
            // Moves to step two right after calling chatLogin, without waiting for loginState,
            // just as moveToStepTwo does.
            it.moveStepTwoFragment(requireView().findViewById<EditText>(R.id.edit_email).text.toString())
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * view is nullable here, so calls made after onDestroyView do nothing instead of throwing.
     */
    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.visibility = View.GONE
    }
}
