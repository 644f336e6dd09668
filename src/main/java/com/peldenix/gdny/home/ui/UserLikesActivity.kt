/*
 * Hosts the board likes screen: onCreate injects dependencies, sets the layout, reads the board id
 * from the intent and adds the likes fragment under the tag "UserLikeFragment". Activity results
 * go to the fragment found by that same tag, and the loading callbacks toggle the view_loading
 * progress bar.
 */
package com.peldenix.gdny.home.ui

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import app.base.BaseActivity

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.setVisible

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class UserLikesActivity : BaseActivity() , HasSupportFragmentInjector {

	@Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
	@Inject lateinit var repository : Repository

	/**
	 * Starts at 1, but readBoardIdExtra overwrites it, with -1 when the intent has no
	 * INTENT_BOARD_ID extra.
	 */
	internal var boardId : Long = 1

	override fun onCreate(savedInstanceState: Bundle?) {
		// Injection runs before super.onCreate so the injected fields and the fragment injector
		// are set before any restored fragment asks for them.
		AndroidInjection.inject(this)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.g_activity_anonymous_add)

		readBoardIdExtra()
		attachLikeFragment()
	}

	override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
		return fragmentDispatchingAndroidInjector
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		timber.log.Timber.d("requestcode= "+requestCode)
		// This tag must match the one given to addFragment in attachLikeFragment, or the result
		// reaches no fragment.
		val fragment = supportFragmentManager.findFragmentByTag("UserLikeFragment")
		fragment?.onActivityResult(requestCode, resultCode, data)
	}

	private fun attachLikeFragment(){
		addFragment("UserLikeFragment", R.id.layout_fragment, UserLikesFragmentProvider(this))
	}

	private fun readBoardIdExtra(){
		boardId = intent.getLongExtra("INTENT_BOARD_ID", -1)
	}

	override fun showLoading() {
		findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
	}

	override fun hideLoading() {
		findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
	}

}
