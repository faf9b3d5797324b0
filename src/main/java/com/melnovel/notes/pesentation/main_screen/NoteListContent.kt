/*
 * Renders a list of notes as lazy-list rows. The class is itself a function over LazyListScope, so
 * an instance can be passed wherever lazy-list content is expected. Each run reads the current
 * list from the State and emits one clickable column per note. Long-press and click get handlers
 * built from the view model or the navigation controller together with that note.
 */
package com.melnovel.notes.pesentation.main_screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melnovel.notes.domain.NoteModel
import com.melnovel.notes.pesentation.MainViewModel

/**
 * Lazy column content: one row per note with its text, date and a divider.
 */
@ExperimentalFoundationApi
internal class NoteListContent(
    private val noteList: State<List<NoteModel>>,
    private val viewModel: MainViewModel,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    /**
     * The notes come from the State each time this content runs, so the rows show the list as it
     * is at that moment; an empty list yields no rows.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        // No key is given, so rows are tracked by their position rather than by note identity.
        lazyListScope.items(noteList.value) { item ->
            Column(
                modifier = Modifier.combinedClickable(
                    onLongClick = noteLongClickAction(viewModel, item),
                    onClick = noteClickAction(navController, item)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With maxLines = 1, longer note text is cut to a single line.
                Text(
                    item.text,
                    modifier = Modifier.padding(8.dp),
                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                    maxLines = 1
                )
                // fillMaxWidth lets TextAlign.End push the date to the row's right edge; at its
                // content width the alignment would have no effect.
                Text(
                    item.date,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 8.dp, bottom = 8.dp),
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    textAlign = TextAlign.End
                )
                // Every row, the last included, ends with a divider.
                Divider()
            }
        }
    }
}
