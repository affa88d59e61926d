package app.base;

import android.content.Context;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.api.MainApiService;
import app.api.SearchApi;
import app.auth.TokenInterceptor;
import app.di.ApiServiceOneFactory;
import app.di.ApiServiceThreeFactory;
import app.di.ApiServiceTwoFactory;
import app.di.AppDatabaseFactory;
import app.di.OkHttpClientFactory;
import app.di.TencentFactory;
import app.di.UploadManagerFactory;
import app.di.WxApiFactory;
import app.di.viewmodel.LoginVMCreator;
import app.di.viewmodel.RegsterVMFactoryCreator;
import app.di.viewmodel.ResetPwdVMFactoryCreator;
import app.net.request.LoginRepository;
import app.net.request.MobileLoginRepository;
import app.net.request.UserAuthApi;
import app.net.request.UserService;

import com.garnorix.MyAppcation;
import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.activity.LoginVM;
import com.garnorix.viewmodels.activity.RegsterVM;
import com.garnorix.viewmodels.activity.ResetPwdVM;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The application's component, written by hand in the shape of the code Hilt generates: it keeps
 * the application-wide singletons that the factories of app.di provide, and builds the view-model
 * factories of app.di.viewmodel, keyed by view-model class name.
 */
public final class AppComponent extends BaseInjectable {
  private final ApplicationContextModule applicationContextModule;

  private final Provider<OkHttpClient> okHttpClientProvider =
      DoubleCheck.provider(() -> OkHttpClientFactory.provideOkHttpClient(new TokenInterceptor()));

  private final Provider<ApiService> apiServiceProvider =
      DoubleCheck.provider(() -> ApiServiceOneFactory.provideApiServiceOne(okHttpClientProvider.get()));

  private final Provider<SearchApi> searchApiProvider =
      DoubleCheck.provider(() -> ApiServiceTwoFactory.provideApiServiceTwo(okHttpClientProvider.get()));

  private final Provider<MainApiService> mainApiServiceProvider =
      DoubleCheck.provider(() -> ApiServiceThreeFactory.provideApiServiceThree(okHttpClientProvider.get()));

  private final Provider<AppDatabase> appDatabaseProvider =
      DoubleCheck.provider(() -> AppDatabaseFactory.provideAppDatabase(context()));

  private final Provider<Tencent> tencentProvider =
      DoubleCheck.provider(() -> TencentFactory.provideTencent(context()));

  private final Provider<UploadManager> uploadManagerProvider =
      DoubleCheck.provider(UploadManagerFactory::provideUploadManager);

  private final Provider<IWXAPI> wxApiProvider =
      DoubleCheck.provider(() -> WxApiFactory.provideWxApi(context()));

  private AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  public ApiService apiService() {
    return apiServiceProvider.get();
  }

  public SearchApi searchApi() {
    return searchApiProvider.get();
  }

  public MainApiService mainApiService() {
    return mainApiServiceProvider.get();
  }

  public AppDatabase appDatabase() {
    return appDatabaseProvider.get();
  }

  public Tencent tencent() {
    return tencentProvider.get();
  }

  public UploadManager uploadManager() {
    return uploadManagerProvider.get();
  }

  public IWXAPI wxApi() {
    return wxApiProvider.get();
  }

  /** The view-model factories by view-model class name, as Hilt's view-model factory takes them. */
  public Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories() {
    Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = new HashMap<>();
    Provider<Context> context = this::context;
    Provider<UserService> userService = () -> new UserService(mainApiService());
    Provider<UserAuthApi> userAuthApi = () -> new UserAuthApi(mainApiService());
    map.put(LoginVM.class.getName(), () -> LoginVMCreator.create(context, userService, userAuthApi));
    map.put(RegsterVM.class.getName(), () -> RegsterVMFactoryCreator.newInstance(context, userService,
        () -> new LoginRepository(mainApiService()), userAuthApi));
    map.put(ResetPwdVM.class.getName(), () -> ResetPwdVMFactoryCreator.newInstance(context, userAuthApi,
        () -> new MobileLoginRepository(mainApiService())));
    return map;
  }

  @Override
  public void injectApp(MyAppcation myAppcation) {
    // MyAppcation has no injected members.
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    throw new UnsupportedOperationException("no activity is in the build yet");
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder contextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
