/*
 * Creates SharedThirdVM with the SavedStateHandle, an Android Context, an IWXAPI object and a
 * Tencent object from the imported SDKs. The factory stores only Providers, and create resolves
 * them in that order. The SDK objects are therefore obtained when a ViewModel is built, not when
 * the factory is constructed.
 */
package app.viewmodel.factory;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;
import com.garnorix.viewmodels.fragment.SharedThirdVM;

import javax.inject.Provider;

public final class SharedThirdVMFactory implements ViewModelAssistedFactory<SharedThirdVM> {
    public final Provider<Context> contextProvider;

    public final Provider<IWXAPI> wxApiProvider;

    public final Provider<Tencent> tencentProvider;

    public SharedThirdVMFactory(Provider<Context> contextProvider, Provider<IWXAPI> wxApiProvider, Provider<Tencent> tencentProvider) {
        this.contextProvider = contextProvider;
        this.wxApiProvider = wxApiProvider;
        this.tencentProvider = tencentProvider;
    }

    @Override
    public SharedThirdVM create(SavedStateHandle handle) {
        return new SharedThirdVM(handle, contextProvider.get(), wxApiProvider.get(), tencentProvider.get());
    }
}
