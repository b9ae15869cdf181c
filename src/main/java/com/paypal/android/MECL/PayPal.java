/*
 * Keeps one static instance that owns the device-token fetcher; request methods only change the
 * fetcher's state, and results come back through the abstract callbacks.
 */
package com.paypal.android.MECL;

import android.content.Context;

import com.paypal.android.devicetoken.DeviceTokenFetcher;

//The app subclasses this to hear of device tokens.

public abstract class PayPal
{
	private static PayPal instance;
	
	private final Context context;
	private final DeviceTokenFetcher fetcher;
	
	public PayPal(Context context, String server)
	{
		// Set first because the fetcher finds its context and callbacks only through getInstance.
		instance = this;
		this.context = context;
		fetcher = new DeviceTokenFetcher(server);
	}
	
	public static PayPal getInstance()
	{
		return instance;
	}
	
	public Context getParentContext()
	{
		return context;
	}
	
	public void loadDeviceReferenceToken()
	{
		fetcher.setState(8);
	}
	
	public void fetchDeviceReferenceToken()
	{
		fetcher.setState(12);
	}
	
	public abstract void receivedDeviceReferenceToken(String token);
	
	public abstract void couldNotFetchDeviceReferenceToken();
}
