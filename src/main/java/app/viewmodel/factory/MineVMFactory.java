package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.MineVM;

import app.net.request.UserInfoApi2;
import app.net.request.PointsRepository;
import app.net.request.InvRecordRepository;
import app.net.request.MineRequest;

import javax.inject.Provider;

/**
 * Builds MineVM from the handle, a UserInfoApi2, an InvRecordRepository, a PointsRepository and a
 * MineRequest.
 */
public final class MineVMFactory implements ViewModelAssistedFactory<MineVM> {
    public final Provider<UserInfoApi2> userRepoProvider;

    public final Provider<InvRecordRepository> mineRepoProvider;

    public final Provider<PointsRepository> favRepoProvider;

    public final Provider<MineRequest> dbProvider;

    public MineVMFactory(Provider<UserInfoApi2> userRepoProvider, Provider<InvRecordRepository> mineRepoProvider, Provider<PointsRepository> favRepoProvider, Provider<MineRequest> dbProvider) {
        this.userRepoProvider = userRepoProvider;
        this.mineRepoProvider = mineRepoProvider;
        this.favRepoProvider = favRepoProvider;
        this.dbProvider = dbProvider;
    }

    @Override
    public MineVM create(SavedStateHandle handle) {
        // All four providers are resolved at creation time; the order must match MineVM's
        // constructor, not the field names.
        return new MineVM(handle, userRepoProvider.get(), mineRepoProvider.get(), favRepoProvider.get(), dbProvider.get());
    }
}
