/*
 * Runs step one of password recovery: a number is sent for the address in email, the typed number
 * is confirmed, and the confirmed data moves the flow to step two. resendAuthNum calls
 * findPwd_sendNum; on success SendNumSuccessConsumer calls requestAuthNum in "email" mode, and
 * SendAuthNumSuccessConsumer stores valid_key and reveals the number field. Six typed characters
 * enable the next button, whose click runs confirmAuthNum with email and validKey, and on success
 * moveToStepTwo gives the edit_pwd text and encrypt_data to FindPwdActivity. Each request is
 * composed with Rx.applyUiDefault and a Response handler, and the small consumer classes call back
 * into this fragment's internal members.
 */
package com.peldenix.gdny.login.findPwd.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.config.LoginConfig
import app.base.BaseFragment2
import com.jakewharton.rxbinding3.widget.textChanges
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 *  비밀번호 찾기 STEP 1.
 *  이메일을 입력값을 받고. 이메일로 확인 번호를 보내줍니다.
 *
 */
class FindPwdStepOneFragment : BaseFragment2() {
    @Inject
    lateinit var loginRepository: LoginRepository

    /**
     * Starts empty and is not assigned in this class; SendNumSuccessConsumer reads it with !!, so
     * it must not be null when a resend succeeds.
     */
    internal var email: String? = ""
    /**
     * Filled from the send response's valid_key by SendAuthNumSuccessConsumer, empty when the
     * response has none, and sent back by confirmAuthNum.
     */
    internal var validKey = ""

    private var verified = false // 인증번호를 확인하였는지 여부.
    /**
     * Sent through toString(), so a null here would go out as the text "null".
     */
    private var sessionKey: String? = ""
    private var password = ""

    /**
     * Returns null when there is no container, leaving the fragment without a view, so every
     * requireView() call below would throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_find_pwd_step_one)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the order dagger-android uses for fragments, so
        // loginRepository is set before any later lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        bindAuthNumWatcher()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding here relies on requireView(), which the view created in onCreateView already
        // satisfies.
        bindClickListeners()
    }

    internal fun requestAuthNum(mode: String, email: String) {
        // Response errors go to ErrorMessageHandler and the email alert; success stores the valid
        // key and shows the number field.
        loginRepository.sendAuthNum(LoginConfig.LOGIN_HEADERS, mode, email, "www_talvaren", sessionKey.toString())
                .compose(Rx.applyUiDefault(this, ErrorMessageHandler(this)))
                .subscribe(SendAuthNumSuccessConsumer(this), SendAuthNumErrorConsumer)
    }

    internal fun showAuthNumField() {
        // Turns the email alert into a grey sent notice, replacing any earlier red error text,
        // then shows the number field and moves focus to it.
        requireView().findViewById<TextView>(R.id.text_email_alert).apply {
            setText(R.string.send_auth_num)
            visibility = View.VISIBLE
            setTextColor(Color.parseColor("#999999"))
        }
        requireView().findViewById<TextView>(R.id.text_email_alert).setText(R.string.send_auth_num)
        requireView().findViewById<TextView>(R.id.text_email_alert).visibility = View.VISIBLE

        requireView().findViewById<EditText>(R.id.edit_auth_num_field).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.edit_auth_num_field).requestFocus() // 포커스 설정
    }

    internal fun confirmAuthNum() {
        // Sends email, the validKey from the send step and the typed number; success leads to
        // moveToStepTwo with encrypt_data, while WrongNumHandler shows the wrong-number text.
        loginRepository.findPwd_confirmNum(LoginConfig.LOGIN_HEADERS, email, validKey, requireView().findViewById<EditText>(R.id.edit_auth_num_field).text.toString())
                .compose(Rx.applyUiDefault(this, WrongNumHandler(this)))
                .subscribe(ConfirmNumSuccessConsumer(this), ConfirmNumErrorConsumer)
    }

    internal fun resendAuthNum() {
        // Two requests run in sequence here, since success of this one makes
        // SendNumSuccessConsumer call requestAuthNum; response errors appear in red in the email
        // alert.
        loginRepository.findPwd_sendNum(LoginConfig.LOGIN_HEADERS, email)
                .compose(Rx.applyUiDefault(this, EmailAlertErrorHandler(this)))
                .subscribe(SendNumSuccessConsumer(this), SendNumErrorConsumer)
    }

    private fun bindClickListeners() {
        requireView().findViewById<Button>(R.id.button_next_step).setOnClickListener(ConfirmClickListener(this))
        requireView().findViewById<Button>(R.id.button_resend_num).setOnClickListener(ResendClickListener(this))
    }

    /**
     * 사용자가 번호를 입력하면 그 입력값의 길이가 6자리일때만 다음단계 버튼이 활성화되는 옵션을 넣어준다.
     */
    private fun bindAuthNumWatcher() {
        // Kept in the base class's viewCompositeDisposable; textChanges emits the current text on
        // subscribe, so the button starts disabled while the field is empty.
        viewCompositeDisposable += requireView().findViewById<EditText>(R.id.edit_auth_num_field).textChanges()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AuthNumLengthConsumer(this), IgnoreErrorConsumer2)

        // The watcher is given this fragment; the edit_pwd text is read later by moveToStepTwo.
        requireView().findViewById<EditText>(R.id.edit_pwd).addTextChangedListener(PasswordTextWatcher(this@FindPwdStepOneFragment))
    }


    /**
     * The notice stays visible until moveToStepTwo hides it.
     */
    internal fun showWrongNumAlert() {
        requireView().findViewById<TextView>(R.id.text_wrong_num).setVisible(true)
    }

    internal fun moveToStepTwo(encryptData: String) {
        verified = true

        // Hides any earlier wrong-number notice, then passes the edit_pwd text and encrypt_data to
        // the activity; the cast throws if the host is not FindPwdActivity.
        requireView().findViewById<TextView>(R.id.text_wrong_num).setVisible(false)
        (activity as FindPwdActivity).moveStepTwoFragment(requireView().findViewById<EditText>(R.id.edit_pwd).text.toString(), encryptData)
        // Clearing the number makes textChanges emit an empty value, which disables the next
        // button again.
        requireView().findViewById<EditText>(R.id.edit_auth_num_field).text.clear()
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = context.getString(R.string.text_find_pwd)
            setNavigationIcon(R.drawable.nav_ic_close)
            setNavigationOnClickListener(CloseClickListener(this@FindPwdStepOneFragment))
        }
    }

    internal fun showEmailAlert(msg: String?) {
        // Unlike EmailAlertErrorHandler, this does not change visibility, so the message shows
        // only once the alert has already been made visible.
        requireView().findViewById<TextView>(R.id.text_email_alert).text = msg
        requireView().findViewById<TextView>(R.id.text_email_alert).setTextColor(Color.RED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showLoading() {
        // Base loading hooks are mapped onto the view_loading progress bar.
        requireView().findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }
}
