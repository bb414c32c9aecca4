/*
 * Scheduled task whose execute step hands control to RemoteServiceClient.onScheduledRun for the
 * client it was built with.
 */
package unnamed;

public final class ServiceTask extends ScheduledTask {
  public final RemoteServiceClient service;

  public ServiceTask(RemoteServiceClient client, TaskHost host) {
    super(host);
    this.service = client;
  }

  @Override
  public final void execute() {
    RemoteServiceClient.onScheduledRun(this.service);
  }
}
