package com.melnovel.notes.pesentation.main_screen

import androidx.navigation.NavController
import com.melnovel.notes.domain.NoteModel
import com.melnovel.notes.navigation.Screen
import com.melnovel.notes.pesentation.MainViewModel

// Opens the editor on the note.
fun noteClickAction(navController: NavController, item: NoteModel): () -> Unit = {
    navController.navigate(Screen.MainScreenDetailScreen.withArg(item.noteId.toString()))
}

// Holds the note and asks whether to move it to the recycle bin.
fun noteLongClickAction(viewModel: MainViewModel, item: NoteModel): () -> Unit = {
    viewModel.setNoteToDelete(item.noteId)
    viewModel.openDialogLongClick()
}
