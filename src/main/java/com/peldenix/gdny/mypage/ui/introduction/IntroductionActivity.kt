/*
 * Hosts the profile screen for one user: it injects its dependencies, sets up a back-arrow toolbar
 * and adds a fragment built for the user id from the launching intent. Leaving by toolbar or back
 * key plays a slide-out animation.
 */
package com.peldenix.gdny.mypage.ui.introduction

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_introduction.*
import javax.inject.Inject

/**
 * 유저 소개(프로필) 페이지 용 Activity
 */
class IntroductionActivity: AppCompatActivity(), HasSupportFragmentInjector {
    /**
     * Filled by AndroidInjection.inject in onCreate and handed to fragments attached to this
     * activity.
     */
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the dispatcher is set before any restored
        // fragment asks for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduction)

        setupToolbar()
        // The key matches newIntentForIntroductionActivity; a missing extra gives -1.
        val userId = intent.getLongExtra("user_id", -1)
        this.addFragment("IntroductionFragment", R.id.container, IntroductionFragmentFactory(userId))
    }

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_profile)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(ToolbarBackListener(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

}
