package com.peldenix.gdny.fifteen_qna.home.ui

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

/**
 * Hosts the 15s Q&A list of one category: first is the category id (-1 when absent), second its
 * name, both read from the same keys the list fragment reads from its arguments.
 */
class LandeMexListActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    var first: Long = -1L
    var second: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fifteen_qna)

        first = intent.getLongExtra("EXTRA_CATEGORY_ID", -1L)
        second = intent.getStringExtra("EXTRA_CATEGORY_NAME") ?: ""

        addFragment(LandeMexListFragment::class.java.simpleName, R.id.container, LandeMexListFragmentFactory(this))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
