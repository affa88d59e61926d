package app.di.viewmodel;

import android.content.Context;

import app.net.request.ImageUploader;
import app.net.request.PublishRequest;
import com.garnorix.db.AppDatabase;
import com.garnorix.viewmodels.activity.WantPubVM;

/**
 * Also injects AppDatabase, next to the publish request and image uploader holders.
 */
public final class WantPubVMFactory implements f.r.b.b<WantPubVM> {
  public final j.a.a<Context> context;

  public final j.a.a<PublishRequest> wantRepository;

  public final j.a.a<ImageUploader> postRepository;

  public final j.a.a<AppDatabase> database;

  public WantPubVMFactory(j.a.a<Context> context, j.a.a<PublishRequest> wantRepository,
      j.a.a<ImageUploader> postRepository, j.a.a<AppDatabase> database) {
    this.context = context;
    this.wantRepository = wantRepository;
    this.postRepository = postRepository;
    this.database = database;
  }

  @Override
  public WantPubVM a(f.t.a0 handle) {
    // Order is handle, context, publish, uploader, database. All four get() calls happen per
    // invocation.
    return new WantPubVM(handle, context.get(), wantRepository.get(), postRepository.get(), database.get());
  }
}
