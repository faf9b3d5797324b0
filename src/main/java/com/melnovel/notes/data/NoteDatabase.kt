/*
 * Room database with the notes table as its one entity, at schema version 1.
 */
package com.melnovel.notes.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melnovel.notes.domain.NoteModel

@Database(entities = [NoteModel::class], version = 1, exportSchema = false)
abstract class NoteDatabase : RoomDatabase() {
    abstract fun noteDao(): INoteDao
}
