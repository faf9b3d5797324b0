package com.melnovel.notes.di;

import android.content.Context;

import com.melnovel.notes.data.NoteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stands for the factory that Hilt's build generates for AppModule.provideNoteDatabase; Dagger's
 * processor does not write it for a module compiled by kotlinc.
 */
public final class AppModule_ProvideNoteDatabaseFactory implements Factory<NoteDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNoteDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NoteDatabase get() {
    return provideNoteDatabase(contextProvider.get());
  }

  public static AppModule_ProvideNoteDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideNoteDatabaseFactory(contextProvider);
  }

  public static NoteDatabase provideNoteDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNoteDatabase(context));
  }
}
