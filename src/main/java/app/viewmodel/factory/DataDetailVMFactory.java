/*
 * Builds a DataDetailVM for the Hilt saved-state ViewModel path. The constructor only stores four
 * javax.inject Providers, and create resolves each one and hands the results, after the
 * SavedStateHandle, to the DataDetailVM constructor. Nothing is obtained until create runs, so
 * each new ViewModel gets the UserInfoApi2, MaterialRequest, TagListRequest and InteractionRequest
 * the bindings supply at that moment.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.DataDetailVM;

import app.net.request.InteractionRequest;
import app.net.request.MaterialRequest;
import app.net.request.TagListRequest;
import app.net.request.UserInfoApi2;

import javax.inject.Provider;

public final class DataDetailVMFactory implements ViewModelAssistedFactory<DataDetailVM> {
    public final Provider<UserInfoApi2> dataDetailRepoProvider;

    public final Provider<MaterialRequest> detailRepoProvider;

    public final Provider<TagListRequest> tagRepoProvider;

    public final Provider<InteractionRequest> dbProvider;

    public DataDetailVMFactory(Provider<UserInfoApi2> dataDetailRepoProvider, Provider<MaterialRequest> detailRepoProvider, Provider<TagListRequest> tagRepoProvider, Provider<InteractionRequest> dbProvider) {
        this.dataDetailRepoProvider = dataDetailRepoProvider;
        this.detailRepoProvider = detailRepoProvider;
        this.tagRepoProvider = tagRepoProvider;
        this.dbProvider = dbProvider;
    }

    /**
     * Arguments follow DataDetailVM's constructor order: the handle first, then the four Provider
     * results in field order.
     */
    @Override
    public DataDetailVM create(SavedStateHandle handle) {
        return new DataDetailVM(handle, dataDetailRepoProvider.get(), detailRepoProvider.get(), tagRepoProvider.get(), dbProvider.get());
    }
}
