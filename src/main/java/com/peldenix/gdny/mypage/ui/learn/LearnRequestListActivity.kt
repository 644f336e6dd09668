package com.peldenix.gdny.mypage.ui.learn

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts the lesson request list of the user whose id arrives as "INTENT_ID"
 * (newIntentForLearnRequestListActivity); the list itself is LearnRequestListFragment.
 */
class LearnRequestListActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so restored fragments already find their injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_request_list)

        findViewById<Toolbar>(R.id.toolbar).run {
            title = getString(R.string.learn_request)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@LearnRequestListActivity))
        }

        addFragment("LearnRequestListFragment", R.id.container, RequestIdProvider(this))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector
}
