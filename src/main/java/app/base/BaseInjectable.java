/*
 * Abstract type that lets one component inject MyAppcation and supply activity-retained component
 * builders; it adds no members.
 */
package app.base;

public abstract class BaseInjectable implements AppInjector,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
