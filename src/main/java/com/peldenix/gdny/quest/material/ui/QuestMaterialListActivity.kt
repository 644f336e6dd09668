/*
 * Hosts the quest material list: it injects itself, hides the shared layout's app bar, reads the
 * quest id from its launch intent and adds the list fragment carrying that id. It also supplies
 * the fragment injector that the fragment's AndroidSupportInjection call resolves through.
 */
package com.peldenix.gdny.quest.material.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class QuestMaterialListActivity: AppCompatActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Stays -1 when there is no launch intent.
     */
    private var questId: Long = -1

    private fun addListFragment() {
        // The lambda reads questId when it builds the fragment, so readQuestId has to run before
        // this in onCreate.
        addFragment("QuestMaterialListFragment", R.id.fragment_container) {
            newQuestMaterialListFragment(questId)
        }
    }

    private fun readQuestId() {
        intent?.let {
            questId = it.getLongExtra("INTENT_QUEST_ID",-1)
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected fragment injector is ready when
        // fragments are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment)
        findViewById<View>(R.id.layout_app_bar).visibility = View.GONE

        readQuestId()
        addListFragment()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
}
