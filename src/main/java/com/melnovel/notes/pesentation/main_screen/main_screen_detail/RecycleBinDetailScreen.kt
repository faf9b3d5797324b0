/*
 * Renders the recycle bin detail screen by handing the navigation controller, view model and note
 * id to RecycleBinDetailScreenScaffold.
 */
package com.melnovel.notes.pesentation.main_screen.main_screen_detail

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melnovel.notes.pesentation.MainViewModel

@Composable
fun RecycleBinDetailScreen(navController: NavHostController, viewModel: MainViewModel, noteId: String?) {
    // A null noteId is passed through unchanged, with no check here.
    RecycleBinDetailScreenScaffold(navController, viewModel, noteId)
}
