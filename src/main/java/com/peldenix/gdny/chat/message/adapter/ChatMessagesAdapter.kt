/*
 * Backs a RecyclerView chat list. It keeps MessageItem rows in one list and picks one of three row
 * layouts per item: a system or day row, a message from the local user, or a message from someone
 * else. It then binds each row's text, time, author and attached media. The local user's messages
 * are found by comparing each message author with a user index read from LocalRepository. Both
 * message holders pass their views to setMedia, which parses the message's JSON attributes with
 * Gson and shows an image, a video thumbnail or one of several link cards. Click subscriptions
 * collect in one CompositeDisposable that clear() empties on ON_DESTROY, which happens only if the
 * adapter observes a lifecycle.
 */
package com.peldenix.gdny.chat.message.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.longClicks
import com.stfalcon.imageviewer.StfalconImageViewer
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.data.AttributesData
import com.peldenix.gdny.chat.message.data.MessageItem
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.ui.widget.DownloadOverlayView
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.linkSpannable
import com.peldenix.gdny.util.extensions.urlTitle
import com.peldenix.gdny.util.glide.GlideRequests
import com.twilio.chat.CallbackListener
import com.twilio.chat.Message
import com.twilio.chat.User
import app.chat.client.basic.BasicClient
import timber.log.Timber
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The adapter owns the list, and callers change it only through addData, appendData and setData,
 * each of which sends its own RecyclerView notification. glideRequestManager may be null or set
 * later. The image loads written in this class go through safe calls, so with no manager those
 * images are not loaded and nothing throws.
 */
class ChatMessagesAdapter(private val localRepository: LocalRepository, private val chatClientProvider: BasicClient?, internal var glideRequestManager: GlideRequests? = null):RecyclerView.Adapter<RecyclerView.ViewHolder>(), LifecycleObserver {


    /**
     * Adapter position equals list index. Every bind and view-type lookup indexes this list
     * directly.
     */
    private val dataSet = ArrayList<MessageItem>()

    /**
     * Created on first use. Holds every click and long-click subscription made while binding rows
     * until clear() disposes them.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }


    /**
     * Gates the grouping step in MessageViewHolder.bind, which hides the avatar and name on
     * consecutive messages from one author. It is read through isPreUserCheck().
     */
    private var preUserCheck = false

    companion object {

        /**
         * These are the values getItemViewType returns and onCreateViewHolder switches on. Any
         * value other than the other two falls to the local-user layout.
         */
        const val VIEW_CHAT_MESSAGE_MY = 0
        const val VIEW_CHAT_MESSAGE = 1
        const val VIEW_CHAT_SYSTEM_MESSAGE = 2

    }


    /**
     * Asks the chat client's user list for this identity and subscribes to it, answering through
     * the listener. If the provider, its chat client or its user list is null, the safe calls stop
     * and the listener is never invoked.
     */
    internal fun getUser(identity: String, listener: CallbackListener<User>) {
        chatClientProvider?.chatClient?.users?.getAndSubscribeUser(identity, listener)
    }

    /**
     * Returns null instead of throwing for any index outside the list, such as -1
     * (RecyclerView.NO_POSITION) or position - 1 on the first row. This lets the holders compare
     * neighbours and check stale callbacks without their own range checks.
     */
    fun getData(position : Int) : MessageItem? {
        return try{
            dataSet[position]
        }catch (e:Exception){
            null
        }
    }

    /**
     * A null item adds nothing and sends no insert notification.
     */
    fun addData(messageItem: MessageItem?){
        messageItem?.let {
            dataSet.add(it)
            // The new item is last, so its position is size - 1. With 3 items already present it
            // lands at index 3, and that position is announced.
            notifyItemInserted(dataSet.size - 1)
        }

    }


    override fun getItemCount() = dataSet.size

