/*
 * Menu icon with a localized description, so accessibility services and tests can find it by that
 * text.
 */
package com.melnovel.notes.pesentation.recycle_bin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melnovel.notes.R

@Composable
fun ListMenuIcon() {
    Icon(Icons.Default.Menu, contentDescription = stringResource(R.string.menu))
}
