/*
 * Shared layout for the two drawer screens, plus a shared yes/no dialog. NoteListScaffold takes
 * the title, the floating button's icon, description and action, and a lambda that fills the
 * LazyColumn, so each screen supplies only what differs. NoteDialog runs onConfirm and then
 * onDismiss on Yes. Callers therefore pass closeDialogs as onDismiss, and both answers close the
 * dialog without any extra step.
 */
package com.melnovel.notes.pesentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.melnovel.notes.R
import com.melnovel.notes.pesentation.recycle_bin.DrawerMenuButton
import kotlinx.coroutines.CoroutineScope

/**
 * The frame that both drawer screens share: a top bar with the drawer's menu button, a list of
 * notes and one floating button.
 */
@Composable
fun NoteListScaffold(
    title: String,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    fabIcon: ImageVector,
    fabDescription: String,
    onFabClick: () -> Unit,
    listContent: (LazyListScope) -> Unit
) {
    // The body's padding keeps the first rows clear of the top bar. In the navigationIcon slot,
    // DrawerMenuButton's result is itself invoked, with the scope and drawer state passed through.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { DrawerMenuButton(coroutineScope, drawerState)() },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onFabClick) {
                // The description is how tests and accessibility services tell the two screens'
                // buttons apart.
                Icon(fabIcon, contentDescription = fabDescription)
            }
        }
    ) { paddingValues ->
        LazyColumn(Modifier.padding(paddingValues), content = listContent)
    }
}

// A yes/no question; either answer closes it.
@Composable
fun NoteDialog(text: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls only onDismiss, so nothing is confirmed.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text) },
        confirmButton = {
            TextButton(onClick = {
                onConfirm()
                onDismiss()
            }) { Text(stringResource(R.string.yes)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.no)) }
        }
    )
}
