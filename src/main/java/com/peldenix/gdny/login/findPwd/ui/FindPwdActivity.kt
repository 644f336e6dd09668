package com.peldenix.gdny.login.findPwd.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_find_pwd.*
import javax.inject.Inject

/**
 * Hosts the two-step password reset in R.id.fragment_container, the same way FindIdActivity hosts
 * the find-ID steps, and supplies the injector its fragments use.
 */
class FindPwdActivity : BaseActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_pwd)

        // Step one has no back stack entry, so back from it closes the activity.
        addFragment("FindPwdStepOneFragment", R.id.fragment_container, StepOneFragmentProvider)
    }

    /**
     * Step two goes on the back stack with the id and the encrypted data that step one verified.
     */
    fun moveStepTwoFragment(id: String, encryptData: String) {
        addFragmentBackStack("FindPwdStepTwoFragment", R.id.fragment_container, StepTwoFragmentProvider(id, encryptData))
    }

    fun closeView() {
        finish()
    }

    override fun showLoading() { view_loading.setVisible(true) }

    override fun hideLoading() { view_loading.setVisible(false) }
}
