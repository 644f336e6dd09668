/*
 * Accepts a Response, possibly null, and discards it with no effect.
 */
package app.home.curate

import com.peldenix.gdny.repository.common.model.Response
import io.reactivex.functions.Consumer

object IgnoreResponseConsumerH: Consumer<Response> {
    override fun accept(t: Response?) {  }
}
