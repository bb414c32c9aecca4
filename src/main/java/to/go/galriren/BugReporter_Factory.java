/*
 * Builds BugReporter objects for Dagger's object graph. create stores four providers, and each get
 * pulls one value from each provider and hands them to newInstance, which calls the BugReporter
 * constructor.
 */
package to.go.galriren;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import to.go.bratanix.uploader.FileUploader;

public final class BugReporter_Factory implements Factory<BugReporter> {
  private final Provider<Context> contextProvider;

  private final Provider<String> authorityProvider;

  private final Provider<String> logFilePrefixProvider;

  private final Provider<FileUploader> fileUploaderProvider;

  public BugReporter_Factory(
      Provider<Context> contextProvider,
      Provider<String> authorityProvider,
      Provider<String> logFilePrefixProvider,
      Provider<FileUploader> fileUploaderProvider) {
    this.contextProvider = contextProvider;
    this.authorityProvider = authorityProvider;
    this.logFilePrefixProvider = logFilePrefixProvider;
    this.fileUploaderProvider = fileUploaderProvider;
  }

  @Override
  public BugReporter get() {
    // The two String providers feed the authority and the log file prefix by position only, so
    // swapping them still compiles but mixes up the values.
    return newInstance(
        contextProvider.get(),
        authorityProvider.get(),
        logFilePrefixProvider.get(),
        fileUploaderProvider.get());
  }

  public static BugReporter_Factory create(
      Provider<Context> contextProvider,
      Provider<String> authorityProvider,
      Provider<String> logFilePrefixProvider,
      Provider<FileUploader> fileUploaderProvider) {
    return new BugReporter_Factory(
        contextProvider, authorityProvider, logFilePrefixProvider, fileUploaderProvider);
  }

  /**
   * Lets callers that already hold the four values build a BugReporter without going through
   * providers.
   */
  public static BugReporter newInstance(
      Context context,
      String authority,
      String logFilePrefix,
      FileUploader fileUploader) {
    return new BugReporter(context, authority, logFilePrefix, fileUploader);
  }
}
