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

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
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
    // start and account screens
    map.put(com.garnorix.viewmodels.activity.BootVM.class.getName(), () -> app.di.viewmodel.BootVMFactoryCreator.newInstance(context,
        () -> new app.net.request.AppRepository(apiService(), appDatabase()), app.net.request.PickerHelper::new));
    map.put(com.garnorix.viewmodels.activity.OpenUrlVM.class.getName(),
        () -> app.di.viewmodel.OpenUrlVMCreator.create(context));
    map.put(LoginVM.class.getName(), () -> LoginVMCreator.create(context, userService, userAuthApi));
    map.put(RegsterVM.class.getName(), () -> RegsterVMFactoryCreator.newInstance(context, userService,
        () -> new LoginRepository(mainApiService()), userAuthApi));
    map.put(ResetPwdVM.class.getName(), () -> ResetPwdVMFactoryCreator.newInstance(context, userAuthApi,
        () -> new MobileLoginRepository(mainApiService())));
    // main screen and its tabs
    map.put(com.garnorix.viewmodels.activity.MainVM.class.getName(), () -> app.di.viewmodel.MainVMCreator.create(() -> new app.net.request.MessageApi(apiService()),
        () -> new app.net.request.UserInfoApi2(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.CheckUpApp.class.getName(), () -> app.di.viewmodel.CheckUpAppCreator.create(context,
        () -> new app.net.request.VersionApi(mainApiService(), apiService())));
    map.put(com.garnorix.viewmodels.fragment.FindVM.class.getName(), () -> app.viewmodel.factory.FindVMFactoryCreator.newInstance(
        () -> new app.net.request.SearchClientHolder(apiService(), searchApi()), this::appDatabase));
    map.put(com.garnorix.viewmodels.fragment.HomePageListVM.class.getName(), () -> app.viewmodel.factory.HomePageListVMFactoryCreator.newInstance(
        () -> new app.net.request.QaRepository(apiService(), searchApi()), () -> new app.net.request.QaApi(apiService(), searchApi()),
        () -> new app.net.request.QaRequest(apiService(), searchApi()), () -> new app.net.request.QaListRequest2(apiService(), searchApi()),
        () -> new app.net.request.TagListRequest(apiService())));
    map.put(com.garnorix.viewmodels.fragment.QaVM.class.getName(), () -> app.viewmodel.factory.QaVMFactoryCreator.newInstance(
        () -> new app.net.request.QaListRequest2(apiService(), searchApi()), () -> new app.net.request.TagListRequest(apiService()), this::appDatabase));
    map.put(com.garnorix.viewmodels.fragment.DataVM.class.getName(), () -> app.viewmodel.factory.DataVMFactoryCreator.newInstance(
        () -> new app.net.request.MaterialRequests(apiService(), searchApi()), () -> new app.net.request.InteractionRequest(apiService()),
        this::appDatabase));
    map.put(com.garnorix.viewmodels.fragment.DataFilterVM.class.getName(), () -> app.viewmodel.factory.DataFilterVMFactoryCreator.newInstance(
        () -> new app.net.request.ClientMethodHolder(apiService()), () -> new app.net.request.TagListRequest(apiService())));
    map.put(com.garnorix.viewmodels.fragment.MineVM.class.getName(), () -> app.viewmodel.factory.MineVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.InvRecordRepository(mainApiService()), () -> new app.net.request.PointsRepository(mainApiService()),
        () -> new app.net.request.QaPersonalRequests(apiService(), mainApiService())));
    return map;
  }

  @Override
  public void injectApp(MyAppcation myAppcation) {
    // MyAppcation has no injected members.
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return RetainedC::new;
  }

  /** One per activity across configuration changes; builds the activity components. */
  private final class RetainedC extends BaseHolder
      implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          this.activity = Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public ActivityComponent build() {
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          return new ActivityC(activity);
        }
      };
    }
  }

  /** Hilt's view-model factory of an activity or fragment: the keys and their component. */
  private DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        (Application) context(), viewModelFactories().keySet(), new ViewModelCBuilder(),
        Collections.emptySet(), Collections.emptySet());
  }

  /** The activity component: injects the activities in the build. */
  private final class ActivityC implements ActivityComponent, ActivityInjector, app.inject.UpGradeActivityInjector2,
      app.inject.BootActivityInjector, app.inject.LoginActivityInjector, app.inject.RegsterActivityInjector,
      app.inject.ResetPassWordActivityInjector, app.webview.OpenUrlActivityInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    private final Activity activity;

    ActivityC(Activity activity) {
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return internalFactoryFactory();
    }

    // start and account screens
    @Override
    public void inject(com.garnorix.ui.activity.BootActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.LoginActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.RegsterActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ResetPassWordActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.browse.OpenUrlActivity activity) {
    }

    // main screen

    @Override
    public void injectMainActivity(com.garnorix.MainActivity mainActivity) {
      // MainActivity has no injected members.
    }

    @Override
    public void inject(com.garnorix.ui.activity.UpGradeActivity activity) {
      // UpGradeActivity has no injected members.
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentC(fragment);
        }
      };
    }
  }

  /** The fragment component: injects the fragments and dialogs in the build. */
  private final class FragmentC implements FragmentComponent, app.home.pagelist.FindFragmentInjector,
      app.dialog.FragmentInjectorA, app.dialog.FragmentInjectorD,
      app.home.pagelist.QaFragmentInjector, app.home.pagelist.DataFragmentInjector,
      app.home.pagelist.HomePageListFragmentInjector, app.home.pagelist.RecordListFragmentInjector,
      app.home.pagelist.SpecialDataFragmentInjector, app.home.pagelist.DataClassifyFragmentInjector,
      app.home.pagelist.MineFragmentInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    private final Fragment fragment;

    FragmentC(Fragment fragment) {
      this.fragment = fragment;
    }

    // dialogs of the start and account screens
    @Override
    public void inject(app.dialog.AgreementDialogFragment fragment) {
    }

    @Override
    public void inject(app.dialog.GoodSeleTagFragment fragment) {
      app.dialog.GoodSeleTagAdapterInjector.injectAdapter(fragment, new com.garnorix.adapter.GoodSeleTagAdapter());
    }

    // fragments of the main screen

    @Override
    public void injectInto(app.home.pagelist.FindFragment fragment) {
      // FindFragment has no injected members.
    }

    @Override
    public void injectInto(app.home.pagelist.QaFragment fragment) {
      // QaFragment has no injected members.
    }

    @Override
    public void injectInto(app.home.pagelist.DataFragment fragment) {
      app.home.pagelist.DataAdapterSetter.setDataAdapter(fragment, new com.garnorix.adapter.DataAdapter());
    }

    @Override
    public void injectInto(app.home.pagelist.HomePageListFragment fragment) {
      app.home.pagelist.QaAdapterSetters.setQaAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
      app.home.pagelist.QaAdapterSetters.setQaGridAdapter(fragment, new com.garnorix.adapter.QAGridAdapter());
      app.home.pagelist.QaAdapterSetters.setQaTagAdapter(fragment, new com.garnorix.adapter.QaTagAdapter());
    }

    @Override
    public void injectInto(app.home.pagelist.RecordListFragment fragment) {
      app.home.pagelist.ListDataAdapterSetter.setListAdapter(fragment, new com.garnorix.adapter.DataAdapter());
    }

    @Override
    public void injectInto(app.home.pagelist.SpecialDataFragment fragment) {
      app.home.pagelist.SpecialDataAdapterSetter.setSpecialAdapter(fragment, new com.garnorix.adapter.SpecialDataSadapter());
    }

    @Override
    public void injectInto(app.home.pagelist.DataClassifyFragment fragment) {
      app.home.pagelist.DataClassifyAdapterSetter.setClassifyAdapter(fragment, new com.garnorix.adapter.DataClassifyAdapter());
    }

    @Override
    public void injectInto(app.home.pagelist.MineFragment fragment) {
      // MineFragment has no injected members.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return internalFactoryFactory();
    }
  }

  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelC(savedStateHandle);
    }
  }

  /** One per view model: creates it through its assisted factory with its SavedStateHandle. */
  private final class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    private final SavedStateHandle savedStateHandle;

    ViewModelC(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      for (Map.Entry<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> entry
          : viewModelFactories().entrySet()) {
        map.put(entry.getKey(), () -> entry.getValue().get().create(savedStateHandle));
      }
      return map;
    }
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
