/*
 * Hosts the reply preview screen: it keeps the display on and adds the main fragment, built from
 * the JSON string that newIntentForVideoReplyActivity puts in the intent.
 */
package com.peldenix.gdny.video15s.videoreply.ui

import android.os.Bundle
import android.view.WindowManager
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector
import org.json.JSONObject

class VideoReplyActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector {


    /**
     * Key names inside that JSON object, not intent extras themselves.
     */
    companion object {
        const val FEED_ID = "FEED_ID"
        const val VIDEO_URI = "VIDEO_URI"
        const val QUESTION = "QUESTION"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_video_reply)

        val TAG = VideoReplyMainFragment::class.java.simpleName


        // The lambda builds the fragment from the parsed JSON; the tag identifies it within the
        // container.
        addFragment(TAG, R.id.fragment_container) {
            VideoReplyMainFragment.newInstance((JSONObject(this.intent.getStringExtra("EXTRA_JSON_DATA"))))
        }
    }
}
