/*
 * Runs the second step of a password reset. onCreate reads an id and encrypted data from the
 * arguments. onViewCreated turns the layout's two fields into new-password and confirmation
 * inputs, then wires an Rx stream that enables the done button only when the first field passes
 * PasswordValidator and both fields match. A click calls resetPassword, which sends encryptData
 * and the first field's text to loginRepository. The result goes to ResetPwdSuccessConsumer or
 * ResetPwdErrorConsumer. The public show methods update the dialog, the message and the error
 * text.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config.LoginConfig
import app.dialog.ConfirmDialog
import app.base.BaseFragment2
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.run
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_find_pwd_step_two.*
import timber.log.Timber
import javax.inject.Inject

class FindPwdStepTwoFragment : BaseFragment2() {

    @Inject
    lateinit var loginRepository: LoginRepository
    private var encryptData: String? = ""
    private var extraValue: String? = ""
    private var id: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.run {
            this@FindPwdStepTwoFragment.id = getString("id")
            // The key matches the one newFindPwdStepTwoFragment writes.
            this@FindPwdStepTwoFragment.encryptData = getString("encrypt_data")
            Timber.d("id $id")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_find_pwd_step_two)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupNextButton()
        // setupInfoViews disables the button before setupPasswordValidation subscribes, so it
        // stays off until the stream says otherwise.
        setupInfoViews()
        setupToolbar()
        setupPasswordValidation()
    }

    override fun hideLoading() {
        // The safe call skips the change when the synthetic lookup returns null, for example once
        // the view is gone.
        view_loading?.setVisibility(View.GONE)
    }

    override fun showLoading() {
        view_loading?.setVisibility(View.VISIBLE)
    }
    // 인증번호 입력 화면을 새 비밀번호와 비밀번호 확인 입력 화면으로 바꾼다.
    private fun setupInfoViews() {
        text_info_email.setText(R.string.new_passwrod)
        edit_pwd.setHint(R.string.pwd_hint)
        button_resend_num.setVisibility(View.GONE)
        // The auth-number field is reused as the confirmation field and takes the same hint as the
        // password field.
        edit_auth_num_field.setHint(R.string.pwd_hint)
        edit_auth_num_field.setVisibility(View.VISIBLE)
        button_next_step.setEnabled(false)
        button_next_step.setText(R.string.title_button_onboarding_done)

    }

    private fun setupToolbar() {
        toolbar.let {
            it.title = getString(R.string.password_reset)
            it.setNavigationIcon(R.drawable.nav_ic_back)
            it.setNavigationOnClickListener(NavigateBackClickListener(this))
        }
    }

    private fun setupNextButton() {
        button_next_step.setOnClickListener(ResetPwdClickListener(this))
    }

    // 두 비밀번호 입력이 같으면 다음 버튼을 활성화한다.
    private fun setupPasswordValidation() {
        // Emits "" when a rule fails, otherwise the typed text.
        val pwChanges = edit_pwd.run{ textChanges().map(PasswordValidator(this@FindPwdStepTwoFragment)) }
        val authNumChanges = edit_auth_num_field.run{ textChangeEvents().map(TextChangeToStringFunction) }

        // combineLatest first emits once both fields have emitted, and RxBinding emits the current
        // text on subscribe. Two empty fields therefore give false at once. With "abcd1234" in
        // both fields the rules pass and the strings match, so the button is enabled.
        // IgnoreErrorConsumer swallows any error, which ends the stream and leaves the button in
        // its last state.
        viewCompositeDisposable += Observable.combineLatest(pwChanges, authNumChanges, PasswordMatchCombiner).subscribe(NextButtonEnabledConsumer(this), IgnoreErrorConsumer)
    }

    fun resetPassword() {
        // Sends the first field's text only; the confirmation field has already had to match it
        // for the button to be enabled.
        loginRepository.resetPwd(LoginConfig.LOGIN_HEADERS, encryptData, edit_pwd.text.toString())
            .compose(Rx.applyUiDefault(this, MetaErrorHandler(this)))
            .subscribe(ResetPwdSuccessConsumer(this), ResetPwdErrorConsumer)
    }

    /**
     * The positive button runs CloseViewAction with this fragment.
     */
    fun showResetCompletedDialog() {
        ConfirmDialog.Builder()
            .setTitle(getString(R.string.password_reset_completed))
            .setContent(getString(R.string.login_with_reset_password))
            .setPositiveButton(getString(R.string.dialog_confirm), CloseViewAction(this))
            .create()
            .show(childFragmentManager, "TAG")
    }

    /**
     * Returns !isError, which PasswordValidator treats as validity. When view is null nothing is
     * shown, but the result is still returned.
     */
    fun showValidationMessage(view: TextView?, error: String?, isError: Boolean) : Boolean {
        view?.let {
            // Both color lambdas return the same resource, so the color does not depend on
            // isError.
            val color = isError.run(ErrorColorWhenTrue, ErrorColorWhenFalse)
            it.setTextColor(ContextCompat.getColor(it.context, color))
            it.text = error
        }
        return !isError
    }

    fun showResetError(meta: Meta?) {
        // All three listed codes copy error_message. Any other code, or a null meta, leaves the
        // earlier text, yet the lines below still make it red and visible.
        when(meta?.error_code) {
            "-1021"
            -> text_wrong_num.text = meta?.error_message
            "-1027"
            -> text_wrong_num.text = meta?.error_message
            "-1035" -> text_wrong_num.text = meta?.error_message
        }

        text_wrong_num.setTextColor(Color.RED)
        text_wrong_num.setVisible(true)
    }
}
