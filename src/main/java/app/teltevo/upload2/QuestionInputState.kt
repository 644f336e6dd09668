/*
 * Says whether the question form may be uploaded.
 */
package app.teltevo.upload2

sealed class QuestionInputState {
    class Invalid : QuestionInputState()
    class Valid : QuestionInputState()
}
