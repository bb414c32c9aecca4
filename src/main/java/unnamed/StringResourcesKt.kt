/*
 * Composable string lookups, plain or formatted, read through resources(); ReadOnlyComposable
 * marks them as only reading composition state.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String {
    val resources = resources()
    return resources.getString(id)
}

@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any?): String {
    val resources = resources()
    return resources.getString(id, *formatArgs)
}
