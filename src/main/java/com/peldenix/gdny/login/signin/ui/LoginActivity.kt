package com.peldenix.gdny.login.signin.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.login.model.SignupSendModel
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_login.*
import javax.inject.Inject

/**
 * Hosts the sign-in and sign-up steps in R.id.fragment_container. AUTH_TYPE (see
 * newIntentLoginActivity) picks the first step: 0 sign up, 1 sign in with ID and password, 2 the
 * existing-account check, 3 change e-mail, 4 move a Kakao account, 5 GDPR step one, 6 GDPR step two.
 * A finished step closes the screen with RESULT_OK through setCloseView.
 */
class LoginActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    internal var authType: Int = 0
    internal var loginId: String? = ""
    internal var age: String? = ""
    internal var loginType: String? = null
    internal var signUpModel: SignupSendModel? = null
    private var gdprType: String? = null
    private var token: String? = null

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        authType = intent.getIntExtra("AUTH_TYPE", 0)
        loginId = intent.getStringExtra("EXTRA_UNIQUE_ID")
        age = intent.getStringExtra("AGE")
        gdprType = intent.getStringExtra("GDPR_TYPE")
        token = intent.getStringExtra("TOKEN")
        loginType = intent.getStringExtra("TYPE")
        signUpModel = intent.getParcelableExtra("SIGN_UP_MODEL")

        if (savedInstanceState == null) {
            addFirstStep()
        }
    }

    private fun addFirstStep() {
        when (authType) {
            2 -> addFragment("ExistingLoginFragment", R.id.fragment_container, ExistingLoginFragmentProvider(authType))
            4 -> addFragment("LoginIdFragment", R.id.fragment_container, LoginIdFragmentWithIdProvider(this, authType))
            5 -> addFragment("GdprStepOneFragment", R.id.fragment_container, GdprStepOneFragmentProvider(this, gdprType ?: "", token ?: ""))
            6 -> addFragment("GdprStepTwoFragment", R.id.fragment_container, GdprStepTwoFragmentFromLoginProvider(this, loginType ?: ""))
            else -> addFragment("LoginIdFragment", R.id.fragment_container, LoginIdFragmentProvider(authType, null, null))
        }
    }

    /**
     * The existing-account check hands over to the ID step with what the user typed.
     */
    fun moveLoginIdFragment(authType: Int, id: String?, password: String?) {
        addFragmentBackStack("LoginIdFragment", R.id.fragment_container, LoginIdFragmentProvider(authType, id, password))
    }

    /**
     * A step finished (signed in, signed up or changed the account): the caller gets RESULT_OK.
     */
    fun setCloseView() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showLoading() { view_loading.setVisible(true) }

    override fun hideLoading() { view_loading.setVisible(false) }

    companion object {
        fun newIntentForLoginActivity(context: Context): Intent = context.newIntentLoginActivity(1)
    }
}
