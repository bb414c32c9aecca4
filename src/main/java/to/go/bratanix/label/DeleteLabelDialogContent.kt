/*
 * Renders the body of a delete-label confirmation dialog: a title, a description, then a row with
 * the cancelButtonLambda and deleteButtonLambda text buttons. Both button clicks go through the
 * single onResult callback given at construction, wrapped in SetFalseCallback and SetTrueCallback
 * respectively. The title and message styles share one color resource and differ only in size and
 * weight.
 */
package to.go.bratanix.label

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import space.neo.app.R
import unnamed.ManageLabelsComposables

class DeleteLabelDialogContent(
  private val onResult: (Boolean) -> Unit,
) {
  @Composable
  fun render() {
    // Strings and the color are resolved inside the composable, so they follow the current
    // configuration's resources.
    val title = stringResource(R.string.delete_this_label_dialog_title)
    val desc = stringResource(R.string.delete_this_label_dialog_desc)
    val titleStyle = TextStyle(
      color = colorResource(R.color.manage_labels_item_text_color),
      fontSize = 16.sp,
      fontWeight = FontWeight.W500,
    )
    val messageStyle = TextStyle(
      color = colorResource(R.color.manage_labels_item_text_color),
      fontSize = 14.sp,
    )

    Column(
      horizontalAlignment = Alignment.Start,
    ) {
      // The 24dp start and end padding matches the description below, so both texts line up; 12dp
      // bottom padding spaces the title from it.
      Text(
        text = title,
        modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 12.dp),
        textAlign = TextAlign.Start,
        style = titleStyle,
      )
      Text(
        text = desc,
        modifier = Modifier.padding(start = 24.dp, end = 24.dp),
        textAlign = TextAlign.Start,
        style = messageStyle,
      )
      // Buttons row aligned to the end of the dialog
      Row(
        modifier = Modifier
          .padding(top = 24.dp, end = 24.dp, bottom = 16.dp)
          .align(Alignment.End),
      ) {
        // Each click handler is remembered against onResult, so a new wrapper is built only when a
        // different onResult instance arrives; the 8dp end padding separates the two buttons.
        TextButton(onClick = remember(onResult) { SetFalseCallback(onResult) }, modifier = Modifier.padding(end = 8.dp), content = ManageLabelsComposables.cancelButtonLambda)
        TextButton(onClick = remember(onResult) { SetTrueCallback(onResult) }, content = ManageLabelsComposables.deleteButtonLambda)
      }
    }
  }
}
