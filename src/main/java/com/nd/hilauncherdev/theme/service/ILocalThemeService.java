/*
 * Declares four Binder-callable theme operations: set one package's theme state, switch theming on
 * or off, and ask whether a package's theme is installed or supported.
 */
package com.nd.hilauncherdev.theme.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILocalThemeService extends IInterface{
	
	public void setThemeState(String packageName, boolean enabled) throws RemoteException;

	public void setThemeEnabled(boolean enabled) throws RemoteException;
	
	public boolean isThemeInstalled(String packageName) throws RemoteException;
	
	public boolean isThemeSupported(String packageName) throws RemoteException;
}
