/*
 * Turns a per-note content-type function into an index lookup over a fixed note list.
 */
package com.melnovel.notes.pesentation.recycle_bin

import com.melnovel.notes.domain.NoteModel

class ContentTypeLookup(
    private val contentType: (NoteModel) -> Any?,
    private val items: List<NoteModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
