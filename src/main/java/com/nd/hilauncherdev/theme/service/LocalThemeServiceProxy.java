/*
 * Client side of ILocalThemeService, forwarding each call across a Binder to
 * LocalThemeServiceStub. Each method writes the stub's descriptor as the interface token, then its
 * arguments in a fixed order, with booleans sent as 1 or 0. It then sends the matching transaction
 * code and rethrows any exception the remote side recorded. Both parcels are recycled in finally,
 * even when the call fails.
 */
package com.nd.hilauncherdev.theme.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class LocalThemeServiceProxy implements ILocalThemeService {
	private IBinder remote;
	
	LocalThemeServiceProxy(IBinder remoteBinder){
		remote = remoteBinder;
	}

	@Override
	public final void setThemeState(String packageName, boolean enabled) throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(LocalThemeServiceStub.DESCRIPTOR);
            _data.writeString(packageName);
            _data.writeInt(enabled ? 1 : 0);
            // Flags 0 makes this a two-way call that blocks until the stub writes its reply.
            remote.transact(LocalThemeServiceStub.TRANSACTION_setThemeState, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}

	@Override
	public final void setThemeEnabled(boolean enabled) throws RemoteException {
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(LocalThemeServiceStub.DESCRIPTOR);
            _data.writeInt(enabled ? 1 : 0);
            remote.transact(LocalThemeServiceStub.TRANSACTION_setThemeEnabled, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
	}
	
	@Override
	public final boolean isThemeInstalled(String packageName) throws RemoteException {
		boolean result = false;
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(LocalThemeServiceStub.DESCRIPTOR);
            _data.writeString(packageName);
            remote.transact(LocalThemeServiceStub.TRANSACTION_isThemeInstalled, _data, _reply, 0);
            _reply.readException();
            // The stub writes 1 or 0, and any non-zero int reads as true. If transact or
            // readException throws, the exception propagates, so the default false is never
            // returned in that case.
            result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return result;
	}

	@Override
	public final boolean isThemeSupported(String packageName) throws RemoteException {
		boolean result = false;
		Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken(LocalThemeServiceStub.DESCRIPTOR);
            _data.writeString(packageName);
            remote.transact(LocalThemeServiceStub.TRANSACTION_isThemeSupported, _data, _reply, 0);
            _reply.readException();
            result = (0 != _reply.readInt());
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        return result;
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}
}
