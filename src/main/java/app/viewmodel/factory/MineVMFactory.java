/*
 * Supplies MineVM to the saved-state ViewModel path. The constructor keeps four Providers
 * unresolved, and create calls get on each in field order and places the results after the
 * SavedStateHandle. A new MineVM thus receives the instances the bindings supply when it is
 * created, not when the factory was built.
 */
package app.viewmodel.factory;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.garnorix.viewmodels.fragment.MineVM;

import app.net.request.UserInfoApi2;
import app.net.request.PointsRepository;
import app.net.request.InvRecordRepository;
import app.net.request.QaPersonalRequests;

import javax.inject.Provider;

/**
 * Builds MineVM from the handle, a UserInfoApi2, an InvRecordRepository, a PointsRepository and a
 * QaPersonalRequests.
 */
public final class MineVMFactory implements ViewModelAssistedFactory<MineVM> {
    public final Provider<UserInfoApi2> userRepoProvider;

    public final Provider<InvRecordRepository> mineRepoProvider;

    public final Provider<PointsRepository> favRepoProvider;

    public final Provider<QaPersonalRequests> dbProvider;

    public MineVMFactory(Provider<UserInfoApi2> userRepoProvider, Provider<InvRecordRepository> mineRepoProvider, Provider<PointsRepository> favRepoProvider, Provider<QaPersonalRequests> dbProvider) {
        this.userRepoProvider = userRepoProvider;
        this.mineRepoProvider = mineRepoProvider;
        this.favRepoProvider = favRepoProvider;
        this.dbProvider = dbProvider;
    }

    /**
     * This call fixes MineVM's argument order: handle, UserInfoApi2, InvRecordRepository,
     * PointsRepository, then QaPersonalRequests.
     */
    @Override
    public MineVM create(SavedStateHandle handle) {
        return new MineVM(handle, userRepoProvider.get(), mineRepoProvider.get(), favRepoProvider.get(), dbProvider.get());
    }
}
