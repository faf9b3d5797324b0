/*
 * Binds the database and its DAO in the app-wide component. The database is a singleton. The DAO
 * provider is unscoped, so each injection asks that one database for its DAO again, and all of
 * them work on the same Room instance and file.
 */
package com.melnovel.notes.di

import android.content.Context
import androidx.room.Room
import com.melnovel.notes.data.INoteDao
import com.melnovel.notes.data.NoteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    // A file database, so notes survive closing the app.
    @Provides
    @Singleton
    fun provideNoteDatabase(@ApplicationContext context: Context): NoteDatabase =
        Room.databaseBuilder(context, NoteDatabase::class.java, "notes.db").build()

    @Provides
    fun provideNoteDao(noteDatabase: NoteDatabase): INoteDao = noteDatabase.noteDao()
}
