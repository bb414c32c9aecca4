package to.go.bratanix.label

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.f
import java.util.Locale
import space.neo.app.R
import unnamed.Label
import unnamed.LabelError
import unnamed.aja
import unnamed.e34
import unnamed.eb1
import unnamed.hx6
import unnamed.jz
import unnamed.m03
import unnamed.pd
import unnamed.qka
import unnamed.rv9
import unnamed.zq6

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
    private val nameState: hx6<String>,
    private val titleState: hx6<String>,
    private val errorState: hx6<LabelError>,
    private val onDismiss: Function0<Unit>,
) {
    /**
     * Only the color-pick handler is remembered, keyed on nameState; the name, Cancel and Done
     * handlers are rebuilt on every recomposition.
     */
    @Composable
    fun renderDialog() {
        val surfaceMod = e.i(zq6.a_4, m03.g(16))

        val rowArrangement = jz.a.g()

        val rowAlignment = pd.a_4.j()

        Column(
            modifier = surfaceMod,
            verticalArrangement = rowArrangement,
            horizontalAlignment = rowAlignment,
        ) {
            // A non-null label selects edit mode. DoneClickHandler uses the same check to choose
            // updateLabel over createLabel.
            val titleResId = if (label != null) R.string.edit_label else R.string.create_new_label
            val titleText = androidx.compose.ui.res.stringResource(titleResId)

            val textStyle = qka.e(16)

            val fontWeight = e34(500)

            // Title text
            aja.b(
                text = titleText,
                color = eb1.a(R.color.manage_labels_item_text_color),
                fontSize = textStyle,
                fontWeight = fontWeight,
            )

            // Spacer
            rv9.a(f.h(zq6.a_4, m03.g(24)))

            // Label name input field
            enterLabelSectionAction(
                name = readTitle(titleState),
                error = viewModel.getErrorStringFor(readLabel(errorState)),
                onNameChange = LabelNameChangeHandler(viewModel, titleState),
            )

            // Spacer
            rv9.a(f.h(zq6.a_4, m03.g(24)))

            // Color selection section
            chooseColorAction(
                selectedColor = readNameAction(nameState),
                onColorPick = remember(nameState) { LabelNameInputHandler(nameState) },
            )

            // Bottom row buttons
            val bottomRowModifier = f.g(zq6.a_4)

            val bottomRowArrangement = jz.a.c()

            val bottomRowAlignment = pd.a_4.k()

            // Row with Cancel + Done buttons
            Row(
                modifier = bottomRowModifier,
                horizontalArrangement = bottomRowArrangement,
                verticalAlignment = bottomRowAlignment,
            ) {
                val cancelText = androidx.compose.ui.res.stringResource(R.string.cancel)
                textButtonAction(
                    text = cancelText,
                    onClick = CancelClickHandler(viewModel, label, onDismiss),
                )

                // Spacer between buttons
                rv9.a(f.s(zq6.a_4, m03.g(8)))

                // Locale.ROOT keeps the upper-casing independent of the device locale, so a
                // Turkish locale does not turn "i" into "İ".
                val doneText = androidx.compose.ui.res.stringResource(R.string.done)
                // The Done button text is shown in upper case
                val doneTextUpper = doneText.uppercase(Locale.ROOT)
                // Done only passes the name and color to the view model. Unlike Cancel, it does
                // not call onDismiss.
                textButtonAction(
                    text = doneTextUpper,
                    onClick = DoneClickHandler(label, viewModel, titleState, nameState),
                )
            }
        }
    }
}
