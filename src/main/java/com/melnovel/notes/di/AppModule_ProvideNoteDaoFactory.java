/*
 * Supplies the note DAO to Dagger: each get() asks the injected provider for a NoteDatabase and
 * passes it to AppModule's provideNoteDao, so the database is looked up when the DAO is requested
 * rather than when the factory is built.
 */
package com.melnovel.notes.di;

import com.melnovel.notes.data.INoteDao;
import com.melnovel.notes.data.NoteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNoteDaoFactory implements Factory<INoteDao> {
  private final Provider<NoteDatabase> noteDatabaseProvider;

  public AppModule_ProvideNoteDaoFactory(Provider<NoteDatabase> noteDatabaseProvider) {
    this.noteDatabaseProvider = noteDatabaseProvider;
  }

  @Override
  public INoteDao get() {
    return provideNoteDao(noteDatabaseProvider.get());
  }

  public static AppModule_ProvideNoteDaoFactory create(
      Provider<NoteDatabase> noteDatabaseProvider) {
    return new AppModule_ProvideNoteDaoFactory(noteDatabaseProvider);
  }

  public static INoteDao provideNoteDao(NoteDatabase noteDatabase) {
    // A null return from the module method fails here, so callers never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNoteDao(noteDatabase));
  }
}
