package to.go.bratanix.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import space.neo.app.R
import unnamed.Label
import unnamed.LabelDialogError

/**
 * Content of the dialog for creating a new label or editing [label]:
 *   - Title text ("Edit label" when a label is given, else "Create new label")
 *   - Spacer
 *   - Label name input field
 *   - Spacer
 *   - Color selection section
 *   - Bottom row with Cancel / Done buttons
 *
 * titleState holds the entered label name, nameState the selected color and
 * errorState the current label error.
 */
class CreateNewLabelDialogContent(
    private val label: Label?,
    private val viewModel: ManageLabelsViewModel,
    private val nameState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val errorState: MutableState<LabelDialogError?>,
    private val onDismiss: Function0<Unit>,
) {
    /**
     * Only the color-pick handler is remembered, keyed on nameState; the name, Cancel and Done
     * handlers are rebuilt on every recomposition.
     */
    @Composable
    fun renderDialog() {
        val surfaceMod = Modifier.padding(16.dp)

        val rowArrangement = Arrangement.Top

        val rowAlignment = Alignment.CenterHorizontally

        Column(
            modifier = surfaceMod,
            verticalArrangement = rowArrangement,
            horizontalAlignment = rowAlignment,
        ) {
            // A non-null label selects edit mode. DoneClickHandler uses the same check to choose
            // updateLabel over createLabel.
            val titleResId = if (label != null) R.string.edit_label else R.string.create_new_label
            val titleText = androidx.compose.ui.res.stringResource(titleResId)

            val textStyle = 16.sp

            val fontWeight = FontWeight(500)

            // Title text
            Text(
                text = titleText,
                color = colorResource(R.color.manage_labels_item_text_color),
                fontSize = textStyle,
                fontWeight = fontWeight,
            )

            // Spacer
            Spacer(Modifier.height(24.dp))

            // Label name input field
            EnterLabelSection(
                labelName = titleState.value,
                errorText = viewModel.getErrorStringFor(errorState.value),
                onLabelChange = LabelNameChangeHandler(viewModel, titleState),
            )

            // Spacer
            Spacer(Modifier.height(24.dp))

            // Color selection section
            ChooseColorSection(
                selectedColor = nameState.value,
                onSelectColor = remember(nameState) { LabelNameInputHandler(nameState) },
            )

            // Bottom row buttons
            val bottomRowModifier = Modifier.fillMaxWidth()

            val bottomRowArrangement = Arrangement.End

            val bottomRowAlignment = Alignment.CenterVertically

            // Row with Cancel + Done buttons
            Row(
                modifier = bottomRowModifier,
                horizontalArrangement = bottomRowArrangement,
                verticalAlignment = bottomRowAlignment,
            ) {
                val cancelText = androidx.compose.ui.res.stringResource(R.string.cancel)
                Button(
                    buttonText = cancelText,
                    onClick = CancelClickHandler(viewModel, label, onDismiss),
                )

                // Spacer between buttons
                Spacer(Modifier.width(8.dp))

                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // Turkish locale does not turn "i" into "İ".
                val doneText = androidx.compose.ui.res.stringResource(R.string.done)
                // The Done button text is shown in upper case
                val doneTextUpper = doneText.uppercase(Locale.ROOT)
                // Done only passes the name and color to the view model. Unlike Cancel, it does
                // not call onDismiss.
                Button(
                    buttonText = doneTextUpper,
                    onClick = DoneClickHandler(label, viewModel, titleState, nameState),
                )
            }
        }
    }
}
