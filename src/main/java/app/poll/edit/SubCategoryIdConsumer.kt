/*
 * Stores each emitted list of IDs, null included, in the owner's subCategoryId, replacing the
 * previous one.
 */
package app.poll.edit

internal class SubCategoryIdConsumer : io.reactivex.functions.Consumer<List<Long>> {

    private val owner : QnaPostViewModel

    constructor(owner: QnaPostViewModel) {
        this.owner = owner
    }

    override fun accept(subCategoryId: List<Long>?) {
        owner.subCategoryId = subCategoryId
    }
}
