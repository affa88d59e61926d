/*
 * Builds, at run time, the graph Hilt asks the application for. Builder makes an AppComponent
 * around the context module, whose DoubleCheck providers create each shared service, the database
 * and the sharing clients once, on first use. Hilt then gets retained, activity, fragment and
 * view-model components from it; they are inner classes, so they reach those singletons through
 * the outer instance. Activities and fragments are injected by giving fresh adapters to static
 * setter helpers, and view models are made by class name from the map that viewModelFactories
 * rebuilds on each call. The constructor also starts tracking the resumed activity that
 * screenContext hands out.
 */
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
  /**
   * Set once from Builder, which refuses null. context() reads it on each call, so nothing that
   * calls context() may run before the constructor has assigned it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * DoubleCheck memoises: the lambda runs on the first get only, even with several threads, and
   * later gets return that same instance. The lambdas run at that point and not during field
   * initialisation. That is why those below may call context(), even though these initialisers run
   * before the constructor body assigns applicationContextModule. Since only one client is ever
   * made, only one TokenInterceptor is made with it.
   */
  private final Provider<OkHttpClient> okHttpClientProvider =
      DoubleCheck.provider(() -> OkHttpClientFactory.provideOkHttpClient(new TokenInterceptor()));

  /**
   * The three API services each call okHttpClientProvider.get(), so all share the one client and
   * its interceptor. Whichever service is asked for first causes the client to be built.
   */
  private final Provider<ApiService> apiServiceProvider =
      DoubleCheck.provider(() -> ApiServiceOneFactory.provideApiServiceOne(okHttpClientProvider.get()));

  /**
   * SearchApi comes from a second factory over that same client; viewModelFactories passes it next
   * to apiService() to the search and Q&A request classes.
   */
  private final Provider<SearchApi> searchApiProvider =
      DoubleCheck.provider(() -> ApiServiceTwoFactory.provideApiServiceTwo(okHttpClientProvider.get()));

  /**
   * MainApiService is the service handed to UserService, UserAuthApi, UserInfoApi2 and the other
   * requests that take mainApiService() below.
   */
  private final Provider<MainApiService> mainApiServiceProvider =
      DoubleCheck.provider(() -> ApiServiceThreeFactory.provideApiServiceThree(okHttpClientProvider.get()));

  /**
   * Gets the application context, never an activity, so the single database holds no screen. It is
   * made on the first appDatabase() call or the first get of a this::appDatabase reference.
   */
  private final Provider<AppDatabase> appDatabaseProvider =
      DoubleCheck.provider(() -> AppDatabaseFactory.provideAppDatabase(context()));

  /**
   * Tencent and IWXAPI likewise get the application context. SharedThirdVM reaches them through
   * this::tencent and this::wxApi, so neither is made until something calls get on those
   * references.
   */
  private final Provider<Tencent> tencentProvider =
      DoubleCheck.provider(() -> TencentFactory.provideTencent(context()));

  /**
   * The factory takes no arguments, so the method reference is the whole provider. Every
   * ImageUploader built below shares this one UploadManager.
   */
  private final Provider<UploadManager> uploadManagerProvider =
      DoubleCheck.provider(UploadManagerFactory::provideUploadManager);

  private final Provider<IWXAPI> wxApiProvider =
      DoubleCheck.provider(() -> WxApiFactory.provideWxApi(context()));

  /**
   * Private so that only Builder.build, after its null checks, can make one.
   */
  private AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // Placed here so the lifecycle callbacks are registered as soon as the component exists. If
    // screenContext were first called later, activities resumed before that would go unseen, and
    // screen() would give the application context until the next resume. It also means context()
    // must be an Application, or building throws ClassCastException.
    screenContext();
  }

  /**
   * The context of DetailOptVM and SharedThirdVM, whose code asks it for the activity on screen
   * (ActivityHelper.getActivity) to show dialogs, start screens and share: the application context,
   * whose base is the last resumed activity while there is one.
   */
  private volatile Context screenContext;
  /**
   * Its initialiser runs before the constructor body, so it is ready when the constructor calls
   * screenContext(). It starts empty, so screen() works before any resume. It is replaced only in
   * onActivityResumed and never cleared, so a paused or stopped activity stays here until the next
   * resume. It is held weakly so it can still be collected.
   */
  private volatile java.lang.ref.WeakReference<Activity> resumed = new java.lang.ref.WeakReference<>(null);

  /**
   * Double-checked lazy creation: the volatile field lets the fast path skip the lock. The second
   * null check inside the lock makes sure the callbacks are registered and the wrapper built only
   * once, even if two threads arrive together. After the constructor's call it always returns the
   * same wrapper.
   */
  public Context screenContext() {
    if (screenContext == null) {
      synchronized (this) {
        if (screenContext == null) {
          ((Application) context()).registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityResumed(Activity activity) { resumed = new java.lang.ref.WeakReference<>(activity); }
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
          });
          // The wrapper's base is the application context, and ContextWrapper forwards its calls
          // to that base. So only getBaseContext and startActivity, overridden here, follow the
          // resumed activity; resources, system services and every other call come from the
          // application.
          screenContext = new android.content.ContextWrapper(context()) {
            private Context screen() {
              // Example: A resumes, then B resumes, so resumed holds B. If B is finishing,
              // isFinishing is true and the application context is used until A resumes again. If
              // B has been collected, get returns null with the same result.
              Activity a = resumed.get();
              return a != null && !a.isFinishing() ? a : context();
            }
            @Override public Context getBaseContext() { return screen(); }
            // With a usable activity, the intent is started from that activity. Otherwise it goes
            // to the application context, which on Android normally needs the intent to carry
            // FLAG_ACTIVITY_NEW_TASK. Only the one-argument overload is overridden;
            // startActivity(intent, options) still goes to the application context.
            @Override public void startActivity(android.content.Intent intent) { screen().startActivity(intent); }
          };
        }
      }
    }
    return screenContext;
  }

  /**
   * Each call returns a new Builder; contextModule must be called on it before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached: it asks ApplicationContextModule_ProvideContextFactory on each call for the
   * context the module was made with. Every provider and view-model entry that needs the
   * application context comes through here.
   */
  public Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  /**
   * Returns the same instance on every call. The request objects in viewModelFactories and the
   * adapters made by the injectors each wrap it, so they all share one service and one
   * OkHttpClient.
   */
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
    // Built afresh on every call, with one entry per view-model class; nothing is created here but
    // lambdas. A value's get creates a new assisted factory whose inputs are again providers. So
    // each request object, such as a UserService or a QaRepository, is constructed only when
    // something calls get on its provider, and anew each time. Keys are class names, so a second
    // put for the same class would replace the first. internalFactoryFactory uses only the keys;
    // ViewModelC uses every value.
    Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = new HashMap<>();
    // The application context as a Provider for the creators that take one; each get calls
    // context() again.
    Provider<Context> context = this::context;
    // One provider object reused by several entries. Each get still creates a new UserService
    // around the shared mainApiService, and userAuthApi below behaves the same way.
    Provider<UserService> userService = () -> new UserService(mainApiService());
    Provider<UserAuthApi> userAuthApi = () -> new UserAuthApi(mainApiService());
    // start and account screens
    map.put(com.garnorix.viewmodels.activity.BootVM.class.getName(), () -> app.di.viewmodel.BootVMFactoryCreator.newInstance(context,
        () -> new app.net.request.AppRepository(apiService(), appDatabase()), app.net.request.PickerHelper::new));
    map.put(com.garnorix.viewmodels.activity.OpenUrlVM.class.getName(),
        () -> app.di.viewmodel.OpenUrlVMCreator.create(context));
    // Worked lookup: Hilt asks ViewModelC's map for LoginVM's class name, and that entry calls get
    // on this provider. That runs LoginVMCreator.create with the context, userService and
    // userAuthApi providers and returns a ViewModelAssistedFactory. ViewModelC then calls its
    // create with the view model's SavedStateHandle. The class name is the only link between a
    // view model and its factory.
    map.put(LoginVM.class.getName(), () -> LoginVMCreator.create(context, userService, userAuthApi));
    // RegsterVM reuses userService and userAuthApi and adds a LoginRepository. Every get makes a
    // new object, so two view models never share one.
    map.put(RegsterVM.class.getName(), () -> RegsterVMFactoryCreator.newInstance(context, userService,
        () -> new LoginRepository(mainApiService()), userAuthApi));
    // ResetPwdVM takes userAuthApi before the MobileLoginRepository provider; the argument order
    // follows ResetPwdVMFactoryCreator.newInstance, not the order used for RegsterVM.
    map.put(ResetPwdVM.class.getName(), () -> ResetPwdVMFactoryCreator.newInstance(context, userAuthApi,
        () -> new MobileLoginRepository(mainApiService())));
    // main screen and its tabs
    map.put(com.garnorix.viewmodels.activity.MainVM.class.getName(), () -> app.di.viewmodel.MainVMCreator.create(() -> new app.net.request.MessageApi(apiService()),
        () -> new app.net.request.UserInfoApi2(mainApiService())));
    // VersionApi needs both services. CheckUpApp, ChangePhoneVM and SettingVM each build their own
    // VersionApi through separate providers.
    map.put(com.garnorix.viewmodels.activity.CheckUpApp.class.getName(), () -> app.di.viewmodel.CheckUpAppCreator.create(context,
        () -> new app.net.request.VersionApi(mainApiService(), apiService())));
    // this::appDatabase hands over the singleton lazily: the database is created on the first get
    // of any such reference. After that, FindVM and the other entries that take it all see the
    // same instance.
    map.put(com.garnorix.viewmodels.fragment.FindVM.class.getName(), () -> app.viewmodel.factory.FindVMFactoryCreator.newInstance(
        () -> new app.net.request.SearchClientHolder(apiService(), searchApi()), this::appDatabase));
    // HomePageListVM gets five providers: four wrap apiService and searchApi together, and
    // TagListRequest wraps apiService only. Each get builds a new request over the shared
    // services.
    map.put(com.garnorix.viewmodels.fragment.HomePageListVM.class.getName(), () -> app.viewmodel.factory.HomePageListVMFactoryCreator.newInstance(
        () -> new app.net.request.QaRepository(apiService(), searchApi()), () -> new app.net.request.QaApi(apiService(), searchApi()),
        () -> new app.net.request.QaRequest(apiService(), searchApi()), () -> new app.net.request.QaListRequest2(apiService(), searchApi()),
        () -> new app.net.request.TagListRequest(apiService())));
    // QaVM uses the same request classes as HomePageListVM but never the same instances, since
    // each provider constructs its own.
    map.put(com.garnorix.viewmodels.fragment.QaVM.class.getName(), () -> app.viewmodel.factory.QaVMFactoryCreator.newInstance(
        () -> new app.net.request.QaListRequest2(apiService(), searchApi()), () -> new app.net.request.TagListRequest(apiService()), this::appDatabase));
    // MaterialRequests takes both services, while InteractionRequest takes apiService alone; the
    // database comes through this::appDatabase.
    map.put(com.garnorix.viewmodels.fragment.DataVM.class.getName(), () -> app.viewmodel.factory.DataVMFactoryCreator.newInstance(
        () -> new app.net.request.MaterialRequests(apiService(), searchApi()), () -> new app.net.request.InteractionRequest(apiService()),
        this::appDatabase));
    map.put(com.garnorix.viewmodels.fragment.DataFilterVM.class.getName(), () -> app.viewmodel.factory.DataFilterVMFactoryCreator.newInstance(
        () -> new app.net.request.ClientMethodHolder(apiService()), () -> new app.net.request.TagListRequest(apiService())));
    // MineVM mixes services: three repositories over mainApiService, and QaPersonalRequests over
    // apiService plus mainApiService.
    map.put(com.garnorix.viewmodels.fragment.MineVM.class.getName(), () -> app.viewmodel.factory.MineVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.InvRecordRepository(mainApiService()), () -> new app.net.request.PointsRepository(mainApiService()),
        () -> new app.net.request.QaPersonalRequests(apiService(), mainApiService())));
    // account, settings and certification
    map.put(com.garnorix.viewmodels.activity.ChangePhoneVM.class.getName(), () -> app.di.viewmodel.ChangePhoneVMFactoryCreator.newInstance(context,
        () -> new app.net.request.MobileVerifyRequest(mainApiService()), userAuthApi,
        () -> new app.net.request.VersionApi(mainApiService(), apiService())));
    map.put(com.garnorix.viewmodels.activity.ChangePwdVM.class.getName(), () -> app.di.viewmodel.ChangePwdVMCreator.create(context,
        () -> new app.net.request.PasswordResetRequest(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.IdentifyVerifyVM.class.getName(), () -> app.di.viewmodel.IdentifyVerifyVMFactoryCreator.newInstance(context,
        userAuthApi));
    // this::screenContext rather than context: ModifyUserVM gets the wrapper that follows the
    // resumed activity, as PerAuthVM, WantPubVM, SharedThirdVM and DetailOptVM do.
    // PickerHelper::new is a constructor reference, so every get yields a new PickerHelper.
    map.put(com.garnorix.viewmodels.fragment.ModifyUserVM.class.getName(), () -> app.viewmodel.factory.ModifyUserVMFactoryCreator.newInstance(this::screenContext,
        () -> new app.net.request.UserInfoApi(mainApiService()), () -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.ImageUploader(apiService(), uploadManager()), app.net.request.PickerHelper::new));
    map.put(com.garnorix.viewmodels.activity.SettingVM.class.getName(), () -> app.di.viewmodel.SettingVMCreator.create(context,
        () -> new app.net.request.VersionApi(mainApiService(), apiService())));
    map.put(com.garnorix.viewmodels.activity.ScanQRCodeVM.class.getName(), () -> app.di.viewmodel.ScanQRCodeVMCreator.create(userService));
    map.put(com.garnorix.viewmodels.activity.QRCodeVM.class.getName(), () -> app.di.viewmodel.QRCodeVMCreator.create(context,
        () -> new app.net.request.ClientApiHolder2(apiService())));
    // Same kinds of input as ModifyUserVM in another order: the screen context, a CertRequest, a
    // picker, and an ImageUploader over apiService and the shared UploadManager.
    map.put(com.garnorix.viewmodels.activity.PerAuthVM.class.getName(), () -> app.di.viewmodel.PerAuthVMCreator.create(this::screenContext,
        () -> new app.net.request.CertRequest(mainApiService()), app.net.request.PickerHelper::new,
        () -> new app.net.request.ImageUploader(apiService(), uploadManager())));
    // ExpertAuthVM gets no context at all; its ImageUploader uses the same single UploadManager as
    // every other one.
    map.put(com.garnorix.viewmodels.activity.ExpertAuthVM.class.getName(), () -> app.di.viewmodel.ExpertAuthVMCreator.create(() -> new app.net.request.ExpertRepository(mainApiService()),
        () -> new app.net.request.ImageUploader(apiService(), uploadManager())));
    // Q&A, articles, topics and information
    map.put(com.garnorix.viewmodels.activity.QaDetailVM.class.getName(), () -> app.di.viewmodel.QaDetailVMFactoryCreator.newInstance(() -> new app.net.request.QuestionRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.ArticleVM.class.getName(), () -> app.di.viewmodel.ArticleVMFactoryCreator.newInstance(() -> new app.net.request.QaApi(apiService(), searchApi())));
    map.put(com.garnorix.viewmodels.activity.ArticleDetailVM.class.getName(), () -> app.di.viewmodel.ArticleDetailVMFactoryCreator.newInstance(() -> new app.net.request.MaterialRequest(apiService()),
        () -> new app.net.request.ArticleApi(apiService())));
    map.put(com.garnorix.viewmodels.activity.TopicVM.class.getName(), () -> app.di.viewmodel.TopicVMFactoryCreator.newInstance(() -> new app.net.request.QaRequest(apiService(), searchApi())));
    map.put(com.garnorix.viewmodels.activity.TopicDetailVM.class.getName(), () -> app.di.viewmodel.TopicDetailVMFactoryCreator.newInstance(() -> new app.net.request.MaterialRequest(apiService()),
        () -> new app.net.request.TopicRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.InformationVM.class.getName(), () -> app.di.viewmodel.InformationVMFactoryCreator.newInstance(() -> new app.net.request.QaRepository(apiService(), searchApi())));
    map.put(com.garnorix.viewmodels.activity.InfoDetailVM.class.getName(), () -> app.di.viewmodel.InfoDetailVMFactoryCreator.newInstance(() -> new app.net.request.MaterialRequest(apiService()),
        () -> new app.net.request.InformationRepository(apiService())));
    map.put(com.garnorix.viewmodels.activity.DynamicDetailVM.class.getName(), () -> app.di.viewmodel.DynamicDetailVMCreator.create(() -> new app.net.request.DynamicRequest(apiService())));
    // PopularContentVMCreator.create takes nothing, yet it sits behind a provider like the rest,
    // so it still runs on every get of this entry.
    map.put(com.garnorix.viewmodels.activity.PopularContentVM.class.getName(), () -> app.di.viewmodel.PopularContentVMCreator.create());
    map.put(com.garnorix.viewmodels.activity.NavContentListVM.class.getName(), () -> app.di.viewmodel.NavContentListVMCreator.create(() -> new app.net.request.ClientApiHolder(apiService())));
    // the Find tab's parts in com/garnorix/ui/fragment/f
    map.put(com.garnorix.viewmodels.fragment.FindBannerVM.class.getName(), () -> app.viewmodel.factory.FindBannerVMFactoryCreator.newInstance(() -> new app.net.request.ClientApiHolder(apiService())));
    // KingKongVM gets a ClientServiceHolder, where FindBannerVM gets a ClientApiHolder; both wrap
    // apiService only.
    map.put(com.garnorix.viewmodels.fragment.KingKongVM.class.getName(), () -> app.viewmodel.factory.KingKongVMFactoryCreator.newInstance(() -> new app.net.request.ClientServiceHolder(apiService())));
    map.put(com.garnorix.viewmodels.fragment.RecomVM.class.getName(), () -> app.viewmodel.factory.RecomVMFactoryCreator.newInstance(() -> new app.net.request.QaRepository(apiService(), searchApi()),
        () -> new app.net.request.QaRequest(apiService(), searchApi()), () -> new app.net.request.QaApi(apiService(), searchApi())));
    map.put(com.garnorix.viewmodels.activity.ReportVM.class.getName(), () -> app.di.viewmodel.ReportVMFactoryCreator.newInstance(() -> new app.net.request.ContentReportRepository(apiService())));
    // the detail screens' favourite/share bar: DetailOptVM has no factory class, so it is built here as Hilt would
    map.put(com.garnorix.viewmodels.others.DetailOptVM.class.getName(), () -> handle -> new com.garnorix.viewmodels.others.DetailOptVM(handle,
        screenContext(), new app.net.request.InteractionRequest(apiService())));
    // materials
    map.put(com.garnorix.viewmodels.fragment.DataDetailVM.class.getName(), () -> app.viewmodel.factory.DataDetailVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.MaterialRequest(apiService()), () -> new app.net.request.TagListRequest(apiService()),
        () -> new app.net.request.InteractionRequest(apiService())));
    // DataRetrieVM and SpeDataVM both need the search service. SpeDataDetailVM below takes
    // mainApiService for UserInfoApi2 and apiService for the rest.
    map.put(com.garnorix.viewmodels.activity.DataRetrieVM.class.getName(), () -> app.di.viewmodel.DataRetrieVMCreator.create(() -> new app.net.request.MaterialRequests(apiService(), searchApi())));
    map.put(com.garnorix.viewmodels.fragment.SpeDataVM.class.getName(), () -> app.viewmodel.factory.SpeDataVMFactoryCreator.newInstance(() -> new app.net.request.MaterialRecommendApi(apiService(), searchApi())));
    map.put(com.garnorix.viewmodels.activity.SpeDataDetailVM.class.getName(), () -> app.di.viewmodel.SpeDataDetailVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.MaterialApi2(apiService()), () -> new app.net.request.InteractionRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.MyDataVM.class.getName(), () -> app.di.viewmodel.MyDataVMCreator.create(() -> new app.net.request.MaterialApi(mainApiService())));
    // search
    map.put(com.garnorix.viewmodels.activity.SearchVM.class.getName(), () -> app.di.viewmodel.SearchVMCreator.create(() -> new app.net.request.LenovoRepository(searchApi())));
    // Like PopularContentVM, this creator takes no inputs.
    map.put(com.garnorix.viewmodels.activity.SearchAllResultVM.class.getName(), () -> app.di.viewmodel.SearchAllResultVMCreator.create());
    // publishing, replies and drafts
    map.put(com.garnorix.viewmodels.activity.WantPubVM.class.getName(), () -> app.di.viewmodel.WantPubVMCreator.create(this::screenContext,
        () -> new app.net.request.PublishRequest(apiService()),
        () -> new app.net.request.ImageUploader(apiService(), uploadManager()), this::appDatabase));
    // ReplyPubVM's ImageUploader and CommentRepository are its own, distinct from the ones
    // DraftListVM builds below.
    map.put(com.garnorix.viewmodels.activity.ReplyPubVM.class.getName(), () -> app.di.viewmodel.ReplyPubVMFactoryCreator.newInstance(() -> new app.net.request.ImageUploader(apiService(), uploadManager()),
        () -> new app.net.request.CommentRepository(apiService())));
    map.put(com.garnorix.viewmodels.activity.DraftsVM.class.getName(), () -> app.di.viewmodel.DraftsVMCreator.create(() -> new app.net.request.ArticleClientHolder(apiService())));
    // DraftListVM holds four providers, among them this::appDatabase, so it reaches the same
    // database instance as WantPubVM and the others.
    map.put(com.garnorix.viewmodels.fragment.DraftListVM.class.getName(), () -> app.viewmodel.factory.DraftListVMFactoryCreator.newInstance(() -> new app.net.request.PublishRequest(apiService()),
        () -> new app.net.request.CommentRepository(apiService()),
        () -> new app.net.request.ImageUploader(apiService(), uploadManager()), this::appDatabase));
    // personal pages, messages, favourites and records
    map.put(com.garnorix.viewmodels.activity.PerHomeVM.class.getName(), () -> app.di.viewmodel.PerHomeVMCreator.create(() -> new app.net.request.QaPersonalRequests(apiService(), mainApiService()),
        () -> new app.net.request.UserInfoApi2(mainApiService()), () -> new app.net.request.InteractionRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.MsgVM.class.getName(), () -> app.di.viewmodel.MsgVMCreator.create(() -> new app.net.request.MessageApi(apiService())));
    map.put(com.garnorix.viewmodels.activity.FansVM.class.getName(), () -> app.di.viewmodel.FansVMCreator.create(() -> new app.net.request.FocusRepository(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.FoucVM.class.getName(), () -> app.di.viewmodel.FoucVMFactoryCreator.newInstance(() -> new app.net.request.FollowRepository(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.VistorVM.class.getName(), () -> app.di.viewmodel.VistorVMFactoryCreator.newInstance(() -> new app.net.request.FollowRequests(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.MyLoveVM.class.getName(), () -> app.di.viewmodel.MyLoveVMFactoryCreator.newInstance(() -> new app.net.request.ListApi(apiService())));
    map.put(com.garnorix.viewmodels.activity.MyPubVM.class.getName(), () -> app.di.viewmodel.MyPubVMFactoryCreator.newInstance(() -> new app.net.request.QaListRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.MyRepVM.class.getName(), () -> app.di.viewmodel.MyRepVMFactoryCreator.newInstance(() -> new app.net.request.QaPagingRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.MyQRCodeVM.class.getName(), () -> app.di.viewmodel.MyQRCodeVMFactoryCreator.newInstance(() -> new app.net.request.PointsRepository(mainApiService()),
        () -> new app.net.request.UserInfoApi2(mainApiService())));
    // invitations
    map.put(com.garnorix.viewmodels.activity.InvAnsVM.class.getName(), () -> app.di.viewmodel.InvAnsVMCreator.create(() -> new app.net.request.UserRepository(mainApiService()),
        () -> new app.net.request.FollowRepository(mainApiService())));
    // InvFriendVM takes a ScoreRuleRepository over apiService beside two repositories over
    // mainApiService; SignInVM below mixes services the same way.
    map.put(com.garnorix.viewmodels.activity.InvFriendVM.class.getName(), () -> app.di.viewmodel.InvFriendVMCreator.create(() -> new app.net.request.InvRecordRepository(mainApiService()),
        () -> new app.net.request.PointsRepository(mainApiService()), () -> new app.net.request.ScoreRuleRepository(apiService())));
    map.put(com.garnorix.viewmodels.activity.InvRecordVM.class.getName(), () -> app.di.viewmodel.InvRecordVMCreator.create(() -> new app.net.request.InvRecordRepository(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.MyInvCodeVM.class.getName(), () -> app.di.viewmodel.MyInvCodeVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService())));
    // points, sign-in, mall and VIP
    map.put(com.garnorix.viewmodels.activity.SignInVM.class.getName(), () -> app.di.viewmodel.SignInVMCreator.create(() -> new app.net.request.TaskApi(mainApiService()),
        () -> new app.net.request.ScoreRuleRepository(apiService()), () -> new app.net.request.UserInfoApi2(mainApiService())));
    map.put(com.garnorix.viewmodels.activity.ScoreDetailVM.class.getName(), () -> app.di.viewmodel.ScoreDetailVMCreator.create(() -> new app.net.request.IntegralRepository(apiService())));
    map.put(com.garnorix.viewmodels.activity.ScoreRuleVM.class.getName(), () -> app.di.viewmodel.ScoreRuleVMCreator.create(() -> new app.net.request.ScoreRuleRepository(apiService())));
    map.put(com.garnorix.viewmodels.activity.PointsMalllVM.class.getName(), () -> app.di.viewmodel.PointsMallVMCreator.create(() -> new app.net.request.IntegralShopRequest(apiService()),
        () -> new app.net.request.AddressRequests(mainApiService()), () -> new app.net.request.UserInfoApi2(mainApiService())));
    // PointsAddressVM takes the application context, not screenContext, next to a PickerHelper
    // constructor reference.
    map.put(com.garnorix.viewmodels.activity.PointsAddressVM.class.getName(), () -> app.di.viewmodel.PointsAddressVMCreator.create(context,
        () -> new app.net.request.AddressRequests(mainApiService()), () -> new app.net.request.IntegralShopRequest(apiService()),
        app.net.request.PickerHelper::new));
    map.put(com.garnorix.viewmodels.activity.ExRecordVM.class.getName(), () -> app.di.viewmodel.ExRecordVMCreator.create(() -> new app.net.request.ExchangeRequest(apiService())));
    map.put(com.garnorix.viewmodels.activity.VIPVM.class.getName(), () -> app.di.viewmodel.VIPVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.VipRequests(apiService())));
    // services and AI chat
    map.put(com.garnorix.viewmodels.activity.GZServiceVM.class.getName(), () -> app.di.viewmodel.GZServiceVMFactoryCreator.newInstance(context,
        () -> new app.net.request.ServiceRepository(apiService())));
    // The four GZService entries take the same two inputs, each with its own ServiceRepository per
    // get.
    map.put(com.garnorix.viewmodels.activity.GZServiceDetailVM.class.getName(), () -> app.di.viewmodel.GZServiceDetailVMFactoryCreator.newInstance(context,
        () -> new app.net.request.ServiceRepository(apiService())));
    map.put(com.garnorix.viewmodels.fragment.GZServiceListVM.class.getName(), () -> app.viewmodel.factory.GZServiceListVMFactoryCreator.newInstance(context,
        () -> new app.net.request.ServiceRepository(apiService())));
    map.put(com.garnorix.viewmodels.fragment.GZServiceCaseVM.class.getName(), () -> app.viewmodel.factory.GZServiceCaseVMFactoryCreator.newInstance(context,
        () -> new app.net.request.ServiceRepository(apiService())));
    // ServiceSummonVM uses ClientService over apiService, a different class from the
    // ClientApiHolder and ClientServiceHolder used elsewhere.
    map.put(com.garnorix.viewmodels.activity.ServiceSummonVM.class.getName(), () -> app.di.viewmodel.ServiceSummonVMCreator.create(context,
        () -> new app.net.request.UserInfoApi2(mainApiService()), () -> new app.net.request.ClientService(apiService())));
    // AIChatVM pairs UserInfoApi2 over mainApiService with ChatRepository over apiService; both
    // are new on each get.
    map.put(com.garnorix.viewmodels.activity.AIChatVM.class.getName(), () -> app.di.viewmodel.AIChatVMFactoryCreator.newInstance(() -> new app.net.request.UserInfoApi2(mainApiService()),
        () -> new app.net.request.ChatRepository(apiService())));
    // dialogs and sharing
    map.put(com.garnorix.viewmodels.fragment.TagsVM.class.getName(), () -> app.viewmodel.factory.TagsVMFactoryCreator.newInstance(() -> new app.net.request.TagListRequest(apiService())));
    map.put(com.garnorix.viewmodels.fragment.SharedVM.class.getName(), () -> app.viewmodel.factory.SharedVMFactoryCreator.newInstance(() -> new app.net.request.ShardClickApi(apiService())));
    // SharedThirdVM gets three lazy references: the screen wrapper, and method references to
    // wxApi() and tencent(). Their DoubleCheck providers make those clients once, however often
    // get is called.
    map.put(com.garnorix.viewmodels.fragment.SharedThirdVM.class.getName(), () -> app.viewmodel.factory.SharedThirdVMFactoryCreator.newInstance(this::screenContext,
        this::wxApi, this::tencent));
    // A new mutable map per call, so a caller that changes it does not affect any other caller's
    // copy.
    return map;
  }

  @Override
  public void injectApp(MyAppcation myAppcation) {
    // MyAppcation has no injected members.
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // The method reference is the builder: each call of its build method makes a new RetainedC. As
    // an inner class, RetainedC reaches this component's singletons.
    return RetainedC::new;
  }

  /** One per activity across configuration changes; builds the activity components. */
  private final class RetainedC extends BaseHolder
      implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * One ActivityRetainedLifecycle per RetainedC, created with it. getActivityRetainedLifecycle
     * returns this same object for the whole life of the retained component.
     */
    private final ActivityRetainedLifecycle lifecycle =
        ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. It keeps the activity given to it and cannot build without one.
      return new ActivityComponentBuilder() {
        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
          // checkNotNull throws NullPointerException on a null activity, so a built ActivityC
          // never holds null.
          this.activity = Preconditions.checkNotNull(activity);
          return this;
        }

        @Override
        public ActivityComponent build() {
          // Throws IllegalStateException when activity(...) was not called first; the required
          // order is activity(...) and then build().
          Preconditions.checkBuilderRequirement(activity, Activity.class);
          // Each build gives a fresh ActivityC; nothing is cached per activity here.
          return new ActivityC(activity);
        }
      };
    }
  }

  /** Hilt's view-model factory of an activity or fragment: the keys and their component. */
  private DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
    // Rebuilds the whole viewModelFactories map only to take its key set; the values are not used
    // here. A new ViewModelCBuilder goes with each call, along with two empty sets. The cast needs
    // context() to be an Application.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        (Application) context(), viewModelFactories().keySet(), new ViewModelCBuilder(),
        Collections.emptySet(), Collections.emptySet());
  }

  /** The activity component (ComponentBase: the injectors of all activities): injects the activities. */
  private final class ActivityC extends ComponentBase {
    /**
     * The activity this component was built for; it is passed to every FragmentC this component
     * builds.
     */
    private final Activity activity;

    ActivityC(Activity activity) {
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new InternalFactoryFactory on each call with no state kept between calls, so its keys
      // always match the current viewModelFactories.
      return internalFactoryFactory();
    }

    // start and account screens
    @Override
    public void inject(com.garnorix.ui.activity.BootActivity activity) {
    }

    /**
     * Empty: this activity gets no field from this component. The method exists because
     * ComponentBase declares it, and the other empty injectors below are the same.
     */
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

    // account, settings and certification
    @Override
    public void inject(com.garnorix.ui.activity.BindPhoneActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ChangeMobileActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ChangePasswordActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.IdentifyVerifyActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ModifyUserInfoActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.SettingActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ScanQRCodeLoginActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.QRCodeActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.PersonalAuthActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ExpertAuthActivity activity) {
      // Each adapter gets its own new PickerHelper; the two never share one.
      app.inject.ExpertAuthActivityFieldSetter.setEduAdapter(activity, new com.garnorix.adapter.EduAdapter(new app.net.request.PickerHelper()));
      app.inject.ExpertAuthActivityFieldSetter.setExpAdapter(activity, new com.garnorix.adapter.ExpAdapter(new app.net.request.PickerHelper()));
    }

    // Q&A, articles, topics and information
    @Override
    public void inject(com.garnorix.ui.activity.QADetailActivity activity) {
      // New adapters are made on every inject call, so a recreated activity that is injected again
      // gets fresh ones.
      app.inject.QADetailActivityFieldSetter.setImageAdapter(activity, new com.garnorix.adapter.ImageAdapter());
      // RepsAdapter gets a new InteractionRepository around the shared apiService: one repository
      // per activity instance, but one service and one HTTP client for all.
      app.inject.QADetailActivityFieldSetter.setRepsAdapter(activity, new com.garnorix.adapter.RepsAdapter(new app.net.request.InteractionRepository(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.ArticleDetailActivity activity) {
      app.inject.ArticleDetailActivityAdapterSetter.setFileLinkAdapter(activity, new com.garnorix.adapter.FileLinkAdapter());
      app.inject.ArticleDetailActivityAdapterSetter.setRepsAdapter(activity, new com.garnorix.adapter.RepsAdapter(new app.net.request.InteractionRepository(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.TopicDetailActivity activity) {
      // Four separate setters; each adapter is built at this point, and only RepsAdapter needs a
      // service.
      app.inject.TopicDetailActivityFieldSetter.setFileLinkAdapter(activity, new com.garnorix.adapter.FileLinkAdapter());
      app.inject.TopicDetailActivityFieldSetter.setImageAdapter(activity, new com.garnorix.adapter.ImageAdapter());
      app.inject.TopicDetailActivityFieldSetter.setRepsAdapter(activity, new com.garnorix.adapter.RepsAdapter(new app.net.request.InteractionRepository(apiService())));
      app.inject.TopicDetailActivityFieldSetter.setVoteAdapter(activity, new com.garnorix.adapter.VoteAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.InformationDetailActivity activity) {
      app.inject.InformationDetailAdapterInjector.injectFileLinkAdapter(activity, new com.garnorix.adapter.FileLinkAdapter());
      app.inject.InformationDetailAdapterInjector.injectImageAdapter(activity, new com.garnorix.adapter.ImageAdapter());
      app.inject.InformationDetailAdapterInjector.injectRepsAdapter(activity, new com.garnorix.adapter.RepsAdapter(new app.net.request.InteractionRepository(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.DynamicDetailActivity activity) {
      app.inject.DynamicDetailAdapterInjector.injectImageAdapter(activity, new com.garnorix.adapter.ImageAdapter());
      app.inject.DynamicDetailAdapterInjector.injectRepsAdapter(activity, new com.garnorix.adapter.RepsAdapter(new app.net.request.InteractionRepository(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.PopularContentActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.NavContentListActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ReportActivity activity) {
      app.inject.ReportActivityAdapterSetter.setAdapter(activity, new com.garnorix.adapter.ReportAdapter());
    }

    // materials
    @Override
    public void inject(com.garnorix.ui.activity.DataClassifyChildActivity activity) {
      app.inject.DataClassifyChildFieldInjector.injectDataAdapter(activity, new com.garnorix.adapter.DataAdapter());
      app.inject.DataClassifyChildFieldInjector.injectDataClassifyTagAdapter(activity, new com.garnorix.adapter.DataClassifyTagAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.DataDetailActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.DataRetrievalActivity activity) {
      // DataSadapter takes an InteractionRequest, not the InteractionRepository that the detail
      // screens' RepsAdapter takes; it is new per inject over the shared apiService.
      app.inject.DataRetrievalFieldInjector.injectDataSadapter(activity, new com.garnorix.adapter.DataSadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.DataSpeDetailActivity activity) {
      app.inject.DataSpeDetailAdapterInjector.injectDataAdapter(activity, new com.garnorix.adapter.DataAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.SpeDataListActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.MyDataActivity activity) {
    }

    // search
    @Override
    public void inject(com.garnorix.ui.activity.SearchActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.SearchAllResultActivity activity) {
      app.inject.SearchAllResultFieldInjector.injectSfAdapter(activity, new com.garnorix.adapter.SfAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.SearchResultDataActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.SearchResultQaActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.SearchResultSpeDataActivity activity) {
      app.inject.SearchResultSpeDataFieldInjector.injectSpecialDataSadapter(activity, new com.garnorix.adapter.SpecialDataSadapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.FuzzySearchFriendActivity activity) {
      // FuzzySearchFriendActivity and InviteFriendFragment both get an AnsFriendAdapter, each its
      // own instance.
      app.inject.FuzzySearchFriendAdapterSetter.setAdapter(activity, new com.garnorix.adapter.AnsFriendAdapter());
    }

    // publishing and drafts
    @Override
    public void inject(com.garnorix.ui.activity.IWantPubActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.DraftsBoxActivity activity) {
      app.inject.DraftsBoxAdapterInjector.injectDTypeAdapter(activity, new com.garnorix.adapter.DTypeAdapter());
    }

    // personal pages
    @Override
    public void inject(com.garnorix.ui.activity.PersonHomeActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.MyFansActivity activity) {
      // MyFansActivity and MyFoucsActivity get the same adapter class, Foucadapter, each with its
      // own InteractionRequest over apiService.
      app.inject.MyFansActivityAdapterSetter.setAdapter(activity, new com.garnorix.adapter.Foucadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.MyFoucsActivity activity) {
      app.inject.MyFoucsActivityAdapterSetter.setAdapter(activity, new com.garnorix.adapter.Foucadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(com.garnorix.ui.activity.MyVisitorsActivity activity) {
      app.inject.MyVisitorsFieldInjector.injectVistorAdapter(activity, new com.garnorix.adapter.VistorAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.MyRepActivity activity) {
      app.inject.MyRepFieldInjector.injectRepTypeAdapter(activity, new com.garnorix.adapter.RepTypeAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.MyMsgActivity activity) {
    }
    @Override
    public void inject(com.garnorix.ui.activity.MyLoveActivity activity) {
    }
    @Override
    public void inject(com.garnorix.ui.activity.MyPubActivity activity) {
    }
    @Override
    public void inject(com.garnorix.ui.activity.MyQRCodeActivity activity) {
      app.inject.MyQRCodeFieldInjector.injectLabelAdapter(activity, new com.garnorix.adapter.LabelAdapter());
    }

    // invitations
    @Override
    public void inject(com.garnorix.ui.activity.InvAnswerActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.InvCodeActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.InvitationRecordActivity activity) {
      app.inject.InvitationRecordAdapterInjector.injectInvRecordAdapter(activity, new com.garnorix.adapter.InvRecordAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.InviteFriendsActivity activity) {
    }

    // points, sign-in, mall and VIP
    @Override
    public void inject(com.garnorix.ui.activity.SignInActivity activity) {
      app.inject.SignInAdapterInjector.injectSignAdapter(activity, new com.garnorix.adapter.SignAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.ScoreDetailedActivity activity) {
      app.inject.ScoreDetailedActivityAdapterSetter.setAdapter(activity, new com.garnorix.adapter.ScoreDetailAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.ScoreRuleActivity activity) {
      // Assigned directly instead of through a setter helper. The activity lies in another
      // package, so scoreRuleAdapter must stay public for this line to compile.
      activity.scoreRuleAdapter = new com.garnorix.adapter.ScoreRuleAdapter();
    }

    @Override
    public void inject(com.garnorix.ui.activity.PointsMallActivity activity) {
      // Two adapters from one injector class; each inject call makes both anew.
      app.inject.PointsMallAdapterInjector.injectMallFilterAdapter(activity, new com.garnorix.adapter.MallFilterAdapter());
      app.inject.PointsMallAdapterInjector.injectMallsAdapter(activity, new com.garnorix.adapter.MallsAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.ExchangeRecordActivity activity) {
      app.inject.ExchangeRecordAdapterInjector.injectExchangeRecordAdapter(activity, new com.garnorix.adapter.ExchangeRecordAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.ShippingAddressActivity activity) {
      app.inject.ShippingAddressAdapterInjector.injectAddressAdapter(activity, new com.garnorix.adapter.AddressAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.EditAddressActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.VIPActivity activity) {
      app.inject.VIPActivityAdapterSetter.setAdapter(activity, new com.garnorix.adapter.VIPPriceAdapter());
    }

    // services and AI chat
    @Override
    public void inject(com.garnorix.ui.activity.GZServiceActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.GZServiceDetailActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.ServiceSummonActivity activity) {
    }

    @Override
    public void inject(com.garnorix.ui.activity.AIChatActivity activity) {
      app.inject.AIChatActivityAdapterSetter.setAdapter(activity, new com.garnorix.adapter.AIChatMsgAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.activity.AIChatHistoryActivity activity) {
    }

    /**
     * A new FragmentComponentBuilder per call, tied to this ActivityC, so the fragment components
     * it builds know the host activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder() {
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // Null fragments are refused here, as activities are in the activity builder.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponent build() {
          // Throws IllegalStateException if fragment(...) was not called before build.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          // activity is this ActivityC's field, so every FragmentC of one activity component
          // shares that activity.
          return new FragmentC(activity, fragment);
        }
      };
    }
  }

  /**
   * The fragment component (BaseModule: the injectors of the fragments and dialogs it lists, and the
   * others here): injects the fragments and dialogs in the build.
   */
  private final class FragmentC extends BaseModule implements
      app.home.pagelist.FindFragmentInjector, com.garnorix.ui.fragment.base.BaseFragment.Injector,
      app.dialog.FragmentInjectorD, app.home.pagelist.DataFragmentInjector,
      app.home.pagelist.HomePageListFragmentInjector, app.home.pagelist.RecordListFragmentInjector,
      app.home.pagelist.SpecialDataFragmentInjector, app.home.pagelist.DataClassifyFragmentInjector,
      app.dialog.DialogInjectorA, app.dialog.FragmentInjectorF, app.dialog.FragmentInjectorB,
      app.dialog.FragmentInjectorC, app.dialog.FragmentInjectorE, app.ui.fragment.ArticleListFragmentInjector,
      app.ui.fragment.InfoListFragmentInjector, app.ui.fragment.TopicListFragmentInjector,
      app.ui.fragment.MyMsgFragmentInjector, app.ui.fragment.MyReplyFragmentInjector,
      app.ui.fragment.DraftListFragmentInjector, app.ui.fragment.InviteFriendFragmentInjector,
      app.injection.data.FragmentInjector, app.ui.fragment.GzServiceFragmentInjector,
      app.ui.fragment.ServiceCaseFragmentInjector {
    /**
     * The host activity from the ActivityC that built this component; DraftListFragment's
     * DraftAdapter receives it.
     */
    private final Activity activity;
    private final Fragment fragment;

    FragmentC(Activity activity, Fragment fragment) {
      this.activity = activity;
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

    /** The Find tab's parts in com/garnorix/ui/fragment/f. */
    @Override
    public void injectInto(com.garnorix.ui.fragment.base.BaseFragment<?, ?> fragment) {
      // One method covers every BaseFragment, so the concrete class picks the adapter. A
      // KingKongFragment gets a KkAdapter, a RecomFragment gets a RecommendAdapter, and any other
      // BaseFragment gets nothing. A new Find-tab fragment that needs an adapter must get its own
      // instanceof branch here.
      if (fragment instanceof com.garnorix.ui.fragment.f.KingKongFragment) {
        ((com.garnorix.ui.fragment.f.KingKongFragment) fragment).setKkAdapter(new com.garnorix.adapter.KkAdapter());
      } else if (fragment instanceof com.garnorix.ui.fragment.f.RecomFragment) {
        ((com.garnorix.ui.fragment.f.RecomFragment) fragment).setRecommendAdapter(new com.garnorix.adapter.RecommendAdapter());
      }
    }

    @Override
    public void injectInto(app.home.pagelist.HomePageListFragment fragment) {
      // HomePageListFragment gets three adapters; only QAadapter needs a service, given as a new
      // InteractionRequest over apiService.
      app.home.pagelist.QaAdapterSetters.setQaAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
      app.home.pagelist.QaAdapterSetters.setQaGridAdapter(fragment, new com.garnorix.adapter.QAGridAdapter());
      app.home.pagelist.QaAdapterSetters.setQaTagAdapter(fragment, new com.garnorix.adapter.QaTagAdapter());
    }

    @Override
    public void injectInto(app.home.pagelist.RecordListFragment fragment) {
      // RecordListFragment and DataFragment both get a plain DataAdapter, as separate instances.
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

    // dialogs
    @Override
    public void inject(app.dialog.ScoreRuleDialog fragment) {
    }

    @Override
    public void inject(app.dialog.ConfirmDialog fragment) {
    }

    @Override
    public void inject(app.dialog.InviteDialog fragment) {
    }

    @Override
    public void inject(app.dialog.TagSelectDialog fragment) {
      app.dialog.QaSeleTagAdapterInjector.injectAdapter(fragment, new com.garnorix.adapter.QaSeleTagAdapter());
    }

    @Override
    public void inject(app.dialog.ReplyFragment fragment) {
    }

    @Override
    public void inject(app.dialog.FragmentTargetE fragment) {
    }

    // content lists and filters
    @Override
    public void inject(app.ui.fragment.ArticleListFragment fragment) {
      // Every QAadapter in this class is built the same way, with its own InteractionRequest
      // around the shared apiService; only the setter helper differs per fragment.
      app.ui.fragment.FragmentQaAdapterSetter.setQaAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.ui.fragment.InfoListFragment fragment) {
      app.ui.fragment.InfoListQaAdapterSetter.setQaAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.ui.fragment.TopicListFragment fragment) {
      app.ui.fragment.TopicAdapterSetter.setTopicAdapter(fragment, new com.garnorix.adapter.TopicAdapter());
    }

    @Override
    public void inject(com.garnorix.ui.fragment.SpeDataFragment fragment) {
      app.ui.fragment.SpeDataFragmentSetter.setSpecialDataAdapter(fragment, new com.garnorix.adapter.SpecialDataSadapter());
    }

    @Override
    public void inject(com.garnorix.ui.fragment.DataFilterFragment fragment) {
      app.ui.fragment.DataFilterFragmentSetter.setChildTagAdapter(fragment, new com.garnorix.adapter.MaterialChildTagAdapter());
      app.ui.fragment.DataFilterFragmentSetter.setTagAdapter(fragment, new com.garnorix.adapter.MaterialTagAdapter());
    }

    // search results
    @Override
    public void injectQaSearchFragment(com.garnorix.ui.fragment.search.QaSearchFragment fragment) {
      // The Q&A-like search fragments get a QAadapter, and the data ones get
      // DataSearchResultAdapter or SpecialDataSadapter. The injector method names come from the
      // interfaces FragmentC implements.
      app.search.QaSearchFragmentAdapterBinder.bindAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectListFragment(app.search.SearchArticleFragment fragment) {
      app.search.ListFragmentAdapterBinder.bindAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectQaListFragment(app.search.SearchInfoFragment fragment) {
      app.search.QaListFragmentAdapterBinder.bindAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectSpecialListFragment(app.search.TopicSearchFragment fragment) {
      app.search.SpecialListFragmentAdapterBinder.bindAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectDataSearchFragment(com.garnorix.ui.fragment.search.DataSearchFragment fragment) {
      app.search.DataSearchFragmentBinder.bindAdapter(fragment, new com.garnorix.adapter.DataSearchResultAdapter());
    }

    @Override
    public void injectSpeDataSearchFragment(com.garnorix.ui.fragment.search.SpeDataSearchFragment fragment) {
      app.search.SpeDataSearchFragmentAdapterBinder.bindAdapter(fragment, new com.garnorix.adapter.SpecialDataSadapter());
    }

    // messages, replies, drafts and invitations
    @Override
    public void inject(app.ui.fragment.MyMsgFragment fragment) {
      app.ui.fragment.MyMsgAdapterSetter.setMyMsgAdapter(fragment, new com.garnorix.adapter.MyMsgAdapter());
    }

    @Override
    public void inject(app.ui.fragment.MyReplyFragment fragment) {
    }

    @Override
    public void inject(app.ui.fragment.DraftListFragment fragment) {
      // The only adapter here built with the host activity, taken from the field ActivityC set.
      // All fragments of one activity component pass the same activity.
      app.ui.fragment.DraftAdapterSetter.setDraftAdapter(fragment, new com.garnorix.adapter.DraftAdapter(activity));
    }

    @Override
    public void inject(app.ui.fragment.InviteFriendFragment fragment) {
      app.ui.fragment.AnsFriendAdapterSetter.setAnsFriendAdapter(fragment, new com.garnorix.adapter.AnsFriendAdapter());
    }

    // personal page, uploads, favourites, records and publications
    @Override
    public void injectFragment(app.person.qa.PersonQaFragment fragment) {
      app.person.qa.FragmentAdapterBinder.bindAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectDataDown(app.injection.data.DataDownFragment fragment) {
      // DataDownFragment and DataLoveFragment get a DataSadapter with an InteractionRequest, built
      // the same way as for DataRetrievalActivity.
      app.injection.data.DataAdapterBinder.bindDataAdapter(fragment, new com.garnorix.adapter.DataSadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectUp(app.injection.data.DataUpFragment fragment) {
      app.injection.data.DataUpAdapterBinder.bindUpAdapter(fragment, new com.garnorix.adapter.DataUpAdapter());
    }

    @Override
    public void injectPost(app.injection.qa.QaLoveFragment fragment) {
      // The favourites, records and published fragments below all get a QAadapter with a new
      // InteractionRequest; only the binder classes and method names differ.
      app.injection.qa.QAAdapterAssigner.assignQAAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectQA(app.injection.qa.ArticleLoveFragment fragment) {
      app.injection.qa.QAAdapterBinder.bindQAAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectMessage(app.injection.qa.InfoLoveFragment fragment) {
      app.injection.qa.QAAdapterLinker.linkQAAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectReply(app.injection.qa.TopicLoveFragment fragment) {
      app.injection.qa.QAAdapterApplier.applyQAAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void injectData(app.injection.qa.DataLoveFragment fragment) {
      app.injection.qa.DataSAdapterBinder.bindDataSAdapter(fragment, new com.garnorix.adapter.DataSadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.myrecords.fragment.QaRecordsFragment fragment) {
      app.myrecords.fragment.GridBinder.setAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.myrecords.fragment.ArticleRecordsFragment fragment) {
      app.myrecords.fragment.ListBinder.setAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.myrecords.fragment.InformationRecordsFragment fragment) {
      app.myrecords.fragment.PanelBinder.setAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.myrecords.fragment.TopicRecordsFragment fragment) {
      app.myrecords.fragment.TabBinder.setAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.topic.published.QaPubFragment fragment) {
      app.topic.published.SheetBinder.setAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    @Override
    public void inject(app.topic.published.ArticlePubFragment fragment) {
      app.topic.published.AdapterBinder.setAdapter(fragment, new com.garnorix.adapter.QAadapter(new app.net.request.InteractionRequest(apiService())));
    }

    // services
    @Override
    public void inject(app.ui.fragment.GzServiceFragment fragment) {
      // GzServiceFragment and ServiceCaseFragment both get a GZServiceAdapter, each a new
      // instance.
      app.ui.fragment.GzServiceAdapterSetter.setGzServiceAdapter(fragment, new com.garnorix.adapter.GZServiceAdapter());
    }

    @Override
    public void inject(app.ui.fragment.ServiceCaseFragment fragment) {
      app.ui.fragment.ServiceCaseAdapterSetter.setGzServiceAdapter(fragment, new com.garnorix.adapter.GZServiceAdapter());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Same as in ActivityC: a new InternalFactoryFactory from the current view-model keys, so
      // fragments and their activity see the same set of view models.
      return internalFactoryFactory();
    }
  }

  /**
   * Holds the last handle given to it. build copies that handle into a new ViewModelC, so a later
   * savedStateHandle call does not affect components already built.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is refused at once with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException if no handle was set before build.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelC(savedStateHandle);
    }
  }

  /** One per view model: creates it through its assisted factory with its SavedStateHandle. */
  private final class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The handle of the one view model this component serves; every map entry below passes this
     * same handle to its factory.
     */
    private final SavedStateHandle savedStateHandle;

    ViewModelC(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Built per call over a fresh viewModelFactories map, so no view-model provider is shared
      // between calls.
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // The enhanced-for variable is a new effectively final binding on each pass, so each lambda
      // below keeps its own entry.
      for (Map.Entry<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> entry
          : viewModelFactories().entrySet()) {
        // Calling this provider runs the entry's get for a new assisted factory, then create with
        // the handle. For example, DetailOptVM's value returns the lambda handle -> new
        // DetailOptVM(...). Its create builds the view model and only then calls screenContext()
        // and constructs a new InteractionRequest. Every other entry goes through its Creator
        // instead.
        map.put(entry.getKey(), () -> entry.getValue().get().create(savedStateHandle));
      }
      return map;
    }
  }

  public static final class Builder {
    /**
     * Null until contextModule is called; build checks it.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder contextModule(ApplicationContextModule applicationContextModule) {
      // Refuses null at once, so a missing module is caught either here or in build.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppComponent build() {
      // Throws IllegalStateException when contextModule was never called. The constructor then
      // registers the activity callbacks, so the module's context must be an Application.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponent(applicationContextModule);
    }
  }
}
