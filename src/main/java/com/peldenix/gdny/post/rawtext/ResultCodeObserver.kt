package com.peldenix.gdny.post.rawtext

import androidx.lifecycle.Observer
import com.peldenix.gdny.util.Constants

class ResultCodeObserver(val activity: SearchQuestionsActivity): Observer<Pair<Long, Int>> {
    override fun onChanged(data: Pair<Long, Int>) {
        // Only RESULT_SUCCESS_UPLOAD_QNA finishes the screen, passing the Pair's first value along; other
        // codes are ignored.
        if (data.second == Constants.RESULT_SUCCESS_UPLOAD_QNA) {
            activity.finishWithResult(Constants.RESULT_SUCCESS_UPLOAD_QNA, data.first)
        }
    }
}
