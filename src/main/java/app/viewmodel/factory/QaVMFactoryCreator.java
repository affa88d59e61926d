/*
 * The static newInstance builds a QaVMFactory by forwarding the QaListRequest2, TagListRequest and
 * AppDatabase Providers unchanged. None of them is resolved before create.
 */
package app.viewmodel.factory;

import com.garnorix.db.AppDatabase;

import app.net.request.QaListRequest2;
import app.net.request.TagListRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class QaVMFactoryCreator implements Factory<QaVMFactory> {
    public static QaVMFactory newInstance(Provider<QaListRequest2> qaRepoProvider, Provider<TagListRequest> tagRepoProvider, Provider<AppDatabase> dbProvider) {
        return new QaVMFactory(qaRepoProvider, tagRepoProvider, dbProvider);
    }
}
