package dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import model.GuideConfig

/**
 * The update dialog's OK: opens the store page of the config's app, in the web when no store app
 * takes it.
 */
class UpdateAppClickListener(val activity: Activity, val config: GuideConfig) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${config.appId}")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${config.appId}")))
        }
    }
}
