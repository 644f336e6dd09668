/*
 * Applies each feed update to the fragment. It stores the update as board and binds the header and
 * vote items. Content binds only while the QnA has no finish time or that time is still ahead;
 * otherwise the vote-over state is shown. The more listeners and hashtags are set last.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import androidx.lifecycle.Observer
import app.feed.model.FeedViewModel
import com.peldenix.gdny.util.extensions.toDateForLocalMilli

class QnaDetailObserver(private val presenter: QnaModuleMatchFragment):Observer<FeedViewModel> {

    override fun onChanged(feed: FeedViewModel?) {
        presenter.board = feed
        presenter.apply{
            this.bindHeader()
            this.bindVoteItems()

            if(feed?.qna_detail?.finished_at == null){
                this.bindContent()
            }else{
                val now = System.currentTimeMillis()
                val target = feed?.qna_detail?.finished_at.toDateForLocalMilli()
                // A finish time one minute ahead binds the content; at or past that time, voting
                // shows as over.
                if (now < target) {
                    this.bindContent()
                } else {
                    this.showVoteOver()
                }
            }


            this.setupMoreListeners()
            this.showHashTags()

        }
    }
}
