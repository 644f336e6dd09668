/*
 * Hosts the school search screen by inflating activity_school_search and supplies the Dagger
 * injector its fragments ask for. Its result, the schoolId and schoolName extras with RESULT_OK,
 * is set by SelectedSchoolObserver just before it finishes.
 */
package com.peldenix.gdny.expert.school

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class SchoolSearchActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return supportFragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, since a restored fragment is re-attached there and
        // already needs this activity's injector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_school_search)
    }

    companion object {
        fun getSchoolSearchActivityIntent(context: Context?) = Intent(context, SchoolSearchActivity::class.java)
        const val REQUEST_CODE_SCHOOL_SEARCH = 399
    }
}
