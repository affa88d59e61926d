package app.di.viewmodel;

import app.net.request.CommentRepository;
import app.net.request.ImageUploader;

public final class ReplyPubVMFactoryCreator implements h.b.c<ReplyPubVMFactory> {
  /**
   * Uploader holder first, comment holder second, as the constructor expects.
   */
  public static ReplyPubVMFactory newInstance(j.a.a<ImageUploader> postRepository,
      j.a.a<CommentRepository> replyRepository) {
    return new ReplyPubVMFactory(postRepository, replyRepository);
  }
}
