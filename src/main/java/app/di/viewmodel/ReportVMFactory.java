package app.di.viewmodel;

import app.net.request.ContentReportRepository;
import com.garnorix.viewmodels.activity.ReportVM;

public final class ReportVMFactory implements f.r.b.b<ReportVM> {
  public final j.a.a<ContentReportRepository> reportRepository;

  public ReportVMFactory(j.a.a<ContentReportRepository> reportRepository) {
    this.reportRepository = reportRepository;
  }

  @Override
  public ReportVM a(f.t.a0 handle) {
    // The handle goes first, then the report repository, whose get() is called each time.
    return new ReportVM(handle, reportRepository.get());
  }
}
