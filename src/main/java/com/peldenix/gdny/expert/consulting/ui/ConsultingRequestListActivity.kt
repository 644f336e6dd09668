/*
 * Injects itself, reads one consulting code id from the intent and adds an
 * ExpertConsultingListFragment for that id to the container. The activity then serves the
 * fragment's injection through its dispatcher.
 */
package com.peldenix.gdny.expert.consulting.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The experts who match one consulting code (EXTRA_CODE_ID), on their own screen.
 */
class ConsultingRequestListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so a restored fragment can already be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulting_request)
        // -1 stands for a missing code id and is passed to the fragment unchanged.
        val codeId = intent.getLongExtra("EXTRA_CODE_ID", -1L)
        // The lambda builds the fragment, which is tagged with the simple name of its class.
        addFragment(ExpertConsultingListFragment::class.java.simpleName, R.id.container) {
            ExpertConsultingListFragment.newInstance(codeId)
        }
    }
}
