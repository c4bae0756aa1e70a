/*
 * Builds one command query for the WDS device, sends it on a background thread and hands the raw
 * text reply to MainActivity. getURL takes the device address and scheme from the selected Wi-Fi
 * mode in activity.data and builds the cgi query from type and the string args. doInBackground
 * sends that query through sendRequest, and onPostExecute passes type and the reply, null on any
 * failure, to activity.triggerHandler. The address lookup writes the static requestType,
 * securityLevel and unknownSecurityLevel, which sendRequest and the hostname check then read. So
 * setMainActivity must be called before any task runs, and getURL must run before sendRequest.
 */
package com.cyteno.senautilplus.comm;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import com.cyteno.senautilplus.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AsyncTaskWDSRequest extends AsyncTask<URL, Integer, String> {
	/**
	 * Request codes are set with setType, pick the command in getURLString and go back unchanged
	 * to triggerHandler so the activity can tell replies apart; each PING_ variant except PING
	 * itself builds the same URL as its plain counterpart.
	 */
	public static final int REQUEST_TYPE_GET_AP_LIST = 101;
	public static final int REQUEST_TYPE_GET_AP_CONFIG = 102;
	public static final int REQUEST_TYPE_SET_AP_CONFIG = 103;
	public static final int REQUEST_TYPE_RESET_AP_CONFIG = 104;
	public static final int REQUEST_TYPE_FACTORY_RESET = 105;
	public static final int REQUEST_TYPE_CRADLE_FW_VERSION = 106;
	public static final int REQUEST_TYPE_BT_FW_VERSION = 107;
	public static final int REQUEST_TYPE_GET_CONF_AUTO_UPDATE = 108;
	public static final int REQUEST_TYPE_GET_CONF_LANGUAGE = 109;
	public static final int REQUEST_TYPE_SET_CONF_AUTO_UPDATE = 110;
	public static final int REQUEST_TYPE_SET_CONF_LANGUAGE = 111;
	public static final int REQUEST_TYPE_UPDATE_BT = 112;
	public static final int REQUEST_TYPE_UPDATE_CRADLE = 113;
	public static final int REQUEST_TYPE_UPDATING_BT_PROGRESS = 114;
	public static final int REQUEST_TYPE_PING = 115;
	public static final int REQUEST_TYPE_PING_CRADLE_FW_VERSION = 116;
	public static final int REQUEST_TYPE_PING_BT_FW_VERSION = 117;
	public static final int REQUEST_TYPE_PING_GET_CONF_AUTO_UPDATE = 118;
	public static final int REQUEST_TYPE_PING_GET_CONF_LANGUAGE = 119;
	public static final int REQUEST_TYPE_PING_AGAIN_1 = 120;
	public static final int REQUEST_TYPE_PING_AGAIN_2 = 121;
	public static final int REQUEST_TYPE_PING_AGAIN_3 = 122;
	public static final int REQUEST_TYPE_PING_AGAIN_4 = 123;
    public static final int REQUEST_TYPE_GET_SSID = 124;
    public static final int REQUEST_TYPE_SET_SSID = 125;
    public static final int REQUEST_TYPE_PING_GET_SSID = 126;
	/**
	 * Fallback address, used whenever no valid Wi-Fi mode is selected.
	 */
	public static final String WDS_IP = "10.42.0.1";
	
	/**
	 * Replies the device may send; sendRequest returns the body as-is, so matching against these
	 * is left to the caller.
	 */
	public static final String RESPONSE_ERROR = "ERROR|";
	public static final String RESPONSE_ERROR_UPDATE_IN_PROGRESS = "ERROR|Update in progress";
	public static final String RESPONSE_PONG = "PONG";
	public static final String RESPONSE_SUCCESS = "SUCCESS|";
	public static final String RESPONSE_SUCCESS_UPDATE_STATUS_IDLE = "SUCCESS|IDLE";
	public static final String RESPONSE_SUCCESS_UPDATE_STATUS_IDLE_UPDATE_BT_ERROR = "SUCCESS|IDLE|UPDATE_BT_FW_ERROR";
	public static final String RESPONSE_SUCCESS_UPDATE_STATUS_UPDATE_APP = "SUCCESS|UPDATE_APP";
	public static final String RESPONSE_SUCCESS_UPDATE_STATUS_UPDATE_BT = "SUCCESS|UPDATE_BT_FW|";
	public static final String RESPONSE_SUCCESS_UPDATE_STATUS_UPDATE_CRADLE = "SUCCESS|UPDATE_CRADLE_FW|";
	
	static MainActivity activity = null;
	
	/**
	 * Copy of the type whose URL was built most recently; getWDSIp reads it to decide whether to
	 * advance unknownSecurityLevel.
	 */
	public static int requestType = 0;
	public static int securityLevel = 0;	//	0: plain HTTP, above 0: HTTPS
	/**
	 * Counts auto-update queries made while no mode is selected; its parity picks HTTP or HTTPS in
	 * getWDSIp.
	 */
	public static int unknownSecurityLevel = 0;
	
	private int type = 0;
	public int intArg1;
	public int intArg2;
	/**
	 * Plain values until getURLString URL-encodes them in place.
	 */
	public String strArg1 = null;
	public String strArg2 = null;
	
	/**
	 * Milliseconds, used by both the HTTPS and HTTP branches of sendRequest.
	 */
	static public int URL_CONNECTION_CONNECT_TIMEOUT = 3000;
	static public int URL_CONNECTION_READ_TIMEOUT = 8000;
	
	/**
	 * Uses HTTPS when securityLevel is above 0 and plain HTTP otherwise, then returns the whole
	 * body decoded as UTF-8. A status other than 200 or any IOException, timeouts included, yields
	 * null, so callers cannot tell the two cases apart.
	 */
	public static String sendRequest(URL url){
		try {
			System.setProperty("http.keepAlive", "true");
			
			//HTTPS
			if(AsyncTaskWDSRequest.securityLevel > 0){
				
				SSLConnect sslConnect = new SSLConnect();
				sslConnect.postHttps(url.toString(), 1000, 1000);
				
				HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
				
				// only accept the address of the selected WDS device, with a certificate that names it
				urlConnection.setHostnameVerifier(new HostnameVerifier() {
					@Override
					public boolean verify(String hostname, SSLSession session) {
						// The host must equal the address getWDSIpForHTTPS returns, and only then
						// is the platform's default verifier asked to check the certificate; any
						// other host is refused. When a mode is selected, this call also rewrites
						// securityLevel.
						if (hostname.equalsIgnoreCase(AsyncTaskWDSRequest.getWDSIpForHTTPS()))
							return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
						return false;
					}
				});
				
				urlConnection.setUseCaches(false);
				urlConnection.setDoInput(true);
				
				urlConnection.setConnectTimeout(URL_CONNECTION_CONNECT_TIMEOUT);
				urlConnection.setReadTimeout(URL_CONNECTION_READ_TIMEOUT);
				
				urlConnection.connect();
				
				int responseCode = urlConnection.getResponseCode();
				if (responseCode != HttpURLConnection.HTTP_OK)
					return null;
				
				InputStream stream = urlConnection.getInputStream();
				Writer writer = new StringWriter();

				// Reads 1024 chars at a time until read returns -1; finally closes the stream even
				// if a read throws, and that exception then reaches the outer catch.
				char[] buffer = new char[1024];
				try {
					Reader reader = new BufferedReader( new InputStreamReader(stream, "UTF-8"));
					int n;
					while ((n = reader.read(buffer)) != -1)
						writer.write(buffer, 0, n);
				} finally {
					stream.close();
				}

				return writer.toString();
			}
			
            //http
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            
            // Reached only when securityLevel is 0 or below; it repeats the HTTPS steps without a
            // hostname check.
            urlConnection.setUseCaches(false);
            urlConnection.setDoInput(true);
            
            urlConnection.setConnectTimeout(URL_CONNECTION_CONNECT_TIMEOUT);
            urlConnection.setReadTimeout(URL_CONNECTION_READ_TIMEOUT);
            
            urlConnection.connect();
            
            int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK)
                return null;
            
            InputStream stream = urlConnection.getInputStream();
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            try {
                Reader reader = new BufferedReader( new InputStreamReader(stream, "UTF-8"));
                int n;
                while ((n = reader.read(buffer)) != -1)
                    writer.write(buffer, 0, n);
            } finally {
                stream.close();
            }

            return writer.toString();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	public static InetAddress getBroadcastAddress() throws IOException {
		WifiManager wifi = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
		DhcpInfo dhcp = wifi.getDhcpInfo();

		int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
		byte[] quads = new byte[4];
		for (int k = 0; k < 4; k++)
			quads[k] = (byte) ((broadcast >> k * 8) & 0xFF);
		return InetAddress.getByAddress(quads);
	}
	
	public static void setMainActivity(MainActivity act){
		activity = act;
	}
	
	static public String intToIp(int i) {
		return (i& 0xFF) + "." + ((i >>>8 ) & 0xFF) + "." + ((i >>>16 ) & 0xFF) + "." + ((i >>> 24 ) & 0xFF );
	}
	
	/**
	 * Returns the selected mode's address and copies its securityLevel. It falls back to WDS_IP
	 * without touching securityLevel, and the index must lie in [0, size).
	 */
	static public String getWDSIpForHTTPS(){
		if (activity.data.wdsWifiModes.size() > 0 && 
				(activity.data.wdsWifiModeSelectedIndex > -1 && activity.data.wdsWifiModeSelectedIndex < activity.data.wdsWifiModes.size())){
			securityLevel = activity.data.wdsWifiModes.get(activity.data.wdsWifiModeSelectedIndex).securityLevel;
			unknownSecurityLevel = 0;
			return activity.data.wdsWifiModes.get(activity.data.wdsWifiModeSelectedIndex).ipAddress;
		}
		
		return WDS_IP;
	}
	
	static public String getWDSIp(){
		// Starts each lookup at HTTP; only a selected mode or an odd counter raises it.
		securityLevel = 0;
		
		if (activity.data.wdsWifiModes.size() > 0 && 
				(activity.data.wdsWifiModeSelectedIndex > -1 && activity.data.wdsWifiModeSelectedIndex < activity.data.wdsWifiModes.size())){
			securityLevel = activity.data.wdsWifiModes.get(activity.data.wdsWifiModeSelectedIndex).securityLevel;
			unknownSecurityLevel = 0;
			return activity.data.wdsWifiModes.get(activity.data.wdsWifiModeSelectedIndex).ipAddress;
		}
		
		// no selected device: alternate between HTTP and HTTPS on each auto update query
		if (requestType == REQUEST_TYPE_GET_CONF_AUTO_UPDATE)
			unknownSecurityLevel++;
		
		
		if (unknownSecurityLevel % 2 == 1)	//HTTPS
			securityLevel = 1;
		
		return WDS_IP;
	}
	
	public String getURLString(){
		// Must come before getWDSIp, which reads requestType.
		requestType = type;
		
		String wdsIp = getWDSIp();
		
		String scheme = "http://";
		String substring = ":8000/cgi-bin/query.cgi?cmd=";
		String authkey = "";
		
		// HTTPS uses the default port and ends with an authkey parameter, while HTTP goes to port
		// 8000 with no key.
		if (securityLevel > 0) {
			scheme = "https://";
			substring = "/cgi-bin/query.cgi?cmd=";
			authkey = "&authkey=AUTH_KEY_PLACEHOLDER";
		}
		
		String urlString = null;
		if (strArg1 != null && strArg1.length() > 0) {
			try {
				// The field keeps the encoded text, e.g. "my net" becomes "my+net"; an exception
				// leaves it unchanged.
				strArg1 = URLEncoder.encode(strArg1, "UTF-8");
			}
			catch (Exception e) {
			}
		}
		
		if (strArg2 != null && strArg2.length() > 0) {
			try {
				strArg2 = URLEncoder.encode(strArg2, "UTF-8");
			}
			catch (Exception e) {
			}
		}
		
		switch (type) {
		case REQUEST_TYPE_PING:
			urlString = scheme + wdsIp + substring + "ping";
			break;
		case REQUEST_TYPE_GET_CONF_AUTO_UPDATE:
		case REQUEST_TYPE_PING_GET_CONF_AUTO_UPDATE:
			urlString = scheme + wdsIp + substring + "getconf" + "&key=" + "autoupdate";
			break;
		case REQUEST_TYPE_GET_CONF_LANGUAGE:
		case REQUEST_TYPE_PING_GET_CONF_LANGUAGE:
			urlString = scheme + wdsIp + substring + "getconf" + "&key=" + "language";
			break;
		case REQUEST_TYPE_CRADLE_FW_VERSION:
		case REQUEST_TYPE_PING_CRADLE_FW_VERSION:
			urlString = scheme + wdsIp + substring + "cradle_fw_version";
			break;
		case REQUEST_TYPE_BT_FW_VERSION:
		case REQUEST_TYPE_PING_BT_FW_VERSION:
			urlString = scheme + wdsIp + substring + "bt_fw_version";
			break;
		case REQUEST_TYPE_GET_AP_LIST:
			urlString = scheme + wdsIp + substring + "getaplist";
			break;
		case REQUEST_TYPE_GET_AP_CONFIG:
			urlString = scheme + wdsIp + substring + "getapconf";
			break;
		case REQUEST_TYPE_RESET_AP_CONFIG:
			urlString = scheme + wdsIp + substring + "resetapconf";
			break;
		case REQUEST_TYPE_UPDATE_CRADLE:
			urlString = scheme + wdsIp + substring + "update_cradle_fw";
			break;
		case REQUEST_TYPE_UPDATE_BT:
			urlString = scheme + wdsIp + substring + "update_bt_fw";
			break;
		case REQUEST_TYPE_UPDATING_BT_PROGRESS:
			urlString = scheme + wdsIp + substring + "getstatus";
			break;
		case REQUEST_TYPE_SET_CONF_AUTO_UPDATE:{
			// Encoding skips null, so a null strArg1 is sent as the literal text "null".
			String value = "&value=" + strArg1;
			urlString = scheme + wdsIp + substring + "setconf" + "&key=" + "autoupdate" + value;
			break;
		}
		case REQUEST_TYPE_SET_CONF_LANGUAGE:{
			String value = "&value=" + strArg1;
			urlString = scheme + wdsIp + substring + "setconf" + "&key=" + "language" + value;
			break;
		}
		case REQUEST_TYPE_SET_AP_CONFIG:
			// Null fields are left out, but an empty string still adds "&ssid=" or "&psk=" with no
			// value.
			String ssid = strArg1 == null ? "" : "&ssid=" + strArg1;
			urlString = scheme + wdsIp + substring + "setapconf" + ssid + (strArg2 == null ? "" : "&psk=" + strArg2);
			break;
		case REQUEST_TYPE_FACTORY_RESET:
			urlString = scheme + wdsIp + substring + "factoryreset";
			break;
        case REQUEST_TYPE_GET_SSID:
        case REQUEST_TYPE_PING_GET_SSID:
            urlString = scheme + wdsIp + substring + "getssid";
            break;
        case REQUEST_TYPE_SET_SSID:{
            String value = "&value=" + strArg1;
            urlString = scheme + wdsIp + substring + "setssid" + value;
            break;
        }
		// An unknown type leaves urlString null, and the += below turns it into text starting
		// "null". new URL rejects that text, so getURL returns null and no request is sent.
		default:
			break;
		}
		
		urlString += authkey;
		
		return urlString;
	}
	
	/**
	 * Returns null when the string cannot be parsed; doInBackground then skips the network call.
	 */
	public URL getURL(){
		String string = getURLString();
		URL url = null;
		try {
			url = new URL(string);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return url;
	}
	
	public void setType(int type){
		this.type = type;
	}
	
	public int getType(){
		return this.type;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(URL... urls) {
		// The URLs passed to execute are ignored; the URL is rebuilt from type and the args on the
		// worker thread.
		URL url = getURL();
		if (url != null)
			return sendRequest(url);
		else
			return null;
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs on the UI thread; without setMainActivity the reply is dropped.
		if(activity != null)
			activity.triggerHandler(type, result);

		super.onPostExecute(result);
	}
}
