/*
 * Hosts the signup flow by building the activity-scoped SignupViewModel, copying the unique id and
 * SNS type from the launching intent into it, and showing the step-one fragment in the fragment
 * container. Step one later calls moveSignupFragment to push the signup fragment onto the back
 * stack. Both fragment references are cached, so a fragment that is already added is shown again
 * instead of being recreated. Dagger injection runs first in onCreate so the view model factory is
 * set before it is used.
 */
package com.peldenix.gdny.login.signup.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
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

class SignupActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory

    @Inject
    lateinit var localRepository: LocalRepository

    private lateinit var viewModel: SignupViewModel

    /**
     * Cached step-one fragment, set inside the addFragment factory lambda the first time it is
     * shown.
     */
    private var stepOneFragment: Fragment? = null

    private var signupFragment: Fragment? = null

    /**
     * May become null when the intent carries no user code extra.
     */
    private var userCd: String? = ""

    /**
     * Only a RESULT_OK for request 905 has an effect here: it reports RESULT_OK to this activity's
     * caller and finishes, while other results only go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 905) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        window.setSoftInputMode(SOFT_INPUT_STATE_HIDDEN)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SignupViewModel::class.java)
        // Missing extras become empty strings, so the view model never receives null here.
        viewModel.setUniqueId(intent.getStringExtra("EXTRA_UNIQUE_ID") ?: "")
        viewModel.setSnsType(intent.getStringExtra("EXTRA_SNS_TYPE") ?: "")
        userCd = intent.getStringExtra("EXTRA_USER_CD")
        showStepOneFragment()
        applyStatusBarColor()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }

    /**
     * When the signup fragment is already added, it is only shown and agentCd is ignored;
     * otherwise a new instance built with agentCd is added under the back-stack tag
     * SignupFragment.
     */
    fun moveSignupFragment(agentCd: String?) {
        if (signupFragment?.isAdded == true) {
            supportFragmentManager.beginTransaction().show(signupFragment!!).commit()
        } else {
            addFragmentBackStack("SignupFragment", R.id.fragment_container, {
                signupFragment = SignupFragment.newInstance(agentCd)
                signupFragment!!
            })
        }
    }

    private fun showStepOneFragment() {
        if (stepOneFragment?.isAdded == true) {
            supportFragmentManager.beginTransaction().show(stepOneFragment!!).commit()
        } else {
            addFragment("SignupStepOneFrament", R.id.fragment_container, {
                stepOneFragment = newSignupStepOneFragment()
                stepOneFragment!!
            })
        }
    }

    private fun applyStatusBarColor() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_000000_80)
    }

}
