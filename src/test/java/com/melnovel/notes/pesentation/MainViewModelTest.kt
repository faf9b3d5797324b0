/*
 * Robolectric tests that drive MainViewModel against a Room database built by AppModule. Each test
 * saves notes through the text field, calls a view model action, then polls the notes and binNotes
 * flows with waitFor until they show the expected texts. The database is closed after every test.
 */
package com.melnovel.notes.pesentation

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.melnovel.notes.di.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = AppModule.provideNoteDatabase(context)
    private val viewModel = MainViewModel(AppModule.provideNoteDao(database))

    @After
    fun close() = database.close()

    // Room works on its own threads; the view model resumes on the main looper.
    private fun waitFor(condition: () -> Boolean) {
        // 500 tries with 10 ms sleeps allow about five seconds. Idling the main looper on each
        // pass lets queued main-thread work run before the condition is checked.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    private fun save(text: String) {
        viewModel.setTextFieldValue(text)
        viewModel.saveNote()
    }

    /**
     * Reads only the current value of the chosen flow, so callers poll it through waitFor rather
     * than reading it once.
     */
    private fun texts(inBin: Boolean) = (if (inBin) viewModel.binNotes else viewModel.notes).value.map { it.text }

    @Test
    fun blankTextMakesNoNoteAndASecondSaveUpdatesTheFirst() {
        // Blank text is expected to create nothing, so "Первая" becomes the only note.
        save("  ")
        save("Первая")
        waitFor { texts(false).isNotEmpty() }
        save("Вторая")
        // single() fails on two notes, so the second save must update the first note rather than
        // add another.
        waitFor { texts(false).single() == "Вторая" }
    }

    // Leaves "Оставить" in all notes and "Убрать" in the bin, held.
    private fun moveOneOfTwoToTheBin() {
        save("Оставить")
        // Starts a fresh note so the next save adds a second note instead of overwriting
        // "Оставить".
        viewModel.newNote()
        save("Убрать")
        waitFor { texts(false).size == 2 }
        // Holds the note's id. moveToBin, restoreNote and deleteNote then act on that held note.
        viewModel.setNoteToDelete(viewModel.notes.value.first { it.text == "Убрать" }.noteId)
        viewModel.moveToBin()
        waitFor { texts(true) == listOf("Убрать") && texts(false) == listOf("Оставить") }
    }

    @Test
    fun restoreAndDeleteActOnTheHeldNote() {
        moveOneOfTwoToTheBin()
        viewModel.restoreNote()
        waitFor { texts(true).isEmpty() && texts(false).size == 2 }
        // The held id still points at "Убрать", now back among the live notes.
        viewModel.deleteNote()
        waitFor { texts(false) == listOf("Оставить") && texts(true).isEmpty() }
    }

    @Test
    fun emptyingTheBinLeavesTheOtherNotes() {
        moveOneOfTwoToTheBin()
        viewModel.emptyBin()
        waitFor { texts(true).isEmpty() }
        assertEquals(listOf("Оставить"), texts(false))
    }

    @Test
    fun aSavedNoteSurvivesANewDatabaseOnTheSameFile() {
        save("Сохранить")
        waitFor { texts(false).isNotEmpty() }
        // The assertion depends on provideNoteDatabase opening the same stored file as the first
        // instance.
        val reopened = AppModule.provideNoteDatabase(context)
        assertEquals("Сохранить", runBlocking { reopened.noteDao().getNotes(false).first() }.single().text)
        reopened.close()
    }
}
