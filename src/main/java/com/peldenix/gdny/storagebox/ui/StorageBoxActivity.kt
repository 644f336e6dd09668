/*
 * Hosts the storage box screen: a toolbar with a back arrow and one fragment built from the Long
 * id carried by the launching intent. Dagger injects the activity first, and the activity then
 * acts as the injector for its support fragments.
 */
package com.peldenix.gdny.storagebox.ui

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
import kotlinx.android.synthetic.main.activity_storage_box.*

class StorageBoxActivity : AppCompatActivity(), HasSupportFragmentInjector {
    companion object {
        /**
         * Builds the launch intent; the id is stored under "INTENT_ID", the same key onCreate
         * reads back.
         */
        fun newInstance(context: Context,  id: Long): Intent {
            val intent: Intent = Intent(context, StorageBoxActivity::class.java)
            intent.putExtra("INTENT_ID", id)
            return intent
        }
    }
    @Inject lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    private fun setupToolbar() {
        toolbar.apply {
            title = getString(R.string.title_my_archive)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }
    }
    override fun onBackPressed() {
        // Runs after the default back handling so the closing transition uses the hold and
        // exit_to_right animations.
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, where restored fragments may already ask for
        // their own injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_storage_box)
        setupToolbar()
        // If the extra is missing, the fragment receives -1 as its id.
        addFragment("StorageBoxFragment", R.id.container) { StorageBoxFragment.newStorageBoxFragment(intent.getLongExtra("INTENT_ID", -1L)) }
    }
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector
}
