/*
 * Turns boards, channels, lectures, media or bare titles into LibraryViewModelData rows. Each
 * single-item map overload goes through a private ToList helper, which wraps the row from the
 * matching map* builder in a one-element list. The board-list and lecture-list methods map each
 * element that way and flatten the results, so output order follows input order. The class keeps
 * no state between calls.
 */
package app.library.viewmodel

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository

import javax.inject.Inject

class LibraryViewModelMapper @Inject
constructor(localRepository: LocalRepository) {

    // Each lecture becomes exactly one row with the same type and title, so three lectures give
    // three rows and an empty list gives an empty list. This needs its own name because a
    // map(List<Lecture>, ...) overload would erase to the same JVM signature as map(List<Board>,
    // ...).
    fun mapLectures(lectures: List<Lecture>, type: LibraryPickType, title : String = ""): List<LibraryViewModelData> {
        return (lectures.map { lecture -> map(lecture, type , title) }).flatten()
    }

    // Each element resolves to the single-Board map overload, and the default empty title is
    // applied to every row.
    fun map(boards: List<Board>, type: LibraryPickType,title: String = ""): List<LibraryViewModelData> {
            return (boards.map { board -> map(board, type, title) }).flatten()
    }

    // Builds a row with no payload, so all five optional fields stay null and only type and title
    // carry information.
    fun mapBlock(type: LibraryPickType, title : String): LibraryViewModelData {
        return LibraryViewModelData(
                type = type,
                title = title)
    }

    fun mapBoard(board: Board,type: LibraryPickType,title: String): LibraryViewModelData {
        return LibraryViewModelData(
                type = type,
                title = title,
                board = board)
    }

    fun mapChannel(channel: Channel, type: LibraryPickType, title: String): LibraryViewModelData {
        return LibraryViewModelData(
                type = type,
                title = title,
                channel = channel)
    }

    // Accepts a null lecture and still returns a row whose lecture field is null, so null input
    // yields one row, not zero.
    fun mapLecture(lecture: Lecture?,type: LibraryPickType,title: String): LibraryViewModelData {
        return LibraryViewModelData(type = type,
                                    title = title,
                                    lecture = lecture)
    }


    fun mapMedium(medium: Medium, type: LibraryPickType, title: String): LibraryViewModelData {
        return LibraryViewModelData(
                type = type,
                title = title,
                medium = medium)
    }


    private fun mapBlockToList(type: LibraryPickType, title: String): List<LibraryViewModelData> {
        return ArrayList<LibraryViewModelData>().apply {
           // mapBlock never returns null, so this let always runs and the list always has exactly
           // one element; the other ToList helpers behave the same way.
           mapBlock(type, title)?.let { this.add(it) }
        }
    }

    private fun mapBoardToList(board: Board,type: LibraryPickType,title: String): List<LibraryViewModelData> {
        return ArrayList<LibraryViewModelData>().apply {
            mapBoard(board, type, title)?.let { this.add(it) }
        }
    }

    private fun mapChannelToList(channel: Channel,type: LibraryPickType,title: String): List<LibraryViewModelData> {
        return ArrayList<LibraryViewModelData>().apply {
            mapChannel(channel, type, title)?.let { this.add(it) }
        }
    }

    private fun mapLectureToList(lecture: Lecture?,type: LibraryPickType,title: String): List<LibraryViewModelData> {
        return ArrayList<LibraryViewModelData>().apply {
            mapLecture(lecture, type, title)?.let { this.add(it) }
        }
    }

    private fun mapMediumToList(medium: Medium,type: LibraryPickType,title: String): List<LibraryViewModelData> {
        return ArrayList<LibraryViewModelData>().apply {
            mapMedium(medium, type, title)?.let { this.add(it) }
        }
    }

    fun map(board: Board, type: LibraryPickType, title : String = ""): List<LibraryViewModelData> {
        return mapBoardToList(board, type, title)
    }

    fun map(channel: Channel, type: LibraryPickType, title : String = ""): List<LibraryViewModelData> {
        return mapChannelToList(channel, type, title)
    }

    fun map(lecture: Lecture?,type: LibraryPickType,title : String = ""): List<LibraryViewModelData> {
        return mapLectureToList(lecture, type, title)
    }

    fun map(medium: Medium, type: LibraryPickType, title : String = ""): List<LibraryViewModelData> {
        return  mapMediumToList(medium, type, title)
    }
    // Returns a one-row list with no payload, giving the same list shape as the other overloads so
    // the results can be joined with plus.
    fun map(type: LibraryPickType, title : String = ""): List<LibraryViewModelData> {
        return  mapBlockToList(type, title)
    }

}
