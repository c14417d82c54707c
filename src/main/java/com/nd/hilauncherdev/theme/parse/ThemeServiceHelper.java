/*
 * Static entry points that wrap each theme query in a bind, call and unbind cycle around one
 * shared ThemeServiceConnection. bindThemeService creates the connection and asks to bind only
 * when no connection is held. unbindThemeService releases the connection and clears the field, so
 * the next call starts with a new one.
 */
package com.nd.hilauncherdev.theme.parse;

import android.content.Context;
import android.content.Intent;

public final class ThemeServiceHelper {
	/**
	 * Null between calls whenever the last unbind succeeded.
	 */
	private static ThemeServiceConnection service;

	private static void bindThemeService(Context context) {
		if (service == null) {
			try {
				service = new ThemeServiceConnection(context);
				Intent intent = new Intent();
				intent.setClassName("com.bd.android.mobolauncher",
						"com.nd.hilauncherdev.personalize.LocalThemeService");
				// The bind result is ignored here; ThemeServiceConnection.ensureBound checks the
				// binding itself and waits for it.
				context.bindService(intent, service, Context.BIND_AUTO_CREATE);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private static void unbindThemeService(Context context) {
		if (service != null) {
			try {
				context.unbindService(service);
				// The field is cleared only after a successful unbind. If unbindService throws,
				// the old connection stays and later calls reuse it.
				service = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 应用主题
	 */
	public static void applyTheme(Context context, String theme_id) {
		// The field is set before the bind request, so the call goes ahead even when the bind was
		// refused, and ensureBound decides the outcome.
		bindThemeService(context);
		if (service != null) {
			service.applyTheme(theme_id);
		}
		unbindThemeService(context);
	}

	public static boolean hasTheme(Context context, String theme_id) {
		bindThemeService(context);
		boolean result = false;
		if (service != null) {
			result = service.hasTheme(theme_id);
		}
		// Because each call unbinds when it finishes, every query starts with a new bind.
		unbindThemeService(context);
		return result;
	}

	public static boolean isThemeOnline(Context context, String theme_id) {
		bindThemeService(context);
		boolean result = false;
		if (service != null) {
			result = service.isThemeOnline(theme_id);
		}
		unbindThemeService(context);
		return result;
	}

}
