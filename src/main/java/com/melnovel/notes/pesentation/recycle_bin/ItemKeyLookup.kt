/*
 * Resolves a list index to the key the supplied function gives for that note.
 */
package com.melnovel.notes.pesentation.recycle_bin

import com.melnovel.notes.domain.NoteModel

class ItemKeyLookup(
    private val key: (NoteModel) -> Any,
    private val items: List<NoteModel>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
