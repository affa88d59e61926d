/*
 * Wraps the given MessageApi provider in a new MsgVMFactory, leaving resolution to the factory.
 */
package app.di.viewmodel;

import app.net.request.MessageApi;

import javax.inject.Provider;

public abstract class MsgVMCreator implements dagger.internal.Factory<MsgVMFactory> {
  public static MsgVMFactory create(Provider<MessageApi> dataSourceProvider) {
    return new MsgVMFactory(dataSourceProvider);
  }
}
