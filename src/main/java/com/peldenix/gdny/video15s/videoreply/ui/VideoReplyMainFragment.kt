/*
 * Previews a recorded reply video and drives the post flow. The JSON string from the activity is
 * kept in the arguments, and once the activity is created the player reads the video path from it
 * while the buttons either close the screen or start an upload. Upload progress arrives through
 * setProgress, which hands the view work to WidthAnimationStarter on the UI thread, and
 * finishWithResult ends the activity, adding the uri when there is one. The player is created
 * once, paused and resumed with the lifecycle, and released in onDestroy.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.ProgressCircleInterface
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setMmssByRound
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.json.JSONObject

class VideoReplyMainFragment : DaggerFragment(), ProgressCircleInterface {

    companion object {
        @JvmStatic
        fun newInstance(jsonData: JSONObject): VideoReplyMainFragment {
            val f = VideoReplyMainFragment()
            // Kept in the arguments as text, so a fragment the system recreates reads the same
            // data.
            f.arguments = bundleOf("jsonData" to jsonData.toString())
            return f
        }
    }

    /**
     * Built on first access, so viewModelFactory must already be injected by then.
     */
    internal val viewModel: VideoReplyViewModel by lazy(ViewModelLazyInit(this))


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Null until setupPlayer runs, and null again after onDestroy releases it.
     */
    internal var videoPlayer: SimpleExoPlayer? = null
    /**
     * Progress bar animator created once by setupProgress; the resume and visibility callbacks
     * resync it to the playback position.
     */
    private var animator: ObjectAnimator? = null

    /**
     * The running label width animation; WidthAnimationStarter cancels and replaces it.
     */
    internal var textAnimator : Animator? = null

    /**
     * Parsed again on each access; with no arguments it is an empty object, so optString lookups
     * return empty strings.
     */
    internal val jsonData: JSONObject get() = JSONObject(arguments?.getString("jsonData") ?: "{}")

    /**
     * Caps playback length at 15 seconds: a duration of 20000 ms gives 15000, and 9000 gives 9000.
     */
    internal fun getDuration15sLimit(player: SimpleExoPlayer) : Long {
        return if(15000L < player.duration)   15000L
        else                            player.duration
    }

    private fun setupButtons() {

        // Retake and close share one handler, and both finish without a uri.
        view?.findViewById<TextView>(R.id.button_text_retake)?.setOnClickListener(CloseClickListener(this))
        view?.findViewById<ImageView>(R.id.button_image_close)?.setOnClickListener(CloseClickListener(this))
        view?.findViewById<TextView>(R.id.button_text_post)?.setOnClickListener(UploadClickListener(this))
    }

    private fun initViews() {

    }

    private fun setupPlayer() {
        // Reuses an existing player, so a repeated call does not add a second listener.
        if (videoPlayer == null) {
            val trackSelectorFactory = DefaultTrackSelector()
            videoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelectorFactory)

            videoPlayer?.let { it.addListener(PlayerStateListener(it, this)) }
        }

        view?.findViewById<SimpleExoPlayerView>(R.id.simple_exo_player_view)?.player = videoPlayer?.apply {
            // optString returns an empty string when the key is absent.
            val jing = Uri.parse(jsonData.optString(VideoReplyActivity.VIDEO_URI))
            val audioSource : ProgressiveMediaSource? = ProgressiveMediaSource.Factory(FileDataSourceFactory,
                    DefaultExtractorsFactory()).createMediaSource(jing)
            audioSource?.let {
                prepare(it)
                playWhenReady = true
            }
            // Plays once with no looping.
            repeatMode = Player.REPEAT_MODE_OFF
        }

        view?.findViewById<SimpleExoPlayerView>(R.id.simple_exo_player_view)?.requestFocus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container.
        return container?.inflate(R.layout.fragment_review_15_video)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        // Runs after the view exists, because the buttons and the player view are found by id.
        initViews()
        setupButtons()
        setupPlayer()
    }


    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)

        videoPlayer?.let { player ->
            val playWhenReady = isResumed && visible
            if (playWhenReady) {
                animator?.let {
                    // Restarts the bar from the current position: at 4000 ms with a 15000 ms limit
                    // it runs from 4000 to 15000 over 11000 ms, one unit per millisecond as in
                    // setupProgress.
                    it.setIntValues(player.currentPosition.toInt(), getDuration15sLimit(player).toInt())
                    it.duration = getDuration15sLimit(player) - player.currentPosition
                }
            }
            player.playWhenReady = playWhenReady
        }
    }

    override fun onResume() {
        super.onResume()

        videoPlayer?.let { player ->
            player.playWhenReady = true
            animator?.let {
                it.setIntValues(player.currentPosition.toInt(), getDuration15sLimit(player).toInt())
                it.duration = getDuration15sLimit(player) - player.currentPosition
            }
        }
    }

    override fun onPause() {
        super.onPause()

        videoPlayer?.let {
            it.playWhenReady = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        videoPlayer?.let {
            // Release frees the player, and nulling it lets setupPlayer build a fresh one.
            it.release()
            videoPlayer = null
        }
    }

    fun setProgress(textView: TextView, percent: Double, completion: () -> Unit) {

        // The starter touches views, so it is posted to the UI thread; nothing runs if the
        // fragment has no activity.
        activity?.runOnUiThread(WidthAnimationStarter(this, textView, percent, completion))
    }

    /**
     * Always sets RESULT_OK; the caller tells a close from a post by whether the uri extra is
     * present.
     */
    internal fun finishWithResult(activity: Activity, uri: Uri?) {
        val intent: Intent = Intent()

        uri?.let {
            intent.putExtra("uri", it)
        }

        activity?.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    internal fun setupProgress(max: Int): ObjectAnimator? {


        // Only the first call builds the animator; later calls return it and ignore their max.
        if (animator == null) {

            animator = ObjectAnimator.ofInt(view?.findViewById<ProgressBar>(R.id.progress_video), "progress", 0, max).apply {
                view?.findViewById<ProgressBar>(R.id.progress_video)?.max = max
                view?.findViewById<TextView>(R.id.text_progress_end)?.setMmssByRound(max)
                // The duration equals max, so progress advances one unit per millisecond.
                duration = max.toLong()
                // A null interpolator makes the animation linear.
                interpolator = null
                addUpdateListener(PlaybackTimeUpdateListener(this@VideoReplyMainFragment, max))
                addListener(LoopAnimatorListener(this, this@VideoReplyMainFragment, max))
            }
        }

        return animator


    }
}
