/*
 * Flattens chat messages into display items. It inserts a date header item before any message
 * whose formatted creation date differs from the previous message's.
 */
package app.chat.room

import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.MessageItem
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.toResIdString
import com.twilio.chat.Members
import com.twilio.chat.Message
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class MessageItemMapper @Inject constructor(localRepository: LocalRepository) {

    /**
     * For example, three messages dated A, A and B give five items: header A, message, message,
     * header B, message. Input order is kept, so headers only group adjacent messages.
     */
    fun map(messages: List<Message>, members: Members): List<MessageItem> {
        val items = mutableListOf<MessageItem>()
        val formatString = R.string.chat_message_date_format.toResIdString()
        // Grouping compares formatted strings, so the resource format alone decides which messages
        // share a header.
        val dateFormat = SimpleDateFormat(formatString, Locale.KOREA)
        var queue = ""
        for (message in messages) {
            val date = dateFormat.format(message.dateCreatedAsDate)
            Timber.d("map1 $queue : $date")
            // A date header item goes before the first message of each new date
            if (queue != date) {
                Timber.d("map2 $queue : $date")
                queue  = date
                items.add(MessageItem(message, members, null, true, date))
            }
            items.add(MessageItem(message, members, null, false, ""))
        }
        return items
    }
}
