/*
 * Keeps LandeMex items and page counters in one process-wide instance, reached through getInstance
 * because the constructor is private.
 */
package feed.fifteen.cache

import com.peldenix.gdny.repository.board.model.LandeMex

class QnaMemoryCache private constructor() : QnaCache {

    val data: MutableList<LandeMex> = mutableListOf()

    var totalPage = 1L

    var currentPage = 1L

    override fun save(list: List<LandeMex>) {
        // Items are appended, so repeated saves accumulate and duplicates are kept.
        data.addAll(list)
    }

    /**
     * Returns the backing list itself, so later saves and clears show through it.
     */
    override fun get(): List<LandeMex> = data

    override fun clear() {
        // Clearing resets both page counters to 1 along with the data.
        totalPage = 1L
        currentPage = 1L
        data.clear()
    }

    companion object {
        @Volatile
        private var instance: QnaMemoryCache? = null

        // Double-checked locking singleton
        fun getInstance(): QnaMemoryCache =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance, and @Volatile makes the assigned instance visible to
                // other threads.
                instance ?: QnaMemoryCache().also { instance = it }
            }
    }
}
