/*
 * Builds a TagsVMFactory through the static newInstance, forwarding the TagListRequest Provider
 * without resolving it.
 */
package app.viewmodel.factory;

import app.net.request.TagListRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class TagsVMFactoryCreator implements Factory<TagsVMFactory> {
    public static TagsVMFactory newInstance(Provider<TagListRequest> tagsRepoProvider) {
        return new TagsVMFactory(tagsRepoProvider);
    }
}
