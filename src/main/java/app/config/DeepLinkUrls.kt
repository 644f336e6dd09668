/*
 * Holds share-link templates for posts, secret files, quests, classes, boards and QnA chats, each
 * with %s slots filled in order, for example type then id in URL_POST_DETAIL. Every template
 * except URL_POST_DETAIL picks its production or QA host from ServerInfoConstants.isRealServer
 * once, when the object first initializes.
 */
package app.config

object DeepLinkUrls {

    const val URL_POST_DETAIL = "https://www.service.example/post?type=%s&id=%s"

    /**
     * Four slots, filled in order: board, category, user and bookmark.
     */
    val URL_SECRET_FILE_DETAIL = if (ServerInfoConstants.isRealServer)
        "https://www.service.example/common/template/deep_link/secret_pds_share?" +
                "board_id=%s&category_id=%s&user_id=%s&bookmark=%s"
    else
        "https://qa-p7-www.service.example/common/template/deep_link/secret_pds_share?" +
                "board_id=%s&category_id=%s&user_id=%s&bookmark=%s"

    val URL_QUEST_DETAIL = if (ServerInfoConstants.isRealServer)
        "https://www.service.example/common/template/deep_link/quest_share?channel_id=%s"
    else
        "https://qa-p7-www.service.example/common/template/deep_link/quest_share?channel_id=%s"
    
    val URL_CLASS_DETAIL = if (ServerInfoConstants.isRealServer)
        "https://www.service.example/common/template/deep_link/class_share?course_id=%s&lecture_id=%s"
    else
        "https://qa-p7-www.service.example/common/template/deep_link/class_share?course_id=%s&lecture_id=%s"

    /**
     * Takes the type first, then the board id.
     */
    val URL_BOARD_DETAIL = if (ServerInfoConstants.isRealServer)
        "https://www.service.example/common/template/deep_link/board_share?type=%s&board_id=%s"
    else
        "https://qa-p7-www.service.example/common/template/deep_link/board_share?type=%s&board_id=%s"

    val URL_QNA_CHAT_DETAIL = if (ServerInfoConstants.isRealServer)
        "https://www.service.example/common/template/deep_link/qna_chat_share?board_id=%s&room_id=%s"
    else
        "http://qa-p7-www.service.example/common/template/deep_link/qna_chat_share?board_id=%s&room_id=%s"
}
