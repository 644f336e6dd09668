/*
 * Hosts one tutor web fragment chosen from intent extras. onCreate reads the type and the class
 * id, then adds the fragment built by TutorSubFragmentProvider. Every finish ends with a hold and
 * exit-to-right transition.
 */
package com.peldenix.gdny.tutor.subview.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

class TutorSubWebViewActivity : DaggerAppCompatActivity() {

    internal lateinit var tutorSubWebViewType : TutorSubViewAction
    internal var studyClassId: Long = -1

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold,R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_web_view)

        intent?.let {
            val urlIndex = it.getIntExtra("tutor_sub_webview_type",0)
            // The extra is an index into TutorSubViewAction; a missing extra gives 0, the first
            // constant, and an out-of-range index throws.
            tutorSubWebViewType = TutorSubViewAction.values()[urlIndex]
            // A missing extra gives 0 here, not the field's initial -1.
            studyClassId = it.getLongExtra("study_class_id", 0)

        }

        // The provider reads tutorSubWebViewType and studyClassId, so both must be set before this
        // call.
        addFragment(BaseTutorWebViewFragment::class.java.name, R.id.fragment_container,TutorSubFragmentProvider(this))
    }
}
