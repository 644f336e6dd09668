/*
 * Contract for starting an answer flow from question text and a book id.
 */
package app.feed.action

interface AnswerMover {
    fun moveAnswerActivity(body: String?, bookId: Long?)
}
