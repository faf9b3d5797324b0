/*
 * UI tests that drive the real activity under Robolectric through clicks, text input and back
 * presses, and wait for rows to appear or vanish. A row is matched as text inside a scrollable
 * list, so the editor's text or a dialog's text never counts as one. The helpers add a note by
 * tapping the add button, typing into the focused editor and pressing back to save. They chain
 * this into binning a note and opening it from the bin.
 */
package com.melnovel.notes

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What a user does, through MainActivity's drawer and NavHost. */
@RunWith(RobolectricTestRunner::class)
class NotesScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Matches a text field by its editable-text property, which the bin's read-only field also
     * has, as openInBinDetail checks.
     */
    private val editor = SemanticsMatcher.keyIsDefined(SemanticsProperties.EditableText)

    /**
     * The scrollable ancestor is the LazyColumn, which keeps editor and dialog text from matching
     * as a row.
     */
    private fun row(text: String) = hasText(text) and hasAnyAncestor(hasScrollToIndexAction())

    /**
     * Waits up to five seconds for the matcher to be present, or absent when present is false.
     * Saves and list updates arrive asynchronously through view model coroutines and the DAO's
     * flow.
     */
    private fun waitFor(matcher: SemanticsMatcher, present: Boolean = true) =
        rule.waitUntil(5000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == present }

    private fun back() {
        // Goes through the back dispatcher, so the editor's BackHandler runs its save and pop.
        rule.runOnIdle { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    private fun addNote(text: String) {
        rule.onNodeWithContentDescription("Новая заметка").performClick()
        // Only the new-note editor requests focus on entry, so the focus check shows that the add
        // button opened the editor for a new note.
        rule.onNode(editor).assertIsFocused().performTextInput(text)
        // Back saves the text. The row shows up only after the insert makes the flow emit a new
        // list.
        back()
        waitFor(row(text))
    }

    private fun longClick(text: String) = rule.onNode(row(text)).performTouchInput { longClick() }

    private fun openDrawerItem(label: String) {
        // hasClickAction selects the drawer item and skips any plain text with the same label.
        rule.onNodeWithContentDescription("Меню").performClick()
        rule.onNode(hasText(label) and hasClickAction()).performClick()
        rule.waitForIdle()
    }

    // Adds the note, moves it to the bin and opens the bin.
    private fun binNote(text: String) {
        addNote(text)
        longClick(text)
        // Confirms the move-to-bin dialog. The row must leave the main list before the bin is
        // opened.
        rule.onNodeWithText("Да").performClick()
        waitFor(row(text), present = false)
        openDrawerItem("Корзина")
        waitFor(row(text))
    }

    // The bin's detail screen: its top bar's buttons are close, restore, delete forever.
    private fun openInBinDetail(text: String) {
        rule.onNode(row(text)).performClick()
        waitFor(editor and hasText(text))
        // The bin's detail screen shows the note's text but does not let it be edited.
        rule.onNode(editor).assert(SemanticsMatcher.expectValue(SemanticsProperties.IsEditable, false))
    }

    @Test
    fun addButtonCreatesANote() {
        addNote("Купить хлеб")
        // Back has left the editor, so no text field remains on screen.
        rule.onNode(editor).assertDoesNotExist()
    }

    @Test
    fun editingANoteChangesItsRowAndAddsNone() {
        addNote("Черновик")
        rule.onNode(row("Черновик")).performClick()
        waitFor(editor and hasText("Черновик"))
        rule.onNode(editor).performTextReplacement("Готово")
        back()
        waitFor(row("Готово"))
        // Exactly one clickable row shows that the edit updated the note rather than saving it as
        // a second one.
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).assertCountEquals(1)
    }

    @Test
    fun longClickDialogMovesTheNoteOutOnlyOnYes() {
        addNote("Старое")
        longClick("Старое")
        // No only closes the dialog, so the note must still be listed.
        rule.onNodeWithText("Нет").performClick()
        rule.onNode(row("Старое")).assertExists()
        longClick("Старое")
        rule.onNodeWithText("Переместить заметку в корзину?").assertExists()
        rule.onNodeWithText("Да").performClick()
        waitFor(row("Старое"), present = false)
    }

    @Test
    fun drawerSwitchesBetweenAllNotesAndTheBin() {
        openDrawerItem("Корзина")
        // Each drawer screen has its own floating button, told apart here by its description.
        rule.onNodeWithContentDescription("Очистить корзину").assertExists()
        rule.onNodeWithContentDescription("Новая заметка").assertDoesNotExist()
        openDrawerItem("Все заметки")
        rule.onNodeWithContentDescription("Новая заметка").assertExists()
    }

    @Test
    fun restoreIconPutsTheNoteBack() {
        binNote("Вернуть")
        openInBinDetail("Вернуть")
        // Index 1 is the restore button in the order given above. The note must then leave the bin
        // and reappear among all notes.
        rule.onAllNodes(hasClickAction() and !editor)[1].performClick()
        waitFor(row("Вернуть"), present = false)
        openDrawerItem("Все заметки")
        waitFor(row("Вернуть"))
    }

    @Test
    fun deleteIconRemovesTheNoteForGood() {
        binNote("Стереть")
        openInBinDetail("Стереть")
        // Index 2 is delete forever, so the note must be missing from both lists.
        rule.onAllNodes(hasClickAction() and !editor)[2].performClick()
        waitFor(row("Стереть"), present = false)
        openDrawerItem("Все заметки")
        rule.onNode(row("Стереть")).assertDoesNotExist()
    }

    @Test
    fun binLongClickDialogDeletesTheNote() {
        binNote("Ненужное")
        longClick("Ненужное")
        rule.onNodeWithText("Удалить заметку навсегда?").assertExists()
        rule.onNodeWithText("Да").performClick()
        waitFor(row("Ненужное"), present = false)
    }

    @Test
    fun binButtonEmptiesOnlyAFullBin() {
        openDrawerItem("Корзина")
        rule.onNodeWithContentDescription("Очистить корзину").performClick()
        // With an empty bin, the button opens no dialog.
        rule.onAllNodesWithText("Очистить корзину?").assertCountEquals(0)
        openDrawerItem("Все заметки")
        addNote("Оставить")
        binNote("Выбросить")
        rule.onNodeWithContentDescription("Очистить корзину").performClick()
        rule.onNodeWithText("Да").performClick()
        waitFor(row("Выбросить"), present = false)
        openDrawerItem("Все заметки")
        // The note kept outside the bin shows that emptying removes only binned notes.
        rule.onNode(row("Оставить")).assertExists()
    }
}
