/*
 * The three result kinds ResultData can hold: image, video or profile.
 */
package app.board.viewmodel

enum class ResultType{
    RESULT_IMAGE, RESULT_VIDEO, RESULT_PROFILE
}
