package com.peldenix.gdny.expert.consulting.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.replaceFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Consulting request: the subject and code form (ConsultingRequestFragment) first; once the
 * estimate is posted, the experts who match the chosen code (ExpertConsultingListFragment) take
 * its place. Opened with newIntentConsultingRequestActivity.
 */
class ConsultingRequestActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so a restored fragment can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulting_request)
        addFragment(ConsultingRequestFragment::class.java.simpleName, R.id.container, ConsultingRequestFragmentCreator)
    }

    internal fun moveConsultingRequestListFragment(codeId: Long) {
        replaceFragment(ExpertConsultingListFragment::class.java.simpleName, R.id.container) {
            ExpertConsultingListFragment.newInstance(codeId)
        }
    }
}
