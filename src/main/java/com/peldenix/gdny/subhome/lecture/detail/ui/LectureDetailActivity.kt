package com.peldenix.gdny.subhome.lecture.detail.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.subhome.lecture.ui.SubHomeToDetailData
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Hosts one lecture's detail in lecture_detail_container; the course lecture list is pushed over it
 * on the back stack. Opened with newIntentForLectureDetailActivity, and without its extra it
 * finishes at once.
 */
class LectureDetailActivity : BaseActivity(), HasSupportFragmentInjector {
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var localRepository: LocalRepository

    /**
     * Set by FragmentCreator when the detail fragment is built.
     */
    var fragment: LectureDetailFragment? = null

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so a restored detail fragment can be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lecture_detail)
        IntentExtraHandler(intent, this).invoke()
    }

    fun showLectureDetail(data: SubHomeToDetailData) {
        addFragment(LectureDetailFragment::class.java.simpleName, R.id.lecture_detail_container, FragmentCreator(this, data))
    }

    /**
     * With the course list on top, back returns to the detail; on the detail itself the fragment
     * hands the bookmark state back before the screen closes.
     */
    override fun onBackPressed() {
        val current = fragment
        if (supportFragmentManager.backStackEntryCount == 0 && current != null) {
            current.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }
}
