/*
 * Data binding adapters that map custom and standard layout attributes onto Android view
 * properties, most of them turning a null value into a fixed default. Several attribute names are
 * shared by overloads, such as textColor, isSelected and android:checked, and data binding chooses
 * one by the view class and the bound value types. ContactsCompletionView uses two-way binding in
 * three parts: setter adapters push model values into the view, inverse adapters read them back,
 * and the AttrChanged adapters register listeners that tell data binding when to call those
 * inverse adapters.
 */
package to.go.bratanix.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.amulyakhare.textdrawable.TextDrawable

import java.util.Date

import kotlin.math.roundToInt

import to.go.bratanix.R
import to.go.bratanix.composer.GroupObservableField
import to.go.bratanix.contacts.ContactsCompletionView
import to.go.zentarel.ContactInfo
import to.go.zentarel.FlowType
import to.go.ixvatra.poko.Address
import to.go.obtelix.poko.ThreadFilter
import to.go.obtelix.poko.ThreadLabel
import to.talk.commons.extensions.formatToString

@BindingAdapter("isBold")
fun setBold(view: TextView, isBold: Boolean) {
    if (isBold) {
        // A null typeface lets TextView choose a default face with the requested style, so any
        // custom font set earlier is replaced.
        view.setTypeface(null, Typeface.BOLD)
    } else {
        view.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter("error")
fun setError(view: TextView, error: String?) {
    // Null and empty strings both clear the error indicator instead of showing an empty error.
    view.error = if (TextUtils.isEmpty(error)) null else error
}

@BindingAdapter("visibility")
fun setVisibility(view: View, isVisible: Boolean?) {
    // Null counts as hidden, and hidden always means GONE, so the view also gives up its layout
    // space.
    if (isVisible == null) {
        view.visibility = View.GONE
        return
    }

    if (isVisible) {
        view.visibility = View.VISIBLE
    } else {
        view.visibility = View.GONE
    }
}

@BindingAdapter("android:checked")
fun setChecked(view: CheckBox, isChecked: Boolean?) {

    // A null value unchecks the box.
    if (isChecked == null) {
        view.isChecked = false
        return
    }
    view.isChecked = isChecked
}

@BindingAdapter("android:checked")
fun setChecked(view: RadioButton, isChecked: Boolean?) {
    if (isChecked == null) {
        view.isChecked = false
        return
    }
    view.isChecked = isChecked
}

@BindingAdapter("isSelected")
fun setSelected(view: View, isSelected: Boolean?) {
    // Null deselects; for TextViews data binding uses the more specific overload below.
    view.isSelected = isSelected ?: false
}

@BindingAdapter("isSelected")
fun setSelected(view: TextView, isSelected: Boolean?) {
    view.isSelected = isSelected ?: false
}

@BindingAdapter("drawableResource")
fun setDrawableResource(imageView: ImageView, drawableRes: Int) {
    imageView.setImageResource(drawableRes)
}

@BindingAdapter("buttonTintColor", "checked")
fun setColorAndChecked(checkBox: CheckBox, color: String, checked: Boolean) {
    // The colour string goes through Color.parseColor, so a value such as "#FF0000" works and an
    // unrecognised format throws IllegalArgumentException.
    checkBox.buttonTintList = ColorStateList.valueOf(Color.parseColor(color))
    checkBox.isChecked = checked
}

@BindingAdapter("strikeThroughText")
fun setStrikeThroughText(textView: TextView, isRSVPNotGoing: Boolean) {
    if (isRSVPNotGoing) {
        // OR-ing sets only the strike-through bit and keeps every other paint flag.
        textView.paintFlags = textView.paintFlags or STRIKE_THRU_TEXT_FLAG
    } else {
        // AND-ing with the inverted mask clears only the strike-through bit.
        textView.paintFlags = textView.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
    }
}

@BindingAdapter("solidColor", "strokeColor", "alpha")
fun setBackgroundDrawable(view: View, solidColor: Int, strokeColor: Int, alpha: Int) {
    // Requires the view to already have a GradientDrawable background, since the cast throws
    // otherwise; that drawable is changed in place.
    val drawable = view.background as GradientDrawable
    // withAlpha replaces the colour's alpha with a value from 0 to 255, so an alpha of 128 makes
    // both fill and stroke about half transparent.
    drawable.setColor(ColorStateList.valueOf(solidColor).withAlpha(alpha))
    // The stroke width is 1dp, converted to pixels for the view's display.
    drawable.setStroke(
        DisplayUtils.dpToPx(1, view.context),
        ColorStateList.valueOf(strokeColor).withAlpha(alpha)
    )
    view.background = drawable
}


@BindingAdapter("textColor", "alpha")
fun setTextColor(textView: TextView, color: Int, alpha: Int) {
    // The int here is a raw ARGB colour, while the single-argument overload below takes a colour
    // resource id.
    val colorStateList = ColorStateList.valueOf(color).withAlpha(alpha)
    textView.setTextColor(colorStateList)
}

@BindingAdapter("textColor")
fun setTextColor(textView: TextView, @ColorRes color: Int) {
    // The resource id is resolved against the view's context, so theme or configuration variants
    // of the colour apply.
    textView.setTextColor(ContextCompat.getColor(textView.context, color))
}

@BindingAdapter("android:typeFace")
fun setTypeface(v: TextView, style: String) {
    // Only these two family names are handled; any other string leaves the current typeface
    // unchanged.
    when (style) {
        "sans-serif-medium" -> v.typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        "sans-serif" -> v.typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    }
}

@BindingAdapter("loadData")
fun loadData(webView: android.webkit.WebView, oldData: String?, newData: String?) {
    // Data binding passes the old and new values because the adapter declares both, so the page
    // reloads only when the HTML actually changed, not on every rebind.
    if (newData != oldData) {
        webView.loadDataWithBaseURL("", newData ?: "", "text/html", "UTF-8", "")
    }
}

@BindingAdapter("loadUrl")
fun loadUrl(webView: android.webkit.WebView, url: String?) {
    // A null URL leaves the current page in place.
    if (url != null)
        webView.loadUrl(url)
}

@BindingAdapter("textDrawable", "colorKey")
fun setTextDrawable(imageView: ImageView, text: String, colorKey: String) {
    // First letter of the text, falling back to the first character of the colour key
    val drawable = TextDrawable.builder().beginConfig().bold().toUpperCase().endConfig()
        .buildRound(
            text.filter { it.isLetter() }.let { if (it.isNotEmpty()) it.first() else colorKey.first() }.toString(),
            MailColorGenerator.getColor(colorKey)
        )
    imageView.setImageDrawable(drawable)
}

@BindingAdapter("textDrawable", "colorKey", "isContactList")
fun setImageDrawable(imageView: ImageView, text: String, colorKey: String, isContactList: Boolean) {
    // Contact lists get a white circle tinted with the key's colour and a fixed icon; other rows
    // fall back to the letter avatar.
    if (isContactList) {
        val drawable =
            ContextCompat.getDrawable(imageView.context, R.drawable.background_circle_white)
        // MULTIPLY against white yields the tint colour itself; if the drawable can't be loaded
        // the background becomes null.
        drawable?.colorFilter =
            PorterDuffColorFilter(MailColorGenerator.getColor(colorKey), PorterDuff.Mode.MULTIPLY)
        imageView.background = drawable
        imageView.setImageResource(R.drawable.ic_contact_list)
    } else {
        setTextDrawable(imageView, text, colorKey)
    }
}

@BindingAdapter("contactList")
fun setContactList(view: ContactsCompletionView, contactList: List<ContactInfo>?) {
    view.setContacts(contactList)
}

@BindingAdapter("addressList")
fun setAddressList(view: ContactsCompletionView, addressList: GroupObservableField) {
    // Pushes only when the view's addresses differ from the field, so a value that came from the
    // view through the inverse adapter is not written straight back into it.
    if (view.getAddresses() != addressList.get()) {
        view.setAddress(addressList.get())
    }
}

@InverseBindingAdapter(attribute = "contactGroup")
fun getContactGroup(view: ContactsCompletionView): ContactInfo? {
    // Read by data binding after the listener registered for contactGroupAttrChanged reports an
    // add.
    return view.contactGroup
}

@InverseBindingAdapter(attribute = "addressList")
fun getAddressList(view: ContactsCompletionView): List<Address> {
    // Read by data binding whenever the text watcher registered for addressListAttrChanged fires.
    return view.getAddresses()
}

@BindingAdapter("addressListAttrChanged")
fun setListener(view: ContactsCompletionView, listener: InverseBindingListener) {
    // Every finished text edit is reported, so the bound address list is read back after each
    // change to the field.
    view.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            listener.onChange()
        }

        // Only afterTextChanged is needed, so the other two callbacks are left empty.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

@BindingAdapter("contactGroupAttrChanged")
fun setContactGroupAttrListener(view: ContactsCompletionView, listener: InverseBindingListener) {
    view.setContactGroupListener(object : ContactsCompletionView.ContactGroupListener {
        override fun onAdd() {
            // An added contact group is the only event that triggers a read-back of contactGroup.
            listener.onChange()
        }
    })
}

@BindingAdapter("flowType")
fun setFlowType(view: ContactsCompletionView, flowType: FlowType) {
    view.flowType = flowType;
}

@BindingAdapter("layout_marginTop")
fun getTopMargin(view: View, topMargin: Float) {
    // Requires MarginLayoutParams; the other three margins are kept and the top value is rounded
    // to pixels, e.g. 12.6 becomes 13.
    val params = view.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, topMargin.roundToInt(), params.rightMargin, params.bottomMargin)
    // Assigning the params back makes the view request a new layout so the margin takes effect.
    view.layoutParams = params
}

@BindingAdapter("backgroundTint")
fun setBackGroundTint(view: View, color: String?) {
    if (color == null) {
        // A null colour falls back to a white tint.
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
    } else {
        view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
    }
}

@BindingAdapter("text", "pattern")
fun TextView.setText(date: Date, pattern: String) {
    this.text = date.formatToString(pattern)
}
/**
 * The Boolean overload picks between two colour resources: true gives the blue event colour, false
 * the primary variant text colour.
 */
@BindingAdapter("textColor")
fun setTextColor(textView: TextView, value: Boolean) {
    if (value) {
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.add_event_blue_color))
    } else {
        textView.setTextColor(
            ContextCompat.getColor(
                textView.context,
                R.color.text_color_primary_variant
            )
        )
    }
}

