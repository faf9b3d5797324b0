/*
 * Hosts the whole app in Compose: one MainViewModel, shared by every destination, and a NavHost
 * with four routes. The start route shows the drawer screen. The editor has a plain route for a
 * new note and a second route that takes a noteId. The bin's detail screen takes the same
 * argument. Destinations receive the id as a string, or null when the route has none.
 */
package com.melnovel.notes

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.melnovel.notes.navigation.Screen
import com.melnovel.notes.pesentation.MainViewModel
import com.melnovel.notes.pesentation.main_screen.MainScreenNavigationDrawer
import com.melnovel.notes.pesentation.main_screen.main_screen_detail.MainScreenDetailScreen
import com.melnovel.notes.pesentation.main_screen.main_screen_detail.RecycleBinDetailScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Scoped to the activity, so the list, editor and bin screens all read and change the same
     * held note and text.
     */
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                NavHost(navController, startDestination = Screen.MainScreen.route) {
                    composable(Screen.MainScreen.route) {
                        MainScreenNavigationDrawer(navController, viewModel)
                    }
                    composable(Screen.MainScreenDetailScreen.route) {
                        MainScreenDetailScreen(navController, viewModel, null)
                    }
                    composable(Screen.MainScreenDetailScreen.withArg("{noteId}")) {
                        MainScreenDetailScreen(navController, viewModel, it.arguments?.getString("noteId"))
                    }
                    composable(Screen.RecycleBinDetailScreen.withArg("{noteId}")) {
                        RecycleBinDetailScreen(navController, viewModel, it.arguments?.getString("noteId"))
                    }
                }
            }
        }
    }
}
