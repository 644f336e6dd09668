/*
 * Login screen for an existing member, reusing the signup layout with the password-confirm and
 * find-password views hidden. Typed id and password are checked live by IdValidator and
 * PasswordValidator, which share one flag, and their combined result is handed to
 * AuthDoneEnabledConsumer. The done button's listener and the repository call in requestLogin send
 * the typed credentials with fixed headers. Loading state comes from the view model's
 * loginLoadingState. Views are set up in onViewCreated, while validation and the view model are
 * bound in onActivityCreated.
 */
package com.peldenix.gdny.login.signin.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.config.LoginConfig
import app.base.BaseFragment2
import app.base.ErrorStateHandler
import com.jakewharton.rxbinding2.widget.RxTextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.login.signup.ui.SignupViewModel
import com.peldenix.gdny.login.signup.ui.SignupViewModelFactory
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.run
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_existing_login.*
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class ExistingLoginFragment: BaseFragment2(), ErrorStateHandler {

    /**
     * Assigned in onActivityCreated, so it must not be read before then.
     */
    private lateinit var viewModel: SignupViewModel

    /**
     * Both injected fields are filled in onCreate, before any view callback uses them.
     */
    @Inject lateinit var viewModelFactory: SignupViewModelFactory
    @Inject lateinit var loginRepository: LoginRepository

    @SuppressLint("CheckResult")
    internal fun requestLogin() {
        // The id and password are read from the fields at call time, so they reflect whatever the
        // user has typed by then.
        val headers: Map<String, String> = LoginConfig.LOGIN_HEADERS
        val id = edit_email.text.toString()
        val password = edit_pwd.text.toString()
        loginRepository.checkExistingUser(headers, id, password)
            .compose(Rx.applyUiDefault(this, MetaHandler(this)))
            .subscribe(LoginResponseConsumer3(this), ThrowableLogConsumer)
    }

    private fun bindAuthButton() {
        tv_auth_done.setOnClickListener(ButtonClickListener(this))
    }

    private fun bindInputValidation() {
        // set by the id check; the password is only checked while the id is valid
        val flag = Ref.BooleanRef()
        flag.element = false
        // combineLatest subscribes to its sources in order, and textChanges emits the current text
        // on subscribe, so the id check sets the flag before the password check first reads it.
        val emailObservable = RxTextView.textChanges(edit_email).map(IdValidator(this, flag))
        // The password is re-checked only when its own text changes, so an id edit does not re-run
        // it.
        val passwordObservable = RxTextView.textChanges(edit_pwd).map(PasswordValidator(this, flag))

        val disposable = Observable.combineLatest(emailObservable, passwordObservable, BooleanAndCombiner2)
            .subscribe(AuthDoneEnabledConsumer<Any>(this), ErrorLoggingConsumer)

        // The subscription is tied to the view's composite disposable rather than left running on
        // its own.
        disposable.addTo(viewCompositeDisposable)
    }

    private fun initViews() {
        edit_email.setHint(R.string.input_id)
        //비밀번호 확인 레이아웃 끄기
        edit_pwd_confirm.visibility = View.GONE
        //비밀번호 찾기 끄기
        text_find_pwd.visibility = View.GONE
        //인증하기 버튼 text 바꾸기
        tv_auth_done.setText(R.string.button_login)
    }

    /**
     * Returns true only for a non-alert message, so validators can use the return value as field
     * validity. A null view skips the UI update but still returns the same result.
     */
    internal fun showAlert(tv: TextView?, message: String, isAlert: Boolean): Boolean {
        tv?.apply {
            val color = isAlert.run({ R.color.alert_red }, { R.color.info_gray })
            setTextColor(ContextCompat.getColor(context, color))
            text = message
        }

        return !isAlert
    }

    internal fun showError(meta: Meta?) {
        // A null meta or missing error message leaves the alert text empty.
        tv_alert.text = meta?.error_message
    }

    /**
     * The cast throws if the hosting activity is not a LoginActivity.
     */
    internal fun moveToIdStep() {
        (activity as LoginActivity).moveLoginIdFragment(
            3,
            edit_email.text.toString(),
            edit_pwd.text.toString()
        )
    }

    private fun setToolbar() {
        toolbar.run {
            setTitle(R.string.button_login)
            setNavigationIcon(R.drawable.nav_ic_close)
            setNavigationOnClickListener(ToolbarCloseListener(this@ExistingLoginFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null when there is no container.
        return container?.inflate(R.layout.fragment_existing_login)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These steps touch synthetic view references, so they have to run after the view exists.
        setToolbar()
        initViews()
        bindAuthButton()
    }

    override fun showLoading() {
        view_loading?.setVisible(true)
    }

    override fun hideLoading() {
        view_loading?.setVisible(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding here keeps the validators' view lookups after onViewCreated has run.
        bindInputValidation()

        viewModel = ViewModelProviders.of(this, viewModelFactory)[SignupViewModel::class.java]
            .also {
                it.loginLoadingState.observe(viewLifecycleOwner, LoadingObserver<Any>(this))
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are ready for the rest of
        // the lifecycle.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
