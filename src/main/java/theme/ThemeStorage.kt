package theme

import android.content.Context

object ThemeStorage {
    /**
     * The theme mode that MainActivity's menu stores: 1 dark, 2 light, 0 when none was chosen.
     */
    fun load(context: Context): Int =
        context.getSharedPreferences("smartPresence", Context.MODE_PRIVATE).getInt("themeMode", 0)
}
