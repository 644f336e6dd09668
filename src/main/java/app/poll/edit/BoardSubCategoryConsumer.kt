/*
 * Stores each emitted list of goal indexes in the owner's subCategoryId, replacing any previous
 * value, null included.
 */
package app.poll.edit

internal class BoardSubCategoryConsumer : io.reactivex.functions.Consumer<List<Long>> {

    private val owner : BoardAuthorViewModel

    constructor(owner: BoardAuthorViewModel) {
        this.owner = owner
    }

    override fun accept(subCategoryId: List<Long>?) {
        owner.subCategoryId = subCategoryId
    }
}
