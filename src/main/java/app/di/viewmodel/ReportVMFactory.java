/*
 * Creates ReportVM instances for Hilt: create resolves the ContentReportRepository provider on
 * each call and passes the result, with the saved-state handle, to the ViewModel.
 */
package app.di.viewmodel;

import app.net.request.ContentReportRepository;
import com.garnorix.viewmodels.activity.ReportVM;

public final class ReportVMFactory implements androidx.hilt.lifecycle.ViewModelAssistedFactory<ReportVM> {
  public final javax.inject.Provider<ContentReportRepository> reportRepository;

  public ReportVMFactory(javax.inject.Provider<ContentReportRepository> reportRepository) {
    this.reportRepository = reportRepository;
  }

  @Override
  public ReportVM create(androidx.lifecycle.SavedStateHandle handle) {
    return new ReportVM(handle, reportRepository.get());
  }
}
