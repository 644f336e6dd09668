/*
 * Contract for storing, reading and clearing a list of LandeMex feed items.
 */
package feed.fifteen.cache

import com.peldenix.gdny.repository.board.model.LandeMex

interface QnaCache {
    fun save(list: List<LandeMex>)
    fun get(): List<LandeMex>
    fun clear()
}
