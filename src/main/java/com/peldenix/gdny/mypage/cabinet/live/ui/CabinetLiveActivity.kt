/*
 * Shows a user's cabinet posts in a single screen with a back toolbar. `onCreate` first injects
 * the activity, then inflates the layout and sets up the toolbar. It then puts a
 * `CabinetPostsFragment` into the container, built with the "tab_type_my" type and the
 * `INTENT_USER_ID` extra, which is -1 when the extra is missing. Fragments get their dependencies
 * through `supportFragmentInjector`.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class CabinetLiveActivity : app.base.BaseActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    private fun setupToolbar(){
        with(findViewById<Toolbar>(R.id.toolbar)){
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(CloseClickListener(this@CabinetLiveActivity))
            title = getString(R.string.title_vod_reply_all)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` because fragments restored inside `super` are
        // injected through this activity's injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cabinet_item)
        setupToolbar()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CabinetPostsFragment.newInstance("tab_type_my", intent.getLongExtra("INTENT_USER_ID", -1L)))
            .commit()
    }

    /**
     * The loading hooks do nothing here, because the hosted fragment toggles its own loading view.
     */
    override fun showLoading() {}
    override fun hideLoading() {}
}
