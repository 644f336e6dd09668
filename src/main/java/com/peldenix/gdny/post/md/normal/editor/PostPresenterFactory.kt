/*
 * Picks the concrete PostPresenter for a board type string and passes the same weak activity
 * reference to it. Each of the four known types maps to its own class, and any other value throws
 * IllegalArgumentException.
 */
package com.peldenix.gdny.post.md.normal.editor

import com.peldenix.gdny.post.md.normal.PostActivity
import java.lang.ref.WeakReference

/**
 * 게시물 작성 화면의 프리젠터를 만들어주는 팩토리 클래스.
 */
class PostPresenterFactory {
    companion object {
        /**
         * 프리젠터 생성.
         *
         * @return 프리젠터 객체.
         */
        fun create(activity: WeakReference<PostActivity>, boardType: String): PostPresenter =
                when (boardType) {
                    "secret_post" -> PostHeaderPresenter(activity)
                    "article_post" -> PostEditSettingsImpl(activity)
                    "anonymous" -> AnonymousPostEditor(activity)
                    "qna" -> HeaderEditorPresenter(activity)
                    else -> throw IllegalArgumentException("Invalid parameters: board_type=$boardType")
        }
    }
}
