/*
 * Stores an uploaded avatar string in local storage under a fixed key; a null upload is ignored.
 */
package com.peldenix.gdny.mypage.ui

class SaveAvatarFunction(
    private val viewModel: ProfileViewModel
) : (String?) -> Unit {
    override fun invoke(uploadedAvatar: String?) {
        uploadedAvatar?.let { avatar ->
            viewModel.localRepository.save("chat_avatar_", avatar)
        }
    }
}
