/*
 * Collects the activity-level injector interfaces into one abstract type that is also Hilt's
 * ActivityComponent, so a single component implementation carries an inject method for each listed
 * activity. ActivityInjector is among them, which the cast in BaseActivity.injectActivity relies
 * on. The type also exposes the activity ViewModel entry point used by the factory lookup in
 * BaseActivity, and the entry point from which fragment component builders are taken, the level
 * BaseModule describes. With BaseInjectable and BaseHolder it forms a chain running from the
 * application component through the activity-retained and activity components down to the fragment
 * component.
 */
package app.base;

import app.inject.AIChatActivityInjector;
import app.inject.AIChatHistoryActivityInjector;
import app.inject.ArticleDetailActivityInjector;
import app.inject.BindPhoneActivityInjector;
import app.inject.BootActivityInjector;
import app.inject.ChangeMobileActivityInjector;
import app.inject.ChangePasswordActivityInjector;
import app.inject.DataClassifyChildActivityInjector;
import app.inject.DataDetailMembersInjector;
import app.inject.DataRetrievalMembersInjector;
import app.inject.DataSpeDetailMembersInjector;
import app.inject.DraftsBoxInjector;
import app.inject.DynamicDetailInjector;
import app.inject.EditAddressInjector;
import app.inject.ExchangeRecordInjector;
import app.inject.ExpertAuthActivityInjector;
import app.inject.FuzzySearchFriendActivityInjector;
import app.inject.GZServiceActivityInjector;
import app.inject.GZServiceDetailActivityInjector;
import app.inject.IWantPubMembersInjector;
import app.inject.IdentifyVerifyMembersInjector;
import app.inject.InformationDetailInjector;
import app.inject.InvAnswerInjector;
import app.inject.InvCodeInjector;
import app.inject.InvitationRecordInjector;
import app.inject.InviteFriendsInjector;
import app.inject.LoginActivityInjector;
import app.inject.ModifyUserInfoActivityInjector;
import app.inject.MyDataActivityInjector;
import app.inject.MyFansActivityInjector;
import app.inject.MyFoucsActivityInjector;
import app.inject.MyLoveActivityInjector;
import app.inject.MyMsgActivityInjector;
import app.inject.MyPubActivityInjector;
import app.inject.MyQRCodeActivityInjector;
import app.inject.MyRepMembersInjector;
import app.inject.MyVisitorsMembersInjector;
import app.inject.NavContentListMembersInjector;
import app.inject.PersonHomeInjector;
import app.inject.PersonalAuthInjector;
import app.inject.PointsMallInjector;
import app.inject.PopularContentInjector;
import app.inject.QADetailInjector;
import app.inject.QRCodeActivityInjector;
import app.inject.RegsterActivityInjector;
import app.inject.ReportActivityInjector;
import app.inject.ResetPassWordActivityInjector;
import app.inject.ScanQRCodeLoginActivityInjector;
import app.inject.ScoreDetailedActivityInjector;
import app.inject.ScoreRuleActivityInjector;
import app.inject.SearchActivityInjector;
import app.inject.SearchAllResultActivityInjector;
import app.inject.SearchResultDataMembersInjector;
import app.inject.SearchResultQaMembersInjector;
import app.inject.SearchResultSpeDataMembersInjector;
import app.inject.ServiceSummonActivityInjector;
import app.inject.SettingInjector;
import app.inject.ShippingAddressInjector;
import app.inject.SignInInjector;
import app.inject.SpeDataListInjector;
import app.inject.TopicDetailActivityInjector2;
import app.inject.UpGradeActivityInjector2;
import app.inject.VIPActivityInjector;
import app.webview.OpenUrlActivityInjector;

/**
 * Declares no members; any non-abstract subclass must implement every method of every listed
 * interface, so adding an activity injector here also means adding its inject method there. If two
 * interfaces declare the same method signature, a single implementation covers both. The last four
 * interfaces come from Hilt: ActivityComponent marks this as the activity-level component,
 * ActivityEntryPoint is what DefaultViewModelFactories reads for the activity factory,
 * FragmentComponentBuilderEntryPoint lets a fragment's component manager build its
 * FragmentComponent from this activity component, and GeneratedComponent is the marker type the
 * component managers hand out.
 */
public abstract class ComponentBase
        implements
        ActivityInjector,
        AIChatActivityInjector,
        AIChatHistoryActivityInjector,
        ArticleDetailActivityInjector,
        BindPhoneActivityInjector,
        BootActivityInjector,
        ChangeMobileActivityInjector,
        ChangePasswordActivityInjector,
        DataClassifyChildActivityInjector,
        DataDetailMembersInjector,
        DataRetrievalMembersInjector,
        DataSpeDetailMembersInjector,
        DraftsBoxInjector,
        DynamicDetailInjector,
        EditAddressInjector,
        ExchangeRecordInjector,
        ExpertAuthActivityInjector,
        FuzzySearchFriendActivityInjector,
        GZServiceActivityInjector,
        GZServiceDetailActivityInjector,
        IWantPubMembersInjector,
        IdentifyVerifyMembersInjector,
        InformationDetailInjector,
        InvAnswerInjector,
        InvCodeInjector,
        InvitationRecordInjector,
        InviteFriendsInjector,
        LoginActivityInjector,
        ModifyUserInfoActivityInjector,
        MyDataActivityInjector,
        MyFansActivityInjector,
        MyFoucsActivityInjector,
        MyLoveActivityInjector,
        MyMsgActivityInjector,
        MyPubActivityInjector,
        MyQRCodeActivityInjector,
        MyRepMembersInjector,
        MyVisitorsMembersInjector,
        NavContentListMembersInjector,
        PersonHomeInjector,
        PersonalAuthInjector,
        PointsMallInjector,
        PopularContentInjector,
        QADetailInjector,
        QRCodeActivityInjector,
        RegsterActivityInjector,
        ReportActivityInjector,
        ResetPassWordActivityInjector,
        ScanQRCodeLoginActivityInjector,
        ScoreDetailedActivityInjector,
        ScoreRuleActivityInjector,
        SearchActivityInjector,
        SearchAllResultActivityInjector,
        SearchResultDataMembersInjector,
        SearchResultQaMembersInjector,
        SearchResultSpeDataMembersInjector,
        ServiceSummonActivityInjector,
        SettingInjector,
        ShippingAddressInjector,
        SignInInjector,
        SpeDataListInjector,
        TopicDetailActivityInjector2,
        UpGradeActivityInjector2,
        VIPActivityInjector,
        OpenUrlActivityInjector,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
