/*
 * Turns boards, channels, lectures and media into view-more rows that carry a feed type and a
 * title, and the mapper sets at most one payload on each row. Each single-item method builds its
 * row with the matching builder (mapBlock, mapBoard and so on), and a private wrap helper puts
 * that row in a new one-element list. List variants turn each item into such a list and then
 * flatten them, so the result has exactly one row per input, in input order. An empty input gives
 * an empty list. The mapper keeps no state between calls, so its methods can be called in any
 * order.
 */
package app.viewmore.mapper

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository

import javax.inject.Inject

class ViewModelMapper @Inject constructor(localRepository: LocalRepository){
    /**
     * Returns a one-element list whose row has only type and title set; every payload field keeps
     * its null default.
     */
    private fun wrapBlock(type:FeedType, title:String):List<ViewMoreViewModelData>{
        return arrayListOf<ViewMoreViewModelData>().apply {
            add(
                this@ViewModelMapper.mapBlock(type,title)
            )
        }
    }
    /**
     * The title defaults to an empty string, so map(type) returns one row with that type and an
     * empty title.
     */
    fun map(type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return wrapBlock(type,title)
    }
    
    fun mapBlock(type:FeedType, title:String):ViewMoreViewModelData{
        return ViewMoreViewModelData(type, title)
    }

    fun mapBoard(data: Board, type:FeedType, title:String):ViewMoreViewModelData{
        return ViewMoreViewModelData(type, title, board = data)
    }
    /**
     * For example, three boards give three rows, all with the same type and title, in the order of
     * the input list.
     */
    fun mapBoards(boards: List<Board>, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return boards.map { wrapBoard(it, type, title) }.flatten()
    }
    fun mapChannel(data: Channel, type:FeedType, title:String):ViewMoreViewModelData{
        return ViewMoreViewModelData(type, title, channel = data)
    }
    fun mapChannels(channels: List<Channel>, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return channels.map { wrapChannel(it, type, title) }.flatten()
    }
    /**
     * A null lecture is passed through, so the row has no payload, just like a mapBlock row.
     */
    fun mapLecture(lecture: Lecture?, type:FeedType, title:String):ViewMoreViewModelData{
        return ViewMoreViewModelData(type,title, lecture = lecture)
    }
    fun mapLectures(lectures: List<Lecture>, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return lectures.map { wrapLecture(it, type, title) }.flatten()
    }

    fun mapMedium(data: Medium, type:FeedType, title:String):ViewMoreViewModelData{
        return ViewMoreViewModelData(type, title, medium = data)
    }
    fun mapMediums(medium:List<Medium>, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return medium.map { wrapMedium(it, type, title) }.flatten()
    }
    fun map(board: Board, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return wrapBoard(board, type, title)
    }
    fun map(channel: Channel, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return wrapChannel(channel, type,title)
    }

    private fun wrapBoard(board: Board, type:FeedType, title:String):List<ViewMoreViewModelData>{
        return arrayListOf<ViewMoreViewModelData>().apply {
            add(
                this@ViewModelMapper.mapBoard(board,type,title)
            )
        }
    }
    /**
     * Only this overload accepts a nullable first argument, so a call such as map(null, type)
     * resolves here and returns one payload-free row.
     */
    fun map(lecture: Lecture?, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return wrapLecture(lecture, type, title)
    }
    fun map(medium: Medium, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return wrapMedium(medium, type, title)
    }

    /**
     * Returns the same rows as mapBoards when given the same arguments.
     */
    fun map(boards: List<Board>, type:FeedType, title:String = ""):List<ViewMoreViewModelData>{
        return boards.map { wrapBoard(it,type,title) }.flatten()
    }


    private fun wrapChannel(channel: Channel, type:FeedType, title:String):List<ViewMoreViewModelData>{
        return arrayListOf<ViewMoreViewModelData>().apply {
            add(
                this@ViewModelMapper.mapChannel(channel,type,title)
            )
        }
    }
    private fun wrapLecture(lecture: Lecture?, type:FeedType, title:String):List<ViewMoreViewModelData>{
        return arrayListOf<ViewMoreViewModelData>().apply {
            add(
                this@ViewModelMapper.mapLecture(lecture, type, title)
            )
        }
    }
    private fun wrapMedium(medium: Medium, type:FeedType, title:String):List<ViewMoreViewModelData>{
        return arrayListOf<ViewMoreViewModelData>().apply {
            add(
                this@ViewModelMapper.mapMedium(medium, type, title)
            )
        }
    }
}
