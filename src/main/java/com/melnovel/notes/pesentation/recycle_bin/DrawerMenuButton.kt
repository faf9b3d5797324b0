/*
 * Renders a menu icon button, tinted with the theme's primary color, that opens the given drawer
 * when tapped.
 */
package com.melnovel.notes.pesentation.recycle_bin

import androidx.compose.material3.DrawerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerMenuButton(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) {

    @Composable
    operator fun invoke() {
        // DrawerState.open suspends while the drawer animates, so the click launches it in the
        // supplied scope instead of calling it directly.
        IconButton(
            onClick = { scope.launch { drawerState.open() } },
            colors = IconButtonDefaults.iconButtonColors(
                contentColor = MaterialTheme.colorScheme.primary
            )
        ) {
            ListMenuIcon()
        }
    }
}