    /**
     * System items are checked first, so they never reach the author comparison. For other items
     * the stored user index (a Long under that key) becomes a string and is compared with the
     * message author. For example, a stored 42 becomes "42", and an author of "42" selects the
     * local-user layout.
     */
    override fun getItemViewType(position: Int): Int {

        val message = dataSet[position].message
        val isSystemMsg = dataSet[position].isSystem
        val userId = localRepository.getLong("lounge_user_idx_").toString()

        return if (isSystemMsg) {
            VIEW_CHAT_SYSTEM_MESSAGE
        } else {
            Timber.d("MessageViewHolder getItemViewType : ${position} : ${userId} : ${message.author}")

            if (userId == message.author) VIEW_CHAT_MESSAGE_MY else VIEW_CHAT_MESSAGE
        }

    }

    /**
     * Inserts the batch ahead of the current items, not after them. With 3 items and 2 new ones,
     * the new items take positions 0 and 1, the old ones move to 2 through 4, and the range
     * starting at 0 with count 2 is announced. A null list changes nothing.
     */
    fun appendData(other: List<MessageItem>?) {
        other?.let { newItems ->
            dataSet.addAll(0, newItems)
            notifyItemRangeInserted(0, newItems.size)
        }
    }

    /**
     * The list is cleared even when the new list is null, which leaves it empty. Every position
     * may have changed, so the whole list is redrawn with notifyDataSetChanged.
     */
    fun setData(other: List<MessageItem>?){
        this.dataSet.clear()
        other?.let {
            this.dataSet.addAll(it)
        }


        notifyDataSetChanged()
    }

    fun isPreUserCheck(): Boolean {
        return preUserCheck
    }


