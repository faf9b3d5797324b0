/*
 * Checks that notes already stored show on the first screen after start. The test writes a row
 * through the same provider the app's module uses and closes that database. Only then does it
 * launch the activity, which builds its own instance on the same file and must read the row from
 * there.
 */
package com.melnovel.notes

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melnovel.notes.di.App
import com.melnovel.notes.di.AppModule
import com.melnovel.notes.domain.NoteModel
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun startShowsNotesStoredBeforeTheStart() {
        val database = AppModule.provideNoteDatabase(ApplicationProvider.getApplicationContext<App>())
        runBlocking { database.noteDao().insert(NoteModel(text = "Купить хлеб", date = "17.12.2026 21:05")) }
        // Closes this separate instance before the app opens its own.
        database.close()

        ActivityScenario.launch(MainActivity::class.java).use {
            composeRule.onNodeWithContentDescription("Новая заметка").assertExists()
            // The row arrives through the DAO's flow after launch, so the test waits instead of
            // asserting at once.
            composeRule.waitUntil(5000) {
                composeRule.onAllNodesWithText("Купить хлеб").fetchSemanticsNodes().isNotEmpty()
            }
            // The stored date text must appear exactly as it was written.
            composeRule.onNodeWithText("17.12.2026 21:05").assertExists()
        }
    }
}
