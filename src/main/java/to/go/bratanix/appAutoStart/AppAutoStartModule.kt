/*
 * Provides the app-wide auto-start helper through Dagger. On devices whose manufacturer string
 * contains "xiaomi" it builds the Xiaomi helper; on any other device it builds the no-op helper.
 */
package to.go.bratanix.appAutoStart

import android.content.Context
import android.os.Build

import dagger.Module
import dagger.Provides

import java.util.Locale

import to.go.synetra.annotations.context.ApplicationContext
import to.go.synetra.scope.AppScope

@Module
class AppAutoStartModule {

    @Provides @AppScope
    fun provideAutoStartHelper(@ApplicationContext context: Context): AppAutoStartSettingsHelper =
        if (isDeviceXiaomi()) XiaomiAutoStartSettingsHelper(context)
        else NoOpAutoStartSettingsHelper(context)

    private fun isDeviceXiaomi(): Boolean {
        // Lowercasing makes the match case-insensitive, so "Xiaomi" and "XIAOMI" both pass.
        val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())
        return manufacturer.contains("xiaomi")
    }
}
