/*
 * Composable factory that turns a TransitionSource into State of TransitionData for enter, exit
 * and change transitions; exit and change also take visibility.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

interface TransitionStateFactory {
    @Composable
    fun createEnterTransition(transition: TransitionSource): State<TransitionData>

    @Composable
    fun createExitTransition(
        visible: Boolean,
        transition: TransitionSource,
    ): State<TransitionData>

    @Composable
    fun createChangeTransition(
        visible: Boolean,
        transition: TransitionSource,
    ): State<TransitionData>
}
