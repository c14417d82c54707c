/*
 * Server side of ILocalThemeService. A subclass supplies the four methods, and onTransact unpacks
 * each incoming call, runs it and writes the reply. asInterface turns a binder into the interface
 * for callers, either reusing a same-process object or wrapping a remote one in
 * LocalThemeServiceProxy.
 */
package com.nd.hilauncherdev.theme.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocalThemeServiceStub extends Binder implements ILocalThemeService {
	
	/**
	 * The proxy writes this token and enforceInterface checks it on every call, so both sides must
	 * use the same string.
	 */
	static final String DESCRIPTOR = "com.nd.hilauncherdev.personalize.theme.ILocalThemeService";
	
    /**
     * Codes start at FIRST_CALL_TRANSACTION and go up by one per method. The proxy sends these
     * same constants, so changing one changes both sides together.
     */
    static final int TRANSACTION_setThemeState = (IBinder.FIRST_CALL_TRANSACTION + 0);
    
    static final int TRANSACTION_setThemeEnabled = (IBinder.FIRST_CALL_TRANSACTION + 1);
    
    static final int TRANSACTION_isThemeInstalled = (IBinder.FIRST_CALL_TRANSACTION + 2);
    
    static final int TRANSACTION_isThemeSupported = (IBinder.FIRST_CALL_TRANSACTION + 3);
	
	public static ILocalThemeService asInterface(IBinder obj) {
		ILocalThemeService service = null;
        // A null binder gives null. When queryLocalInterface finds a local ILocalThemeService for
        // this descriptor, that object is used directly with no parceling; otherwise a proxy is
        // made.
        if (obj != null) {
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof ILocalThemeService){
            	service = (ILocalThemeService)iface;
            }else{
            	service = new LocalThemeServiceProxy(obj);
            }
        }
		return service;
	}
	
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        switch (code) {
	        // Answers the framework's descriptor query with the interface name.
	        case INTERFACE_TRANSACTION:
	        	reply.writeString(DESCRIPTOR);
	        	return true;
        	case TRANSACTION_setThemeState: {
                // Arguments are read in the order the proxy wrote them. writeNoException comes
                // before any result, so the proxy's readException and then readInt line up.
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                boolean enabled = data.readInt() != 0;
                this.setThemeState(packageName, enabled);
                reply.writeNoException();
                return true;
            }
        	case TRANSACTION_setThemeEnabled: {
                data.enforceInterface(DESCRIPTOR);
                boolean enabled = data.readInt() != 0;
                this.setThemeEnabled(enabled);
                reply.writeNoException();
                return true;
            }
        	case TRANSACTION_isThemeInstalled: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                boolean result = this.isThemeInstalled(packageName);
                reply.writeNoException();
                reply.writeInt((result ? 1 : 0));
                return true;
            }
        	case TRANSACTION_isThemeSupported: {
                data.enforceInterface(DESCRIPTOR);
                String packageName = data.readString();
                boolean result = this.isThemeSupported(packageName);
                reply.writeNoException();
                reply.writeInt((result ? 1 : 0));
                return true;
            }
	        // Unknown codes fall through to Binder's default handling.
	        default: {
	            return super.onTransact(code, data, reply, flags);
	        }
        }
    }
}
