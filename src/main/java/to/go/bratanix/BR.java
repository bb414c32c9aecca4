/*
 * Gives each bindable property and layout variable name a distinct int id, numbered 0 through 33
 * in one sequence. Data-binding property-change callbacks get one of these ids as propertyId. The
 * id _all, 0, stands for a change to every property at once.
 */
package to.go.bratanix;

public class BR {
  public static final int _all = 0;

  public static final int account = 1;

  public static final int action = 2;

  public static final int activity = 3;

  public static final int alias = 4;

  public static final int allowShowingCount = 5;

  public static final int banner = 6;

  public static final int button = 7;

  public static final int clickAction = 8;

  public static final int day = 9;

  public static final int dayColor = 10;

  public static final int emptyText = 11;

  public static final int feature = 12;

  public static final int firstHeading = 13;

  public static final int followupReminderViewModel = 14;

  public static final int giftNeoBannerViewModel = 15;

  public static final int header = 16;

  public static final int heading = 17;

  public static final int iconDrawable = 18;

  public static final int iconText = 19;

  public static final int isVisible = 20;

  public static final int item = 21;

  public static final int listener = 22;

  public static final int message = 23;

  public static final int readReceiptViewModel = 24;

  public static final int secondHeading = 25;

  public static final int showDivider = 26;

  /**
   * Names differing only in case, such as viewModel and viewmodel, count as separate variables and
   * get separate ids.
   */
  public static final int viewModel = 27;

  public static final int viewmodel = 28;

  public static final int visible = 29;

  /**
   * The ids run on without gaps past visible, so every name gets a different number.
   */
  public static final int attendee = 30;

  public static final int calendar = 31;

  public static final int handlers = 32;

  public static final int isCrossicon = 33;
}
