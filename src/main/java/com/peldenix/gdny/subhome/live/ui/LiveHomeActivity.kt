/*
 * Injects the activity, inflates activity_live_home and adds the fragment made by FragmentFactory
 * into layout_fragment. It also hands its injected fragment injector to child fragments through
 * supportFragmentInjector.
 */
package com.peldenix.gdny.subhome.live.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * The live sub-home: hosts LiveHomeFragment (live now, top media, live TV events, search).
 */
class LiveHomeActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, and read from then on by
     * supportFragmentInjector.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, because a fragment restored there may already ask
        // this activity for its injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_home)
        // LiveHomeSubListActivity uses the same layout, tag and container. Only the factory
        // differs.
        addFragment("fragment", R.id.layout_fragment, FragmentFactory)
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
