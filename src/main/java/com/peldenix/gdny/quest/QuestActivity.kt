/*
 * Hosts the quest screens. It injects itself and supplies a fragment injector through Dagger, sets
 * up the toolbar with a back icon and the bookmark menu, and pops fragments on back.
 */
package com.peldenix.gdny.quest

import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class QuestActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // popBackStack is asynchronous, so the count read next still includes the entry being
            // popped. With exactly one entry, the default back handling also runs.
            supportFragmentManager.popBackStack()
            if(supportFragmentManager.backStackEntryCount == 1) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that fragments restored there can already be
        // injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_quest_home)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.nav_ic_back)
            // The toolbar's back icon follows the same fragment-aware back logic.
            setNavigationOnClickListener { onBackPressed() }
        }

    }   //  onCreate

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_bookmark_more, menu)
        return true
    }

}
