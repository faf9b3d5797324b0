/*
 * Application whose Hilt base builds the singleton component before onCreate.
 */
package com.melnovel.notes.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
