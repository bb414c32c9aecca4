/*
 * Renders email templates in a Compose lazy column fed by the view model's template LiveData. Each
 * emission is regrouped into a map whose keys are header string resource ids. The screen reads the
 * user-created and library groups from that map and draws each non-empty group under a sticky
 * header. It can add a clickable capping banner after the user group. EmailTemplateTheme supplies
 * the Material colours that TemplateItem and TemplateHeader read, choosing the light or dark set
 * from the system setting.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.map
import space.neo.app.R

/**
 * Core UI logic for the Email Template screen.
 *
 * **Core Responsibilities:**
 * - Displays email templates categorized by type (User-created vs. Library templates)
 * - Shows a template capping banner below the user-created templates when the ViewModel provides a capping limit
 * - Handles template selection events
 *
 * **Template Organization:**
 * - User-created templates section
 * - Library templates section
 * - Uses sticky headers for the section headers
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EmailTemplateScreen(modifier: Modifier = Modifier,
    viewModel : TemplateViewModel,
                        onClickTemplateItem: (Template) -> Unit,
                        onClickCappingBanner : (Int) -> Unit) {

    // The grouping runs on every LiveData emission. Until the first value arrives, the empty
    // initial map makes both sections below skip. Lookups must use the same resource ids that
    // getHeaderRes returns, because those ids are the map keys.
    val allTemplates : Map<Int, List<Template>> by viewModel.templates
        .map(::headerTemplateMap)
        .observeAsState(
            initial = emptyMap(),
        )

    LazyColumn(modifier = modifier) {

        // orEmpty turns a missing group into an empty list. So when there are no user-created
        // templates, this branch adds no header, no items and no capping banner.
        val userTemplates = allTemplates[R.string.user_templates_header].orEmpty()
        if (userTemplates.isNotEmpty()) {
            stickyHeader {
                TemplateHeader(
                    headerText = stringResource(R.string.user_templates_header),
                )
            }
            items(
                items = userTemplates,
            ) { template ->
                TemplateItem(
                    item = template,
                    onClick = onClickTemplateItem,
                )
            }
            // The banner sits inside the user-template branch, so it appears only when
            // cappingLimit is non-null and at least one user template exists. Because it is added
            // with stickyHeader, it pins at the top like a section header until the next sticky
            // header reaches it.
            val count = viewModel.cappingLimit
            if (count != null) {
                stickyHeader {
                    TemplateCappingBanner(
                        limit = count,
                        onClick = onClickCappingBanner,
                        count = userTemplates.size,
                    )
                    // The value handed to the view model is the same user template count that the
                    // banner receives as count.
                    OnComposed {
                        viewModel.onCappingBannerShown(userTemplates.size)
                    }
                }

            }

        }

        // Every template whose type is not USER_CREATED lands in this group, because getHeaderRes
        // sends all other types to the library header.
        val templateLibrary = allTemplates[R.string.template_library_header].orEmpty()
        if (templateLibrary.isNotEmpty()) {
            stickyHeader {
                TemplateHeader(
                    headerText = stringResource(R.string.template_library_header),
                )
            }
            items(
                items = templateLibrary,
            ) { template ->
                TemplateItem(
                    item = template,
                    onClick = onClickTemplateItem,
                )
            }
        }
    }
}

@Composable
internal fun TemplateItem(item: Template, onClick: (Template) -> Unit) {
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The full-width row is the tap target, and the callback receives the same
                // Template instance that was rendered.
                onClick(item)
            },
    ) {
        Text(
            text = item.title,
            modifier = Modifier.padding(16.dp),
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = 16.sp,
                color = MaterialTheme.colors.onPrimary,
            ),
        )
    }
    // The divider is inset on the start side only, by the same 16dp as the title padding, so it
    // lines up with the text.
    Divider(
        modifier = Modifier.padding(start = 16.dp),
        color = MaterialTheme.colors.onSurface,
    )
}

@Composable
fun TemplateHeader(headerText: String) {
    Row {
        // Bottom padding is 4dp against 16dp on the other sides, which keeps the header closer to
        // its first item.
        Text(
            text = headerText,
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 4.dp),
            textAlign = TextAlign.Start,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colors.secondary,
            ),
        )
    }
}

@Composable
internal fun TemplateCappingBanner(
    limit: Int,
    onClick: (Int) -> Unit,
    count: Int,
    darkTheme: Boolean = isSystemInDarkTheme(),
    ) {
    // remember, keyed on onClick and count, keeps one lambda across recompositions until either
    // key changes. The callback gets the user template count, not the limit. For example, with 3
    // templates and a limit of 5, a tap calls onClick(3).
    Row (
        modifier = Modifier.clickable(
            onClick = remember(onClick, count) {
                { onClick(count) }
            },
        ),
    ){
        Surface(
            modifier = Modifier.padding(22.dp, 18.dp, 22.dp, 18.dp),
            shape = RoundedCornerShape(4.dp),
            color = colorResource(R.color.template_upgrade_background_color),
        ) {
            Row(
                modifier = Modifier.padding(10.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Dark theme shows ic_upgrade and light theme shows ic_upgrade_template. The null
                // content description marks the image as decorative.
                Image(
                    painter = painterResource(
                        if (darkTheme) R.drawable.ic_upgrade else R.drawable.ic_upgrade_template
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .fillMaxWidth()
                        .fillMaxSize()
                )
                Text(
                    text = getCappingLimitText(limit),
                    fontSize = 14.sp,
                )
            }
        }
    }
}

@Composable
fun getCappingLimitText(limit: Int) : AnnotatedString {
    // limit is passed as the format argument of create_templates_upto, so for example 5 is filled
    // into that string.
    val createTemplateUptoPrefix = stringResource(R.string.create_templates_upto, limit)
    val upgrade = stringResource(R.string.upgrade_to_create_more)
    return buildAnnotatedString {
        withStyle(SpanStyle(color = colorResource(R.color.template_upgrade_text_color))) {
            // The trailing space separates the prefix from the upgrade phrase, because the two
            // spans are appended with nothing else between them.
            append("$createTemplateUptoPrefix ")
        }
        // The upgrade phrase gets its own blue span inside the same AnnotatedString, so a single
        // Text shows two colours.
        withStyle(SpanStyle(color = colorResource(R.color.blue))) {
            append(upgrade)
        }
    }
}

@Composable
fun EmailTemplateTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Only secondary, onSurface and onPrimary are overridden; every other colour keeps the
    // Material default for that mode.
    val colors = if (darkTheme) getDarkColors() else getLightColors()
    MaterialTheme(colors = colors, content = content)
}

/**
 * onPrimary colours the item titles and onSurface colours the dividers, so dark mode draws
 * gainsboro titles over pattens_blue dividers.
 */
@Composable
private fun getDarkColors() = darkColors(
    secondary = colorResource(R.color.blue),
    onSurface = colorResource(R.color.pattens_blue),
    onPrimary =  colorResource(R.color.gainsboro)
)

/**
 * Any type other than USER_CREATED falls to the else branch, so the grouped map holds at most two
 * keys.
 */
fun getHeaderRes(type: TemplateType): Int = when (type) {
    TemplateType.USER_CREATED -> R.string.user_templates_header
    else -> R.string.template_library_header
}

/**
 * Light mode draws black titles with gainsboro dividers, while the blue secondary for headers
 * matches dark mode.
 */
@Composable
private fun getLightColors() = lightColors(
    secondary = colorResource(R.color.blue),
    onSurface = colorResource(R.color.gainsboro),
    onPrimary = colorResource(R.color.black)
)

/**
 * groupBy keeps input order within each group, so templates appear in the same relative order as
 * in the LiveData list.
 */
private fun headerTemplateMap(templates: List<Template>): Map<Int, List<Template>> =
    templates.groupBy { getHeaderRes(TemplateType.from(it.type)) }
