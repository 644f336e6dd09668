package com.peldenix.gdny.mypage.ui

class SaveAvatarFunction(
    private val viewModel: ProfileViewModel
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null avatar leaves the stored value untouched.
        p1?.let { avatar ->
            viewModel.localRepository.save("chat_avatar_", avatar)
        }
    }
}
