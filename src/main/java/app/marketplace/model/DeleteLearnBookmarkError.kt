package app.marketplace.model

import io.reactivex.functions.Consumer
import m.a.b_2

object DeleteLearnBookmarkError:Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        // Delete errors are only logged, so the UI is not told of failure.
        b_2.e(t)
    }
}
