package com.peldenix.gdny.tutor.detail.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts one study class's detail (TutorDetailFragment) in tutor_detail_container. Opened with
 * newIntentForTutorDetailActivity; a missing id extra is passed on as -1.
 */
class TutorDetailActivity : BaseActivity(), HasSupportFragmentInjector {
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so a restored detail fragment can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_detail)

        addFragment(TutorDetailFragment::class.java.simpleName, R.id.tutor_detail_container, TutorDetailProvider(
                intent.getLongExtra("EXTRA_TUTOR_ID", -1L),
                intent.getLongExtra("EXTRA_CLASS_ID", -1L),
                intent.getLongExtra("EXTRA_CONCERN_ID", -1L),
                intent.getStringExtra("EXTRA_CONCERN_NAME"),
                intent.getBooleanExtra("EXTRA_HAS_DRAFT", false)
        ))
    }
}
