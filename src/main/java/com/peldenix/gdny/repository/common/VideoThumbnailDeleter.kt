package com.peldenix.gdny.repository.common

import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.util.extensions.deleteTempThumbnailFile
import f.a.d.g_2
import m.a.b_2

class VideoThumbnailDeleter(val thumbUrl :String) : g_2<MessageMedias> {
    /**
     * Ignores t and always acts on the thumbUrl given at construction. A false result from
     * deleteTempThumbnailFile is only logged.
     */
    override fun accept(t: MessageMedias) {
        if(deleteTempThumbnailFile(thumbUrl)) {
            b_2.d("File ${thumbUrl} deleted")
        } else {
            b_2.e("Error File ${thumbUrl} is not temp thumbnail so not deleted")
        }
    }

}
