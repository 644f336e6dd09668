/*
 * Supplies ChatMessageListBuilder builders, a new one on every get() call, each created inside the
 * chat messages subcomponent given to the constructor.
 */
package app.di;

import javax.inject.Provider;

class ChatMessageListBuilderProvider implements Provider<app.chat.injection.ChatMessageListBuilder.Builder> {
  final AppComponentImpl.ChatMeetMessagesSubcomponentImpl subcomponent;

  ChatMessageListBuilderProvider(AppComponentImpl.ChatMeetMessagesSubcomponentImpl subcomponent) {
    this.subcomponent = subcomponent;
  }

  @Override
  public app.chat.injection.ChatMessageListBuilder.Builder get() {
    return subcomponent.new ChatMessageListBuilderImpl();
  }
}
