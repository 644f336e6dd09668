/*
 * Hosts the study-class list screen. Dagger injects the activity first, then the layout is set and
 * the list fragment is added to R.id.container. The fragment is built by
 * StudyClassListFragmentFactory from this activity's intent extras. The activity also serves as
 * the Dagger injector for its child fragments.
 */
package com.peldenix.gdny.storagebox.ui.proposal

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

class StorageBoxLearnStudyClassListActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored during super.onCreate
        // inject themselves through supportFragmentInjector, which must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_storage_box_learn_study_class_list)


        // The factory reads the intent extras only when this call invokes it, so the intent must
        // carry them before onCreate runs.
        addFragment(
            "StorageBoxLearnStudyClassListFragment",
            R.id.container,
            StudyClassListFragmentFactory(this)
        )
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector
}
