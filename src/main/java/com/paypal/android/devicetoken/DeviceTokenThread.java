package com.paypal.android.devicetoken;

import com.paypal.android.MECL.PayPal;

import java.io.FileInputStream;

//Polls the fetcher's state and handles pending device token requests, sleeping between checks.

final class DeviceTokenThread extends Thread
{	
	private DeviceTokenFetcher fetcher;
	
	DeviceTokenThread(DeviceTokenFetcher fetcher)
	{
		this.fetcher = fetcher;
	}
	
	@Override
	public final void run()
	{
		// The loop never exits.
		while(true)
		{
			switch (fetcher.state)
			{
				//Load the stored token, if any, and report it.
				case 8:
				{
					// Clearing the state before handling means the next poll, 100 ms later, does
					// not report the token again.
					fetcher.setState(-1);
					
					if(fetcher.hasStoredToken())
					{
						try
						{
							FileInputStream fis = PayPal.getInstance().getParentContext().openFileInput("DeviceReferenceToken");
							
							byte[] data = new byte[fis.available()];
							fis.read(data);
							fis.close();
							
							String tokenString = new String(data);
							
							PayPal.getInstance().receivedDeviceReferenceToken(tokenString);
						} catch (Throwable t)
						{
							// Any failure opening or reading the file is reported like a missing
							// token.
							PayPal.getInstance().couldNotFetchDeviceReferenceToken();
							t.printStackTrace();
						}
					} else
					{
						PayPal.getInstance().couldNotFetchDeviceReferenceToken();
					}
				}
					break;
				//Start fetching a new token.
				case 12:
				{
					// Reset first so one request starts only one fetch.
					fetcher.setState(-1);
					fetcher.fetchDeviceToken();
				}
					break;
				default:
					break;
			}
			
			try
			{
				Thread.sleep(100L);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
