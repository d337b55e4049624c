package android.net.http;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;

/**
 * Replacement for Android's AndroidHttpClient, gone from SDK 35: hands on to Apache httpclient 4.5
 * with the JVM's proxy settings (http.proxyHost, http.proxyPort). Plain http only.
 */
public final class AndroidHttpClient {

	private final CloseableHttpClient client;

	private AndroidHttpClient(final String userAgent) {
		// Only the http scheme is registered, so https requests fail here, whereas Android's
		// AndroidHttpClient also handles https.
		this.client = HttpClientBuilder.create().useSystemProperties().setUserAgent(userAgent)
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
				.build();
	}

	public static AndroidHttpClient newInstance(final String userAgent) {
		return new AndroidHttpClient(userAgent);
	}

	public HttpResponse execute(final HttpUriRequest request) throws IOException {
		return this.client.execute(request);
	}

	public void close() {
		try {
			this.client.close();
		} catch (final IOException e) {
			// nothing left to release
		}
	}
}
