package stub;

import android.os.IBinder;

import com.nd.hilauncherdev.theme.service.LocalThemeServiceStub;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the launcher's theme service
 * (com.bd.android.mobolauncher/com.nd.hilauncherdev.personalize.LocalThemeService), which the
 * plug-in binds: it remembers the themes the launcher was given and the one applied.
 */
public final class LauncherThemeService extends LocalThemeServiceStub {

    private final Set<String> themes = new LinkedHashSet<String>();
    private String appliedTheme;
    private boolean themeEnabled = true;

    /** The launcher now has this theme, as after an install. */
    public synchronized void addTheme(String themeId) {
        themes.add(themeId);
    }

    public synchronized String getAppliedTheme() {
        return appliedTheme;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public synchronized void setThemeState(String themeId, boolean enabled) {
        if (enabled) {
            appliedTheme = themeId;
        }
    }

    @Override
    public synchronized void setThemeEnabled(boolean enabled) {
        themeEnabled = enabled;
    }

    @Override
    public synchronized boolean isThemeInstalled(String themeId) {
        return themes.contains(themeId);
    }

    @Override
    public synchronized boolean isThemeSupported(String themeId) {
        return themeEnabled && themes.contains(themeId);
    }
}
