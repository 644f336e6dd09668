/*
 * Hosts the quest join screen. After injection it sets up the toolbar with a title and back
 * navigation, then adds the join fragment built from the quest id passed in the intent. It also
 * provides the fragment injector, so fragments it hosts can be injected through Dagger.
 */
package com.peldenix.gdny.quest.join.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class QuestJoinActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injector field is set before fragments
        // restored by super ask for it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quest_result)

        findViewById<Toolbar>(R.id.toolbar).setTitle("참가신청")
        findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
            // Runs after the back press so that the hold and exit-to-right animations apply to the
            // closing screen.
            this.overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
        }

        // A missing EXTRA_QUEST_ID gives a quest id of -1. The fragment is added under the tag
        // "QuestJoinFragment" into the container view.
        addFragment(
                "QuestJoinFragment",
                R.id.container,
                JoinFragmentFactory(intent.getLongExtra("EXTRA_QUEST_ID", -1)))
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

}
