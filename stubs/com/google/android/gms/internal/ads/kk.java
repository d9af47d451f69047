// Stand-in for the Google Mobile Ads SDK's mediation adapter listener kk: the events forwarded to it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface kk {
    void h1() throws RemoteException;

    void V() throws RemoteException;

    void l() throws RemoteException;

    void r() throws RemoteException;
}
