/*
 * Video page of the call-to-action flow. Its initialiser sets the type to VIDEO and the onboarding
 * key; the fragment then inflates the video overlay layout and shows the guide once the view
 * exists, provided onboarding is stored as done. On a capture touch it hands its lazily built
 * progress ObjectAnimator to the caller. Its toggle hook shows the top recording bar and always
 * hides the guide container, and it opts out of moving to edit after capture.
 */
package com.peldenix.gdny.calltoaction.view

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import cta.preview.PreviewType
import dagger.android.support.AndroidSupportInjection
import org.json.JSONObject

class VideoCallToActionFragment: CallToActionBaseFragment() {
    companion object {
        fun newInstance(jsonData: JSONObject): VideoCallToActionFragment {
            return VideoCallToActionFragment().apply {
                // The jsonData setter is protected, so the factory assigns it from inside apply on
                // the new instance.
                this.jsonData = jsonData
            }
        }
    }

    /**
     * ProgressAnimatorProvider builds the animator once, on first use, so every touchCapture
     * passes the same instance.
     */
    private val progress: ObjectAnimator by lazy(ProgressAnimatorProvider(this))

    init {
        type = PreviewType.VIDEO
        canShowOnBoardingKey = "cta_video_on_boarding_open"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that repository and localRepository are set
        // before any lifecycle code reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null container nothing is inflated and the fragment gets no view.
        return container?.inflate(R.layout.fragment_preview_over_video)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first run the stored flag defaults to true and no guide appears; after
        // canShowOnBoarding has been set to false, each new view shows the guide here.
        if (!canShowOnBoarding) {
            this.showGuideLayout()
        }
    }

    override fun showToggleView(isVisible: Boolean) {
        view?.findViewById<ConstraintLayout>(R.id.constraint_top_recording)?.let {
            it.isVisible = isVisible
        }
        view?.findViewById<FrameLayout>(R.id.layout_guide)?.let {
            // The guide container is hidden whether isVisible is true or false.
            it.isVisible = false
        }
    }

    override fun touchCapture(updateBlock: (Any?) -> Unit) {
        updateBlock(progress)
    }

    override fun shouldMoveToEdit() = false
}
