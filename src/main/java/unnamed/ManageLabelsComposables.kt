/*
 * Holds reusable composable lambdas for the label-management UI: icons, button captions, a
 * text-field placeholder and two sample screens built from fixed data. The lambdas are stored as
 * values, so the same content can be handed to any slot that expects it. Button captions take a
 * RowScope receiver, which matches the shape of the content slots that Material buttons expose.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import space.neo.app.R
import to.go.bratanix.label.ManageLabelsScreen
import to.go.bratanix.label.ModifyLabelsScreen

object ManageLabelsComposables {
   /**
    * This is the only icon here with a content description. The edit and delete icons pass null,
    * which marks them as decorative for accessibility services.
    */
   val backIconLambda: @Composable () -> Unit =
      { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "go to previous screen") }

   val saveChangesButtonLambda: @Composable RowScope.() -> Unit =
      { Text(text = stringResource(R.string.save_changes), color = Color.White, fontSize = 16.sp) }

   val cancelButtonLambda: @Composable RowScope.() -> Unit =
      {
         Text(
            text = stringResource(R.string.cancel_lc).uppercase(),
            color = colorResource(R.color.blue),
            style = TextStyle(fontSize = 14.sp),
         )
      }

   val deleteButtonLambda: @Composable RowScope.() -> Unit =
      {
         Text(
            text = stringResource(R.string.yes_delete),
            color = colorResource(R.color.blue),
            style = TextStyle(fontSize = 14.sp)
         )
      }

   val placeholderTextLambda: @Composable () -> Unit =
      {
         Text(
            text = stringResource(R.string.create_label_textfield_placeholder_text),
            style = TextStyle(color = colorResource(R.color.manage_labels_placeholder_text_color), fontSize = 14.sp)
         )
      }

   val editIconLambda: @Composable () -> Unit =
      { Icon(painter = painterResource(R.drawable.ic_label_edit), contentDescription = null, tint = colorResource(R.color.manage_labels_icon_color)) }

   val deleteIconLambda: @Composable () -> Unit =
      {
         Icon(
            painter = painterResource(R.drawable.ic_label_delete),
            contentDescription = null,
            tint = colorResource(R.color.manage_labels_icon_color)
         )
      }

   /**
    * Renders ModifyLabelsScreen with three labels, ids 1 to 3. The id set {1, 2} matches Red and
    * Violet only. All five callbacks are no-ops, so any interaction does nothing.
    */
   val colorPickerPreviewLambda: @Composable () -> Unit =
      {
         ModifyLabelsScreen(listOf(
            Label(1, "Red", 0, ColorValue("#FE8C9A")),
            Label(2, "Violet", 0, ColorValue("#A5A9F9")),
            Label(3, "Blue", 0, ColorValue("#8BB7FF")),
         ), setOf(1, 2),
            { _, _ -> },
            {},
            {},
            {},
            {},
            )
      }

   /**
    * Uses the same three labels but passes null as the second argument. The remaining six
    * callbacks are empty lambdas, so this shows only a static sample of the screen.
    */
   val colorPickerSelectionLambda: @Composable () -> Unit =
      {
         ManageLabelsScreen(listOf(
            Label(1, "Red", 0, ColorValue("#FE8C9A")),
            Label(2, "Violet", 0, ColorValue("#A5A9F9")),
            Label(3, "Blue", 0, ColorValue("#8BB7FF")),
         ),
            null,
            {},
            {},
            {},
            {},
            {},
            { })
      }
}
