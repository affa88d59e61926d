/*
 * Abstract type joining Hilt's activity-retained component with the entry point that supplies
 * activity component builders; it declares no members.
 */
package app.base;

public abstract class BaseHolder implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent{}
