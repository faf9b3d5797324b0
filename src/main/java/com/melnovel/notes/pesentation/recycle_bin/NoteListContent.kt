/*
 * Fills a lazy list with the recycle-bin notes held in the given state, one clickable row per
 * note. Each row shows the note text and date. A tap navigates to the note's detail screen with
 * its id as the argument. A long press opens the view model's long-click dialog and records that
 * note's id as the one to delete. The list is read from the state once per invocation, so every
 * index used by the rows matches the count passed to items.
 */
package com.melnovel.notes.pesentation.recycle_bin

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.melnovel.notes.domain.NoteModel
import com.melnovel.notes.navigation.Screen
import com.melnovel.notes.pesentation.MainViewModel

class NoteListContent(
    private val noteList: State<List<NoteModel>>,
    private val viewModel: MainViewModel,
    private val navController: NavController,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val list = noteList.value
        // Key is null, so rows are identified by position; ContentTypeLookup with NullContentType
        // gives every row the same content type, so rows can be reused for one another.
        lazyListScope.items(
            count = list.size,
            key = null,
            contentType = ContentTypeLookup(NullContentType, list)
        ) { index ->
            val noteItem: NoteModel = list[index]
            Column(Modifier.combinedClickable(
                onLongClick = {
                    viewModel.openDialogLongClick()
                    viewModel.setNoteToDelete(noteItem.noteId)
                },
                onClick = {
                    navController.navigate(
                        Screen.RecycleBinDetailScreen.withArg(
                            noteItem.noteId.toString()
                        )
                    )
                }
            )) {
                // maxLines = 1 keeps each title to a single line, however long the note is.
                Text(
                    text = noteItem.text,
                    modifier = Modifier.padding(8.dp),
                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                    maxLines = 1
                )
                Text(
                    text = noteItem.date,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 8.dp, bottom = 8.dp),
                    fontSize = MaterialTheme.typography.bodyMedium.fontSize,
                    textAlign = TextAlign.End
                )
                Divider()
            }
        }
    }

}
