/*
 * Static newInstance wraps the report-repository provider in a new ReportVMFactory and leaves
 * resolution to create.
 */
package app.di.viewmodel;

import app.net.request.ContentReportRepository;

public abstract class ReportVMFactoryCreator implements dagger.internal.Factory<ReportVMFactory> {
  public static ReportVMFactory newInstance(javax.inject.Provider<ContentReportRepository> reportRepository) {
    return new ReportVMFactory(reportRepository);
  }
}
