/*
 * Runs a two-page guide in which the step field picks the fragment shown in fragment_container.
 * The toolbar back icon and the next button move step down or up through BackClickListener and
 * NextClickConsumer. Stepping past the second page opens subject selection for categoryId, and a
 * RESULT_OK reply closes the guide. Step is read in onCreate from saved state or the launching
 * intent and written back in onSaveInstanceState, so the page survives recreation.
 */
package com.peldenix.gdny.photo_qna.master_guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.ErrorStateHandler
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.photo_qna.master_subject.newIntentSelectSubjectActivity
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TelteVoMasterGuideActivity : AppCompatActivity(), HasSupportFragmentInjector, ErrorStateHandler {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    private val disposables = CompositeDisposable()
    /**
     * 0 and 1 are guide pages; 2 means subject selection.
     */
    private var step: Int = 0
    /**
     * Stays -1 when the launching intent carries no category id.
     */
    private var categoryId: Long = -1

    internal fun goToPreviousStep() {
        // The post-decrement compares the old value. From step 1 the test 1 <= 0 fails, step
        // becomes 0 and page 0 is shown. From step 0 the test passes and the activity backs out.
        if (step-- <= 0) {
            onBackPressed()
        } else {
            showCurrentStep()
        }
    }

    internal fun goToNextStep() {
        // From step 0 this reaches 1 and shows page 1. From step 1 it reaches 2, which opens
        // subject selection instead of a page.
        step++
        if (step >= 2) {
            startActivityForResult(newIntentSelectSubjectActivity(categoryId), REQUEST_SELECT_SUBJECT)
            // Coming back from subject selection shows the last guide page again
            step = 1
        } else {
            showCurrentStep()
        }
    }

    private fun showCurrentStep() {
        // A step other than 0, 1 or 2 matches no branch, and nothing on screen changes.
        when (step) {
            0, 1 -> {
                supportFragmentManager.beginTransaction()
                        .replace(R.id.fragment_container, TelteVoMasterGuideFragment.newInstance(step), "TelteVoMasterGuide")
                        .commit()
            }

            // Reached when the step came from saved state or the intent as 2, since goToNextStep
            // sets it back to 1 itself.
            2 -> startActivityForResult(newIntentSelectSubjectActivity(categoryId), REQUEST_SELECT_SUBJECT)
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar_add_review).run {
            setTitle(R.string.text_photo_qna_guide)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@TelteVoMasterGuideActivity))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_SELECT_SUBJECT -> {
                when (resultCode) {
                    // Only a successful subject choice closes the guide; any other result code
                    // leaves it on its current page.
                    Activity.RESULT_OK -> {
                        finish()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val fm = supportFragmentManager
        // Pops a fragment back stack entry when one exists; otherwise the activity closes with the
        // hold and exit_to_right transition.
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            finish()
            overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that fragments restored during it can already
        // reach their injector.
        AndroidInjection.inject(this@TelteVoMasterGuideActivity)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_photo_qna_master_guide)


        setupToolbar()
        // Saved state wins over the intent extra, so a recreated activity keeps the page the user
        // reached instead of the launch step.
        step = savedInstanceState?.getInt(EXTRA_STEP, 0) ?: intent.getIntExtra(EXTRA_STEP, 0)
        categoryId = intent.getLongExtra("EXTRA_CATEGORY_ID", -1)
        // On recreation the FragmentManager restores the shown fragment itself, so only a fresh
        // start adds one.
        if (savedInstanceState == null) {
            showCurrentStep()
        }

        val nextButton = findViewById<TextView>(R.id.text_next) as TextView
        // Clicks pass through filterRapidClicks and are handled on the main thread, and stream
        // errors are dropped; onDestroy clears the subscription.
        disposables += nextButton.clicks().filterRapidClicks().observeOn(AndroidSchedulers.mainThread()).subscribe(NextClickConsumer(this@TelteVoMasterGuideActivity), ErrorIgnoringConsumer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_STEP, step)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Supplies the Dagger injector to fragments hosted by this activity.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
