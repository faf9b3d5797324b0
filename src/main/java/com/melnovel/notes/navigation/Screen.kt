package com.melnovel.notes.navigation

sealed class Screen(val route: String) {
    object MainScreen : Screen("main_screen")
    object MainScreenDetailScreen : Screen("main_screen_detail")
    object RecycleBinDetailScreen : Screen("recycle_bin_detail")

    // The route with one path argument, for destinations declared as "$route/{noteId}".
    fun withArg(arg: String) = "$route/$arg"
}
