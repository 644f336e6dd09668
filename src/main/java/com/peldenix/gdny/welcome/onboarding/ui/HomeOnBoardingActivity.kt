package com.peldenix.gdny.welcome.onboarding.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.replaceFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * First-run home onboarding: the user picks interests (OnBoardingRecommendFragment), then pages
 * through the intro (IntroFragment). Finishing marks the onboarding as seen, so MainActivity does
 * not open it again.
 */
class HomeOnBoardingActivity : BaseActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var localRepository: LocalRepository

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_on_boarding)

        if (savedInstanceState == null) {
            replaceFragment("OnBoardingRecommendFragment", R.id.fragment_container) { OnBoardingRecommendFragment() }
        }
    }

    /**
     * Called once the interests are saved: the intro pages replace the interest picker.
     */
    fun setupIntroFragment() {
        replaceFragment("IntroFragment", R.id.fragment_container) { IntroFragment() }
    }

    /**
     * Called from the last intro page (or skip): onboarding counts as seen from now on.
     */
    fun finishOnBoarding() {
        localRepository.save("home_on_boarding_open", true)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
