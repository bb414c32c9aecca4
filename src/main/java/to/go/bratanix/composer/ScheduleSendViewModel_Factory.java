package to.go.bratanix.composer;

/**
 * Builds a ScheduleSendViewModel from a boolean chosen at call time, not from a provider. It holds
 * no state, so get and newInstance give the same result for the same flag.
 */
public final class ScheduleSendViewModel_Factory {
  public ScheduleSendViewModel_Factory() {
  }

  public ScheduleSendViewModel get(boolean showScheduleCancelOption) {
    return newInstance(showScheduleCancelOption);
  }

  public static ScheduleSendViewModel_Factory create() {
    return new ScheduleSendViewModel_Factory();
  }

  public static ScheduleSendViewModel newInstance(boolean showScheduleCancelOption) {
    return new ScheduleSendViewModel(showScheduleCancelOption);
  }
}
