/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.melnovel.notes.di;

public final class App_ComponentTreeDeps {
}
