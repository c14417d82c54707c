/*
 * Binds to a theme service in another package and passes three queries to it through
 * ILocalThemeService. Each public call first runs ensureBound. If no interface is held,
 * ensureBound binds and then polls for up to 3 seconds until onServiceConnected stores one. If
 * binding fails, applyTheme does nothing and the two boolean queries return false.
 * RemoteExceptions are printed and not rethrown, so false can also mean the remote call failed.
 */
package com.nd.hilauncherdev.theme.parse;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.nd.hilauncherdev.theme.service.ILocalThemeService;
import com.nd.hilauncherdev.theme.service.LocalThemeServiceStub;

public final class ThemeServiceConnection implements ServiceConnection {

	// Volatile: ensureBound polls it on the caller's thread while the main thread sets it.
	private volatile ILocalThemeService service = null;
	private Context context;

	public ThemeServiceConnection(Context context) {
		this.context = context;
	}

	public void onServiceConnected(ComponentName name, IBinder serviceBinder) {
		try {
			this.service = LocalThemeServiceStub.asInterface(serviceBinder);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		service = null;
	}

	/**
	 * Returns true from the time onServiceConnected stores an interface until
	 * onServiceDisconnected clears it.
	 */
	private boolean isServiceBound() {
		try {
			if (service != null) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Synchronized, so concurrent callers wait in turn, and a later caller finds the interface
	 * already held and returns true without binding. The polling loop depends on
	 * onServiceConnected being delivered on a different thread from the caller. If it runs on the
	 * main thread, the loop ends after 3 seconds and returns false.
	 */
	private synchronized boolean ensureBound() {
		if (!isServiceBound()) {
			try {
				Intent intent = new Intent();
				intent.setClassName("com.bd.android.mobolauncher",
						"com.nd.hilauncherdev.personalize.LocalThemeService");
				if (context.bindService(intent, this, Context.BIND_AUTO_CREATE) == false)
					return false;
				// Busy-waits up to 3 seconds for the connection to be established
				long begin = System.currentTimeMillis();
				while (true) {
					if (isServiceBound() == true)
						return true;
					if ((System.currentTimeMillis() - begin) >= 3000L)
						return false;
				}
			} catch (Exception e) {
				// If binding throws, the binding is undone, and any error from unbindService is
				// ignored.
				e.printStackTrace();
				try {
					context.unbindService(this);
				} catch (Exception e2) {
				}
				return false;
			}
		}
		return true;
	}

	public void applyTheme(String packageName) {
		if (ensureBound() == true) {
			// The extra null check covers a disconnect that happens after ensureBound returns but
			// before the call is made.
			if (service != null) {
				try {
					service.setThemeState(packageName, true);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public boolean hasTheme(String packageName) {
		boolean result = false;
		if (ensureBound() == true) {
			if (service != null) {
				try {
					result = service.isThemeInstalled(packageName);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * Returns the service's isThemeSupported answer, or false when the service is unbound or the
	 * call throws RemoteException.
	 */
	public boolean isThemeOnline(String packageName) {
		boolean result = false;
		if (ensureBound() == true) {
			if (service != null) {
				try {
					result = service.isThemeSupported(packageName);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

}
