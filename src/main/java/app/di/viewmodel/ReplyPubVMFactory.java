package app.di.viewmodel;

import app.net.request.CommentRepository;
import app.net.request.ImageUploader;
import com.garnorix.viewmodels.activity.ReplyPubVM;

/**
 * postRepository holds the ImageUploader, and replyRepository holds the CommentRepository.
 */
public final class ReplyPubVMFactory implements f.r.b.b<ReplyPubVM> {
  public final j.a.a<ImageUploader> postRepository;

  public final j.a.a<CommentRepository> replyRepository;

  public ReplyPubVMFactory(j.a.a<ImageUploader> postRepository,
      j.a.a<CommentRepository> replyRepository) {
    this.postRepository = postRepository;
    this.replyRepository = replyRepository;
  }

  @Override
  public ReplyPubVM a(f.t.a0 handle) {
    // The uploader is passed after the handle and before the comment repository.
    return new ReplyPubVM(handle, postRepository.get(), replyRepository.get());
  }
}
