/*
 * Sets the questQnaViewModel field of a QuestQnaListFragment, typed as QuestBoardViewModel, from a
 * Provider queried once per injectMembers call. The static setter lets a caller assign the value
 * directly.
 */
package com.peldenix.gdny.quest.qna.list.ui;

import com.peldenix.gdny.quest.board.paging.QuestBoardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestQnaFragmentMembersInjector implements MembersInjector<QuestQnaListFragment> {
  private final Provider<QuestBoardViewModel> questQnaViewModelProvider;

  public QuestQnaFragmentMembersInjector(
      Provider<QuestBoardViewModel> questQnaViewModelProvider) {
    this.questQnaViewModelProvider = questQnaViewModelProvider;
  }

  public static MembersInjector<QuestQnaListFragment> create(
      Provider<QuestBoardViewModel> questQnaViewModelProvider) {
    return new QuestQnaFragmentMembersInjector(questQnaViewModelProvider);
  }

  @Override
  public void injectMembers(QuestQnaListFragment instance) {
    // The provider yields the view model object itself, not a factory, so how long it lives and
    // whether it is shared follow the provider's binding.
    injectQuestQnaViewModel(instance, questQnaViewModelProvider.get());
  }

  public static void injectQuestQnaViewModel(QuestQnaListFragment instance,
      QuestBoardViewModel questQnaViewModel) {
    instance.questQnaViewModel = questQnaViewModel;
  }
}
