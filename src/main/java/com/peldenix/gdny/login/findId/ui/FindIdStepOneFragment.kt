/*
 * Runs the first find-ID step: the user enters an email or phone number, requests a verification
 * code, types a six-character code, and then asks the server for matching IDs. Text watchers keep
 * phone_num and code current, and sendAuthNum stores the returned valid_key. requestFindId sends
 * all three together, so a code must be requested before a lookup can succeed. Found IDs are
 * handed to FindIdActivity.moveStepTwoFragment.
 */
package com.peldenix.gdny.login.findId.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.AuthTypeChecker
import app.base.BaseFragment2
import app.config.LoginConfig
import com.jakewharton.rxbinding2.view.RxView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.login.LoginRepository
import com.peldenix.gdny.repository.login.model.IdResult
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.support.AndroidSupportInjection
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.fragment_find_id_step_one.*
import timber.log.Timber
import javax.inject.Inject

class FindIdStepOneFragment : BaseFragment2() {
    @Inject
    lateinit var loginRepository: LoginRepository
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Starts empty rather than null, which the non-null assertion in sendAuthNum relies on.
     */
    private var phone_num: String? = ""
    /**
     * Set only by the code watcher, and true exactly while edit_send_num holds six characters.
     */
    private var nextEnabled: Boolean = false
    /**
     * Filled from a successful sendAuthNum response and sent back with findId; it stays empty
     * until a code has been requested.
     */
    private var valid_key = ""
    private var code = ""
    private var countryCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger finds the injector through the hosting FindIdActivity, which implements
        // HasSupportFragmentInjector.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_find_id_step_one)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupListeners()
        addTextWatchers()
    }


    private fun setupToolbar() {
        toolbar.title = getString(R.string.text_find_id)
        toolbar.setNavigationIcon(R.drawable.nav_ic_close)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun setupListeners() {
        // Taps pass through filterRapidClicks with 3000 before sendAuthNum runs, and the
        // subscription is kept in viewCompositeDisposable.
        viewCompositeDisposable += RxView.clicks(button_resend_num).filterRapidClicks(3000) { sendAuthNum() }

        button_find_id_next.setOnClickListener {
            // Taps are ignored until the code field holds six characters.
            if(nextEnabled) {
                requestFindId()
            }
        }
    }

    private fun sendAuthNum() {
        // The when handles three results: failure shows the prompt and returns before any request,
        // while email sends an empty country code.
        val type = AuthTypeChecker.isEmailOrPhoneNumberForAuthNumber(phone_num!!)
        // The country code is only sent along with SMS requests
        when (type) {
            "email" -> countryCode = ""
            "sms" -> countryCode = "82"
            "failure" -> {
                showInputPrompt()
                return
            }
        }
        loginRepository.sendAuthNum(LoginConfig.LOGIN_HEADERS, type, phone_num, "www_talvaren", countryCode)
            .compose(Rx.applyUiDefault(this) {
                text_email_alert.text = it!!.meta.error_message
            })
            .subscribe({
                    Timber.d("seundAuth num is succeeded")
                    // valid_key is kept for the later findId call, then the code field is shown
                    // and the button is relabelled as resend.
                    valid_key = it.result.valid_key.toString()
                    showAuthNumField()
                    layout_confirm_num_field.visibility = View.VISIBLE
                    button_resend_num.setText(R.string.resend_number)
                },{
                    Timber.e("error")
                })
    }

    fun requestFindId() {
        // Runs only when phone_num is non-null, using the same classification as sendAuthNum.
        phone_num?.let { phoneNum ->
            val type = AuthTypeChecker.isEmailOrPhoneNumberForAuthNumber(phoneNum)
            when (type) {
                "email" -> countryCode = ""
                "sms" -> countryCode = "82"
                "failure" -> {
                    showInputPrompt()
                    return
                }
            }
            // Sends the stored valid_key and typed code; the applyUiDefault handler shows
            // meta.error_message under the code field through invalidAuthNum.
            loginRepository.findId(LoginConfig.LOGIN_HEADERS, type, valid_key, code, phone_num, "0", "10")
                .compose(Rx.applyUiDefault(this) { xevent ->
                    invalidAuthNum(xevent!!.meta.error_message)
                })
                .subscribe({
                    Timber.d("confirmAuthNum is succeeded")
                    validAuthNum(it.result)
                },{
                    Timber.d("error")
                })
        }
    }

    private fun invalidAuthNum(error : String) {
        text_wrong_num.setText(error)
        text_wrong_num.setVisible(true)

    }

    private fun showAuthNumField() {
        text_email_alert.setText(getString(R.string.send_auth_num))
        text_email_alert.setVisible(true)
        edit_send_num.requestFocus()
        // Clearing the code field drops any earlier entry, so the next button stays disabled until
        // six characters are typed again.
        edit_send_num.text.clear()
    }

    private fun showInputPrompt() {
        text_email_alert.setText(getString(R.string.input_email_or_phone_num))
        text_email_alert.visibility = View.VISIBLE
        edit_send_num.text.clear()
    }

    private fun addTextWatchers() {
        edit_phone_num.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The trimmed text is stored, but the pattern is tested on the raw text. It needs
                // 1 to 3 digits, then 4 to 14 more (5 to 17 in all), optionally followed by x and
                // other characters; for example, 01012345678 matches.
                val text = s!!.trim().toString()
                if(Regex("^[0-9]{1,3}[0-9]{4,14}(?:x.+)?\$").matches(s)) {
                    phone_num = text.replace("-","")
                }
                else{
                    phone_num = text

                }

                // Any alert from an earlier send or prompt is hidden as soon as the input changes.
                text_email_alert.visibility = View.GONE
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        edit_send_num.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A complete six-digit code enables the next button
                if(s.toString().length == 6) {
                    code = s.toString()
                    button_find_id_next.setBackgroundResource((R.drawable.rounded_rectangle_28b6f6_8dp))
                    nextEnabled = true
                }
                else {
                    button_find_id_next.setBackgroundResource((R.drawable.rounded_rectangle_bbbbbb_8dp))
                    nextEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit restores black text and underline and hides the wrong-code message.
                edit_send_num.setTextColor(Color.BLACK)
                view_under_line.setBackgroundColor(Color.BLACK)
                text_wrong_num.setVisible(false)
            }

        })
    }

    private fun validAuthNum(list : List<IdResult>?) {
        Timber.d("test idList $list")
        // The cast matches moveStepTwoFragment's parameter, and the phone passed on is
        // edit_phone_num's current text rather than phone_num.
        val idList = list as ArrayList<out IdResult>
        text_wrong_num.setVisible(false)
        (activity as FindIdActivity).moveStepTwoFragment(edit_phone_num.text.toString(),idList)
    }

    /**
     * The ?. calls skip the toggle when view_loading is null.
     */
    override fun showLoading() { view_loading?.setVisible(true)}
    override fun hideLoading() { view_loading?.setVisible(false) }
}
