/*
 * Hosts the consulting creation screen. After injection it inflates the layout, sets up the
 * toolbar, and adds the creation fragment into the container under the tag
 * "ConsultingCreateFragment", with ProfileTalvarenFactory as the fragment source. It serves as the
 * injector provider for its child fragments. The toolbar's close icon gets a
 * CreateButtonClickListener holding this activity. The internal showCloseDialog offers a
 * confirmation whose stop button runs FinishActivityAction for this activity and whose cancel
 * button runs NoOpAction.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.dialog.ConfirmDialog
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ConsultingCreateActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored by the superclass may
        // immediately ask supportFragmentInjector for their injector, and it must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulting_create)
        setupToolbar()
        addFragment("ConsultingCreateFragment", R.id.container, ProfileTalvarenFactory)
    }
    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar_layout).title = getString(R.string.title_consulting_add)
        findViewById<Toolbar>(R.id.toolbar_layout).setNavigationIcon(R.drawable.nav_ic_close)
        findViewById<Toolbar>(R.id.toolbar_layout).setNavigationOnClickListener(CreateButtonClickListener(this))
    }

    internal fun showCloseDialog() {
        val dialog = ConfirmDialog.Builder()
                .setTitle(getString(R.string.dialog_add_consulting_close))
                .setPositiveButton(getString(R.string.action_stop), FinishActivityAction(this))
                .setNegativeButton(getString(R.string.action_cancel), NoOpAction)
                .create()

        // The tag identifies the dialog within the support fragment manager.
        dialog.show(supportFragmentManager, "ConsultingCreateQuit")
    }
}
