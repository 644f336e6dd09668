/*
 * Routes a tapped inbox notification to a screen or a view-model action, chosen by its type
 * string. doNotificationAction stops at once when there is no context. Otherwise it first marks
 * the notification read through the view model, then matches notificationType. Most branches start
 * an activity built from fields of extraData. Meet and channel types instead call view-model
 * loaders such as getUserMeetDetail and getUserChannelInfo. MEET_REQUEST_SEND may show an accept
 * dialog first.
 */
package com.peldenix.gdny.util

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.chat.message.ui.newIntentForChatMeetMessagesActivity
import com.peldenix.gdny.consulting.meet.MeetDetailAction
import com.peldenix.gdny.consulting.p2p.model.P2PType
import com.peldenix.gdny.dialog.CustomDialog.CustomDialogBuilder
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.inbox.model.InboxNotification
import com.peldenix.gdny.inbox.ui.AdminMessageActivity
import com.peldenix.gdny.inbox.ui.InboxNotificationViewModel
import com.peldenix.gdny.inbox.ui.newIntentForNoticeActivity
import com.peldenix.gdny.mypage.qna.newIntentForAskP2PListActivity
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetApplyListActivity
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity
import com.peldenix.gdny.photo_qna.question_list.ui.AlteRioListActivity
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.tutor.subview.ui.TutorRequestType
import com.peldenix.gdny.tutor.subview.ui.newIntentForTutorRequetViewActivity
import com.peldenix.gdny.ui.feed.detail.ui.newIntentHomeFeedShowAllActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity
import timber.log.Timber

/**
 * Holds no state of its own; every value it uses comes from the call's arguments or the view
 * model.
 */
object NotificationUtil {

