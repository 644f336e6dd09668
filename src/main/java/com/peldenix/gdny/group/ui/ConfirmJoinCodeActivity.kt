/*
 * Shows the join-code entry screen and prefills the field with a code shared through the launch
 * intent. onCreate builds the toolbar, reads the join_code and join_code_shared extras into two
 * internal fields, and configures the input. Last, it attaches the confirm-button listener, which
 * receives the activity itself. closeView is public, so listeners outside the class can finish the
 * screen with a result and the slide-down transition.
 */
package com.peldenix.gdny.group.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import app.base.BaseActivity
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_certification.*

class ConfirmJoinCodeActivity : BaseActivity() {

    // Both fields are internal, so classes in this module can read them; each is null when the
    // intent lacks that extra.
    internal var joinCode: String? = null
    internal var joinCodeShared: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_certification)
        setupToolbar()
        loadJoinCodeExtras()
        setupInputField()
        setupConfirmButton()
    }

    private fun setupToolbar() {
        certification_toolbar.title = getString(R.string.title_confirm_join_code)
        certification_toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        certification_toolbar.setNavigationOnClickListener(ConfirmJoinCodeBackClickListener(this))
    }

    override fun onBackPressed() {
        closeView(RESULT_CANCELED, null)
    }

    fun closeView(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        finish()
        overridePendingTransition(R.anim.hold, R.anim.slide_down)
    }

    private fun loadJoinCodeExtras() {
        joinCode = intent.getStringExtra("join_code")
        joinCodeShared = intent.getStringExtra("join_code_shared")

        // Only a shared code fills the input; join_code is kept in its field but not shown.
        if (joinCodeShared != null) {
            setInputText(joinCodeShared)
        }
    }

    private fun setupInputField() {
        // The cap-characters flag makes the keyboard type letters in upper case.
        text_input_number.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        text_certification_msg.setText("이 퀘스트 방장으로부터\n가입코드를 받으셨다면,\n바로 멤버가 되실 수 있습니다.")
        text_input_number.setHint("추천코드 입력")
    }

    private fun setupConfirmButton() {
        button_certification_complete.setOnClickListener(JoinCodeConfirmClickListener(this))
    }

    private fun setInputText(text: String?) {
        val joinCode = text ?: ""
        text_input_number.setText(joinCode)
    }

    // This screen has no loading indicator, so both BaseActivity hooks do nothing.
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
