@file:JvmName("ActivityUtilsKt")

package app.theme

import android.app.Activity
import android.content.pm.ActivityInfo
import app.home.visuals.WindowSizeClass

/**
 * Keeps an activity upright on a phone; a screen whose smallest side is expanded (a tablet) may
 * turn.
 */
fun lockPortraitOnPhone(activity: Activity) {
    if (!WindowSizeClass.INSTANCE.isExpandedWidth(activity.resources.configuration.smallestScreenWidthDp)) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
