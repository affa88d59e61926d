/*
 * Combines the fragment-level injector interfaces imported here with Hilt's FragmentComponent, the
 * fragment ViewModel-factory entry point and GeneratedComponent in one abstract type that has no
 * members of its own. One object extending it therefore serves as the fragment component for every
 * listed injector. It is the fragment level below the activity component that ComponentBase
 * describes.
 */
package app.base;

import app.dialog.FragmentInjectorA;
import app.dialog.DialogInjectorC;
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
import app.ui.fragment.DataFilterFragmentInjector;
import app.home.pagelist.MineFragmentInjector;
import app.home.pagelist.QaFragmentInjector;
import app.ui.fragment.SpeDataFragmentInjector;

/**
 * Any non-abstract subclass must implement every method these interfaces declare, so adding an
 * injector here also means adding its method there; two injectors are written with full package
 * names instead of imports.
 */
public abstract class BaseModule implements
        FragmentInjectorA,
        DialogInjectorC,
        DataFilterFragmentInjector,
        MineFragmentInjector,
        QaFragmentInjector,
        SpeDataFragmentInjector,
        app.injection.data.FragmentUpInjector,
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
