/*
 * Editor that loads a note into the view model's shared text and saves it through saveNote on
 * close, on back or when paused. The text lives in MainViewModel rather than in this composable,
 * so every save path reads the same value. A save only starts a coroutine in the view model's
 * scope, so popping the back stack right afterwards does not cancel it.
 */
package com.melnovel.notes.pesentation.main_screen.main_screen_detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import com.melnovel.notes.R
import com.melnovel.notes.pesentation.MainViewModel

/**
 * The note editor: a new note when noteId is null, else that note's text. Close and back save
 * the text and pop the back stack; pausing the app saves it too.
 */
@Composable
fun MainScreenDetailScreenScaffold(
    navController: NavHostController,
    viewModel: MainViewModel,
    noteId: String?
) {
    // Used only for a new note, to place the cursor in the empty field at once.
    val focusRequester = remember { FocusRequester() }

    // Covers leaving the app while the editor is open, which close and back do not catch.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.saveNote() }

    // Runs once for each entry into this destination, not on recomposition.
    LaunchedEffect(key1 = Unit) {
        when (noteId) {
            null -> {
                focusRequester.requestFocus()
            }

            else -> {
                // getNoteById also makes this note the held one, so later saves update it instead
                // of inserting. If no row has this id, the text stays as it was and a save finds
                // nothing to update.
                val note = viewModel.getNoteById(noteId.toInt())
                if (note !== null) {
                    viewModel.setTextFieldValue(note.text)
                }
            }
        }
    }

    // Saves before popping, so saveNote reads the text while the field still holds it. The write
    // then finishes in the view model's scope after this screen has left.
    val saveAndClose = {
        viewModel.saveNote()
        navController.popBackStack()
    }
    // Routes system back through the same save, so back never drops an edit.
    BackHandler { saveAndClose() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.note)) },
                navigationIcon = {
                    IconButton(onClick = { saveAndClose() }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            )
        },
        content = { paddingValues ->
            TextField(
                value = viewModel.textFieldValue,
                onValueChange = {
                    viewModel.setTextFieldValue(it)
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxSize()
                    .padding(paddingValues),
                textStyle = TextStyle.Default.copy(
                    fontSize = MaterialTheme.typography.titleLarge.fontSize
                ),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Unspecified,
                    unfocusedContainerColor = Color.Unspecified
                )
            )
        }
    )
}
