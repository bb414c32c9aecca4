/*
 * Cursor adapter that creates each row view by inflating a layout resource. Normal rows use
 * layoutResId and drop-down rows use dropDownLayoutResId.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CursorInflaterAdapter extends BaseCursorAdapter
{
  public int layoutResId;
  public int dropDownLayoutResId;
  public LayoutInflater inflater;

  @Deprecated
  public
  CursorInflaterAdapter(final Context context, final int layoutResId, final Cursor c, final boolean autoRequery)
  {
    super(context, c, autoRequery);
    this.layoutResId = layoutResId;
    // Drop-down rows start with the same layout as normal rows. The field is public, so it can be
    // changed afterwards.
    this.dropDownLayoutResId = layoutResId;
    this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public View newView(final Context context, final Cursor cursor, final ViewGroup parent)
  {
    // attachToRoot is false, so the view comes back unattached and the list adds it itself. The
    // parent only supplies layout parameters.
    return inflater.inflate(layoutResId, parent, false);
  }

  @Override
  public View newDropDownView(final Context context, final Cursor cursor, final ViewGroup parent)
  {
    return inflater.inflate(dropDownLayoutResId, parent, false);
  }
}
