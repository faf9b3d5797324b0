/*
 * Shows one note from the recycle bin in a read-only, full-screen text field under a top bar with
 * close, restore and delete buttons. On first composition, a non-null route id is turned into an
 * Int and used to fetch the note. Its text is written into the view model's shared text field
 * value, which the field then shows. A null id instead moves focus to the field. Restore and
 * delete call the view model's no-argument methods and then pop the back stack, as do the close
 * button and system back.
 */
package com.melnovel.notes.pesentation.main_screen.main_screen_detail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material.icons.filled.Refresh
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

@Composable
fun RecycleBinDetailScreenScaffold(
    navController: NavHostController,
    viewModel: MainViewModel,
    noteId: String?
) {
    // Remembered so that the instance attached to the text field is the same one the launched
    // effect asks for focus.
    val focusRequester = remember { FocusRequester() }

    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {}

    // A constant key runs this once when the screen enters composition, so later changes to the
    // text field value do not reload the note.
    LaunchedEffect(key1 = Unit) {
        when (noteId) {
            null -> {
                focusRequester.requestFocus()
            }

            else -> {
                // A non-numeric id makes toInt throw. For example, "12" becomes 12 before the
                // lookup.
                val note = viewModel.getNoteById(noteId.toInt())
                // If no note is found, the field keeps whatever text the view model already held.
                if (note != null) {
                    viewModel.setTextFieldValue(note.text)
                }
            }
        }
    }

    // Handles the system back gesture the same way as the close button: it only pops the back
    // stack.
    BackHandler {
        navController.popBackStack()
    }

    // The content's TextField is read-only, so its onValueChange does not get typed edits. Padding
    // is applied after fillMaxSize to keep the text below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(id = R.string.recycleBin)) },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = {
                        viewModel.restoreNote()
                        navController.popBackStack()
                    }) {
                        // The restore call runs before navigation, while this screen is still on
                        // the back stack.
                        Icon(Icons.Default.Refresh, contentDescription = null)
                    }

                    IconButton(onClick = {
                        viewModel.deleteNote()
                        navController.popBackStack()
                    }) {
                        Icon(Icons.Default.DeleteForever, contentDescription = null)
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
                readOnly = true,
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
