/*
 * Bin list on the shared layout, with two dialogs. A long click on a row asks whether to delete
 * that note for good. The floating button's dialog empties the bin.
 */
package com.melnovel.notes.pesentation.recycle_bin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.melnovel.notes.R
import com.melnovel.notes.pesentation.MainViewModel
import com.melnovel.notes.pesentation.NoteDialog
import com.melnovel.notes.pesentation.NoteListScaffold
import kotlinx.coroutines.CoroutineScope

/**
 * The notes in the recycle bin; the floating button offers to empty it.
 */
@Composable
fun RecycleBinScreenScaffold(
    navController: NavController,
    viewModel: MainViewModel,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // Collected the same way as the main list, but from the flow of binned notes.
    val noteList = viewModel.binNotes.collectAsState()
    // The floating button's action gets the current list as well as the view model.
    NoteListScaffold(
        title = stringResource(R.string.recycleBin),
        drawerState = drawerState,
        coroutineScope = coroutineScope,
        fabIcon = Icons.Default.Delete,
        fabDescription = stringResource(R.string.emptyBinButton),
        onFabClick = OpenFabDialogAction(viewModel, noteList),
        listContent = NoteListContent(noteList, viewModel, navController)
    )
    // Yes deletes the held note's row outright.
    if (viewModel.isDialogLongClickOpen) {
        NoteDialog(stringResource(R.string.deleteForever), viewModel::deleteNote, viewModel::closeDialogs)
    }
    if (viewModel.isDialogFabOpen) {
        // emptyBin deletes every binned row, so it does not depend on which note a long click
        // held.
        NoteDialog(stringResource(R.string.emptyBin), viewModel::emptyBin, viewModel::closeDialogs)
    }
}
