/*
 * The static newInstance builds a MineVMFactory from Providers for UserInfoApi2,
 * InvRecordRepository, PointsRepository and QaPersonalRequests. It forwards them in that order
 * without resolving any, so lookup waits until create runs.
 */
package app.viewmodel.factory;

import app.net.request.UserInfoApi2;
import app.net.request.PointsRepository;
import app.net.request.InvRecordRepository;
import app.net.request.QaPersonalRequests;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class MineVMFactoryCreator implements Factory<MineVMFactory> {
    public static MineVMFactory newInstance(Provider<UserInfoApi2> userRepoProvider, Provider<InvRecordRepository> mineRepoProvider, Provider<PointsRepository> favRepoProvider, Provider<QaPersonalRequests> dbProvider) {
        return new MineVMFactory(userRepoProvider, mineRepoProvider, favRepoProvider, dbProvider);
    }
}
