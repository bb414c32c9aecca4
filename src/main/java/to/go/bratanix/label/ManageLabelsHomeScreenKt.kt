/*
 * Renders the label screens: choosing labels for an item, creating or editing a label in a dialog,
 * and editing or deleting existing labels. ManageLabelsHomeScreen holds a NavHost whose
 * destinations call the other composables, and all label data and selection are read from
 * ManageLabelsViewModel. Results of create, update and delete come back through view-model state
 * fields that are read during composition. The screens reset those fields after acting so each
 * result is handled once. List rows tint their label icon from the label's hex colour through
 * parseLabelColor.
 */
package to.go.bratanix.label

import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import space.neo.app.R
import unnamed.Label
import unnamed.ManageLabelsComposables

/**
 * The label list and the selection both live in viewModel. This screen forwards checkbox changes
 * and moves between the label screens: the list, create, edit, manage and delete.
 */
@Composable
fun ManageLabelsHomeScreen(
    viewModel: ManageLabelsViewModel,
    onSaveChanges: () -> Unit,
    onDismiss: () -> Unit,
    makeSnackbar: (Int) -> Unit
) {
    // collectAsState() with no initial value needs a StateFlow, so labels always has a current
    // list; the LiveData selection starts as an empty set until its first emission.
    val labelsState = viewModel.labels.collectAsState()
    val selectedLabelIdsState = viewModel.selectedLabelIds.observeAsState(emptySet())
    // The controller is remembered here, so its back stack lasts only while this screen is
    // composed and every new entry starts at HomeScreen.
    val navController = rememberNavController()
    Surface {
        // Destinations are registered by route type (HomeScreen, CreateLabel and so on), so
        // navigating to a route object lands on the matching composable below.
        NavHost(
            navController = navController,
            startDestination = HomeScreen,
            enterTransition = NoEnterTransition,
            exitTransition = NoExitTransition
        ) {
            composable<HomeScreen> {
                // The State holders are passed, not their values, so their reads happen inside the
                // home composable and only it recomposes when labels or selection change.
                HomeScreenComposable(viewModel, onSaveChanges, onDismiss, labelsState, selectedLabelIdsState, navController).render()
            }
            composable<CreateLabel> {
                CreateLabelComposable(viewModel, makeSnackbar, navController).render()
            }
            // The back stack entry is passed so the update composable can read this entry's route
            // arguments.
            composable<UpdateLabel> { backStackEntry ->
                UpdateLabelComposable(viewModel, makeSnackbar, navController).render(backStackEntry)
            }
            composable<ManageLabel> {
                // labelsState.value and deleteResultState.value are read here, so this destination
                // recomposes when the list changes or a delete result arrives after the delete
                // dialog pops back to it.
                ManageLabelsScreen(
                    labels = labelsState.value,
                    labelDeleted = viewModel.deleteResultState.value,
                    onEditClicked = NavigateToUpdateLabel(navController),
                    onDeleteClicked = NavigateToDeleteLabel(navController),
                    onResetValue = ClearDialogAction(viewModel),
                    onZeroLabels = PopBackStackAction(navController),
                    onDismiss = PopBackStackAction(navController),
                    makeSnackbar = makeSnackbar
                )
            }
            // toRoute rebuilds the DeleteLabel route object from the entry's arguments, which
            // supplies the name and id passed to deleteLabel.
            composable<DeleteLabel> { backStackEntry ->
                val label = backStackEntry.toRoute<DeleteLabel>()
                // The dialog closes either way; only a confirmed delete reaches the view model.
                DeleteLabelConfirmationDialog { delete ->
                    if (delete) viewModel.deleteLabel(label.name, label.id)
                    navController.popBackStack()
                }
            }
        }
    }
}

@Composable
fun AddToolbar(title: Int, navigationIconClick: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(id = title)) },
        navigationIcon = { IconButton(
            onClick = navigationIconClick,
            content = ManageLabelsComposables.backIconLambda
        )},
        backgroundColor = MaterialTheme.colors.surface
    )
}

/**
 * This shares its name with the material Button; calls that pass colors, shape or content, such as
 * the save button in ModifyLabelsScreen, resolve to the material one because this overload takes
 * only text, a click handler and a modifier.
 */
@Composable
internal fun Button(
    buttonText: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Text(
            text = buttonText,
            color = ComposeColor.Blue,
            fontSize = 14.sp
        )
    }
}

