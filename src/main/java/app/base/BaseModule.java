package app.base;

import app.dialog.AgreementDialogInjector;
import app.dialog.BottomMenuDialogInjector;
import app.dialog.CommentDialogInjector;
import app.dialog.ConfirmDialogInjector;
import app.dialog.InputDialogInjector;
import app.dialog.PrivacyDialogInjector;
import app.dialog.ReportDialogInjector;
import app.dialog.ShareDialogInjector;
import app.dialog.TipsDialogInjector;
import app.home.pagelist.ArticlePageInjector;
import app.home.pagelist.DataPageInjector;
import app.home.pagelist.DynamicPageInjector;
import app.home.pagelist.FocusPageInjector;
import app.home.pagelist.HotPageInjector;
import app.home.pagelist.NewsPageInjector;
import app.home.pagelist.QaPageInjector;
import app.home.pagelist.RecommendPageInjector;
import app.injection.qa.DataInjector;
import app.injection.qa.MessageInjector;
import app.injection.qa.PostInjector;
import app.injection.qa.QAInjector;
import app.injection.qa.ReplyInjector;
import app.myrecords.fragment.GridInjector;
import app.myrecords.fragment.ListInjector;
import app.myrecords.fragment.PanelInjector;
import app.myrecords.fragment.TabInjector;
import app.search.DataSearchFragmentInjector;
import app.search.ListFragmentInjector;
import app.search.QaListFragmentInjector;
import app.search.QaSearchFragmentInjector;
import app.search.SpeDataSearchFragmentInjector;
import app.search.SpecialListFragmentInjector;
import app.topic.published.AdapterInjector;
import app.topic.published.SheetInjector;
import app.ui.fragment.AnswerFragmentInjector;
import app.ui.fragment.DataFilterFragmentInjector;
import app.ui.fragment.HomeFragmentInjector;
import app.ui.fragment.MessageFragmentInjector;
import app.ui.fragment.MineFragmentInjector;
import app.ui.fragment.NavContentFragmentInjector;
import app.ui.fragment.PointsFragmentInjector;
import app.ui.fragment.QaFragmentInjector;
import app.ui.fragment.ScoreFragmentInjector;
import app.ui.fragment.SpeDataFragmentInjector;
import app.ui.fragment.TopicFragmentInjector;

/**
 * Fragment, dialog and page injection contract collected in one type. A new fragment or dialog
 * needs its injector listed here so its host can cast the component to it.
 */
public abstract class BaseModule implements
        AgreementDialogInjector,
        BottomMenuDialogInjector,
        CommentDialogInjector,
        ConfirmDialogInjector,
        InputDialogInjector,
        PrivacyDialogInjector,
        ReportDialogInjector,
        ShareDialogInjector,
        TipsDialogInjector,
        AnswerFragmentInjector,
        DataFilterFragmentInjector,
        HomeFragmentInjector,
        MessageFragmentInjector,
        MineFragmentInjector,
        NavContentFragmentInjector,
        PointsFragmentInjector,
        QaFragmentInjector,
        ScoreFragmentInjector,
        SpeDataFragmentInjector,
        TopicFragmentInjector,
        ArticlePageInjector,
        DataPageInjector,
        DynamicPageInjector,
        FocusPageInjector,
        HotPageInjector,
        NewsPageInjector,
        QaPageInjector,
        RecommendPageInjector,
        app.injection.data.FragmentUpInjector,
        app.person.home.FragmentInjector,
        QAInjector,
        DataInjector,
        MessageInjector,
        PostInjector,
        ReplyInjector,
        AdapterInjector,
        SheetInjector,
        ListInjector,
        PanelInjector,
        GridInjector,
        TabInjector,
        app.person.qa.FragmentInjector,
        ListFragmentInjector,
        DataSearchFragmentInjector,
        QaListFragmentInjector,
        QaSearchFragmentInjector,
        SpeDataSearchFragmentInjector,
        SpecialListFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent{
}
