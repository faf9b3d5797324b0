package com.melnovel.notes.pesentation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnovel.notes.data.INoteDao
import com.melnovel.notes.domain.NoteModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Holds the screens' state and one note at a time: the one opened in an editor or detail screen,
 * or picked by a long click. Saving, moving, restoring and deleting act on that held note.
 */
@HiltViewModel
class MainViewModel @Inject constructor(private val noteDao: INoteDao) : ViewModel() {
    // 0 = all notes, 1 = recycle bin.
    var selectedDrawerItem by mutableIntStateOf(0)

    private val textFieldState = mutableStateOf("")
    val textFieldValue: String get() = textFieldState.value

    var isDialogLongClickOpen by mutableStateOf(false)
        private set

    var isDialogFabOpen by mutableStateOf(false)
        private set

    val notes: StateFlow<List<NoteModel>> = notesWhere(inBin = false)
    val binNotes: StateFlow<List<NoteModel>> = notesWhere(inBin = true)

    // The note that saving and the bin actions act on; a new note has no id until its first save.
    private class HeldNote(var noteId: Int?)

    private var heldNote = HeldNote(null)

    // Close, back and pausing may each save the same note: one save at a time, so the next save
    // sees the id that the first one's insert gave.
    private val saveLock = Mutex()

    private fun notesWhere(inBin: Boolean) =
        noteDao.getNotes(inBin).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun setTextFieldValue(text: String) {
        textFieldState.value = text
    }

    suspend fun getNoteById(noteId: Int): NoteModel? {
        heldNote = HeldNote(noteId)
        return noteDao.getNoteById(noteId)
    }

    // An empty editor: the next save makes a new note.
    fun newNote() {
        heldNote = HeldNote(null)
        textFieldState.value = ""
    }

    fun setNoteToDelete(noteId: Int) {
        heldNote = HeldNote(noteId)
    }

    fun openDialogLongClick() {
        isDialogLongClickOpen = true
    }

    fun openDialogFAB() {
        isDialogFabOpen = true
    }

    fun closeDialogs() {
        isDialogLongClickOpen = false
        isDialogFabOpen = false
    }

    // A new note when none is held and the text is not blank; else the held note gets the text.
    fun saveNote() {
        val note = heldNote
        val text = textFieldValue
        val date = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(Date())
        viewModelScope.launch {
            saveLock.withLock {
                val noteId = note.noteId
                if (noteId == null) {
                    if (text.isNotBlank()) note.noteId = noteDao.insert(NoteModel(text = text, date = date)).toInt()
                } else {
                    noteDao.getNoteById(noteId)?.let {
                        if (it.text != text) noteDao.update(it.copy(text = text, date = date))
                    }
                }
            }
        }
    }

    fun moveToBin() = withHeldNote { noteDao.update(it.copy(inBin = true)) }

    fun restoreNote() = withHeldNote { noteDao.update(it.copy(inBin = false)) }

    fun deleteNote() = withHeldNote { noteDao.delete(it) }

    fun emptyBin() {
        viewModelScope.launch { noteDao.deleteBin() }
    }

    private fun withHeldNote(action: suspend (NoteModel) -> Unit) {
        val noteId = heldNote.noteId ?: return
        viewModelScope.launch { noteDao.getNoteById(noteId)?.let { action(it) } }
    }
}
