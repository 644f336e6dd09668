/*
 * Shows the entry screen for signed-out users, with sign-up, login and event links. onCreate sets
 * the window flags, binds the layout, then wires the click handlers. Login is started for a
 * result, and this screen closes itself only when login returns RESULT_OK. newIntent by default
 * starts this screen at the root of a fresh task.
 */
package com.peldenix.gdny.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.peldenix.talvaren.R
import com.peldenix.gdny.databinding.ActivityLoginMainBinding
import com.peldenix.gdny.login.signin.ui.LoginActivity
import dagger.android.support.DaggerAppCompatActivity

class LoginMainActivity : DaggerAppCompatActivity() {
    companion object {
        /**
         * This request code matches the login launch in onActivityResult.
         */
        const val REQ_LOGIN_START = 0x1ea
        fun newIntent(context: Context, isClearTopFlag: Boolean = false): Intent {
            val intent = Intent(context, LoginMainActivity::class.java)
            // With the default false, CLEAR_TASK plus NEW_TASK drops the existing back stack, so
            // this screen becomes the task's only activity. Passing true keeps the current stack.
            if (!isClearTopFlag) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            return intent
        }
    }

    private lateinit var binding: ActivityLoginMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindowFlags()
        setupBinding()

        navigate()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or other results leave this screen open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQ_LOGIN_START -> {
                    finish()
                }
            }
        }
    }


    private fun navigate() {
        binding.tvLoginMainSignUp.setOnClickListener { startActivity(SignUpCheckActivity.newIntent(this)) }

        binding.tvLoginMainLogin.setOnClickListener {
            startActivityForResult(LoginActivity.newIntentForLoginActivity(this), REQ_LOGIN_START)
        }

        binding.layoutEvent.setOnClickListener {
            CustomWebViewActivity.getCallingIntent(this, SpecialMembershipFixer.JOIN_EVENT_URL,  true).run {
                startActivity(this)
            }
        }
    }

    private fun setupBinding() {
        // The cast is needed because setContentView is called with the generic ViewDataBinding
        // type.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_main) as ActivityLoginMainBinding
        // Setting a lifecycle owner lets LiveData bound in the layout update the views.
        binding.lifecycleOwner = this
    }

    private fun setupWindowFlags(){
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, for example behind
        // the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}
