// Stand-in for the YouTube Data API v3 server, which can't be had here: a local HTTP server on
// 127.0.0.1 at a free port that answers the app's calls (playlists, playlistItems with maxResults
// and pageToken, videos) in the API's JSON shape, computed from a data file of playlists.
// Point the app at it with the system property youtube.root.url = rootUrl().
package youtubedata;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's YouTube Data calls from the playlists in a JSON data file, routing each
 * request by path. Unlike the real API, it ignores part and key, so no part is required and no key
 * is checked.
 */
public class YouTubeDataServer {
	private final HttpServer server;
	/** Playlist id to {"title": ..., "videos": [{"id", "title", "description", "thumbnail", "duration"}]}. */
	private final JsonObject playlists;

	private YouTubeDataServer(Path dataFile) throws IOException {
		try (Reader reader = Files.newBufferedReader(dataFile)) {
			playlists = JsonParser.parseReader(reader).getAsJsonObject();
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/youtube/v3/", this::handle);
		server.start();
	}

	public static YouTubeDataServer start(Path dataFile) throws IOException {
		return new YouTubeDataServer(dataFile);
	}

	public String rootUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
		String call = exchange.getRequestURI().getPath().substring("/youtube/v3/".length());
		JsonObject answer;
		int status = 200;
		if (call.equals("playlists")) {
			answer = playlists(query);
		} else if (call.equals("playlistItems") && playlists.has(first(query, "playlistId", ""))) {
			answer = playlistItems(query);
		} else if (call.equals("videos")) {
			answer = videos(query);
		} else {
			status = 404;
			answer = error(status, "Not found: " + exchange.getRequestURI());
		}
		byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/**
	 * Without an id this returns an empty list, where the real API demands a filter such as id or
	 * channelId.
	 */
	private JsonObject playlists(Map<String, List<String>> query) {
		JsonArray items = new JsonArray();
		for (String id : query.getOrDefault("id", new ArrayList<String>())) {
			if (playlists.has(id)) {
				JsonObject snippet = new JsonObject();
				snippet.add("title", playlists.getAsJsonObject(id).get("title"));
				JsonObject item = new JsonObject();
				item.addProperty("id", id);
				item.add("snippet", snippet);
				items.add(item);
			}
		}
		return list(items);
	}

	/** Pages by position: a page token is the index of the page's first video. */
	private JsonObject playlistItems(Map<String, List<String>> query) {
		JsonArray videos = playlists.getAsJsonObject(first(query, "playlistId", "")).getAsJsonArray("videos");
		// A page token here is the decimal index of the page's first video, not an opaque string
		// as in the real API. maxResults defaults to 5, as there, but is not capped at 50.
		int start = Integer.parseInt(first(query, "pageToken", "0"));
		int end = Math.min(videos.size(), start + Integer.parseInt(first(query, "maxResults", "5")));
		JsonArray items = new JsonArray();
		for (int i = start; i < end; i++) {
			JsonObject video = videos.get(i).getAsJsonObject();
			JsonObject resourceId = new JsonObject();
			resourceId.add("videoId", video.get("id"));
			JsonObject thumbnail = new JsonObject();
			thumbnail.add("url", video.get("thumbnail"));
			JsonObject thumbnails = new JsonObject();
			thumbnails.add("default", thumbnail);
			JsonObject snippet = new JsonObject();
			snippet.add("title", video.get("title"));
			snippet.add("description", video.get("description"));
			snippet.add("thumbnails", thumbnails);
			snippet.add("resourceId", resourceId);
			snippet.addProperty("position", i);
			JsonObject item = new JsonObject();
			item.add("snippet", snippet);
			items.add(item);
		}
		JsonObject answer = list(items);
		if (end < videos.size()) {
			answer.addProperty("nextPageToken", String.valueOf(end));
		}
		answer.getAsJsonObject("pageInfo").addProperty("totalResults", videos.size());
		return answer;
	}

	private JsonObject videos(Map<String, List<String>> query) {
		List<String> ids = query.getOrDefault("id", new ArrayList<String>());
		JsonArray items = new JsonArray();
		for (String playlistId : playlists.keySet()) {
			for (JsonElement element : playlists.getAsJsonObject(playlistId).getAsJsonArray("videos")) {
				JsonObject video = element.getAsJsonObject();
				if (ids.remove(video.get("id").getAsString())) {
					JsonObject contentDetails = new JsonObject();
					contentDetails.add("duration", video.get("duration"));
					JsonObject item = new JsonObject();
					item.add("id", video.get("id"));
					item.add("contentDetails", contentDetails);
					items.add(item);
				}
			}
		}
		return list(items);
	}

	private static JsonObject list(JsonArray items) {
		JsonObject pageInfo = new JsonObject();
		pageInfo.addProperty("totalResults", items.size());
		pageInfo.addProperty("resultsPerPage", items.size());
		JsonObject answer = new JsonObject();
		answer.add("pageInfo", pageInfo);
		answer.add("items", items);
		return answer;
	}

	private static JsonObject error(int code, String message) {
		JsonObject error = new JsonObject();
		error.addProperty("code", code);
		error.addProperty("message", message);
		JsonObject answer = new JsonObject();
		answer.add("error", error);
		return answer;
	}

	/** Collects each parameter's values, whether repeated or comma-separated. */
	private static Map<String, List<String>> parseQuery(String rawQuery) {
		Map<String, List<String>> query = new HashMap<>();
		if (rawQuery == null) {
			return query;
		}
		for (String pair : rawQuery.split("&")) {
			String[] parts = pair.split("=", 2);
			String value = parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
			for (String one : value.split(",")) {
				query.computeIfAbsent(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), k -> new ArrayList<>()).add(one);
			}
		}
		return query;
	}

	private static String first(Map<String, List<String>> query, String name, String fallback) {
		List<String> values = query.get(name);
		return values == null ? fallback : values.get(0);
	}
}
