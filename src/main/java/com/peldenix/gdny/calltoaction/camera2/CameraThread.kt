/*
 * Keeps one background HandlerThread and its Handler per name in a companion map. start reuses the
 * entry for a name or creates, starts and registers a new one; handler gives null for names not
 * started or already stopped; stop unregisters the entry, then quits and joins its thread.
 */
package com.peldenix.gdny.calltoaction.camera2

import android.os.Handler
import android.os.HandlerThread
import timber.log.Timber

class CameraThread private constructor(name: String) {

    private var thread: HandlerThread? = null
    private var handler: Handler? = null

    init {
        thread = HandlerThread(name)
        thread!!.start()
        handler = Handler(thread!!.looper)
    }

    private fun stopThread() {
        thread?.quitSafely()
        try {
            thread?.join()
        } catch (e: InterruptedException) {
            Timber.e(e)
        } finally {
            thread = null
            handler = null
        }
    }

    fun getHandler(): Handler? {
        return handler
    }

    companion object {

        const val CAMERA = "CameraBackground"

        private val threads = mutableMapOf<String, CameraThread>()

        fun handler(name: String): Handler? {
            return threads[name]?.getHandler()
        }

        fun start(name: String): CameraThread {
            return threads[name] ?: CameraThread(name).also {
                threads[name] = it
            }
        }

        /**
         * An unknown name returns null and does nothing; quitSafely lets messages already due run
         * before join returns.
         */
        fun stop(name: String) = threads.remove(name)?.stopThread()
    }
}
