/*
 * Holds the live chat messages and binds each row to the sender's name and the message body.
 * setData replaces the whole list, addData puts one new message at the end and appendData puts an
 * older batch at the front. Binding first shows the plain body. If the item already has a cached
 * user, the colored name is drawn at once. Otherwise the author is fetched through the chat
 * client, and MessageUserListener stores the user on the item and redraws the row only if that row
 * still shows the same item. As a lifecycle observer, the adapter clears its disposables on
 * ON_DESTROY.
 */
package com.peldenix.gdny.play.player.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import app.chat.client.basic.BasicClient
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.MessageItem
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.colorSpannable
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideRequests
import com.twilio.chat.CallbackListener
import com.twilio.chat.User
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * If chatClientHolder or its chatClient is null, user lookups do nothing and rows keep the plain
 * body. glideRequests may be null, in which case no avatar is loaded.
 */
class LiveChatMessagesAdapter(private val localRepository: LocalRepository, private val chatClientHolder: BasicClient?, private var glideRequests: GlideRequests? = null): RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {

    val isPreUserCheck: Boolean
        get() = preUserCheck

    private var preUserCheck: Boolean = false
    private var dataSet : ArrayList<MessageItem> = ArrayList()
    /**
     * Created on first use through DisposablesFactory. CompositeDisposable.clear disposes what it
     * holds but leaves the container usable.
     */
    private val disposables:CompositeDisposable by lazy(DisposablesFactory)


    /**
     * Looks the user up by the message author's identity; the result or error arrives later on the
     * listener.
     */
    private fun fetchUser(user: String, listener: CallbackListener<User>) {
        chatClientHolder?.chatClient?.users?.getAndSubscribeUser(user, listener)
    }

    /**
     * A null item is ignored. With 5 items, the new one goes to index 5, and only that slot is
     * announced as inserted.
     */
    fun addData(data:MessageItem?){
        data?.let{
            dataSet.add(it)
            notifyItemInserted(dataSet.size - 1)
        }
    }

    /**
     * Despite its name, this inserts at the front. With 10 items and a batch of 3, the batch takes
     * indices 0–2 and the old items move to 3–12.
     */
    fun appendData(data:List<MessageItem>?){
        data?.let{
            dataSet.addAll(0,it)
            notifyItemRangeInserted(0,it.size)
        }
    }

    /**
     * Runs when the observed lifecycle is destroyed, disposing every subscription added to
     * disposables.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear(){
        disposables.clear()
    }

    /**
     * Copies the body as plain text with an empty label, then confirms with a short toast.
     */
    fun clipCopy(context: Context, body: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clip = android.content.ClipData.newPlainText("", body)
        clipboard.primaryClip = clip
        Toast.makeText(context, context.getString(R.string.message_copy), Toast.LENGTH_SHORT).show()
    }

    /**
     * Any index outside the list, including the -1 a detached holder reports, returns null instead
     * of throwing. MessageUserListener relies on this to tell whether its holder is still bound.
     */
    fun getData(position:Int): MessageItem? {
        return try{
            dataSet[position]
        }catch (e:Exception){
            null
        }
    }

    override fun getItemCount(): Int = dataSet.size

    /**
     * Only MessageViewHolder rows are bound; any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is MessageViewHolder)
            holder.bind(position , dataSet[position] )
    }


    /**
     * Every view type, matched or not, inflates the same g_item_live_chat layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType){
            VIEW_CHAT_MESSAGE  -> {
                return MessageViewHolder(parent.inflate(R.layout.g_item_live_chat))
            }
        }
        return MessageViewHolder(parent.inflate(R.layout.g_item_live_chat))
    }

    /**
     * A null list empties the adapter; either way the whole list is redrawn.
     */
    fun setData(myData:List<MessageItem>?){
        dataSet.clear()
        myData?.let {
            dataSet.addAll(it)
        }
        notifyDataSetChanged()
    }

    /**
     * The pattern comes from a string resource and uses the device's default locale. A new
     * formatter is built on each call.
     */
    fun toCompareTime(context: Context, date: Date): String {
        return SimpleDateFormat(context.getString(R.string.chat_message_dateformat), Locale.getDefault()).format(date)
    }

    /**
     * Called from bind and from MessageUserListener once a user is known. It loads the profile_img
     * attribute as a round avatar with a default placeholder, then rewrites the row text.
     */
    internal fun setUser(view:View, item: MessageItem){
        val userAttrs = item.user?.getAttributes()
        val profile_image = userAttrs?.opt("profile_img") as String?
        Timber.d("MessageViewHolder setUser onSuccess : " + userAttrs + " : " + profile_image)
        if(view.context != null) {
            glideRequests?.load(profile_image)?.placeholder(R.drawable.ic_userprofile_default)?.circleCrop()?.into(view.findViewById<ImageView>(R.id.image_avatar))
        }
        // With no user, the text that bind set stays as it is.
        item.user?.let { user ->
            val friendlyName = user.getFriendlyName() ?: ""
            // Builds "name  body": for example, name "sam" and body "hi" become "sam  hi", with
            // only "sam" tinted white at 60% alpha.
            val text = SpannableStringBuilder()
                    .append(friendlyName.colorSpannable(ContextCompat.getColor(view.context, R.color.white_alpha_60)))
                    .append("  ")
                    .append(item.message.messageBody )
            view.findViewById<TextView>(R.id.text_sender_and_content).text = text
        }
    }

    /**
     * Inner class so that bind can reach the adapter's fetchUser and setUser.
     */
    inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, item: MessageItem) {

            // The body is set and its web links are linked first, so the row shows content while
            // the sender is still loading.
            Timber.d("MessageViewHolder : " + position + " : " + item.message.messageBody + " : " + item.message.author)
            itemView.findViewById<TextView>(R.id.text_sender_and_content).text = item.message.messageBody
            Linkify.addLinks(itemView.findViewById<TextView>(R.id.text_sender_and_content), Linkify.WEB_URLS)

            // Without a cached user, load it from the chat client before showing the sender
            item.user?.let {
                setUser(itemView, item)
            }.ifNull {
                // The callback may arrive after this holder was rebound to another message, so it
                // draws only if the holder still shows this item.
                fetchUser(item.message.author, MessageUserListener(this@LiveChatMessagesAdapter,  this, item))
            }
        }

    }

    companion object {
        const val VIEW_CHAT_MESSAGE_MY     = 0
        const val VIEW_CHAT_MESSAGE        = 1
        const val VIEW_CHAT_SYSTEM_MESSAGE = 2
    }
}
