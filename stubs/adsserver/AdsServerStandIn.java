package adsserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Stand-in for the maker's ads server, which can't be had: answers ads.php?app=NAME with the house
 * interstitial that apps.properties gives for NAME ({"data":[]} for others) and serves the images
 * beside it under /android/img/. It listens on a free loopback port and points the JVM's http proxy
 * at itself, so the fixed URLs in the code reach it.
 */
public final class AdsServerStandIn {

	private static final Path FOLDER = Paths.get("stubs", "adsserver");
	private static HttpServer server;

	private AdsServerStandIn() {
	}

	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		final Properties apps = new Properties();
		try (Reader reader = Files.newBufferedReader(FOLDER.resolve("apps.properties"))) {
			apps.load(reader);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/android/ads.php", exchange -> {
			final String query = exchange.getRequestURI().getQuery();
			final String app = (query != null && query.startsWith("app=")) ? query.substring(4) : "";
			String data = "";
			if (apps.getProperty(app + ".interstitial_times") != null) {
				data = String.format("{\"interstitial_image\":\"%s\",\"interstitial_url\":\"%s\",\"interstitial_times\":\"%s\"}",
						apps.getProperty(app + ".interstitial_image"), apps.getProperty(app + ".interstitial_url"),
						apps.getProperty(app + ".interstitial_times"));
			}
			send(exchange, 200, ("{\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
		});
		server.createContext("/android/img/", exchange -> {
			final Path image = FOLDER.resolve(Paths.get(exchange.getRequestURI().getPath()).getFileName());
			if (Files.isRegularFile(image)) {
				send(exchange, 200, Files.readAllBytes(image));
			} else {
				send(exchange, 404, new byte[0]);
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	private static void send(final HttpExchange exchange, final int status, final byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
