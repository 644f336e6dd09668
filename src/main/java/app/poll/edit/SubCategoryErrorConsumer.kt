package app.poll.edit

import m.a.b_2

internal object SubCategoryErrorConsumer: f.a.d.g_2<Throwable> {
    /**
     * Only logs, so subCategoryId keeps its previous value.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
        // printStackTrace() returns Unit, which is what ends up in the log line
        b_2.e("error $Unit")
    }
}
