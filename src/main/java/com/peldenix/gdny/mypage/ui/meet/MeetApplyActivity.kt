/*
 * Hosts a meet-apply screen. onCreate injects Dagger dependencies, copies the meet and user
 * details from the launching intent into private fields, and adds a fragment tagged
 * "LearnRequestListFragment" into R.id.container. Fragments inside this activity get their
 * injector from the dispatching injector that supportFragmentInjector returns.
 */
package com.peldenix.gdny.mypage.ui.meet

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

class MeetApplyActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    private var meetId: Long = 0
    private var meetType: String? = null
    private var meetPrice: Float = 0F
    private var meetTax: Float = 0F
    private var userAvatar: String? = null
    private var userName: String? = null
    private var userTag: String? = null
    private var isMaster: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that fragments restored by the superclass can
        // already find the fragment injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_mypage_activity_profile_main)

        intent.run {
            // A missing meet id reads as -1, not as the field's initial 0. Missing strings stay
            // null, and a missing price or tax stays 0.
            meetId = getLongExtra("INTENT_MEET_ID", -1)
            meetType = getStringExtra("INTENT_MEET_TYPE")
            meetPrice = getFloatExtra("INTENT_MEET_PRICE", 0F)
            meetTax = getFloatExtra("INTENT_MEET_TAX", 0F)
            userAvatar = getStringExtra("INTENT_USER_AVATAR")
            userName = getStringExtra("INTENT_USER_NICK")
            userTag = getStringExtra("INTENT_USER_TAG")
            isMaster = getBooleanExtra("INTENT_IS_MASTER", false)
        }

        // The fragment is attached on every onCreate, including after recreation, and receives a
        // callback that holds this activity.
        this@MeetApplyActivity.addFragment("LearnRequestListFragment", R.id.container, MeetApplyFragmentCallback(this@MeetApplyActivity))
    }
}
