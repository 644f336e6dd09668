/*
 * Hosts the membership screen. It injects its own dependencies, sets up a toolbar whose back icon
 * leaves with a slide-to-the-right animation, and places a MembershipFragment in the container. It
 * also gives fragments the injector that supplies their dependencies, which MembershipFragment
 * needs when it injects itself.
 */
package com.peldenix.gdny.payment.membership

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_membership.*
import javax.inject.Inject

class MembershipActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var localRepository: LocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, since fragments restored there ask
        // supportFragmentInjector for an injector that has to be set already.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_membership)

        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
            overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
        }

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, MembershipFragment(), "Membership")
                .commit()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
