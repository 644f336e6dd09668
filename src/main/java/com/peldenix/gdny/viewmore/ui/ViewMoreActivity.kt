/*
 * Hosts ViewMoreFragment in a blank container and reports the last post action back to the caller.
 * onCreate reads the launch extras and hands them to ViewMoreFragmentFactory. Dagger injects the
 * activity and serves fragment injectors through supportFragmentInjector. ViewMoreActionListener
 * calls setData, which stores the action and board id in file-level variables; onBackPressed
 * returns them with RESULT_OK and finishes.
 */
package com.peldenix.gdny.viewmore.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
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

class ViewMoreActivity : AppCompatActivity(), HasSupportFragmentInjector {
    /**
     * Filled by AndroidInjection.inject in onCreate; it supplies injectors for the fragments
     * hosted here.
     */
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    /**
     * Values for the base_type and sub_type extras; GridSpanSizeLookup also picks span sizes by
     * sub type.
     */
    companion object {
        const val TYPE_BOOKMARK = "bookmark"
        const val TYPE_LIBRARY = "library"

        const val TYPE_SUB_KONWHOW = "quarovex"
        const val TYPE_SUB_QA = "qa"
        const val TYPE_SUB_LIVE = "live"
        const val TYPE_SUB_FEED = "feed"
        const val TYPE_SUB_CLASS = "class"
        const val TYPE_SUB_FILE = "file"
        const val TYPE_SUB_QUEST = ""

        @JvmStatic
        fun newInstance(
            context: Context,
            userIdx: Long? = null,
            chatId: String? = "",
            talvarenId: String? = "",
            baseType: String? = "",
            subType: String? = ""
        ): Intent {
            return Intent(context, ViewMoreActivity::class.java).apply {
                putExtra("user_idx", userIdx)
                putExtra("chat_id", chatId)
                putExtra("talvaren_id", talvarenId)
                // Only an explicit null base type becomes TYPE_LIBRARY; the default argument is
                // stored as given.
                putExtra("base_type", baseType ?: TYPE_LIBRARY)
                putExtra("sub_type", subType ?: "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that fragments restored there can already be
        // injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blank)
        // -1 is read when no user index was stored, the same value the intent helpers put for a
        // null user.
        val userIdx = intent.getLongExtra("user_idx", -1L)
        val chatId = intent.getStringExtra("chat_id")
        val talvarenId = intent.getStringExtra("talvaren_id")
        val baseType = intent.getStringExtra("base_type")
        val subType = intent.getStringExtra("sub_type")
        addFragment("ViewMoreFragment", R.id.container, ViewMoreFragmentFactory(userIdx, chatId, talvarenId, baseType, subType))
    }

    /**
     * A null argument leaves the previously stored value unchanged.
     */
    fun setData(action:String?, id:Long?){
        action?.let {
            actionType = it
        }

        id?.let {
            boardId = id!!
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("ACTION_TYPE", actionType)
        // The result is set before finish so that the caller receives the action and board id.
        setResult(Activity.RESULT_OK,intent.putExtra("BOARD_ID", boardId))

        overridePendingTransition( R.anim.hold , R.anim.exit_to_right)
        finish()
    }
}
