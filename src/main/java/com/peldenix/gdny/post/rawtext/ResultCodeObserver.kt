package com.peldenix.gdny.post.rawtext

import androidx.lifecycle.Observer

class ResultCodeObserver(val activity: SearchQuestionsActivity): Observer<Pair<Long, Int>> {
    override fun onChanged(data: Pair<Long, Int>) {
        // Only result code 1010 finishes the screen, passing the Pair's first value along; other
        // codes are ignored.
        if (data.second == 1010) {
            activity.finishWithResult(1010, data.first)
        }
    }
}
