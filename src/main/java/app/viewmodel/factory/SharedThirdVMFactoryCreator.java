/*
 * The static newInstance builds a SharedThirdVMFactory from the Context, IWXAPI and Tencent
 * Providers. It forwards them unresolved, so no SDK object is requested until create runs.
 */
package app.viewmodel.factory;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.internal.Factory;

import javax.inject.Provider;

public abstract class SharedThirdVMFactoryCreator implements Factory<SharedThirdVMFactory> {
    public static SharedThirdVMFactory newInstance(Provider<Context> contextProvider, Provider<IWXAPI> wxApiProvider, Provider<Tencent> tencentProvider) {
        return new SharedThirdVMFactory(contextProvider, wxApiProvider, tencentProvider);
    }
}
