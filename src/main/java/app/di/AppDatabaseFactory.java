package app.di;

import android.content.Context;

import com.garnorix.db.AppDatabase;

/**
 * Provides the app database, rejecting a null result before injection.
 */
public final class AppDatabaseFactory implements h.b.c<AppDatabase> {
  public static AppDatabase provideAppDatabase(Context context) {
    AppDatabase database = DatabaseProviders.INSTANCE.createDatabase(context);
    // Throws with this message if the provider returned null.
    h.b.g_2.c(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
