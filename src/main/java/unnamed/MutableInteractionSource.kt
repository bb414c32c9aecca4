/*
 * Adds emission to InteractionSource: emit suspends, while tryEmit returns a Boolean without
 * suspending.
 */
package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource

interface MutableInteractionSource : InteractionSource {
  suspend fun emit(interaction: Interaction)

  fun tryEmit(interaction: Interaction): Boolean
}
