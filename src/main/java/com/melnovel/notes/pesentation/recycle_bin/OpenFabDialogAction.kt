/*
 * Opens the view model's FAB dialog only when the observed note list has at least one note; on an
 * empty list the action does nothing.
 */
package com.melnovel.notes.pesentation.recycle_bin

import androidx.compose.runtime.State
import com.melnovel.notes.domain.NoteModel
import com.melnovel.notes.pesentation.MainViewModel

class OpenFabDialogAction(
    private val viewModel: MainViewModel,
    private val noteList: State<List<NoteModel>>
) : () -> Unit {
    override fun invoke() {
        if (noteList.value.isNotEmpty())
            viewModel.openDialogFAB()
    }
}
