/*
 * Declares injectApp(App); SingletonC implements it, so the root component injects the App object.
 */
package com.melnovel.notes.di;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
