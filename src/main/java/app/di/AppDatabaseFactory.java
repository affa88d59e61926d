/*
 * Supplies the AppDatabase that AppDatabaseHolder builds from the given Context, and throws
 * NullPointerException rather than return a null database.
 */
package app.di;

import android.content.Context;

import com.garnorix.db.AppDatabase;

public abstract class AppDatabaseFactory implements dagger.internal.Factory<AppDatabase> {
  public static AppDatabase provideAppDatabase(Context context) {
    AppDatabase database = AppDatabaseHolder.INSTANCE.buildDatabase(context);
    dagger.internal.Preconditions.checkNotNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
