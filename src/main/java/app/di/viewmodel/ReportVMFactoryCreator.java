package app.di.viewmodel;

import app.net.request.ContentReportRepository;

public final class ReportVMFactoryCreator implements h.b.c<ReportVMFactory> {
  /**
   * Wraps the report holder. It is resolved only in a().
   */
  public static ReportVMFactory newInstance(j.a.a<ContentReportRepository> reportRepository) {
    return new ReportVMFactory(reportRepository);
  }
}
