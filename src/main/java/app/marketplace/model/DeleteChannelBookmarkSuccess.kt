/*
 * Success handler for deleting a channel bookmark that accepts the response and ignores it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/**
 * 채널
 */

object DeleteChannelBookmarkSuccess:Consumer<Response>{
    override fun accept(t: Response?) {

    }
}
