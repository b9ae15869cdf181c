/*
 * Fetches a token from the server URL, saves it to the app's private file and reports it, or any
 * failure, to the PayPal instance; the constructor starts a thread given this object.
 */
package com.paypal.android.devicetoken;

import android.content.Context;

import com.paypal.android.MECL.PayPal;

import java.io.FileOutputStream;
import java.net.URL;
import java.util.Scanner;

//Holds the pending request, and gets and stores new tokens.

public final class DeviceTokenFetcher
{
	volatile int state = -1;
	
	private final String server;
	
	public DeviceTokenFetcher(String server)
	{
		this.server = server;
		new DeviceTokenThread(this).start();
	}
	
	public void setState(int state)
	{
		this.state = state;
	}
	
	boolean hasStoredToken()
	{
		return PayPal.getInstance().getParentContext().getFileStreamPath("DeviceReferenceToken").exists();
	}
	
	void fetchDeviceToken()
	{
		try
		{
			Scanner scanner = new Scanner(new URL(server).openStream());
			// Only the first whitespace-separated word is kept; an empty body throws, reaching the
			// failure callback.
			String token = scanner.next();
			scanner.close();
			FileOutputStream fos = PayPal.getInstance().getParentContext().openFileOutput("DeviceReferenceToken", Context.MODE_PRIVATE);
			fos.write(token.getBytes());
			fos.close();
			PayPal.getInstance().receivedDeviceReferenceToken(token);
		} catch (Throwable t)
		{
			PayPal.getInstance().couldNotFetchDeviceReferenceToken();
			t.printStackTrace();
		}
	}
}
