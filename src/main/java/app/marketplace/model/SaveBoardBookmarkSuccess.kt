/*
 * Success handler for saving a board bookmark that accepts the response and ignores it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

/*
    게시판
 */

object SaveBoardBookmarkSuccess:Consumer<Response>{
    override fun accept(t: Response?) {

    }
}