    /**
     * Types whose branch is an empty string, and types not listed at all, do nothing beyond
     * marking the notification read.
     */
    fun doNotificationAction(context: Context?, notification: InboxNotification, notiViewModel : InboxNotificationViewModel) {
        // A null context skips everything, including the read marking.
        if (context == null) return
        // This runs before routing, so the notification counts as read even if no screen opens
        // afterwards.
        notiViewModel.readNotification(notification.id)

        // The when has no else branch, so unknown type strings fall through silently.
        when (notification.notificationType) {
            /**
             * Q&A
             */
            "REGIST_NEW_QNA_QUESTION" -> context.startActivity(AlteRioListActivity.newIntent(context, notification.extraData.categoryId, notification.extraData.subjectId, notification.extraData.courseId))

            "NOTICE" ->               context.startActivity(context.newIntentForNoticeActivity(notification.id))

            // 사진 질문 ID 가 있으면 사진 Q&A 채팅으로 이동
            "DELETE_QNA_ADMIN_QUESTION_TO_QSTER",
            "SOLUTION_TO_MASTER",
            "ANSWER_TO_MASTER",
						"CLASSFICATION_WRONG_ANSWER",
						"PHOTO_QNA_ANWSER_SELECTED",
            "WRITING_TO_CHAT",
            "DELETE_QNA_ADMIN_ANW_TO_ANWSER",
            "DELETE_QNA_ADMIN_ANW_TO_QSTER",
            "DELETE_QNA_ADMIN_QUESTION_TO_ANWSER" -> {
                // This is a debug log of the type and the id that decides whether the chat opens.
                Timber.d("FCM ID : ${notification.notificationType}\n AlteRioID : ${notification.extraData.telteVoId}")

                // An empty id opens nothing. Otherwise toLongOrNull turns "123" into 123L, while a
                // non-numeric id such as "abc" is passed on as null.
                if (notification.extraData.telteVoId.isNotEmpty()) {
                    context.startActivity(context.newIntentForTelteVoChatActivity(notification.extraData.telteVoId.toLongOrNull() ))
                }
            }

            "QNA_REGIST_ANSWER_FROM_QA" ->  context?.startActivity(context.newIntentForQnaAnswerChatActivity(notification.extraData.boardId, notification.extraData.roomId))

            "COMMENT_TO_FIFTEEN_ANSWER" ->        context.startActivity(context.newIntentForLandeMexActivity(notification.extraData.boardId ))

            "QNA_REGIST_ANWSER_SELECTED", "QNA_REGIST_ANWSER" -> context.startActivity(context.newIntentForAskP2PListActivity(notiViewModel.loungeUserIdxKey, P2PType.PlusP2P))

            "QNA_SEND_MESSAGE_IN_CHAT",
            "QNA_EVALUATE_TO_ANSWER",
            "QNA_REG_COMMENT_BY_COMPLETED",
					"QNA_REG_COMMENT_ANSWER_BY_COMPLETED" -> context.startActivity(context.newIntentForQnaAnswerChatActivity(notification.extraData.boardId, notification.extraData.roomId))
            /**
             * Mxm
             */
            "MEET_NOT"                -> notiViewModel.getUserMeetDetail(notification.extraData.boardId, MeetDetailAction.NotMet)

            "MEET_REJECT"             -> notiViewModel.getUserMeetDetail(notification.extraData.boardId, MeetDetailAction.Reject)

            "MEET_COMPLETE"           -> notiViewModel.getUserMeetDetail(notification.extraData.boardId, MeetDetailAction.Complete)

            "MEET_APPLICATE"          -> context.startActivity(context.newIntentForMeetApplyListActivity(notification.extraData.groupType))

            "MEET_APPROVE"            -> context.startActivity(context.newIntentForChatMeetMessagesActivity(notification.extraData.boardId, notification.extraData.telteVoId))

            "MEET_CHARGE_CANCEL"      -> ""

            "MEET_REQUEST_SEND"       -> {
                // An empty telteVoId means a new request that needs accepting; otherwise the
                // request already has a channel, so its info is loaded instead.
                if (notification.extraData.telteVoId.isEmpty()) {
                    // The dialog needs a fragment manager from the host. When context matches
                    // neither type, such as an application context, the else branch returns from
                    // doNotificationAction and no dialog appears.
                    val fm = when(val host: Any = context) {
                        is AppCompatActivity -> host.supportFragmentManager
                        is Fragment -> host.childFragmentManager
                        else -> return
                    }
                    // Only the positive button carries an action. The negative button is given
                    // just a label, so cancelling leaves the request unanswered.
                    CustomDialogBuilder()
                        .setTitle(context.getString(R.string.consulting_accept_title) ?: "")
                        .setContent(context.getString(R.string.consulting_accept_content) ?: "")
                        .setPositiveButton(context.getString(R.string.action_accept) ?: "") {
                            // Accepting sends the requesting user, this notification's id, and the
                            // category name and consulting code taken from the same extraData.
                            notiViewModel.acceptConsulting(notification.extraData.requestUserId, notification.id, notification.extraData.categoryName, notification.extraData.consultingCode)
                        }
                        .setNegativeButton(context.getString(R.string.action_cancel) ?: "")
                        .create()
                        .show(fm, "AcceptConsultingDialog")
                } else {
                    // A non-empty telteVoId means the request already has a channel, so its info
                    // is loaded rather than asking to accept.
                    notiViewModel.getUserChannelInfo(notification.extraData.telteVoId)
                }
            }
            "MEET_REQUEST_APPROVE"    -> notiViewModel.getUserChannelInfo(notification.extraData.telteVoId)


            /**
             * Qst
             */
            "JOIN_CHANNEL" -> ""

            "TWILIO_WRITING_TO_CHAT" -> notiViewModel.getUserChannelInfo(notification.extraData.chatId)

            "APPLY_USER_RESUME" -> context.startActivity(context.newIntentForQuestDetailActivity(notification.extraData.channelId))

            "APPLIED_USER_RESUME", "ACCEPTED_USER_RESUME" -> context.startActivity(context.newIntentForQuestDetailActivity(notification.extraData.channelId))


            /**
             * tutor
             */
            "TUTOR_REQUEST_SEND" -> {
                // A non-numeric or empty actionId gives null, so nothing opens. For example "42"
                // opens request 42.
                notification.extraData.actionId.toLongOrNull()?.let {
                    // The request type is passed as its enum position, an Int, rather than as the
                    // enum value.
                    context.startActivity(context.newIntentForTutorRequetViewActivity(TutorRequestType.TUTOR_REQUEST.ordinal, it ))
                }
            }

            "TUTOR_REQUEST_APPROVE" -> notiViewModel.getUserChannelInfo(notification.extraData.actionId )

            "FOLLOW_ME" -> ""

            /**
             * contentsfeed
             */
            "USER_MENTIONED_QUESTION",
            "SPECIALIST_MENTIONED_QUESTION" -> context.startActivity(context.newIntentHomeFeedShowAllActivity(notification.extraData.boardId, "qna"))

            /**
             * web send msg
             */
            "WEB_SEND_MESSAGE_BY_ADMIN" -> context?.startActivity(AdminMessageActivity.getIntent(context, notification.extraData.url))
        }
    }


}
