/*
 * Success handler for deleting a lecture bookmark that accepts the response and ignores it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 라이브클래스
 */

object DeleteLectureBookmarkSuccess:Consumer<Response>{
    override fun accept(t: Response?) {

    }
}
