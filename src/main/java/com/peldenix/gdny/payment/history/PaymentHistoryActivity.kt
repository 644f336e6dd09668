/*
 * Shows payment history in a single fragment container. onCreate puts the list fragment there and
 * gives it a PaymentHistoryItemClickAdapter built around this activity. showItemDetail swaps in
 * the detail fragment on the back stack, and back presses pop that detail before the activity
 * itself is closed.
 */
package com.peldenix.gdny.payment.history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PaymentHistoryActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Shows the detail screen for the given entry on top of the history list
    internal fun showItemDetail(item: PaymentHistoryDataModel) {
        // Because replace is paired with addToBackStack, popping this entry brings back the list
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PaymentHistoryDetailFragment(item), "PaymentHistoryDetail")
            .addToBackStack("PaymentHistoryDetail")
            .commit()
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so fragments restored there can already use the
        // injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this@PaymentHistoryActivity))

        // This transaction is not added to the back stack, so the list stays the base screen that
        // onBackPressed falls back to.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, PaymentHistoryFragment(PaymentHistoryItemClickAdapter(this@PaymentHistoryActivity)), "PaymentHistory")
            .commit()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
