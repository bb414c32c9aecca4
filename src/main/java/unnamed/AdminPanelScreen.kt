/*
 * Renders a scrollable Compose screen that tells a user to open the admin panel on a desktop: an
 * optional illustration, a heading with the current app name, the admin URL with a copy action, a
 * short divider, and a notice for users who are not admins. AdminPanelScreen lays out the smaller
 * composables in a fixed order. AdminPanelUrlBlock picks the link to copy, which is either the
 * caller's adminUrl or one that buildAdminUrl makes from the source and AppConfig's current
 * product. A tap on the copy label goes through copyLink to copyToClipboard, which sets the system
 * clipboard and shows a toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import space.neo.app.R
import java.util.Locale

/**
 * A null desktopImageRes leaves out the illustration, and an empty adminUrl makes the copy action
 * use the computed URL. Because isAdmin defaults to false, callers that omit it always see the
 * not-an-admin notice.
 */
@Composable
fun AdminPanelScreen(
    onBackPressed: () -> Unit,
    desktopImageRes: Int?,
    adminUrl: String = "",
    source: String,
    isAdmin: Boolean = false
) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // The top bar sits outside the scrolling column, so it stays in place while the content
        // below it scrolls.
        BackTopBar("", onBackPressed)
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The illustration goes first so that it appears above the heading. With no resource,
            // the heading becomes the first item.
            if(desktopImageRes != null) {
                DesktopImage(desktopImageRes)
            }
            SetupHeading()
            AdminPanelUrlBlock(adminUrl, source)
            PartialSeparator()
            if(!isAdmin) {
                NotAnAdmin()
            }
        }
    }
}

@Composable
fun AdminPanelUrlBlock(adminUrl: String, source: String) {
    val context = LocalContext.current
    // This runs on every recomposition, even when a non-empty adminUrl makes its result unused.
    // For example, source "Settings" with Product.Neo appends source=settings&sourceClient=android
    // to the product's admin URL.
    val computedUrl = buildAdminUrl(source, AppConfig.currentProduct())
    // Only an exact empty string falls back to the computed URL. A blank string of spaces is
    // copied as given.
    val url = if (adminUrl.isEmpty()) computedUrl else adminUrl
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(id = R.string.open_link_on_desktop),
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
            ),
            modifier = Modifier
                .padding(vertical = 20.dp)
        )
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(
                    colorResource(R.color.storage_banner_dismiss_bg_color),
                    RoundedCornerShape(4.dp)
                ),
        ) {
            Row {
                // Shows the product's base admin URL; the copied link may carry extra query parameters
                Text(
                    AppConfig.currentProduct().getAdminUrl(),
                    style = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 16.sp,
                        fontWeight = FontWeight(600),
                    )
                )
                Spacer(modifier = Modifier.width(24.dp))
                // Only this label is clickable. It copies url, which can differ from the base URL
                // shown beside it.
                Text(
                    stringResource(R.string.copy_lc), modifier = Modifier
                        .clickable {
                            copyLink(context, url)
                        },
                    color = colorResource(R.color.hyperlink_color),
                    style = TextStyle(
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight(600),
                    ),
                )
            }
        }
    }
}

@Composable
fun DesktopImage(imageRes: Int) {
    // A null contentDescription marks the image as decorative, so accessibility services skip it.
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = null,
        modifier = Modifier
            .padding(vertical = 24.dp)
    )
}

@Composable
fun NotAnAdmin() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            stringResource(R.string.not_an_admin),
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
            )
        )
        Text(
            stringResource(R.string.contact_admin_to_setup),
            style = TextStyle(
                color = MaterialTheme.colors.onSurface,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
            )
        )
    }
}

@Composable
fun PartialSeparator() {
    // Width comes before padding in the chain, so the line is 100dp wide with 30dp of space above
    // and below it.
    Divider(
        color = colorResource(R.color.gainsboro),
        modifier = Modifier
            .width(100.dp)
            .padding(vertical = 30.dp)
    )
}

@Composable
fun SetupHeading() {
    // The app name fills a placeholder in the heading string resource, so the text follows
    // whichever product AppConfig reports.
    Text(
        stringResource(R.string.setup_support_screen_heading, AppConfig.currentProduct().getAppName()),
        style = TextStyle(
            color = MaterialTheme.colors.onSurface,
            fontSize = 24.sp,
            fontWeight = FontWeight(600),
        ),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(vertical = 20.dp)
    )
}

/**
 * copyLink passes its arguments unchanged to copyToClipboard and adds no behaviour of its own.
 */
fun copyLink(context: Context, url: String) {
    copyToClipboard(context, url)
}

fun copyToClipboard(context: Context, url: String) {
    // The cast assumes the context returns the clipboard service. The "ADMIN_URL" label describes
    // the clip and is not part of the copied text.
    val clipboard: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Creates a new text clip to put on the clipboard
    val clip: ClipData = ClipData.newPlainText("ADMIN_URL", url)

    // Set the clipboard's primary clip.
    clipboard.setPrimaryClip(clip)

    // Show a toast to inform the user that the link has been copied to clipboard
    Toast.makeText(context, R.string.link_copied, Toast.LENGTH_SHORT).show()
}

/**
 * Starts from the product's admin URL and appends parameters through Uri.Builder, which encodes
 * their values. The source is lowercased with Locale.ROOT, so the result does not depend on the
 * device language. Only Product.Neo gets the extra sourceClient parameter.
 */
fun buildAdminUrl(source: String, product: Product): String {
    return Uri.parse(product.getAdminUrl()).buildUpon().run {
        appendQueryParameter("source", source.lowercase(Locale.ROOT))
        if (product == Product.Neo) {
            appendQueryParameter("sourceClient", "android")
        }
        build()
    }.toString()
}
