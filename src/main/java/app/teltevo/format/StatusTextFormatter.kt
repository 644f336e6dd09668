/*
 * Fills a string resource, looked up through the holder's parent context, with a user count and
 * two block texts.
 */
package app.teltevo.format

import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusBlock

/**
 * 상태 블록을 Status 텍스트로 변환하는 함수
 */
internal class StatusTextFormatter(
      private val parent: TelteVoStatusAdapter.StatusHolder
    , private val block : TelteVoStatusBlock
) : (Int, Long) -> String {

    override fun invoke(stringId: Int, userCount: Long): String {
        val format = parent.parent.context.getString(stringId)
        // The resource's placeholders receive the count, then holderBlock, then the formatted
        // block, in that order.
        return String.format(
                format,
                userCount,
                parent.holderBlock,
                parent.formatBlock(block))
    }
}
