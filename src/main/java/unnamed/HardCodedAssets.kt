/*
 * Draws fixed, non-interactive illustration cards with Jetpack Compose, one per composable, with
 * no state and only literal labels and drawable resources. CreateBookingPageImage,
 * GrowYourBusinessImage and SetYourAvailabilityImage each build a shadowed column capped at 400dp
 * wide, with AssetHeader on top and a body card below it. GrowYourBusinessImage also reuses
 * ToggleServiceAsset for its four service tiles. Light or dark backgrounds come from
 * isSystemInDarkTheme at each use, and every checkbox and switch is drawn checked and disabled,
 * with an empty change handler.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import space.neo.app.R

/**
 * A stateless holder for the composables: it has no fields, so each call renders the same layout
 * for the same theme and brand.
 */
object HardCodedAssets {

    /**
     * Draws the strip at the top of every illustration; its rounded top corners only meet rounded
     * bottom corners in CreateBookingPageImage, because the other bodies use plain rectangular
     * backgrounds.
     */
    @Composable
    fun AssetHeader() {

        Row(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.j(),
                    shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                )
                .fillMaxWidth()
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.Center
        ) {

            // The brand check picks one of two literal strings; the result is only displayed as
            // text with no click handling, so nothing opens when it is tapped.
            val website = if (AppBrand.instance().isTitan()) "https://book.first-brand.example/maple-studio"
            else "https://book.second-brand.example/maple-studio"

            // At 10sp and centred by both the text alignment and the Center arrangement, the line
            // stays in the middle of the full-width strip.
            Text(
                text = website,
                color = MaterialTheme.colors.g(),
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Builds a booking-page card: a title, a logo, then two service blocks that each have a name
     * with an arrow, a grey bar and a duration row, separated by dividers.
     */
    @Composable
    fun CreateBookingPageImage() {

        // In dark theme the colour has an alpha of 0xCC (about 80% opaque), so the divider partly
        // blends with the dark body; it is computed once and used by both dividers.
        val dividerColor = Color(if (isSystemInDarkTheme()) 0xCC555555 else 0xFFDEDEDE)

        // With zero spacing the header and body sit flush, so the header's rounded top and the
        // body's rounded bottom read as one card under the shared shadow.
        Column(
            modifier = Modifier
                .shadow(10.dp)
                .widthIn(max = 400.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AssetHeader()

            // Only the bottom corners are rounded here, to complement AssetHeader's rounded top
            // corners.
            Column(
                modifier = Modifier
                    .background(
                        color = if (isSystemInDarkTheme()) Color(0xFF373737) else Color.White,
                        shape = RoundedCornerShape(bottomStart = 4.dp, bottomEnd = 4.dp)
                    )
                    .padding(vertical = 12.dp, horizontal = 30.dp)
            ) {

                // FontWeight(600) gives a semi-bold title; fillMaxWidth is needed so that
                // TextAlign.Center centres it across the card rather than within the text's own
                // width.
                Text(
                    "Maple Studio",
                    Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = MaterialTheme.colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight(600)
                    )
                )

                // The logo is wrapped in a full-width Row so that the Center arrangement can
                // centre it; contentDescription is null, so accessibility services skip it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painterResource(R.drawable.ic_avon_designs),
                        contentDescription = null
                    )
                }

                Divider(color = dividerColor, thickness = 1.dp)

                Spacer(Modifier.height(10.dp))

                // The weight(1f) label takes all the width left over after the arrow, which pushes
                // the arrow to the row's end.
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        "Website design consultation",
                        Modifier.weight(1f),
                        style = TextStyle(
                            color = MaterialTheme.colors.textPrimary,
                            fontSize = 9.sp
                        )
                    )

                    Image(
                        painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
                    )
                }

                Spacer(Modifier.height(4.dp))

                // grey bar standing in for a line of text
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(135.dp)
                        .height(7.dp)
                        .background(Color(0xFFF2F2F2), RoundedCornerShape(11.dp))
                ) {}

                Spacer(Modifier.height(6.dp))

