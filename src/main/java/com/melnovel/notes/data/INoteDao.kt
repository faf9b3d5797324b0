/*
 * Room queries on the notes table. getNotes returns a Flow that emits the list again whenever the
 * table changes, filtered by the bin flag. deleteBin removes every binned row in one statement.
 */
package com.melnovel.notes.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.melnovel.notes.domain.NoteModel
import kotlinx.coroutines.flow.Flow

@Dao
interface INoteDao {
    @Query("SELECT * FROM notes WHERE inBin = :inBin")
    fun getNotes(inBin: Boolean): Flow<List<NoteModel>>

    @Query("SELECT * FROM notes WHERE noteId = :noteId")
    suspend fun getNoteById(noteId: Int): NoteModel?

    @Insert
    suspend fun insert(note: NoteModel): Long

    @Update
    suspend fun update(note: NoteModel)

    @Delete
    suspend fun delete(note: NoteModel)

    @Query("DELETE FROM notes WHERE inBin = 1")
    suspend fun deleteBin()
}
