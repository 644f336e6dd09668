/*
 * Shows the full consulting list for one user. The user id arrives in the "INTENT_USER_ID" extra
 * and is passed to a ConsultingListFragment added to the container under the tag
 * "ConsultingListFragment". The toolbar's back icon calls onBackPressed. Injection runs before
 * super.onCreate so fragments restored by the superclass can already obtain their injector.
 */
package com.peldenix.gdny.mypage.ui.talvaren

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

class ConsultingListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulting_list)

        setupToolbar()

        // A missing extra yields -1, which is forwarded unchanged to the fragment and on to its
        // fetches.
        val mUserId = intent.getLongExtra("INTENT_USER_ID", -1L)
        addFragment("ConsultingListFragment", R.id.container) {
            ConsultingListFragment.newInstance(mUserId)
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar_layout).title = getString(R.string.show_all)
        findViewById<Toolbar>(R.id.toolbar_layout).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar_layout).setNavigationOnClickListener { onBackPressed() }
    }


}
