/*
 * Hosts the subject selection screen. On creation it injects itself, sets the container layout,
 * reads the category id extra and adds a SelectSubjectFragment built from that id. It also acts as
 * the Dagger injector for its fragments, which SelectSubjectFragment relies on in its own
 * onCreate.
 */
package com.peldenix.gdny.photo_qna.master_subject

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class SelectSubjectActivity : AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * Stays -1 when no intent or no extra is present; handed to the fragment as its option id.
     */
    private var categoryId = -1L

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Injected before super.onCreate so members exist before any fragment attaches and asks
        // for injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_subject)
        readCategoryExtra()
        // Needs readCategoryExtra to run first, or the fragment would get -1.
        addSubjectFragment()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    private fun addSubjectFragment() {
        addFragment("SelectSubjectFragment", R.id.fragment_container) {
            SelectSubjectFragment(categoryId)
        }
    }


    private fun readCategoryExtra() {
        intent?.let {
            categoryId = it.getLongExtra("EXTRA_CATEGORY_ID", -1L)
        }
    }

}