                // The clock icon is tinted with the secondary text colour while the label uses the
                // primary colour, so the icon reads as lighter than the text.
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painterResource(R.drawable.baseline_access_time_24),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.textSecondary)
                    )

                    Spacer(Modifier.width(3.dp))

                    Text(
                        "45 mins",
                        color = MaterialTheme.colors.textPrimary,
                        fontSize = 9.sp
                    )
                }

                Spacer(Modifier.height(10.dp))

                // The second service block below repeats the first block's spacing exactly (10, 4,
                // 6 and 10 dp), so any change to one block must be copied to the other to keep
                // them matching.
                Divider(color = dividerColor, thickness = 1.dp)

                Spacer(Modifier.height(10.dp))

                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        "Branding",
                        Modifier.weight(1f),
                        style = TextStyle(
                            color = MaterialTheme.colors.textPrimary,
                            fontSize = 9.sp
                        )
                    )

                    Image(
                        painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.textPrimary)
                    )
                }

                Spacer(Modifier.height(4.dp))

                // grey bar standing in for a line of text
                Row(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .width(135.dp)
                        .height(7.dp)
                        .background(Color(0xFFF2F2F2), RoundedCornerShape(11.dp))
                ) {}

                Spacer(Modifier.height(6.dp))

                Row(
                    modifier = Modifier.padding(horizontal = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Image(
                        painterResource(R.drawable.baseline_access_time_24),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.textSecondary)
                    )

                    Spacer(Modifier.width(3.dp))

                    Text(
                        "45 mins",
                        color = MaterialTheme.colors.textPrimary,
                        fontSize = 9.sp
                    )
                }

                Spacer(Modifier.height(10.dp))
            }
        }
    }

    /**
     * Builds a services grid: a heading row, then two rows that each hold two equal-width
     * ToggleServiceAsset tiles, separated by a 14dp gap in both directions.
     */
    @Composable
    fun GrowYourBusinessImage() {

        Column(
            modifier = Modifier
                .shadow(10.dp)
                .widthIn(max = 400.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AssetHeader()

            // This body's background has no shape, so its corners stay square below the header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isSystemInDarkTheme()) Color(0xFF373737) else Color.White)
                    .padding(horizontal = 15.dp, vertical = 12.dp)
            ) {

                // The weighted "Services" heading fills the leftover width, so "Share" sits at the
                // right edge.
                Row {

                    Text(
                        "Services",
                        Modifier.weight(1f),
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTextStyles.heading
                    )

                    Text(
                        "Share",
                        color = MaterialTheme.colors.l(),
                        style = AppTextStyles.body
                    )
                }

                // Each Box takes weight(1f), so the two tiles split the space equally; at the
                // 400dp cap that is 400 minus 30 of column padding, minus 8 of row padding, minus
                // 14 of spacer, which leaves 348, or 174dp per tile.
                Row(modifier = Modifier.padding(4.dp)) {

                    // The 4dp shadow sits on the Box around the tile rather than on the tile
                    // itself, so the tile keeps its own rounded background inside it.
                    Box(modifier = Modifier.weight(1f).shadow(4.dp)) {
                        ToggleServiceAsset("Web design consultation")
                    }

                    Spacer(Modifier.width(14.dp))

                    Box(modifier = Modifier.weight(1f).shadow(4.dp)) {
                        ToggleServiceAsset("Branding")
                    }
                }

                Spacer(Modifier.height(14.dp))

                Row(modifier = Modifier.padding(4.dp)) {

                    Box(modifier = Modifier.weight(1f).shadow(4.dp)) {
                        ToggleServiceAsset("Graphic design")
                    }

                    Spacer(Modifier.width(14.dp))

                    Box(modifier = Modifier.weight(1f).shadow(4.dp)) {
                        ToggleServiceAsset("SEO services")
                    }
                }
            }
        }
    }

    /**
     * Builds an availability card: a title followed by three rows that each pair a checked
     * checkbox with a fixed label; no horizontal alignment is set, so the rows start at the left
     * edge.
     */
    @Composable
    fun SetYourAvailabilityImage() {

        Column(
            modifier = Modifier
                .shadow(10.dp)
                .widthIn(max = 400.dp)
        ) {

            AssetHeader()

            // Padding of 30dp on all sides, larger than in the other bodies, insets the title and
            // the checkbox rows from the card edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isSystemInDarkTheme()) Color(0xFF373737) else Color.White)
                    .padding(30.dp)
            ) {

                Text(
                    "Set your availability",
                    Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colors.textPrimary,
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight(600))
                )

                Row(verticalAlignment = Alignment.CenterVertically) {

                    // Because enabled is false, the checkbox is drawn with its disabled colours,
                    // which is why only those are overridden; the empty onCheckedChange means the
                    // box can never be unticked.
                    Checkbox(
                        checked = true,
                        onCheckedChange = {},
                        enabled = false,
                        colors = CheckboxDefaults.colors(
                            disabledColor = MaterialTheme.colors.l(),
                            disabledIndeterminateColor = MaterialTheme.colors.l()
                        )
                    )

                    Text(
                        "jordan@maplestudio.example",
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTextStyles.body
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {

                    Checkbox(
                        checked = true,
                        onCheckedChange = {},
                        enabled = false,
                        colors = CheckboxDefaults.colors(
                            disabledColor = MaterialTheme.colors.l(),
                            disabledIndeterminateColor = MaterialTheme.colors.l()
                        )
                    )

                    Text(
                        "maplestudio@gmail.com",
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTextStyles.body
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {

                    Checkbox(
                        checked = true,
                        onCheckedChange = {},
                        enabled = false,
                        colors = CheckboxDefaults.colors(
                            disabledColor = MaterialTheme.colors.l(),
                            disabledIndeterminateColor = MaterialTheme.colors.l()
                        )
                    )

                    Text(
                        "maplestudio@outlook.com",
                        color = MaterialTheme.colors.textPrimary,
                        style = AppTextStyles.body
                    )
                }
            }
        }
    }

    /**
     * Draws one service tile of fixed 77dp height: the given name with an edit icon, then a fixed
     * 45-minute duration row and a switch; serviceName is the only thing that varies between
     * tiles.
     */
    @Composable
    fun ToggleServiceAsset(serviceName: String) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(77.dp)
                .background(
                    if (isSystemInDarkTheme()) Color(0xFF373737) else Color.White,
                    RoundedCornerShape(4.dp)
                )
                .padding(vertical = 6.dp, horizontal = 8.dp)
        ) {

            // The weighted name fills the row, so the edit icon stays at the right edge however
            // long or short the name is.
            Row {

                Text(
                    serviceName,
                    Modifier.weight(1f),
                    color = MaterialTheme.colors.textPrimary,
                    style = TextStyle(fontSize = 12.sp, fontWeight = FontWeight(500))
                )

                Image(
                    painterResource(R.drawable.ic_edit),
                    contentDescription = null
                )
            }

            Spacer(Modifier.height(16.dp))

            // The weighted inner Row that holds the duration takes the spare width, which pushes
            // the switch to the tile's end.
            Row(verticalAlignment = Alignment.CenterVertically) {

                Row(modifier = Modifier.weight(1f)) {

                    Image(
                        painterResource(R.drawable.baseline_access_time_24),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(MaterialTheme.colors.textSecondary)
                    )

                    Spacer(Modifier.width(3.dp))

                    Text(
                        "45 mins",
                        color = MaterialTheme.colors.textPrimary,
                        fontSize = 9.sp
                    )
                }

                // Only the disabled-and-checked colours are set because the switch below is always
                // checked and disabled; it is drawn with a white thumb on a green track.
                val testPalette = SwitchDefaults.colors(
                    disabledCheckedThumbColor = Color.White,
                    disabledCheckedTrackColor = Color(0xFF5CB85C)
                )

                // With checked fixed to true and an empty handler, the switch never moves, even
                // though Compose calls that handler on each user toggle attempt.
                Switch(
                    checked = true,
                    onCheckedChange = {},
                    enabled = false,
                    colors = testPalette
                )
            }
        }
    }
}
