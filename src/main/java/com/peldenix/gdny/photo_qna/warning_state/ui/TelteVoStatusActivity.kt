/*
 * Injects the activity, sets the status layout and adds TelteVoStatusFragment to R.id.container
 * under its simple class name, with MasterArgumentProvider creating the fragment.
 */
package com.peldenix.gdny.photo_qna.warning_state.ui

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
 * Hosts the photo Q&A warning state of the user, as a master or as a questioner (IS_MASTER).
 */
class TelteVoStatusActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so a fragment restored there can be injected
        // through supportFragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_qna_status)
        addFragment(TelteVoStatusFragment::class.java.simpleName, R.id.container, MasterArgumentProvider(this))
    }

    /**
     * Fragments injected through AndroidSupportInjection get their injector from here.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
