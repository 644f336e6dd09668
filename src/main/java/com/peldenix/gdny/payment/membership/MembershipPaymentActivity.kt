/*
 * Runs the two-step membership payment flow in one container. It first shows
 * MembershipPaymentFragment, and when that fragment reports completion through
 * OnCompletedListener, it swaps in MembershipPaymentCompleteFragment. It injects itself before
 * super.onCreate and gives fragments their injector.
 */
package com.peldenix.gdny.payment.membership

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class MembershipPaymentActivity : AppCompatActivity(),
        HasSupportFragmentInjector, MembershipPaymentFragment.OnCompletedListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Uses replace without a back stack, so the payment fragment is removed and Back does not
     * return to it.
     */
    private fun showPaymentCompleteFragment() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, MembershipPaymentCompleteFragment(), "MembershipPaymentComplete")
                .commit()
    }

    override fun onCompleted() {
        showPaymentCompleteFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_membership_payment)

        // Runs only on a fresh start. After recreation, the fragment manager restores whichever
        // fragment was showing, and replacing here would discard it.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, MembershipPaymentFragment(), "MembershipPayment")
                    .commit()
        }
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
