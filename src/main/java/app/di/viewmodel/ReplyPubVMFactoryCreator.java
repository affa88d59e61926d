/*
 * Static newInstance builds a ReplyPubVMFactory from the uploader and comment providers in that
 * order, without resolving either.
 */
package app.di.viewmodel;

import app.net.request.CommentRepository;
import app.net.request.ImageUploader;

public abstract class ReplyPubVMFactoryCreator implements dagger.internal.Factory<ReplyPubVMFactory> {
  public static ReplyPubVMFactory newInstance(javax.inject.Provider<ImageUploader> postRepository,
      javax.inject.Provider<CommentRepository> replyRepository) {
    return new ReplyPubVMFactory(postRepository, replyRepository);
  }
}
