/*
 * Binding for the calendar_event layout that keeps the title and time text views for direct
 * access. The all-day flag and the view model are pushed in through abstract setters that a
 * concrete subclass implements.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import space.neo.app.R;

public abstract class CalendarEventBinding extends ViewBindingUtil {
  public Boolean allDay;

  public final TextView timeText;

  public CalendarEventViewModel viewModel;

  public final TextView titleText;

  public CalendarEventBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
    super(obj, view, i);
    this.titleText = textView;
    this.timeText = textView2;
  }

  public static CalendarEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
    // Supplies ViewTags' default component, so both overloads end in the same inflateLayout call
    // and cast.
    return inflate(layoutInflater, viewGroup, z, ViewTags.getDefaultComponent());
  }

  @Deprecated
  public static CalendarEventBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
    return (CalendarEventBinding) ViewBindingUtil.inflateLayout(layoutInflater, R.layout.calendar_event, viewGroup, z, obj);
  }

  public abstract void setAllDay(Boolean bool);

  public abstract void setViewModel(CalendarEventViewModel calendarEventViewModel);
}