@Composable
internal fun ChooseColorSection(
    selectedColor: String,
    onSelectColor: (String) -> Unit
) {
    Text(
        text =stringResource(id = R.string.choose_color),
        color = colorResource(id = R.color.manage_labels_item_text_color),
        fontSize = 14.sp
    )
    // Colors are shown three per row
    val colorList = ManageLabelsViewModel.labelColors().chunked(3)
    // A LazyColumn inside a vertically scrolling parent throws when given unbounded height, and
    // the dialog surface scrolls, so the 200dp cap is required here.
    LazyColumn(
        modifier = Modifier
            .heightIn(min = 0.dp, max = 200.dp)
    ) {
        // Each index is one row of up to three colours; with eight palette colours the rows hold
        // 3, 3 and 2.
        items(colorList.size, contentType = ChooseColorItemMapper(ChooseColorNullKeyFunction, colorList)) { index ->
            ChooseColorSectionContent(colorList, selectedColor, onSelectColor).renderColorItems(this, index)
        }
    }
}

@Composable
 fun CreateNewLabelDialog(
    viewModel: ManageLabelsViewModel,
    labelToEdit: Label? = null,
    onLabelCreated: (Int) -> Unit,
    onLabelEdited: () -> Unit,
    onDismiss: () -> Unit
) {
    // rememberSaveable keeps the typed name across configuration changes; a create starts from an
    // empty name.
    val labelName = rememberSaveable {
        mutableStateOf(labelToEdit?.name ?: "")
    }

    val selectedColor = rememberSaveable {
        // An edit starts from the label's colour, and a create starts from the palette colour
        // the labels use least.
        mutableStateOf(labelToEdit?.color?.hex
            ?: viewModel.leastUsedColor)
    }

    // This is keyed on Unit, so it runs once each time the dialog enters composition. A stale
    // error is cleared before the view model is told whether this is a create (labelToEdit is
    // null) or an edit.
    LaunchedEffect(key1 = Unit) {
        viewModel.labelDialogErrorState.value = null
        viewModel.trackLabelSearchToggle(labelToEdit == null)
    }
    val createdLabelId by viewModel.createdLabelIdState
    // This block runs during composition, not in an effect. It clears the created id and the
    // error before closing, so the next recomposition does not report the same label twice. A
    // value of -1 is ignored here: the id stays set and the dialog stays open.
    if (createdLabelId != null) {
        if (createdLabelId != -1) {
            // A delegated property can't be smart cast, so the non-null check above is restated
            // with !!.
            onLabelCreated(createdLabelId!!)
            viewModel.createdLabelIdState.value = null
            viewModel.labelDialogErrorState.value = null
            onDismiss()
        }
    }
    val labelEdited by viewModel.updateResultState
    // Only true closes the dialog. Both null and false leave it open, and the result is reset
    // before the callbacks so they fire once per edit.
    if (labelEdited == true) {
        viewModel.updateResultState.value = null
        viewModel.labelDialogErrorState.value = null
        onLabelEdited()
        onDismiss()

    }
    // Dismissing by back press or outside tap calls onDismiss without resetting any view-model
    // result or error state.
    Dialog(
        onDismissRequest = onDismiss
    ) {
        Surface(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .verticalScroll(rememberScrollState()),
            color = colorResource(id = R.color.manage_labels_dialog_bg_color),
            contentColor = contentColorFor(MaterialTheme.colors.background)
        ) {
            // The view model's error state object is passed itself, so the content sees errors the
            // view model sets without this composable rereading them.
            CreateNewLabelDialogContent(
                labelToEdit,
                viewModel,
                nameState = selectedColor,
                titleState = labelName,
                errorState = viewModel.labelDialogErrorState,
                onDismiss = onDismiss
            ).renderDialog()
        }
    }
}

