/*
 * Fetches one ad description for an app from an HTTP JSON endpoint and turns it into an AdsData,
 * or returns null when the request or parsing fails before any entry is read.
 */
package com.alralio.gameutilsanengine.ads;

import android.net.http.AndroidHttpClient;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdsConnection {   
    
	private String app;
	/**
	 * Closed in the finally block of loadData, so each instance performs a single request.
	 */
	private final AndroidHttpClient client;
	
	public AdsConnection(String app){
		this.app = app;
		client = AndroidHttpClient.newInstance("Android");
	}

	public AdsData loadData() {
		AdsData objetoData = null;
		HttpGet request = new HttpGet("http://www.ads-server.example/android/ads.php?app="+app);

		try {
			HttpResponse response = client.execute(request);
			String s_json;
			int l_respCode = response.getStatusLine().getStatusCode();

			if (l_respCode == 200) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						response.getEntity().getContent()));

				String line = "";
				s_json = "";

				while ((line = in.readLine()) != null) {
					s_json = s_json + line + "\n";
				}

				in.close();
			} else {
				// Non-200 bodies are still parsed; anything that is not JSON with a data array
				// fails below and is only logged.
				ByteArrayOutputStream ostream = new ByteArrayOutputStream();
				response.getEntity().writeTo(ostream);
				s_json = ostream.toString();
			}
			JSONObject json = new JSONObject(s_json);
			JSONArray data = json.getJSONArray("data");
			for (int i = 0; i < data.length(); i++) {
				JSONObject e = data.getJSONObject(i);

				// Each entry replaces the previous one, so the last element of data wins; a
				// non-numeric interstitial_times throws and leaves any earlier entry as the
				// result.
				objetoData = new AdsData(e.getString("interstitial_image"),e.getString("interstitial_url"),Integer.parseInt(e.getString("interstitial_times")));
			}
			Log.d("ADS","Cargo interstitial");
		} catch (Exception e) {
			Log.d("ADS","Ha dado error url"+e.getMessage());
		} finally {
			client.close();
		}

		return objetoData;

	}
}
