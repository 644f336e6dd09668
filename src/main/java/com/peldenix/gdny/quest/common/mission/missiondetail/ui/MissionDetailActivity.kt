/*
 * Hosts one fragment container for mission details. onCreate injects dependencies, reads the
 * mission id and user type from the launching intent, and puts a MissionDetailFragment built from
 * them into R.id.container. Later screens are swapped in through changeFragment. The back key goes
 * first to whichever fragment fills the container.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import navigation.BackPressHandler
import navigation.FragmentChanger
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import timber.log.Timber

class MissionDetailActivity : BaseActivity(), HasSupportFragmentInjector, FragmentChanger {
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>
    /**
     * -1 marks a missing id, and onCreate checks for it after readIntentData.
     */
    internal var missionId:Long = -1
    internal var userType:String = ""

    private fun readIntentData() {
        // Only a data URI is parsed here; when intent.data is null, the ifNull branch hands the
        // activity to ActivityExtrasInitializer instead.
        intent.data?.run {
            try {
                // A missing mission_id leaves -1, while a non-numeric one such as "abc" throws and
                // finishes the activity; a missing user_type becomes "user".
                missionId = getQueryParameter("mission_id")?.toLong() ?: -1
                userType = getQueryParameter("user_type") ?: "user"
            } catch (e: NumberFormatException) {
                finish()
            }
        } ifNull ActivityExtrasInitializer(this)
    }


    override fun changeFragment(fragment: Fragment, addToBackStack: Boolean) {
        supportFragmentManager.beginTransaction().apply {
            // The class's simple name is used as the tag, so the fragment can be found by tag
            // later; without addToBackStack, the back key cannot bring back the replaced fragment.
            replace(R.id.container, fragment, fragment.javaClass.simpleName)
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // The fragment consumes the press only by returning true; a fragment that is not a
        // handler, or one that returns false, falls through to the default behaviour.
        if ((fragment as? BackPressHandler)?.onBackPressed() != true) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate readies the fragment injector before restored fragments
        // attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment_container)
        readIntentData()
        if (missionId == -1L) {
            showToast("필수 데이터가 누락 되었습니다.")
            finish()
        }
        Timber.d("MissionDetailActivity $missionId : ${userType}")
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, MissionDetailFragment.newInstance(missionId,userType), "MissionDetailFragment")
        }.commit()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun showLoading() {}
    override fun hideLoading() {}
}