@Composable
internal fun EnterLabelSection(
    labelName: String,
    errorText: String?,
    onLabelChange: (String) -> Unit
) {
    Text(
        text = stringResource(id = R.string.enter_label_name),
        color = colorResource(id = R.color.manage_labels_item_text_color),
        fontSize = 14.sp
    )
    // The field is controlled: it shows labelName and changes only when the caller feeds the new
    // text back through onLabelChange.
    TextField(value = labelName, onValueChange = {
        onLabelChange(it)
    },
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        placeholder = ManageLabelsComposables.placeholderTextLambda,
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(id = R.color.manage_labels_item_text_color),
            focusedIndicatorColor = colorResource(id = R.color.blue),
            unfocusedIndicatorColor = ComposeColor.Gray
        )
    )
    // The spacer and red error text are shown only while errorText is non-null, so a null error
    // takes no vertical space.
    errorText?.let {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = errorText,
            color = colorResource(id = R.color.red),
            fontSize = 14.sp
        )
    }
}
@Composable
fun DeleteLabelConfirmationDialog(
    onDismiss: (Boolean) -> Unit
) {
    // Back press or an outside tap reports false, which the caller treats the same as a cancel.
    Dialog(
        onDismissRequest = { onDismiss(false) }
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            color = colorResource(id =R.color.smart_write_dialog_bg),
            elevation = 4.dp
        ) {
            DeleteLabelDialogContent(onDismiss).render()
        }
    }
}

@Composable
internal fun LabelItem(
    label: Label,
    onItemClick: (Int, Boolean) -> Unit,
    checked: Boolean
) {
    // Padding comes before background, so the 16dp side margins stay outside the coloured area. A
    // row tap sends the inverse of checked and the checkbox sends its new value, so both report
    // the same toggle; the row only changes once the caller passes a new checked.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .background(colorResource(id = R.color.manage_labels_item_bg_color))
            .clickable {
                onItemClick(label.id,!checked)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // parseLabelColor runs on each composition of the row, so a label with a missing or
        // malformed hex throws while the list draws.
        Image(
            painter = painterResource(id = R.drawable.label_icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            colorFilter = ColorFilter.tint(parseLabelColor(label))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = label.name,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.manage_labels_item_text_color),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.width(8.dp))
        Checkbox(
            checked = checked,
            onCheckedChange = {
                onItemClick(label.id, it)
            },
            colors = CheckboxDefaults.colors(checkedColor = ComposeColor.Blue)
        )
    }
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    color =  colorResource(id = R.color.manage_labels_item_divider_color),
        thickness = 1.dp
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ManageLabelItem(
    label: Label,
    onEditClicked: (Label) -> Unit,
    onDeleteClicked: (Label) -> Unit
) {
    // The row itself is not clickable; only the delete and edit icon buttons act on the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(colorResource(id = R.color.manage_labels_item_bg_color)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.label_icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp),
            colorFilter = ColorFilter.tint(parseLabelColor(label))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = label.name,
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = colorResource(id = R.color.manage_labels_item_text_color)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // A zero-width spacer 48dp tall gives the row its minimum height, since the touch-target
        // minimum for the icon buttons is switched off below.
        Spacer(modifier = Modifier.height(48.dp))
        // Turning off minimum interactive size enforcement stops each IconButton from being padded
        // to the 48dp touch target, so the two icons sit closer together; this API is
        // experimental, hence the opt-in on the function.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The delete button is built from onDeleteClicked and this label, and the edit button
            // from onEditClicked and this label.
            IconButton(
                onClick = ItemDismissCallback(onDeleteClicked, label),
                modifier = Modifier.padding(end = 4.dp),
                content = ManageLabelsComposables.deleteIconLambda
            )
            IconButton(
                onClick = ItemSelectCallback(onEditClicked, label),
                modifier = Modifier.padding(end = 8.dp),
                content = ManageLabelsComposables.editIconLambda
            )
        }
    }
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        color = colorResource(id = R.color.manage_labels_item_divider_color),
        thickness = 1.dp
    )
}

