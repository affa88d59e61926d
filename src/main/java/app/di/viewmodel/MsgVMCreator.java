package app.di.viewmodel;

import app.net.request.MessageApi;

import javax.inject.Provider;

/**
 * Wraps the message API provider without resolving it.
 */
public final class MsgVMCreator implements h.b.c<MsgVMFactory> {
  public static MsgVMFactory create(Provider<MessageApi> dataSourceProvider) {
    return new MsgVMFactory(dataSourceProvider);
  }
}
