/*
 * Success handler for deleting a learn bookmark that accepts the response and ignores it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 러닝클래스
 */

object DeleteLearnBookmarkSuccess:Consumer<Response>{
    override fun accept(t: Response?) {

    }
}
