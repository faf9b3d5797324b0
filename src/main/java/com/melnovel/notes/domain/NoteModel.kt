package com.melnovel.notes.domain

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A note as the screens show it and as Room stores it; inBin tells whether it lies in the
 * recycle bin. date is the time of its last save as text.
 */
@Entity(tableName = "notes")
data class NoteModel(
    @PrimaryKey(autoGenerate = true) val noteId: Int = 0,
    val text: String,
    val date: String,
    val inBin: Boolean = false
)
