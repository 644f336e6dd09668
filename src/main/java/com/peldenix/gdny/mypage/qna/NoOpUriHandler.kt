package com.peldenix.gdny.mypage.qna

import android.net.Uri

/**
 * Uri callback that ignores its argument, for callers that require some handler.
 */
object NoOpUriHandler : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
        // NoOp
    }
}