    /**
     * Runs on ON_DESTROY of a lifecycle this adapter observes. CompositeDisposable.clear()
     * disposes every held subscription but keeps the container usable, so later binds can still
     * add new ones.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear(){
        disposables.clear()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



        // Dispatch goes by holder class, which onCreateViewHolder chose from the view type. A
        // holder of any other class is left unbound.
        when(holder){
            is MessageViewHolder -> holder.bind(position, dataSet[position])
            is MyMessageViewHolder -> holder.bind(position, dataSet[position])
            is DayViewHolder -> holder.bind(position, dataSet[position])

        }



    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the view itself. The else
     * branch serves VIEW_CHAT_MESSAGE_MY and also any unrecognised type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType){
            VIEW_CHAT_MESSAGE -> {
                val view = inflater.inflate(R.layout.item_chat_message, parent, false)
                MessageViewHolder(view)
            }
            VIEW_CHAT_SYSTEM_MESSAGE -> {
                val view = inflater.inflate(R.layout.item_msg_day, parent, false)
                DayViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_chat_message_my, parent, false)
                MyMessageViewHolder(view)
            }
        }

    }


    /**
     * Replaces the system clipboard's primary clip with the text under an empty label, then
     * confirms with a short toast taken from a string resource.
     */
    fun clipCopy(context: Context, body: String) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("", body)
            clipboard.primaryClip = clip
            Toast.makeText(context, context.getString(R.string.message_copy), Toast.LENGTH_SHORT).show()
    }

    /**
     * The date pattern comes from a string resource, so each locale's resources set the format. A
     * new SimpleDateFormat is built on every call, so no formatter is shared between rows.
     */
    fun toCompareTime(context: Context, date: Date): String {
        val newDateFormat = SimpleDateFormat(context.getString(R.string.chat_message_dateformat), Locale.getDefault())
        return newDateFormat.format(date)
    }


    /**
     * Shows the media, link or request card attached to a message.
     */
    private fun setMedia (message: Message, textView: TextView, imageView: ImageView, imageViewMedia: ImageView, imageViewPlay: ImageView, constraintLayout: ConstraintLayout?) {
        // Every view touched below is reset first because rows are recycled. Without the reset, a
        // row that showed an image or card for an earlier message would keep showing it. The
        // default is plain text in a bubble, with the media, play icon and card hidden.
        imageViewPlay.visibility = View.GONE
        imageViewMedia.visibility = View.GONE
        textView.visibility = View.VISIBLE
        imageView.visibility = View.VISIBLE
        constraintLayout?.visibility = View.GONE
        val userId = localRepository.getLong("lounge_user_idx_").toString()
        // isMine picks the icon tint on the cards and is handed to every click handler. The let
        // block below only logs.
        val isMine = userId == message.author
        isMine.let {
            Timber.d("MessageViewHolder getItemViewType : ${userId} : ${message.author}")
        }

        // Any failure from here on, such as malformed attribute JSON, is caught and logged. The
        // views keep whatever state was reached, so the row still shows at least its text.
        try {
            var gson = Gson()
            val attributes = message.attributes.toString()

            // An empty attribute object means plain text, so the defaults set above stay.
            if (attributes == "{}") return

            // Gson maps the attribute JSON onto AttributesData. When messageMedias is absent, the
            // whole media block is skipped.
            val attributesData = gson.fromJson(attributes, AttributesData::class.java)

            val messageMedia = attributesData.messageMedias
            messageMedia?.apply {
                Timber.d("setMedia json : ${attributes}")
                Timber.d("setMedia ${this}")
                // A type that matches none of the three strings changes nothing, so the defaults
                // remain.
                when (this.type) {
                    "image" -> {
                        imageViewMedia.visibility = View.VISIBLE

                        // Images are center-cropped, given rounded corners of radius 15, and
                        // requested at 178 by 294 dp converted to pixels.
                        val options: RequestOptions = RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(15))
                                .override(178.dpToPx(), 294.dpToPx())

                        glideRequestManager?.load(messageMedia.url)?.apply(options)?.into(imageViewMedia)

                        // A tap hands the media, the parsed attributes, the message and all of the
                        // row's views to PhotoClickListener.
                        imageViewMedia.setOnClickListener(
                            PhotoClickListener(messageMedia, this@ChatMessagesAdapter, attributes, textView, message, constraintLayout,
                                isMine, imageView, imageViewMedia, imageViewPlay, attributesData)
                        )

                        // An image with no caption hides the text and the bubble, so only the
                        // picture shows.
                        if (message.messageBody.isEmpty()) {
                            textView.visibility = View.GONE
                            imageView.visibility = View.GONE
                        }

                    }
                    "video" -> {
                        // A video row shows the play icon over a thumbnail taken from thumUrl
                        // rather than url. It uses the same crop, corners and size as an image.
                        imageViewMedia.visibility = View.VISIBLE
                        imageViewPlay.visibility = View.VISIBLE

                        val options: RequestOptions = RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(15))
                                .override(178.dpToPx(), 294.dpToPx())

                        glideRequestManager?.load(messageMedia.thumUrl)?.apply(options)?.into(imageViewMedia)

                        imageViewMedia.setOnClickListener(
                            VideoClickListener(messageMedia, this@ChatMessagesAdapter, attributes, textView, message, constraintLayout,
                                isMine, imageView, imageViewMedia, imageViewPlay, attributesData)
                        )

                        if (message.messageBody.isEmpty()) {
                            textView.visibility = View.GONE
                            imageView.visibility = View.GONE
                        }
                    }
                    "link" -> {



                        // The URL prefixes are tested in order and the first match wins. A link
                        // that matches none of them keeps the plain text layout.
                        if (messageMedia.url.startsWith("talvaren://fifteen_qna")) {
                            /** 15문답 */
                            val builder = "${message.messageBody}\n${textView.context.getString(R.string.chat_message_view_secret_video)}"
                            // The body is followed, on a new line, by a string resource.
                            // linkSpannable is given the body's length and that length plus 8 as
                            // its bounds: for a 5-character body these are 5 and 13, where index 5
                            // is the inserted newline.
                            textView.text = builder.linkSpannable(
                                textView.context, R.color.color_0a3cd2,
                                message.messageBody.length, message.messageBody.length + 8
                            )
                        } else if (messageMedia.url.startsWith("talvaren://tutor_request")) {
                            /** 과외 요청서 */
                            constraintLayout?.visibility = View.VISIBLE
                            // Every card kind shares one recycled card layout. Each branch
                            // therefore sets the title, icon and every row it uses, and hides the
                            // parts it does not use.
                            constraintLayout?.findViewById<TextView>(R.id.tv_tutor_top)?.apply {
                                text = constraintLayout?.context?.getString(R.string.tutor_class_request)
                            }
                            // On the local user's messages the icon is tinted white, otherwise
                            // gray. SRC_IN makes only the drawn shape take the colour.
                            constraintLayout?.findViewById<ImageView>(R.id.iv_tutor)?.let {
                                glideRequestManager?.load(R.drawable.ic_learn_class_chat_white)?.into(it)
                                if (isMine) {
                                    it.setColorFilter(ContextCompat.getColor(it.context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                                } else {
                                    it.setColorFilter(ContextCompat.getColor(it.context, R.color.gray_800), android.graphics.PorterDuff.Mode.SRC_IN)
                                }
                            }

                            // Row 1 always shows the subject. It is blank when the request or its
                            // subject is null.
                            val req = messageMedia.request
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_1)?.apply {
                                this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.tutor_subject)
                                this.findViewById<TextView>(R.id.tv_item_detail)?.text = req?.subject ?: ""
                            }

                            // Rows 2 to 5 each hold one optional request field. A non-null value
                            // fills its row's title and detail and makes the row visible, and the
                            // ifNull block sets the row to GONE.
                            val specificSubjects = req?.specificSubjects
                            specificSubjects?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_2)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.tutor_detailed_subject)
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = specificSubjects
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_2)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val classSubject = req?.classSubject
                            classSubject?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_3)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_subject_of_class)
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = classSubject
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_3)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val studentSex = req?.studentSex
                            studentSex?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_4)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_student_sex)
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = studentSex
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_4)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val classLevel = req?.classLevel
                            classLevel?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_5)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_class_level) /** 수업 레벨  */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = classLevel
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_5)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            // The request card has no message block and no rows 6 or 7.
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_message)?.visibility = View.GONE
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_6)?.visibility = View.GONE
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_7)?.visibility = View.GONE
                            // The button becomes visible with its label, and its click stream is
                            // filtered for rapid repeats before reaching OpenTutorRequestAction.
                            // The subscription stays in the shared disposables until clear().
                            constraintLayout?.findViewById<Button>(R.id.button_tutor)?.apply {
                                this.visibility = View.VISIBLE
                                this.text = constraintLayout?.context?.getString(R.string.chat_message_view_class_request) /** 수업 요청서 보기 */
                                disposables += this.clicks()
                                    .filterRapidClicks(OpenTutorRequestAction(messageMedia, this@ChatMessagesAdapter, attributes, textView, message,
                                        constraintLayout, isMine, imageView, imageViewMedia, imageViewPlay, attributesData))
                            }


                        } else if (messageMedia.url.startsWith("talvaren://tutor_card_detail")) {
                            /** 과외 제안서 */
                            constraintLayout?.visibility = View.VISIBLE
                            // The proposal card uses the same layout as the request card but fills
                            // all seven rows from the card object rather than the request.
                            constraintLayout?.findViewById<TextView>(R.id.tv_tutor_top)?.apply {
                                text = constraintLayout?.context?.getString(R.string.chat_message_class_proposal) /** 수업 제안서 */
                            }

                            constraintLayout?.findViewById<ImageView>(R.id.iv_tutor)?.let {
                                glideRequestManager?.load(R.drawable.ic_learn_class_chat_suggestion)?.into(it)
                                if (isMine) {
                                    it.setColorFilter(ContextCompat.getColor(it.context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                                } else {
                                    it.setColorFilter(ContextCompat.getColor(it.context, R.color.gray_800), android.graphics.PorterDuff.Mode.SRC_IN)
                                }
                            }


                            // Row 1 always shows, blank when the subject is null. Rows 2 to 7
                            // follow the same show-or-hide rule as the request card, each reading
                            // one card field.
                            val card = messageMedia.card
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_1)?.apply {
                                this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.tutor_subject)
                                this.findViewById<TextView>(R.id.tv_item_detail)?.text = card?.subject ?: ""
                            }

                            val specificSubjects = card?.specificSubjects
                            specificSubjects?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_2)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.tutor_detailed_subject)
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = specificSubjects
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_2)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val classLevel = card?.classLevel
                            classLevel?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_3)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_class_level) /** 수업 레벨  */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = classLevel
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_3)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val classCount = card?.classCount
                            classCount?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_4)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_class_personnel) /** 수업 인원  */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = classCount
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_4)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val classLocation = card?.classLocation
                            classLocation?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_5)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_location_class) /** 수업 장소  */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = classLocation
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_5)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val classStyle = card?.classStyle
                            classStyle?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_6)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_class_style) /** 수업 방식  */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = classStyle
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_6)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            val pilotClass = card?.pilotClass
                            pilotClass?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_7)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_pilot_class) /** 파일럿 수업  */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = pilotClass
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_7)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            // Of the card's parts, only the message block is unused by the
                            // proposal.
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_message)?.visibility = View.GONE

                            // Here the button leads to OpenTutorDetailAction, again through
                            // filterRapidClicks and the shared disposables.
                            constraintLayout?.findViewById<Button>(R.id.button_tutor)?.apply {
                                this.visibility = View.VISIBLE
                                this.text = constraintLayout?.context?.getString(R.string.chat_message_go_to_secret_video)
                                disposables += this.clicks()
                                    .filterRapidClicks(OpenTutorDetailAction(messageMedia, this@ChatMessagesAdapter, attributes, textView, message,
                                        constraintLayout, isMine, imageView, imageViewMedia, imageViewPlay, attributesData))
                            }

                        } else if (messageMedia.url.startsWith("talvaren://consulting") && constraintLayout != null) {
                            /** 컨설팅 */

                            constraintLayout?.visibility = View.VISIBLE
                            // This branch runs only when the row has a card layout. Without one, a
                            // consulting link falls through to the plain text defaults.
                            constraintLayout?.findViewById<TextView>(R.id.tv_tutor_top)?.apply {
                                text = constraintLayout?.context?.getString(R.string.chat_message_consulting_request) /** 컨설팅 요청서 */
                            }
                            // Inside this block the lambda parameter shadows the bubble parameter
                            // of the same name, so the tint applies to the card icon and not to
                            // the bubble.
                            constraintLayout?.findViewById<ImageView>(R.id.iv_tutor)?.let { imageView ->
                                glideRequestManager?.load(R.drawable.ic_learn_class_chat_white)?.into(imageView)
                                if (isMine) {
                                    imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                                } else {
                                    imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.gray_800), android.graphics.PorterDuff.Mode.SRC_IN)
                                }
                            }

                            // Row 1 shows the category, blank when missing. Row 2 appears only
                            // when a consulting code is present.
                            val consulting = messageMedia.consulting
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_1)?.apply {
                                this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_field) /** 분야 */
                                this.findViewById<TextView>(R.id.tv_item_detail)?.text = consulting?.category ?: ""
                            }

                            val consulting_code = consulting?.consulting_code
                            consulting_code?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_2)?.apply {
                                    this.visibility = View.VISIBLE
                                    this.findViewById<TextView>(R.id.tv_item_title)?.text = constraintLayout?.context?.getString(R.string.chat_message_subject) /** 주제 */
                                    this.findViewById<TextView>(R.id.tv_item_detail)?.text = consulting_code
                                }
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_2)?.apply {
                                    this.visibility = View.GONE
                                }
                            }

                            // The free-text message block appears only when the consulting data
                            // carries a message.
                            consulting?.message?.let {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_message)?.visibility = View.VISIBLE
                                constraintLayout?.findViewById<TextView>(R.id.tv_message)?.text = it
                            }.ifNull {
                                constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_message)?.visibility = View.GONE
                            }

                            // Rows 3 to 7 and the button are hidden. Unlike the other cards, the
                            // body text and bubble are hidden even when the body has text, so the
                            // consulting card stands alone.
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_3)?.visibility = View.GONE
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_4)?.visibility = View.GONE
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_5)?.visibility = View.GONE
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_6)?.visibility = View.GONE
                            constraintLayout?.findViewById<ConstraintLayout>(R.id.cl_item_7)?.visibility = View.GONE
                            constraintLayout?.findViewById<Button>(R.id.button_tutor)?.visibility = View.GONE
                            textView.visibility = View.GONE
                            imageView.visibility = View.GONE

                        }

                        // An empty body hides the text and bubble for every link kind. This
                        // includes the fifteen_qna case, whose built text is then hidden as well.
                        if (message.messageBody.isEmpty()) {
                            textView.visibility = View.GONE
                            imageView.visibility = View.GONE
                        }

                    }

                }
            }

        } catch (e: Exception) {
            // Exceptions are only logged, never rethrown, so a bad message cannot stop the list
            // from binding.
            Timber.d("setMedia Exception : ${e.message}")
        }
    }


    /**
     * Opens a full-screen viewer over a one-item list, starting at index 0, with the status bar
     * hidden. The overlay gets the URL and a file name from urlTitle. Its dismiss listener is set
     * after show() because DismissDialogAction needs the viewer that show() returns.
     */
    internal fun goPhotoViewer(context: Context, url: String) {
        val overlayView = DownloadOverlayView(context)
        overlayView.url = url

        overlayView.filename = urlTitle(url).toString()
        val imageViewer = StfalconImageViewer.Builder(context, listOf(url), GlideImageLoader(this))
                .withStartPosition(0)
                .withHiddenStatusBar(true)
                .withOverlayView(overlayView)
                .show()

        overlayView.onDismisslistener(DismissDialogAction(imageViewer))
    }

    /**
     * Fills a message row's name and avatar from a chat User, and a null user gives an empty name.
     * The avatar is requested from profile_img in the user's attributes and circle-cropped, with
     * the default profile drawable as placeholder while the image loads.
     */
    internal fun View.setUser(author: User?){

        findViewById<TextView>(R.id.text_name).text = author?.friendlyName ?: ""

        val profileImg = author?.attributes?.opt("profile_img") as String?
        context?.let {

            glideRequestManager?.load(profileImg)
                    ?.placeholder(R.drawable.ic_userprofile_default)
                    ?.circleCrop()
                    ?.into(findViewById<ImageView>(R.id.iv_avatar))

        }

    }

    /**
     * Binds rows for messages from other users, including the author's name and avatar. The
     * adapter property exposes the outer adapter to the action objects that receive this holder.
     */
    inner class MessageViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        val adapter: ChatMessagesAdapter get() = this@ChatMessagesAdapter



        fun bind(position:Int, data: MessageItem) {
            Timber.d("MessageViewHolder : ${position} : " + data.message.messageBody + " : "+ data.message.author)

            val body = itemView.findViewById<TextView>(R.id.text_chat_body)
            body.text = data.message.messageBody
            // Linkify runs after the text is set and turns web URLs in the body into clickable
            // spans.
            Linkify.addLinks(itemView.findViewById<TextView>(R.id.text_chat_body), Linkify.WEB_URLS)

            // A user already stored on the item is used at once. Otherwise the user is fetched
            // through the chat client.
            data.user?.let { author ->
                itemView.setUser(author)
            }.ifNull {
                // The callback may arrive after the row has been recycled for another message, so
                // it writes only if the row still shows a message by the same author.
                getUser(data.message.author, object : CallbackListener<User>() {
                    override fun onSuccess(user: User) {
                        // Once the row is detached, adapterPosition is NO_POSITION and getData
                        // returns null, so the comparison fails and nothing is written.
                        if (getData(this@MessageViewHolder.adapterPosition)?.message?.author == data.message.author) {
                            itemView.setUser(user)
                        }
                    }
                })
            }

            // Each bind adds a new long-click subscription to the shared container. Rapid repeats
            // are filtered out before CopyChatBodyAction runs.
            disposables += itemView
                .findViewById<TextView>(R.id.text_chat_body)
                .longClicks()
                .filterRapidClicks(CopyChatBodyAction(this))

            // An avatar tap goes through the same rapid-click filter to OpenProfileAction, which
            // receives this holder and the bound item.
            disposables += itemView
                .findViewById<ImageView>(R.id.iv_avatar)
                .clicks()
                .filterRapidClicks(OpenProfileAction(this, data))

            // The message's creation time is shown in the resource-defined format.
            itemView.findViewById<TextView>(R.id.text_time)
                .let { textView ->
                    textView.text = toCompareTime(itemView.context, data.message.dateCreatedAsDate)
                }

            // setMedia runs after the body text is set because the fifteen_qna branch replaces
            // that text. It also resets visibility, so body and bubble states set earlier in this
            // method could be overridden.
            setMedia(data.message,
                itemView.findViewById<TextView>(R.id.text_chat_body),
                itemView.findViewById<ImageView>(R.id.img_bubble),
                itemView.findViewById<ImageView>(R.id.iv_mediaView),
                itemView.findViewById<ImageView>(R.id.iv_mediaView_play),
                itemView.findViewById<ConstraintLayout>(R.id.cl_tutor)
            )


            // Avatar and name are first made visible, because a recycled row may have hidden them
            // for an earlier message.
            if (isPreUserCheck()) {
                //데이터 이전 값과 같은 user 인 경우 hide 처리
                itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.text_name).visibility = View.VISIBLE

                // Only a row after the first can be grouped. For example, if items 4 and 5 have
                // the same author and item 4 is not a system row, row 5 keeps the avatar's space
                // with INVISIBLE but removes the name with GONE. A system item in between starts a
                // new group.
                if (position > 0) {
                    val isPreUser = getData(position-1)?.message?.author ?: ""
                    val isPreSystem = getData(position-1)?.isSystem ?: false
                    if (isPreUser == data.message.author && !isPreSystem) {
                        //profile 사진과 name 유무 처리
                        itemView.findViewById<ImageView>(R.id.iv_avatar).visibility = View.INVISIBLE
                        itemView.findViewById<TextView>(R.id.text_name).visibility = View.GONE
                    }

                }
            }

        }
    }

    /**
     * Shows a system item's title as a separator row. The day layout is made visible on every
     * bind.
     */
    inner class DayViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {


        fun bind(position: Int, data: MessageItem) {
            itemView.findViewById<LinearLayout>(R.id.layout_day).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.text_day)
                .let { textView ->
                    textView.text = data.title
                }
        }

    }

    /**
     * Binds the local user's messages. These rows have no name or avatar, but otherwise follow the
     * same body, link, copy, time and media steps as MessageViewHolder, using the _my view ids.
     */
    inner class MyMessageViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        val adapter: ChatMessagesAdapter get() = this@ChatMessagesAdapter

        fun bind(position: Int, data: MessageItem) {
            val body = itemView.findViewById<TextView>(R.id.text_chat_my_body)
            body.text = data.message.messageBody
            Linkify.addLinks(body, Linkify.WEB_URLS)

            // The long-click copy goes through CopyMyBodyAction, and each bind again adds a
            // subscription to the shared container.
            disposables += itemView.findViewById<TextView>(R.id.text_chat_my_body)
                .longClicks()
                .filterRapidClicks(CopyMyBodyAction(this))

            itemView.findViewById<TextView>(R.id.text_time_my)
                .let { textView ->
                    textView.text = toCompareTime(itemView.context, data.message.dateCreatedAsDate)
                }


            // The same setMedia flow runs here. setMedia works out isMine itself, so cards in
            // these rows get the white icon tint when the author matches the stored user index.
            setMedia(data.message,
                itemView.findViewById<TextView>(R.id.text_chat_my_body),
                itemView.findViewById<ImageView>(R.id.img_bubble_my),
                itemView.findViewById<ImageView>(R.id.iv_mediaView_my),
                itemView.findViewById<ImageView>(R.id.iv_mediaView_play_my),
                itemView.findViewById<ConstraintLayout>(R.id.cl_tutor_my)
            )
        }
    }

}
