/*
 * Collects the view model's notes outside the bin and hands them to the shared list layout. Its
 * floating button calls newNote before opening the editor, which clears the held note and the
 * text, so the first save inserts a new row instead of overwriting the note held last.
 */
package com.melnovel.notes.pesentation.main_screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.melnovel.notes.R
import com.melnovel.notes.navigation.Screen
import com.melnovel.notes.pesentation.MainViewModel
import com.melnovel.notes.pesentation.NoteDialog
import com.melnovel.notes.pesentation.NoteListScaffold
import kotlinx.coroutines.CoroutineScope

/**
 * All notes outside the recycle bin; the floating button opens an empty editor.
 */
@Composable
fun MainScreenScaffold(
    navController: NavController,
    viewModel: MainViewModel,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope
) {
    // Collected as state, so each new list from the DAO's flow recomposes the rows.
    val noteList = viewModel.notes.collectAsState()
    NoteListScaffold(
        title = stringResource(R.string.allNotes),
        drawerState = drawerState,
        coroutineScope = coroutineScope,
        fabIcon = Icons.Default.Add,
        fabDescription = stringResource(R.string.addNote),
        onFabClick = {
            viewModel.newNote()
            navController.navigate(Screen.MainScreenDetailScreen.route)
        },
        listContent = NoteListContent(noteList, viewModel, navController)
    )
    // A long click on a row holds that note and sets this flag. Yes moves the held note to the
    // bin.
    if (viewModel.isDialogLongClickOpen) {
        NoteDialog(stringResource(R.string.moveToBin), viewModel::moveToBin, viewModel::closeDialogs)
    }
}
