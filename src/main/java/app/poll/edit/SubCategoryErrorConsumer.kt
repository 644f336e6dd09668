package app.poll.edit

import timber.log.Timber

internal object SubCategoryErrorConsumer: io.reactivex.functions.Consumer<Throwable> {
    /**
     * Only logs, so subCategoryId keeps its previous value.
     */
    override fun accept(t: Throwable) {
        t.printStackTrace()
        // printStackTrace() returns Unit, which is what ends up in the log line
        Timber.e("error $Unit")
    }
}
