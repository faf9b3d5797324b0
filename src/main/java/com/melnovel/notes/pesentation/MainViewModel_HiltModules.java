/*
 * Registers MainViewModel with Hilt under its class key in two maps. BindsModule, installed in
 * ViewModelC, maps the key to a MainViewModel instance, and KeyModule, installed in
 * ActivityRetainedC, adds the same key to the key set that marks which ViewModels Hilt builds.
 */
package com.melnovel.notes.pesentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Modules that register {@link MainViewModel} as a ViewModel.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registers MainViewModel's class as a map key.
      return true;
    }
  }
}
