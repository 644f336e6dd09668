/*
 * Hosts the cash screens in fragment_container and picks the history or withdraw fragment at start
 * from the VIEW_TYPE intent extra. Dagger injects the activity before super.onCreate and serves
 * fragment injection through the injected dispatcher. The history fragment gets a
 * ReplaceWithdrawFragmentReference to this activity. showWithdrawScreen pushes the withdraw
 * fragment onto the back stack, and onBackPressed pops that stack before it finishes the activity.
 */
package com.peldenix.gdny.cash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class CashActivity : AppCompatActivity(), HasSupportFragmentInjector {
    /**
     * Filled by AndroidInjection.inject in onCreate; supportFragmentInjector hands it to
     * fragments, so it must not be read before onCreate runs.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Unlike the withdraw start in onCreate, this adds to the back stack, so Back returns to the
     * previous screen instead of closing the activity.
     */
    internal fun showWithdrawScreen() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, CashWithdrawFragment(), "CashWithdraw")
                .addToBackStack("CashWithdraw")
                .commit()
    }

    override fun onBackPressed() {
        when (supportFragmentManager.backStackEntryCount > 0) {
            true -> supportFragmentManager.popBackStack()
            false -> {
                // With an empty back stack the activity closes and slides out to the right.
                finish()
                overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(OnBackClickListener(this))

        // Falls back to the history tab when no view type is passed
        val viewType = CashTab.valueOf(intent.getStringExtra("VIEW_TYPE") ?: CashTab.History.name)
        when (viewType) {
            CashTab.History -> {
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, CashHistoryFragment(ReplaceWithdrawFragmentReference(this)), "CashHistory")
                        .commit()
            }
            CashTab.Withdraw -> {
                supportActionBar?.let { it.title = getString(R.string.withdraw) }
                supportFragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, CashWithdrawFragment(), "CashWithdraw")
                        .commit()
            }
        }
    }
}