@Composable
fun ManageLabelsScreen(
    labels: List<Label>,
    labelDeleted: Boolean?,
    onEditClicked: (Label) -> Unit,
    onDeleteClicked: (Label) -> Unit,
    onResetValue: () -> Unit,
    onZeroLabels: () -> Unit,
    onDismiss: () -> Unit,
    makeSnackbar: (Int) -> Unit
) {
    // This runs in composition, so the snackbar is raised on every pass that sees a non-null
    // result; onResetValue has to clear the source value for the message to appear once per
    // delete.
    if (labelDeleted != null) {
        if (labelDeleted) {
            makeSnackbar(R.string.label_deleted_successfully)
            onResetValue()
        } else {
            makeSnackbar(R.string.label_could_not_be_deleted)
            onResetValue()
        }
    }
    // Keyed on isEmpty, the effect restarts only when the list switches between empty and
    // non-empty; opening this screen with no labels, or deleting the last one, calls onZeroLabels
    // straight away.
    LaunchedEffect(labels.isEmpty()) {
        if (labels.isEmpty()) {
            onZeroLabels()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.manage_labels_bg_color))
            .verticalScroll(rememberScrollState())
    ) {
        AddToolbar(R.string.manage_labels, onDismiss)
        // The 1000dp cap bounds the LazyColumn inside the scrolling Column, which would otherwise
        // throw for an unbounded height.
        LazyColumn(
            modifier = Modifier
                .padding(vertical = 20.dp)
                .heightIn(min = 0.dp, max = 1000.dp)
        ) {
            // One item per label, indexed into labels; the rows are rendered by ListItemContent
            // with the edit and delete callbacks.
            items(labels.size, contentType = ListItemMapper(NullKeyFunction, labels)) { index ->
                ListItemContent(labels, onEditClicked, onDeleteClicked).renderItem(this, index)
            }
        }
    }
}

@Composable
private fun ManageLabelsItem(
    label: String,
    icon: Int,
    onTap: () -> Unit
) {
    // The whole row is clickable and ends in a right arrow, so tapping anywhere runs onTap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .background(colorResource(id = R.color.manage_labels_item_bg_color))
            .clickable {
                onTap()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp)
        )
        Spacer(modifier =  Modifier.width(8.dp))
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            fontSize = 14.sp,
            color = colorResource(id = R.color.manage_labels_item_text_color)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The 48dp spacer sets the row's minimum height, as in ManageLabelItem.
        Spacer(modifier = Modifier.height(48.dp))
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            modifier = Modifier.padding(end = 16.dp),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.manage_labels_icon_color))
        )
    }
    Divider(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        color = colorResource(id = R.color.manage_labels_item_divider_color),
        thickness = 1.dp
    )
}

@Composable
internal fun ModifyLabelsScreen(
    labelList: List<Label>,
    selectedLabelIds: Set<Int>,
    onLabelSelectedChanged: (Int, Boolean) -> Unit,
    onSave: () -> Unit,
    onBack: () -> Unit,
    onCreateLabel: () -> Unit,
    onManageLabels: () -> Unit
) {
    // The toolbar sits outside the inner scrolling Column, so it stays fixed while the labels and
    // the actions below them scroll.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.manage_labels_bg_color))
    ) {
        AddToolbar(R.string.modify_labels, onBack)
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.manage_labels_bg_color))
                .verticalScroll(rememberScrollState())
        ) {
            // The LazyColumn is inside a verticalScroll, so the 1000dp height cap is needed to
            // keep its height bounded.
            LazyColumn(
                modifier = Modifier
                    .padding(vertical = 20.dp)
                    .heightIn(min = 0.dp, max = 1000.dp)
            ) {
                // Each row's checked state comes from selectedLabelIds, and changes go to
                // onLabelSelectedChanged; the list only updates after the caller changes that set.
                items(labelList.size, contentType = SelectedItemMapper(SelectedNullKeyFunction, labelList)) { index ->
                    SelectedItemContent(labelList, onLabelSelectedChanged, selectedLabelIds).renderItem(this, index)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The two navigation rows below the list open label creation and the manage screen.
            ManageLabelsItem(
                label = stringResource(id = R.string.create_new_label),
                icon = R.drawable.create_labels,
                onTap = InvokeCallbackAction(onCreateLabel)
            )
            ManageLabelsItem(
                label = stringResource(id = R.string.manage_labels),
                icon = R.drawable.manage_labels,
                onTap = InvokeCallbackAction(onManageLabels)
            )
            Spacer(modifier = Modifier.height(26.dp))
            // Passing colors, shape and content makes this call resolve to the material Button,
            // not the text-only Button declared in this file.
            Button(
                onClick = { onSave() },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.blue)
                ),
                shape = RoundedCornerShape(5.dp),
                content = ManageLabelsComposables.saveChangesButtonLambda
            )
        }
    }
}

/**
 * Color.parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on any
 * other form, and the !! throws when hex is null, so every label reaching a list row needs a
 * well-formed hex code. For example, "#FF0000" gives the ARGB int 0xFFFF0000, which ComposeColor
 * reads as opaque red.
 */
private fun parseLabelColor(label: Label): ComposeColor =
    ComposeColor(Color.parseColor(label.color.hex!!))
