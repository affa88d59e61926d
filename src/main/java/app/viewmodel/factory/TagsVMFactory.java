/*
 * Creates TagsVM from the SavedStateHandle and a TagListRequest. create obtains the TagListRequest
 * from the stored Provider on each call rather than at factory construction.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.TagsVM;

import app.net.request.TagListRequest;

import javax.inject.Provider;

public final class TagsVMFactory implements ViewModelAssistedFactory<TagsVM> {
    public final Provider<TagListRequest> tagsRepoProvider;

    public TagsVMFactory(Provider<TagListRequest> tagsRepoProvider) {
        this.tagsRepoProvider = tagsRepoProvider;
    }

    @Override
    public TagsVM create(SavedStateHandle handle) {
        return new TagsVM(handle, tagsRepoProvider.get());
    }
}
