/*
 * Hosts MissionListFragment in a generic fragment container. It reads the quest, user type, group
 * type and category from the launching intent and builds the fragment from them. It also supplies
 * the Dagger injector the fragment uses in onAttach, and it slides out to the right when it
 * finishes.
 */
package com.peldenix.gdny.quest.mission.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.g_activity_fragment.*
import javax.inject.Inject

class QuestMissionActivity: AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * These defaults of -1 remain when the intent lacks the id extras.
     */
    private var questId: Long = -1
    private var userType: String? = null
    private var groupType: String? = null
    private var categoryId: Long = -1
    /**
     * The exit animation is applied right after finish so the screen leaves by sliding to the
     * right.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment)
        // The shared layout's app bar is hidden because the fragment sets up its own toolbar.
        layout_app_bar.visibility = View.GONE
        // Extras must be read before the fragment is built, since newInstance takes these fields.
        readIntentExtras()
        addMissionFragment()
    }

    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector
    private fun addMissionFragment() =
            addFragment("QuestMissionFragment", R.id.fragment_container) {
                // questId is passed as the fragment's groupId.
                MissionListFragment.newInstance(questId, userType, groupType, categoryId)
            }

    private fun readIntentExtras() {
        with(intent) {
            questId = getLongExtra(INTENT_QUEST_ID, -1)
            userType = getStringExtra(INTENT_USER_TYPE)
            groupType = getStringExtra(INTENT_GROUP_TYPE)
            categoryId  = getLongExtra(INTENT_CATEGORY_ID, -1)
        }
    }
}
