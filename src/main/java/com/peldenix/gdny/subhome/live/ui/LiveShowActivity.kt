/*
 * Live stream player that reads the URL, title and channel from the extras written by getIntent
 * and drives playback through StreamingPlayerPresenter, which calls back into the PlayerView
 * methods here. Above API 23 the player is created in onStart and released in onStop; at lower
 * levels onResume and onPause do this, and onResume also recreates it whenever the presenter has
 * none. The presenter's live status decides between preparing playback, returning the channel as a
 * result and closing, or hiding the controls. The controls overlay hides itself 5 seconds after
 * being shown, through one Handler.
 */
package com.peldenix.gdny.subhome.live.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import app.live.model.LiveTv
import app.base.BaseActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.Util
import com.peldenix.talvaren.R
import com.peldenix.gdny.play.player.PlayerView
import com.peldenix.gdny.play.player.presenter.StreamingPlayerPresenter
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_live_show.*
import javax.inject.Inject

class LiveShowActivity : BaseActivity(), PlayerView {

    /**
     * Runs the delayed hideControls calls; a tap that hides the controls clears every pending post
     * on it.
     */
    private val handler: Handler = Handler()

    @Inject
    lateinit var repository: Repository

    /**
     * Stream URL from the "live_tv_url" extra, set in onCreate and passed to every
     * initializePlayer call.
     */
    private lateinit var liveUrl: String

    /**
     * Lazy, so the presenter is built on first use in onCreate, after AndroidInjection has set the
     * lateinit repository.
     */
    private val presenter: StreamingPlayerPresenter by lazy { StreamingPlayerPresenter(this, this, repository, this) }

    /**
     * Whether layout_contents is shown; taps on the player flip it, and hideControls and unknown
     * live states set it false.
     */
    private var controlsVisible: Boolean = true

    /**
     * Status strings matched in onLiveStatus; any other string, or null, falls to the branch that
     * hides the controls.
     */
    enum class LiveStatus(val state: String) {
        PUBLISHED(state = "published"),
        FINISHED(state = "finished")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so repository is set before the lazy presenter can
        // be built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_live_show)
        liveUrl = intent.getStringExtra("live_tv_url")
        setupPlayer()
    }

    override fun onDestroy() {
        presenter.onCleard()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // From API 24 the activity can be visible while paused in multi-window mode, so the player
        // follows onStart/onStop there.
        if (Util.SDK_INT > 23) {
            showLoading()
            presenter.initializePlayer(liveUrl)
        }
    }

    override fun onResume() {
        super.onResume()
        // From API 24 this runs only when the presenter holds no player at resume.
        if ((Util.SDK_INT <= 23 || presenter.player == null)) {
            showLoading()
            presenter.initializePlayer(liveUrl)
        }
    }

    override fun onPause() {
        if (Util.SDK_INT <= 23) {
            presenter.releasePlayer()
        }
        super.onPause()
    }

    override fun onStop() {
        if (Util.SDK_INT > 23) {
            presenter.releasePlayer()
        }
        super.onStop()
    }

    private fun setupPlayer() {
        // Views and listeners come first, then live-event mode on the presenter, then the first
        // auto-hide 5000 ms later.
        setupViews()
        presenter.setLiveEventTvMode()
        handler.postDelayed({ hideControls() }, 5000L)
    }

    internal fun hideControls() {
        controlsVisible = false
        // controlsVisible was just set false, so this always resolves to GONE.
        layout_contents.visibility = if (controlsVisible) View.VISIBLE else View.GONE
    }

    private fun setupViews() {
        iv_close.setOnClickListener { finish() }
        tv_title.text = intent.getStringExtra("live_tv_title")
        root_layout.getViewTreeObserver().addOnGlobalLayoutListener {
            // r will be populated with the coordinates of your view that area still visible.
            val r = Rect()
            root_layout.getWindowVisibleDisplayFrame(r)
        }

        simpleExoPlayerView.setOnClickListener {
            // Showing the overlay schedules a hide in 5000 ms; hiding it drops all pending posts,
            // so an earlier timer cannot hide it again later.
            controlsVisible = !controlsVisible
            layout_contents.visibility = if (controlsVisible) View.VISIBLE else View.GONE
            if (controlsVisible) {
                handler.postDelayed({ hideControls() }, 5000L)
            } else {
                handler.removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Copies root_layout's current constraints, attaches the player's bottom to the root's
        // bottom and reapplies them, then hides the overlay without touching controlsVisible.
        val set = ConstraintSet()
        set.clone(root_layout)
        set.connect(simpleExoPlayerView.id, ConstraintSet.BOTTOM, root_layout.id, ConstraintSet.BOTTOM)
        set.applyTo(root_layout)
        layout_contents.visibility = View.GONE
    }


    override fun onStartWatchingMedia(media: Medium) {
        // Redoes the whole setup, including another auto-hide timer, before starting the player
        // again on the same liveUrl.
        setupPlayer()
        presenter.initializePlayer(liveUrl)
    }

    override fun onAccuse() {
        showToast(R.string.streaming_report_complete, Toast.LENGTH_SHORT)
        finish()
    }

    override fun onSaveUser() {
        showToast(R.string.streaming_user_bookmark)
    }

    override fun onLiveStatus(status: String?) {
        // "published" prepares playback, "finished" closes with RESULT_OK, and null or any other
        // value hides the controls.
        when (status) {
            LiveStatus.PUBLISHED.state -> {
                presenter.preparePlayer()
            }
            LiveStatus.FINISHED.state -> {
                val intent = Intent()
                // Copies "live_tv_channel" from the launching intent so the caller gets back the
                // channel that finished.
                intent.putExtra("live_tv_channel", getIntent().getStringExtra("live_tv_channel"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            else -> {
                controlsVisible = false
                layout_contents.visibility = View.GONE

            }
        }
    }

    override fun playStateChanged(playbackState: Int) {
        when (playbackState) {
            // Only READY and ENDED are handled; other states leave the loading view as it is.
            Player.STATE_READY -> hideLoading()
            Player.STATE_ENDED -> finish()
        }
    }

    override fun showPlayErrorDialog(msg: String) {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setMessage(msg)
        // OK dismisses the dialog and also closes the activity, so the error ends this screen.
        alertDialog.setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
            finish()
        }
        alertDialog.create().show()
    }

    override fun checkLiveStatus() {
        presenter.preparePlayer()
    }

    override fun showLoading() {
        view_loading.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view_loading.visibility = View.GONE
    }

    override fun initializePlayer() {
        simpleExoPlayerView.requestFocus()
        simpleExoPlayerView.setPlayer(presenter.player)
    }

    companion object {

        /**
         * Used by LiveEventTvObserver; it pairs with the RESULT_OK result sent when the live
         * status is finished.
         */
        const val REQ_LIVE_EVENT_TV = 195

        /**
         * These extra keys are the ones read in onCreate, setupViews and onLiveStatus; a key left
         * unset reads back as null there.
         */
        fun getIntent(context: Context?, liveEventTv: LiveTv): Intent {
            val intent = Intent(context, LiveShowActivity::class.java)
            intent.putExtra("live_tv_url", liveEventTv.url)
            intent.putExtra("live_tv_title", liveEventTv.title)
            intent.putExtra("live_tv_channel", liveEventTv.channel)
            return intent
        }
    }
}
