/*
 * A ConstraintLayout that inflates a data-bound banner layout into itself and binds a Banner to
 * it. It then styles the banner from two style resources that the Banner supplies. The banner
 * style gives the background and text colors, and the button style gives the button text color.
 * Each button that is present is inflated and appended to the button container.
 */
package to.go.bratanix.util

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import to.go.bratanix.R
import to.go.bratanix.banner.Banner
import to.go.bratanix.banner.BannerButton
import to.go.bratanix.databinding.BannerButtonBinding
import to.go.bratanix.databinding.BannerLayoutBinding

class BannerView(context: Context, private val banner: Banner)
	: ConstraintLayout(context, null) {

	/**
	 * Root of the inflated banner layout; all the styling and findViewById lookups go through it.
	 */
	val view: View

	init {
		val dataBinding = DataBindingUtil.inflate<BannerLayoutBinding>(
			LayoutInflater.from(context), R.layout.banner_layout, this, true
		)
		view = dataBinding.root
		dataBinding.banner = banner
		initStyle()
	}

	private fun initStyle() {
		// Each TypedArray holds the attributes of its styleable array, so the numeric indexes
		// below are positions within that array.
		val bannerStyle = context.obtainStyledAttributes(banner.bannerStyle, R.styleable.BannerView)
		val bannerButtonStyle = context.obtainStyledAttributes(banner.bannerButtonStyle,
			R.styleable.BannerButtonStyle)
		// Set banner color
		view.setBackgroundColor(getBannerBackground(bannerStyle))
		view.findViewById<TextView>(R.id.banner_text).setTextColor(getBannerTextColor(bannerStyle))
		// Set buttons styling
		setButton(banner.firstBannerButton, bannerButtonStyle)
		setButton(banner.secondBannerButton, bannerButtonStyle)
		// Recycled only after both setButton calls, because those calls still read
		// bannerButtonStyle.
		bannerStyle.recycle()
		bannerButtonStyle.recycle()
	}

	/**
	 * Reads index 1 of the BannerView array and falls back to the activation banner color when the
	 * style does not define it.
	 */
	private fun getBannerBackground(bannerStyle: TypedArray) =
		bannerStyle.getColor(1,
			ContextCompat.getColor(context, R.color.activation_banner_color))

	private fun getBannerTextColor(bannerStyle: TypedArray) =
		bannerStyle.getColor(0,
			ContextCompat.getColor(context, R.color.text_color_primary))

	/**
	 * Reads index 0 of the button style array and falls back to blue.
	 */
	private fun getBannerButtonColor(bannerStyle: TypedArray) =
		bannerStyle.getColor(0,
			ContextCompat.getColor(context, R.color.blue))

	/**
	 * A null button is skipped. The button is inflated against the container only for its layout
	 * params, with attachToRoot false, and is added explicitly after binding.
	 */
	private fun setButton(bannerButton: BannerButton?, bannerButtonStyle: TypedArray) {
		bannerButton?.let { button ->
			val dataBinding = DataBindingUtil.inflate<BannerButtonBinding>(
				LayoutInflater.from(context), R.layout.banner_button, view.findViewById(R.id.button_container), false
			)
			val buttonView = dataBinding.root
			val textView = buttonView.findViewById<TextView>(R.id.buttonTextView)
			// Set text color
			textView.setTextColor(getBannerButtonColor(bannerButtonStyle))
			// Bind button
			dataBinding.button = button
			view.findViewById<LinearLayout>(R.id.button_container).addView(buttonView)
		}
	}
}
