package app.marketplace.model

import io.reactivex.functions.Consumer
import m.a.b_2

object ContentsCountError : Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        // Count errors are only logged; contentsCount keeps its previous value.
        b_2.e(t)
    }
}
