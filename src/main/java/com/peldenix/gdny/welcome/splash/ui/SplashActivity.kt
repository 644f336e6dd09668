/*
 * onCreate asks Firebase Dynamic Links for a pending link; onDynamicLinkResolved fetches the
 * announcements, which showOnceAlerts, showAlwaysAlerts and goToMarket turn into dialogs;
 * proceedAfterAnnouncements and finishSplash hand over to MainActivity. alertCount and
 * deepLinkExtras are the state shared with the listener classes created here.
 */
package com.peldenix.gdny.welcome.splash.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.ids.BuildConfig
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Announcement
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The launcher: resolves a pending dynamic link, shows the announcements and the update offer,
 * then opens the main screen with the link's and the launch intent's extras.
 */
class SplashActivity : AppCompatActivity() {

    @Inject lateinit var repository: Repository
    @Inject lateinit var getGdnyAccountInteractor: GetGdnyAccountInteractor
    @Inject lateinit var localRepository: LocalRepository

    // Dialogs still open; the flow goes on when the last one is dismissed.
    var alertCount = 0
    /**
     * Extras taken from the resolved dynamic link, added to the main screen's intent by
     * finishSplash; stays null until set.
     */
    var deepLinkExtras: Bundle? = null

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Listeners are registered with this activity, so the Tasks API drops them when it stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this, DynamicLinkSuccessListener(this))
                .addOnFailureListener(this, DynamicLinkFailureListener(this))
    }

    fun onDynamicLinkResolved() {
        // Fetched on an io thread and delivered on the main thread, since the handlers show
        // dialogs; the OS release and the app's version name go with the request.
        disposables.add(repository.getAnnouncements(Build.VERSION.RELEASE, BuildConfig.VERSION_NAME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AnnouncementsHandler(this), AnnouncementErrorHandler))
    }

    /**
     * shownIds, when given, is extended in place. Example: shownIds [a], announcements a and b
     * both flagged show: only b is displayed and [a, b] is saved. The list is saved even when
     * nothing new shows.
     */
    fun showOnceAlerts(announcements: List<Announcement>, shownIds: ArrayList<String>?) {
        val shown = shownIds ?: ArrayList()
        announcements.filter { it.show && !shown.contains(it.id) }.forEach {
            shown.add(it.id)
            showAlert(it)
        }
        localRepository.save("ONCE_ANNOUNCEMENT_IDS", shown)
    }

    fun showAlwaysAlerts(announcements: List<Announcement>) {
        announcements.filter { it.show }.forEach { showAlert(it) }
    }

    private fun showAlert(announcement: Announcement) {
        alertCount++
        AlertDialog.Builder(this)
                .setTitle(announcement.title)
                .setMessage(announcement.message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, AnnouncementDialogClickListener(this, announcement))
                .show()
    }

    /**
     * Offers the store page of the app. A forced update leaves no way on; an optional one can be
     * dismissed, and the flow goes on when it is.
     */
    fun goToMarket(clientUpdate: Announcement, canSkip: Boolean) {
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
        val builder = AlertDialog.Builder(this)
                .setTitle(clientUpdate.title)
                .setMessage(clientUpdate.message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ -> startActivity(store) }
        // Only the skippable offer counts in alertCount, because only its cancel button leads on;
        // a forced offer adds nothing.
        if (canSkip) {
            alertCount++
            builder.setNegativeButton(android.R.string.cancel, AlertDismissListener(this))
        }
        builder.show()
    }

    fun proceedAfterAnnouncements() {
        // Posted rather than run at once, so it runs after the main-thread work in progress, such
        // as a dialog click, has returned.
        Handler(Looper.getMainLooper()).post(SplashFinishAction(this))
    }

    fun finishSplash() {
        val main = Intent(this, MainActivity::class.java)
        intent.extras?.let { main.putExtras(it) }
        // Added after the launch extras, so on a shared key the dynamic link's value wins.
        deepLinkExtras?.let { main.putExtras(it) }
        startActivity(main)
        finish()
    }

    override fun onDestroy() {
        // Disposes the announcement request, so its handlers do not run after the activity is
        // gone.
        disposables.clear()
        super.onDestroy()
    }
}
