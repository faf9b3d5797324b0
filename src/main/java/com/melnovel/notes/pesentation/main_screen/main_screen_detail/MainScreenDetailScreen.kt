package com.melnovel.notes.pesentation.main_screen.main_screen_detail

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melnovel.notes.pesentation.MainViewModel

@Composable
fun MainScreenDetailScreen(navController: NavHostController, viewModel: MainViewModel, noteId: String?) {
    // A null noteId opens an empty editor for a new note.
    MainScreenDetailScreenScaffold(navController, viewModel, noteId)
}
