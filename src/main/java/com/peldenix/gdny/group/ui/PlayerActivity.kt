/*
 * Full-screen video screen that streams a URL with ExoPlayer and can optionally save that same URL
 * to the public Movies folder. initializePlayer builds and prepares the player. releasePlayer
 * tears it down and saves position, window and play-when-ready state, so the next initialization
 * resumes where playback stopped. Which lifecycle callbacks create and release the player depends
 * on API level. Downloads run through FileDownloader with PlayerDownloadCallback, which drives
 * updateProgress and finally showDownloadComplete.
 */
package com.peldenix.gdny.group.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.peldenix.talvaren.R
import timber.log.Timber
import java.io.File

class PlayerActivity : AppCompatActivity() {

    companion object {
        /**
         * Starts the player screen. The extra keys here must match those read in onCreate, and
         * downloadable false hides the download button.
         */
        fun play(context: Context, url: String, filename: String, downloadable: Boolean = true) {
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra("URL_KEY", url)
            intent.putExtra("FILENAME_KEY", filename)
            intent.putExtra("DOWNLOADABLE_KEY", downloadable)
            context.startActivity(intent)
        }
    }

    /**
     * Guards player: it is set only between initializePlayer and releasePlayer, so a released
     * player is not reused.
     */
    private var playerInitialized = false
    private lateinit var player: SimpleExoPlayer
    private var currentWindowIndex: Int = 0
    private var playbackPosition: Long = 0
    private lateinit var userAgent: String
    internal lateinit var videoUrl: String
    internal lateinit var videoFilename: String
    private var playWhenReady: Boolean = true
    private var bandwidthMeter: DefaultBandwidthMeter? = null
    private var downloadable: Boolean = true
    /**
     * Set by downloadVideo and handed to the media scanner once the download completes; it stays
     * null until a download starts.
     */
    private var downloadFile: File? = null

    private fun hideSystemUi() {
        val frameLayout = findViewById<SimpleExoPlayerView>(R.id.player_view)
        // Requests fullscreen with hidden navigation; this runs on every resume because these
        // flags are cleared when the user brings the bars back.
        frameLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }


    private fun buildMediaSource(uri: Uri): MediaSource {
        val extractorsFactory = DefaultExtractorsFactory()
        // HTTP source with 8000 ms connect and read timeouts that allows redirects between http
        // and https.
        val dataSourceFactory = DefaultHttpDataSourceFactory(
                userAgent, bandwidthMeter, 8000, 8000, true)

        // Wraps the HTTP factory so non-network URIs such as local files can also be read.
        val mediaSourceFactory = DefaultDataSourceFactory(this, bandwidthMeter, dataSourceFactory)

        return ExtractorMediaSource.Factory(mediaSourceFactory)
                .setExtractorsFactory(extractorsFactory)
                .createMediaSource(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_player)
        videoUrl = intent.getStringExtra("URL_KEY")
        videoFilename = intent.getStringExtra("FILENAME_KEY")
        downloadable = intent.getBooleanExtra("DOWNLOADABLE_KEY", true)

        if (downloadable) {
            findViewById<TextView>(R.id.button_download).setOnClickListener(PlayerDownloadClickListener(this))
        } else {
            findViewById<TextView>(R.id.button_download).visibility = View.GONE
        }

        findViewById<TextView>(R.id.button_close).setOnClickListener(FinishActivityClickListener(this))
    }

    override fun onStart() {
        super.onStart()
        // From API 24, multi-window mode lets the activity stay visible while paused. There the
        // player lives from start to stop, while older versions use resume to pause.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemUi()
        // On API 24+ this only runs if onStart did not already build the player.
        if (Util.SDK_INT <= 23 || !playerInitialized) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    /**
     * Creates a new player only when none exists, restoring the saved state. A fresh media source
     * from videoUrl is built and prepared on every call.
     */
    private fun initializePlayer() {
        if (!playerInitialized) {
            userAgent = Util.getUserAgent(this, "talvaren-android-player")
            bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            player = ExoPlayerFactory.newSimpleInstance(this, trackSelector)
            val playerView = findViewById<SimpleExoPlayerView>(R.id.player_view)
            playerView.player = player

            player.playWhenReady = playWhenReady
            player.seekTo(currentWindowIndex, playbackPosition)
            playerInitialized = true
        }
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)

        Log.d("PlayerActivity", "Player with: " + videoUrl)
        // resetPosition=false keeps the position set by the earlier seekTo; resetState=false keeps
        // the player state.
        player.prepare(mediaSource, false, false)
    }

    /**
     * Copies the player's position, window and play flag into fields before releasing, so
     * initializePlayer can resume from them. Does nothing if no player exists.
     */
    private fun releasePlayer() {
        if (playerInitialized) {
            playbackPosition = player.currentPosition
            currentWindowIndex = player.currentWindowIndex
            playWhenReady = player.playWhenReady
            player.release()
            playerInitialized = false
        }

    }

    private fun createDownloadListener() : com.liulishuo.filedownloader.FileDownloadListener = PlayerDownloadCallback(this)

    /**
     * Targets Movies/<app directory>/<filename>, so clip.mp4 lands inside that folder. Shows a
     * zeroed progress bar, then starts the download task whose callbacks update this screen.
     */
    internal fun downloadVideo(url: String, filename: String) {
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        downloadFile = File(downloadDir, "${getString(R.string.app_name_directory)}${File.separator}${filename}")
        val path = downloadFile?.path

        Timber.d("download ${url} to ${path}")

        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = View.VISIBLE
        val descriptionText = findViewById<TextView>(R.id.text_description)
        descriptionText.visibility = View.VISIBLE
        progressBar.progress = 0

        // setPath with false treats path as a file rather than a directory; the same path also
        // serves as the task tag.
        com.liulishuo.filedownloader.FileDownloader.getImpl().create(url).setPath(path, false).setListener(
                createDownloadListener()
        ).setTag(path).start()
    }

    /**
     * Sizes the bar to total and shows current/total, so 30 and 120 give "30 / 120". A description
     * replaces that text, and the defaults fill the bar.
     */
    internal fun updateProgress(current: Int = 100, total: Int = 100, description: String? = null) {
        Timber.d("[setProgress]")
        val descriptionText = findViewById<TextView>(R.id.text_description)
        descriptionText.visibility = View.VISIBLE
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = View.VISIBLE
        progressBar.max = total
        progressBar.progress = current
        descriptionText.text = "$current / $total"

        if (description != null) {
            descriptionText.text = description
        }
    }

    /**
     * Hides the progress UI, relabels the download button and rebinds it to close the screen. It
     * then asks the media scanner to index the saved file so it appears in media apps.
     */
    internal fun showDownloadComplete() {
        val descriptionText = findViewById<TextView>(R.id.text_description)
        descriptionText.visibility = View.INVISIBLE
        val progressBar = findViewById<ProgressBar>(R.id.progress_bar)
        progressBar.visibility = View.INVISIBLE
        val button = findViewById<TextView>(R.id.button_download)
        button.text = "완료"
        findViewById<TextView>(R.id.button_download).setOnClickListener(PlayerCloseListener(this))
        downloadFile?.let {
            applicationContext.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,  Uri.fromFile(it)))
        }
    }
}
