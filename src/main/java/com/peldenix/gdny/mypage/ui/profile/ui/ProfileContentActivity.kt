/*
 * Shows one profile section chosen by the CONTENT_TYPE extra. That value is stored in contentType,
 * which then picks both the toolbar title and the fragment factory that fills layout_fragment.
 * GENDER and STATUS use ContentFragmentFactory. WORKPLACE and EDUCATION use
 * ContentSearchFragmentFactory and also hide the view named view. onCreate sets contentType before
 * setupToolbar and setupFragment run, because both read it.
 */
package com.peldenix.gdny.mypage.ui.profile.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_profile_content.*

class ProfileContentActivity : DaggerAppCompatActivity() {

    var contentType: String = ""

    @SuppressLint("ResourceType")
    private fun getTitleForType(type: String): String = (
            when(type) {
                ProfileContentType.GENDER.name -> ProfileContentType.GENDER.strId
                ProfileContentType.STATUS.name -> ProfileContentType.STATUS.strId
                ProfileContentType.WORKPLACE.name -> ProfileContentType.WORKPLACE.strId
                ProfileContentType.EDUCATION.name -> ProfileContentType.EDUCATION.strId
                else -> { -1 }
            }
    ).let { if (it == -1) "" else getString(it) }

    private fun setupToolbar() {
        toolbar.apply {
            // toolbar is treated as nullable here, so if the layout lacks it the whole toolbar
            // setup is skipped.
            this?.run {
                title = getTitleForType(contentType)
                setNavigationIcon(2131231945)
                setNavigationOnClickListener(ProfileContentNavigationClickListener(this@ProfileContentActivity))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_content)
        // A missing extra becomes the empty string. That later gives an empty title and no
        // fragment.
        contentType = intent.getStringExtra("CONTENT_TYPE") ?: ""

        setupToolbar()
        setupFragment()
    }

    private fun setupFragment() {
        // An unknown or empty contentType matches no branch, so no fragment is added and
        // layout_fragment stays empty.
        when (contentType) {
            ProfileContentType.GENDER.name, ProfileContentType.STATUS.name ->
                addFragment(
                        this,
                        "profileContentFragment",
                        R.id.layout_fragment,
                        ContentFragmentFactory(this)
                )
            ProfileContentType.WORKPLACE.name, ProfileContentType.EDUCATION.name -> {
                addFragment(
                    this,
                    "ProfileContentSearchFragment",
                    R.id.layout_fragment,
                    ContentSearchFragmentFactory(this)
                )
                view.visibility = View.GONE
            }
        }
    }
}
