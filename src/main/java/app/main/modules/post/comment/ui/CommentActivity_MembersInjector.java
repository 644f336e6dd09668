/*
 * Fills two injectable fields of a CommentActivity that already exists. injectMembers resolves the
 * ViewModelProvider.Factory provider first, then the MdPostEditor provider, and writes each result
 * straight into the activity. The static inject methods let a caller set one field with a value it
 * already holds.
 */
package app.main.modules.post.comment.ui;

import androidx.lifecycle.ViewModelProvider;

import app.main.modules.editor.markdown.post.core.MdPostEditor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<MdPostEditor> mdPostEditorProvider;

    public CommentActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MdPostEditor> mdPostEditorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mdPostEditorProvider = mdPostEditorProvider;
    }

    public static MembersInjector<CommentActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MdPostEditor> mdPostEditorProvider) {
        return new CommentActivity_MembersInjector(viewModelFactoryProvider, mdPostEditorProvider);
    }

    public static void injectMdPostEditor(CommentActivity activity, MdPostEditor mdPostEditor) {
        // Direct field write with no null check; the field must be visible from this package.
        activity.mdPostEditor = mdPostEditor;
    }

    public static void injectViewModelFactory(CommentActivity activity, ViewModelProvider.Factory viewModelFactory) {
        activity.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(CommentActivity activity) {
        // The view model factory is resolved and stored before the editor. Neither write depends
        // on the other, so the order only affects which provider is asked first.
        injectViewModelFactory(activity, viewModelFactoryProvider.get());
        injectMdPostEditor(activity, mdPostEditorProvider.get());
    }
}
