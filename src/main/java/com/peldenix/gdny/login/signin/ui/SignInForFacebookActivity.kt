/*
 * Hosts the sign-in steps in one fragment container and finishes with RESULT_OK once a step
 * completes. onCreate reads the unique id, SNS type and name extras and adds the first step.
 * moveStepTwoFragment then pushes the second step onto the back stack. The activity closes with
 * RESULT_OK from setCloseView or when a handled request code returns RESULT_OK.
 */
package com.peldenix.gdny.login.signin.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class SignInForFacebookActivity : BaseActivity(), HasSupportFragmentInjector {
    /**
     * Returned by supportFragmentInjector so the hosted fragments' AndroidSupportInjection.inject
     * calls can resolve.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
    @Inject lateinit var localRepository: LocalRepository

    /**
     * Each of these three fields is null when its extra is missing; the "" default holds only
     * until onCreate.
     */
    internal var uniqueId: String? = ""
    internal var snsType: String? = ""
    internal var name: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so the injected fields are set before the base activity
        // runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_signinforfacebook)

        // Keys must match those written by newIntentForSignInFacebookActivity.
        uniqueId = intent.getStringExtra("EXTRA_UNIQUE_ID")
        snsType = intent.getStringExtra("EXTRA_SNS_TYPE")
        name = intent.getStringExtra(NAME)

        addLoginIdFragment()
        applyStatusBarColor()
    }

    private fun addLoginIdFragment() {
        addFragment(
            "LoginIdFragment",
            R.id.fragment_container,
            FacebookStepOneProvider(this)
        )
    }

    private fun applyStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorBackground)

    }

    /**
     * Added to the back stack, so Back returns to the first step; a null userID leaves the
     * step-two "id" argument null.
     */
    fun moveStepTwoFragment(userID: String? = null) {
        addFragmentBackStack(
            "FacebookStepTwoFragment",
            R.id.fragment_container,
            FacebookStepTwoProvider(userID)

        )
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)

    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any non-OK result is ignored, leaving the activity open.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        // Both handled request codes end the same way; unlisted codes do nothing.
        when (requestCode) {
            905 -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            REQUEST_CODE_UNDER_14_AUTH_WEB_JOIN -> {

                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }

    fun setCloseView() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