@BindingAdapter("android:enabled")
fun setEnabled(view: View, isEnabled: Boolean?) {
    // Null leaves the view enabled, unlike visibility, where null hides the view.
    view.isEnabled = isEnabled ?: true
}

@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("backgroundDrawable")
fun setViewBackground(view: View, value : Int) {
    // The value is a drawable resource id resolved against the view's context.
    view.background = ContextCompat.getDrawable(view.context, value)
}

@BindingAdapter("filterName")
fun setFilterName(textView: TextView, value : ThreadFilter?){
    // The filter, even when null, is passed to getThreadFilterName, which chooses the label.
    textView.text = getThreadFilterName(textView.context, value)
}

@BindingAdapter("checkThreadLabel")
fun RadioGroup.setLabel(threadLabel: ThreadLabel?) {
    // Only these two labels check a button; null or any other label leaves the group's selection
    // as it is.
    when (threadLabel) {
        ThreadLabel.PRIORITY -> check(R.id.label_priority)
        ThreadLabel.OTHER -> check(R.id.label_other)
        else -> {}
    }
}

@BindingAdapter("isUnseen")
fun RadioButton.setUnseenNotification(isUnseen : Boolean){
    // The relative end slot means the dot appears on the right in left-to-right layouts, and false
    // removes it.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(
        null,
        null,
        if (isUnseen) ContextCompat.getDrawable(context, R.drawable.unseen_dot) else null,
        null
    )
}
