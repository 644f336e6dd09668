/*
 * Builds a CoverImageEditFragment on demand from the captured header's title, subtitle, image URL
 * and colour code.
 */
package com.peldenix.gdny.post.md.normal

class HeaderDataFactory(val header: PostHeaderData) : () -> CoverImageEditFragment {

    override fun invoke(): CoverImageEditFragment =
            CoverImageEditFragment.newInstance(header.title, header.subTitle
                    , header.imageUrl, header.colorCode)
}
