/*
 * Declares a Binder-facing interface (it extends IInterface). Most of its calls share one shape:
 * two strings, a zzl request, a WrappedObject or ObjectHandle, a callback typed per call and a kk
 * adapter, and some also take a zzq or zzbfw. W, c3 and p0 return a boolean for a wrapper or
 * handle, while e, g and h take no arguments and return a value.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import adclient.ClientHandle;

import wrappers.ObjectHandle;
import wrappers.WrappedObject;

public interface ll extends IInterface {
    void E0(String value, String extra, zzl request, WrappedObject wrapper, jl callback, kk adapter);

    void L3(String value, String extra, zzl request, WrappedObject wrapper, fl callback, kk adapter);

    void N3(WrappedObject wrapper, String value, Bundle extras, Bundle options, zzq size, nl callback);

    void O1(String value, String extra, zzl request, WrappedObject wrapper, bl callback, kk adapter);

    /**
     * U2 and X2 take the same parameter list, so an implementation tells them apart only by which
     * method is called, never by argument types.
     */
    void U2(String value, String extra, zzl request, WrappedObject wrapper, dl callback, kk adapter, zzq size);

    boolean W(WrappedObject wrapper);

    void X0(String value, String extra, zzl request, ObjectHandle handle, vf0 callback, kk adapter);

    void X2(String value, String extra, zzl request, WrappedObject wrapper, dl callback, kk adapter, zzq size);

    boolean c3(ObjectHandle handle);

    void d3(String value);

    ClientHandle e();

    void f2(String value, String extra, zzl request, WrappedObject wrapper, hl callback, kk adapter, zzbfw options);

    zzbsd g();

    zzbsd h();

    boolean p0(WrappedObject wrapper);

    void p1(String value, String extra, zzl request, WrappedObject wrapper, jl callback, kk adapter);
}
