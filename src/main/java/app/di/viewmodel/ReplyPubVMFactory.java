/*
 * Creates ReplyPubVM instances for Hilt. An ImageUploader provider and a CommentRepository
 * provider are kept at construction. Create resolves both on each call and passes them after the
 * saved-state handle, uploader first.
 */
package app.di.viewmodel;

import app.net.request.CommentRepository;
import app.net.request.ImageUploader;
import com.garnorix.viewmodels.activity.ReplyPubVM;

public final class ReplyPubVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ReplyPubVM> {
  public final javax.inject.Provider<ImageUploader> postRepository;

  public final javax.inject.Provider<CommentRepository> replyRepository;

  public ReplyPubVMFactory(javax.inject.Provider<ImageUploader> postRepository,
      javax.inject.Provider<CommentRepository> replyRepository) {
    this.postRepository = postRepository;
    this.replyRepository = replyRepository;
  }

  @Override
  public ReplyPubVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new ReplyPubVM(handle, postRepository.get(), replyRepository.get());
  }
}
