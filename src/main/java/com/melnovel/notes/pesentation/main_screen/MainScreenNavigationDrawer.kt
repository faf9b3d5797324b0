/*
 * Shows a modal side drawer whose two entries switch the main content between the notes scaffold
 * and the recycle bin scaffold. The chosen entry is kept in viewModel.selectedDrawerItem. The
 * drawer items read that field to decide their highlight, and the content's when block reads it to
 * pick a screen. Clicking an item writes the field and then closes the drawer in a coroutine. The
 * drawer state and scope created here are passed to both scaffolds, so either screen can drive the
 * same drawer.
 */
package com.melnovel.notes.pesentation.main_screen

import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melnovel.notes.pesentation.MainViewModel
import com.melnovel.notes.pesentation.recycle_bin.RecycleBinScreenScaffold
import kotlinx.coroutines.launch

@Composable
fun MainScreenNavigationDrawer(
    navController: NavController,
    viewModel: MainViewModel,
) {
    // Starts closed; this single state object is shared with whichever scaffold is shown.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // close() is a suspend function, so the click handlers launch it in this composition-bound
    // scope.
    val coroutineScope = rememberCoroutineScope()
    ModalNavigationDrawer(
        drawerContent = {
            ModalDrawerSheet(Modifier.requiredWidth(220.dp)) {
                // Index 0 matches the notes screen below; each item compares against the same
                // field, so only one is highlighted at a time.
                NavigationDrawerItem(
                    label = { Text("Все заметки") },
                    selected = viewModel.selectedDrawerItem == 0,
                    onClick = {
                        viewModel.selectedDrawerItem = 0
                        coroutineScope.launch {
                            // Runs after the selection is written, so the content swaps while the
                            // drawer animates shut.
                            drawerState.close()
                        }
                    },
                    colors = NavigationDrawerItemDefaults.colors(
                        selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                        selectedTextColor = MaterialTheme.colorScheme.primary,
                        unselectedTextColor = MaterialTheme.colorScheme.primary
                    )
                )
                // Index 1 matches the recycle bin screen below.
                NavigationDrawerItem(label = { Text("Корзина") },
                    selected = viewModel.selectedDrawerItem == 1,
                    onClick = {
                        viewModel.selectedDrawerItem = 1
                        coroutineScope.launch {
                            drawerState.close()
                        }
                    },
                    colors = NavigationDrawerItemDefaults.colors(
                        selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
                        selectedTextColor = MaterialTheme.colorScheme.primary,
                        unselectedTextColor = MaterialTheme.colorScheme.primary
                    )
                )
            }
        },
        drawerState = drawerState
    ) {
        // Any value other than 0 or 1 matches no branch and leaves the content area empty.
        when (viewModel.selectedDrawerItem) {
            0 -> MainScreenScaffold(navController, viewModel, drawerState, coroutineScope)
            1 -> RecycleBinScreenScaffold(navController, viewModel, drawerState, coroutineScope)
        }
    }
}
