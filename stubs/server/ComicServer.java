/*
 * ComicServer: the replacement for the app's web server (www.comic-hub.example, reached through
 * stubs/hosts). The real server cannot be had; this one answers the app's calls (download/WebApi)
 * from its data (catalog.txt beside this file, format in that file's head) and its state, kept in
 * memory: users, sessions, bindings, subscriptions, bug and first-run reports, finished downloads.
 * JDK only (com.sun.net.httpserver); listens on 127.0.0.1:PORT. State lives in static fields, so keep
 * one copy of this class per JVM (a test runner may leave the package stubs.server unacquired).
 *   by hand, from the repo root:  java stubs/server/ComicServer.java
 *   in tests:                     ComicServer.start() ... ComicServer.stop()
 *
 * Transport. POST /wap/androidservice.aspx/<Action> (path matched case-insensitively), form body;
 * reply = 4-byte LE count, then per string a 4-byte LE length and its UTF-8 bytes. The first reply
 * of a session sets ASP.NET_SessionId; an unknown id sent back is adopted. API replies carry an ETag
 * made from the body, and If-None-Match equal to it gives 304. Status "1" = success; a failure
 * the caller shows is ["0", message].
 * Other URLs: GET /wap (200), /wap/AndroidService.aspx/CartoonImg/<comicId> (cover PNG),
 * /wap/androidservice.aspx/newsView/<newsId> (HTML), /wap/content/links.txt,
 * /wap/Stream.aspx/WapCartoonFile/<recordId>?b=<offset> (bytes "rmf", then the RMF file from offset).
 *
 * Records. getCartoonFileInf(file_id, width, height, highQuality) answers recordId = fileId followed
 * by the quality digit (1 high: 360x480 pages, 0 standard: 240x320 pages; width/height are taken
 * but the pages have these fixed sizes) and the RMF file's length.
 *
 * RMF files are built from the catalog (see rmf/RmfFileReader): "QLLRMF", int header size, header
 * blob (LE ints; str = int byte length + UTF-8): majorVersion 2, minorVersion 1, screenWidth,
 * screenHeight (the page size: the screen the file is made for), id (the chapter's fileId),
 * title (comic), year..second (chapter date), key, encryptCode, itemCount (pages),
 * maxImageLength, author, country, style (genre), dataTablePrt, summarize, partIndex, subTitle.
 * Then the data table (itemCount absolute offsets), then per page a record:
 *   int headerOffset (record header length; the image follows it), u8 codecType (1 = PNG),
 *   u8 bitRate (0, unused), u8 channels (0, unused), int dataSize, int chunkCount, u8 chunkCount,
 *   per chunk: int 29 (its size, these 4 bytes included) + the 25 bytes of one RmfChunk;
 *   then dataSize bytes of PNG. Chapters marked encrypted have encryptCode 1, a 32-char key, and
 *   the PNG bytes enciphered with RmfFileReader's cipher (RC4 keyed by key[i]^key[i+16], bytes
 *   0..255, then every 30th byte); plain chapters have encryptCode 0 and key "".
 *
 * RmfChunk = one panel of the page, chunks in reading order. Fields (units: page pixels):
 *   byteAt0    panel number in reading order, 0-based
 *   anchor     anchor mode 0..4 for ScrollNode.insert/setAnchor (4 = centre the panel in the view;
 *              0..3 align an oversize panel at its top/left or far edge, see ScrollNode.anchorPoint)
 *   speed      scroll speed for ScrollNode.setSpeed (page pixels per step at speed factor 1.0; >0)
 *   x          panel left x      -> ScrollNode offsetX
 *   y          panel top y       -> ScrollNode offsetY
 *   width      panel width       -> ScrollNode width
 *   height     panel height      -> ScrollNode height
 *   shownWidth the panel's shown width in pixels of the header's screen (screenWidth x screenHeight):
 *              the panel fitted into that screen, at most 2x. A reader whose view is viewW wide uses
 *              baseSize = shownWidth * viewW / screenWidth, so the view scale there is baseSize / width.
 *   byteAt23   dwell: tenths of a second to rest on the panel before moving on (0 = wait for a tap)
 *   byteAt24   flags: bit 0 = last panel of the page
 * So per chunk: new ScrollNode(activity, x, y, width, height, viewW, viewH, baseSize),
 * setSpeed(speed), chained in byteAt0 order with insert(anchor, ...).
 *
 * Pages and covers are drawn here (no image files): a page is white with its panel frames and one
 * solid circle, a colour of its own; a cover is one solid rectangle in the comic's colour.
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class ComicServer {
	public static final int PORT = 80;
	static final String API = "/wap/androidservice.aspx/", STREAM = "/wap/stream.aspx/wapcartoonfile/";
	static final String NOT_LOGGED_IN = "请先登录";

	static final class Comic { String id, type, title, author, country, status, summary; int rgb, recommend;
		int[] hits = new int[4]; List<Chapter> chapters = new ArrayList<>(); }
	static final class Chapter { String fileId, part, subTitle, date; Comic comic; int pages; boolean enc; long seq; }
	static final class User { String uid, name, md5, gender, sina, qq; Map<String, Long> subs = new LinkedHashMap<>(); }

	static HttpServer server;
	static ExecutorService pool;
	static boolean verbose;
	// catalog
	static Map<String, String> types;
	static Map<String, Comic> comics;
	static Map<String, Chapter> chapters;
	static List<String[]> news, links;          // news: id, date, title, body; links: title, url
	static String announcement;
	static String[] version;                    // versionCode, force, summary, description, updatePath
	static long seq;                            // chapter sequence: a subscription sees chapters above its mark
	// state
	static Map<String, User> users, usersByUid;
	static Map<String, String> sessions;        // session id -> uid, or "" when logged out
	static List<String[]> bugs, firstRuns;
	static List<String> downloads;
	static Map<String, byte[]> files;           // recordId -> RMF file

	// ---------------------------------------------------------------- life cycle and test hooks

	public static void main(String[] args) throws Exception {
		verbose = true;
		start();
		System.out.println("ComicServer on http://127.0.0.1:" + PORT + "/wap (data " + dataDir().toAbsolutePath() + ")");
	}

	/** Starts the server unless it runs already; loads the data on first use. */
	public static synchronized void start() {
		if (server != null) return;
		if (comics == null) reset();
		try {
			HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 50);
			pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "ComicServer"); t.setDaemon(true); return t; });
			s.setExecutor(pool);
			s.createContext("/", ComicServer::handle);
			s.start();
			server = s;
		} catch (IOException e) {
			throw new IllegalStateException("ComicServer cannot listen on 127.0.0.1:" + PORT + " (needs root; taken by"
					+ " another run, or by a copy of this class in another class loader, e.g. a second Robolectric sandbox)", e);
		}
	}

	public static synchronized void stop() {
		if (server == null) return;
		server.stop(0);
		pool.shutdownNow();
		server = null;
	}

	/** Reloads the catalog and forgets all state (users, sessions, reports, downloads). */
	public static synchronized void reset() {
		types = new LinkedHashMap<>(); comics = new LinkedHashMap<>(); chapters = new LinkedHashMap<>();
		news = new ArrayList<>(); links = new ArrayList<>(); announcement = ""; version = new String[]{"0", "0", "", "", ""};
		users = new HashMap<>(); usersByUid = new HashMap<>(); sessions = new HashMap<>();
		bugs = new ArrayList<>(); firstRuns = new ArrayList<>(); downloads = new ArrayList<>(); files = new HashMap<>();
		seq = 0;
		loadCatalog();
	}

	/** submitBug reports so far: {phoneType, context, error}. */
	public static synchronized List<String[]> bugReports() { return new ArrayList<>(bugs); }

	/** firstrun reports so far: {inf, vercode, vername}. */
	public static synchronized List<String[]> firstRuns() { return new ArrayList<>(firstRuns); }

	/** Record ids reported by downloadComplate. */
	public static synchronized List<String> completedDownloads() { return new ArrayList<>(downloads); }

	/** Sets the version CheckVersion compares verno with. */
	public static synchronized void setServerVersion(int versionCode, boolean force) {
		version[0] = String.valueOf(versionCode);
		version[1] = force ? "1" : "0";
	}

	/** Adds the next chapter (4 pages, plain, dated now) to a comic; returns its fileId. */
	public static synchronized String addChapter(String comicId, String subTitle) {
		Comic c = comics.get(comicId);
		if (c == null) throw new IllegalArgumentException("no comic " + comicId);
		int part = 0;
		for (Chapter ch : c.chapters) part = Math.max(part, num(ch.part, 0));
		String id = comicId + String.format("%02d", part + 1);          // the catalog's scheme, if free
		for (long n = Long.parseLong(id); chapters.containsKey(id); ) id = String.valueOf(++n);
		String date = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
		addChapter(new String[]{"chapter", id, comicId, String.valueOf(part + 1), subTitle, date, "4", "0"});
		return id;
	}

	// ---------------------------------------------------------------- data

	static Path dataDir() {
		String d = System.getProperty("comicserver.dir");
		for (String c : d != null ? new String[]{d} : new String[]{"stubs/server", "."})
			if (Files.isRegularFile(Paths.get(c, "catalog.txt"))) return Paths.get(c);
		throw new IllegalStateException("catalog.txt not found in stubs/server: run from the repo root");
	}

	static void loadCatalog() {
		List<String> lines;
		try {
			lines = Files.readAllLines(dataDir().resolve("catalog.txt"), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		for (String line : lines) {
			if (line.isBlank() || line.startsWith("#")) continue;
			String[] f = line.replace("\\n", "\n").split("\\|", -1);
			switch (f[0]) {
				case "type": types.put(f[1], f[2]); break;
				case "comic": {
					Comic c = new Comic();
					c.id = f[1]; c.type = f[2]; c.title = f[3]; c.author = f[4]; c.country = f[5]; c.status = f[6];
					c.rgb = Integer.parseInt(f[7].substring(1), 16); c.recommend = Integer.parseInt(f[8]);
					for (int i = 0; i < 4; i++) c.hits[i] = Integer.parseInt(f[9 + i]);
					c.summary = f[13];
					comics.put(c.id, c);
					break;
				}
				case "chapter": addChapter(f); break;
				case "news": news.add(new String[]{f[1], f[2], f[3], f[4]}); break;
				case "link": links.add(new String[]{f[1], f[2]}); break;
				case "announcement": announcement = f[1]; break;
				case "version": version = Arrays.copyOfRange(f, 1, 6); break;
				default: throw new IllegalStateException("catalog.txt: bad line " + line);
			}
		}
		news.sort((a, b) -> b[1].compareTo(a[1]));
	}

	static void addChapter(String[] f) {
		Chapter ch = new Chapter();
		ch.fileId = f[1]; ch.comic = comics.get(f[2]); ch.part = f[3]; ch.subTitle = f[4]; ch.date = f[5];
		ch.pages = Integer.parseInt(f[6]); ch.enc = "1".equals(f[7]); ch.seq = ++seq;
		ch.comic.chapters.add(ch);
		chapters.put(ch.fileId, ch);
	}

	static String lastDate(Comic c) {
		String d = "";
		for (Chapter ch : c.chapters) if (ch.date.compareTo(d) > 0) d = ch.date;
		return d.length() >= 10 ? d.substring(0, 10) : d;
	}

	static Chapter lastChapter(Comic c) { return c.chapters.isEmpty() ? null : c.chapters.get(c.chapters.size() - 1); }

	// ---------------------------------------------------------------- HTTP

	static void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getRawPath(), lp = path.toLowerCase(Locale.ROOT);
			Map<String, String> p = form(ex.getRequestURI().getRawQuery());
			if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI());
			if (lp.equals("/wap") || lp.equals("/wap/")) {
				send(ex, 200, "text/html; charset=utf-8", html("漫画汇", "<p>漫画汇 WAP</p>"));
			} else if (lp.equals("/wap/content/links.txt")) {
				StringBuilder sb = new StringBuilder("\ufefflinks\n");
				synchronized (ComicServer.class) { for (String[] l : links) sb.append(l[0]).append('\n').append(l[1]).append('\n'); }
				send(ex, 200, "text/plain; charset=utf-8", sb.toString().getBytes(StandardCharsets.UTF_8));
			} else if (lp.startsWith(STREAM)) {
				stream(ex, path.substring(STREAM.length()), p.get("b"));
			} else if (lp.startsWith(API + "cartoonimg/")) {
				Comic c;
				synchronized (ComicServer.class) { c = comics.get(path.substring(API.length() + 11)); }
				if (c == null) send(ex, 404, "text/plain", "no such cover".getBytes());
				else send(ex, 200, "image/png", cover(c));
			} else if (lp.startsWith(API + "newsview/")) {
				String[] n = null;
				synchronized (ComicServer.class) { for (String[] x : news) if (x[0].equals(path.substring(API.length() + 9))) n = x; }
				if (n == null) send(ex, 404, "text/plain", "no such news".getBytes());
				else send(ex, 200, "text/html; charset=utf-8", html(n[2], "<h3>" + esc(n[2]) + "</h3><p>" + n[1]
						+ "</p><p>" + esc(n[3]).replace("\n", "</p><p>") + "</p>"));
			} else if (lp.startsWith(API)) {
				p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
				api(ex, path.substring(API.length()), p);
			} else {
				send(ex, 404, "text/plain", "not found".getBytes());
			}
		} catch (Exception e) {
			e.printStackTrace();
			try { send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
		} finally {
			ex.close();
		}
	}

	static void api(HttpExchange ex, String action, Map<String, String> p) throws IOException {
		String sid = null;
		List<String> cookies = ex.getRequestHeaders().get("Cookie");
		if (cookies != null)
			for (String c : cookies) for (String part : c.split(";"))
				if (part.trim().startsWith("ASP.NET_SessionId=")) sid = part.trim().substring(18);
		List<String> reply;
		synchronized (ComicServer.class) {
			if (sid == null || sid.isEmpty()) {
				sid = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
				ex.getResponseHeaders().add("Set-Cookie", "ASP.NET_SessionId=" + sid + "; path=/; HttpOnly");
			}
			sessions.putIfAbsent(sid, "");
			reply = action(action.replaceAll("/+$", "").toLowerCase(Locale.ROOT), p, sid);
		}
		if (reply == null) { send(ex, 404, "text/plain", ("no action " + action).getBytes(StandardCharsets.UTF_8)); return; }
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		le(out, reply.size());
		for (String s : reply) { byte[] b = s.getBytes(StandardCharsets.UTF_8); le(out, b.length); out.write(b); }
		byte[] body = out.toByteArray();
		String etag = "\"" + md5(body) + "\"";
		ex.getResponseHeaders().set("ETag", etag);   // sent as "Etag": the JDK server normalises names
		if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) { ex.sendResponseHeaders(304, -1); return; }
		send(ex, 200, "application/octet-stream", body);
	}

	static void stream(HttpExchange ex, String recordId, String b) throws IOException {
		byte[] file;
		synchronized (ComicServer.class) { file = record(recordId); }
		if (file == null) { send(ex, 404, "text/plain", "no such record".getBytes()); return; }
		int off = 0;
		try { off = Math.max(0, Math.min(file.length, Integer.parseInt(b))); } catch (Exception ignored) { }
		ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
		ex.sendResponseHeaders(200, 3 + file.length - off);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(new byte[]{'r', 'm', 'f'});
			os.write(file, off, file.length - off);
		} catch (IOException ignored) { }   // the reader closed early (seek or cancel)
	}

	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		if (body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(body); }
	}

	static Map<String, String> form(String s) {
		Map<String, String> m = new HashMap<>();
		if (s != null && !s.isEmpty())
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
				m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
			}
		return m;
	}

	static byte[] html(String title, String body) {
		return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
				+ "<title>" + esc(title) + "</title></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
	}

	static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

	// ---------------------------------------------------------------- actions

	static List<String> L(Object... v) { List<String> l = new ArrayList<>(); for (Object o : v) l.add(String.valueOf(o)); return l; }

	static int num(String s, int dflt) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return dflt; } }

	/** "1", total, count, then row(item)... for the page pageIndex (from 0) of pageSize items. */
	static <T> List<String> page(List<T> all, Map<String, String> p, Function<T, String[]> row) {
		int size = Math.max(1, Math.min(100, num(p.get("pageSize"), 10))), from = Math.max(0, num(p.get("pageIndex"), 0)) * size;
		List<T> part = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
		List<String> r = L("1", all.size(), part.size());
		for (T t : part) r.addAll(Arrays.asList(row.apply(t)));
		return r;
	}

	static List<String> comicPage(List<Comic> all, Map<String, String> p) {
		return page(all, p, c -> new String[]{c.title, c.author, types.getOrDefault(c.type, ""), lastDate(c), c.id});
	}

	static List<Comic> comicsWhere(java.util.function.Predicate<Comic> f, Comparator<Comic> order) {
		List<Comic> l = new ArrayList<>();
		for (Comic c : comics.values()) if (f.test(c)) l.add(c);
		if (order != null) l.sort(order);
		return l;
	}

	static List<String> action(String a, Map<String, String> p, String sid) {
		User u = usersByUid.get(sessions.get(sid));
		Comic c = comics.get(p.getOrDefault("id", ""));
		switch (a) {
			case "getcartoontyeplist": {
				List<String> r = L("1", types.size());
				types.forEach((k, v) -> { r.add(k); r.add(v); });
				return r;
			}
			case "getrecommendlist":
				return comicPage(comicsWhere(x -> x.recommend > 0, Comparator.comparingInt(x -> x.recommend)), p);
			case "getlatestlist": case "getlatestshortlist":
				return comicPage(comicsWhere(x -> true, Comparator.comparing(ComicServer::lastDate).reversed()
						.thenComparing(x -> -(x.chapters.isEmpty() ? 0 : lastChapter(x).seq))), p);
			case "gethotlist": {
				int tab = num(p.get("getType"), 0), t = tab < 0 || tab > 3 ? 0 : tab;
				return comicPage(comicsWhere(x -> true, Comparator.comparingInt((Comic x) -> -x.hits[t]).thenComparing(x -> x.id)), p);
			}
			case "getcartoonlisttotype":
				return comicPage(comicsWhere(x -> x.type.equals(p.get("id")), null), p);
			case "search": {
				String k = p.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
				return comicPage(comicsWhere(x -> !k.isEmpty() && (x.title.toLowerCase(Locale.ROOT).contains(k)
						|| x.author.toLowerCase(Locale.ROOT).contains(k)), null), p);
			}
			case "getcartooninf":
				if (c == null) return L("0", "漫画不存在");
				return L("1", c.title, c.author, types.getOrDefault(c.type, ""), c.status, lastDate(c));
			case "getcartoonfilelist":
				if (c == null) return L("0", "漫画不存在");
				return page(c.chapters, p, ch -> new String[]{ch.fileId, ch.part, ch.subTitle});
			case "getcartoonfileinf": {
				Chapter ch = chapters.get(p.getOrDefault("file_id", ""));
				if (ch == null) return L("0", "章节不存在");
				String rid = ch.fileId + ("1".equals(p.get("highQuality")) ? "1" : "0");
				return L("1", rid, record(rid).length);
			}
			case "downloadcomplate":
				downloads.add(p.getOrDefault("id", ""));
				return L("1");
			case "getnextid": {
				Chapter ch = chapters.get(p.getOrDefault("ID", ""));
				if (ch == null) return L("0");
				int i = ch.comic.chapters.indexOf(ch);
				if (i + 1 >= ch.comic.chapters.size()) return L("0");
				Chapter n = ch.comic.chapters.get(i + 1);
				return L("1", n.fileId, n.comic.title, n.part, n.subTitle);
			}
			case "getnewslist":
				return page(news, p, n -> new String[]{n[0], n[2]});
			case "getannouncement":
				return announcement.isEmpty() ? L("0") : L("1", announcement);
			case "checkversion":
				if (num(version[0], 0) <= num(p.getOrDefault("verno", "0"), 0)) return L("0");
				return L("1", version[1], version[2], version[3], version[4]);
			case "submitbug":
				bugs.add(new String[]{p.get("phoneType"), p.get("context"), p.get("error")});
				return L("1");
			case "firstrun":
				firstRuns.add(new String[]{p.get("inf"), p.get("vercode"), p.get("vername")});
				return L("1");
			// ---- accounts
			case "register": {
				String name = p.getOrDefault("username", "").trim(), pw = p.getOrDefault("password", "");
				if (name.isEmpty() || pw.isEmpty()) return L("0", "用户名和密码不能为空");
				if (users.containsKey(name)) return L("0", "用户名已存在");
				sessions.put(sid, newUser(name, md5(pw.getBytes(StandardCharsets.UTF_8)), p.get("gender")).uid);
				return L("1");
			}
			case "login": {
				User x = users.get(p.getOrDefault("username", "").trim());
				if (x == null || !x.md5.equals(md5(p.getOrDefault("password", "").getBytes(StandardCharsets.UTF_8))))
					return L("0", "用户名或密码错误");
				sessions.put(sid, x.uid);
				return L("1", x.uid, x.md5);
			}
			case "autologin": {
				User x = usersByUid.get(p.getOrDefault("uid", ""));
				if (x == null || !x.md5.equals(p.get("password"))) return L("0");
				sessions.put(sid, x.uid);
				return L("1");
			}
			case "checklogin":
				return L(u != null ? "1" : "0");
			case "exit":
				sessions.put(sid, "");
				return L("1");
			case "sinalogin": case "qqlogin": {
				boolean sina = a.equals("sinalogin");
				String token = p.getOrDefault("token", ""), open = p.getOrDefault("openuid", "");
				if (token.isEmpty() || open.isEmpty()) return L("0", "授权信息无效");
				User x = null;
				for (User y : users.values()) if (open.equals(sina ? y.sina : y.qq)) x = y;
				if (x == null) {
					String base = (sina ? "sina_" : "qq_") + open, name = base;
					for (int i = 2; users.containsKey(name); i++) name = base + "_" + i;
					x = newUser(name, md5((name + ":" + token).getBytes(StandardCharsets.UTF_8)), "0");
					if (sina) x.sina = open; else x.qq = open;
				}
				sessions.put(sid, x.uid);
				return L("1", x.uid, x.md5);
			}
			case "getuserinfo":
				return u == null ? L("0", NOT_LOGGED_IN) : L("1", u.uid, u.name);
			case "checkbindsina": case "checkbindqq": {
				if (u == null) return L("0", NOT_LOGGED_IN);
				String b = a.endsWith("sina") ? u.sina : u.qq;
				return b == null ? L("1", "0", "") : L("1", "1", (a.endsWith("sina") ? "新浪微博用户" : "QQ用户") + b);
			}
			case "bindsina": case "bindqq": {
				if (u == null) return L("0", NOT_LOGGED_IN);
				boolean sina = a.endsWith("sina");
				String open = p.getOrDefault("openuid", "");
				if (open.isEmpty() || p.getOrDefault("token", "").isEmpty()) return L("0", "授权信息无效");
				for (User y : users.values()) if (y != u && open.equals(sina ? y.sina : y.qq)) return L("0", "该账号已绑定其他用户");
				if (sina) u.sina = open; else u.qq = open;
				return L("1");
			}
			case "unbindsina": case "unbindqq": {
				if (u == null) return L("0", NOT_LOGGED_IN);
				boolean sina = a.endsWith("sina");
				if ((sina ? u.sina : u.qq) == null) return L("0", "尚未绑定");
				if (sina) u.sina = null; else u.qq = null;
				return L("1");
			}
			// ---- subscriptions
			case "issubscribed":
				return L(u != null && c != null && u.subs.containsKey(c.id) ? "1" : "0");
			case "addsubscribe": case "delsubscribe":
				if (u == null) return L("0", NOT_LOGGED_IN);
				if (c == null) return L("0", "漫画不存在");
				if (a.equals("delsubscribe")) u.subs.remove(c.id);
				else u.subs.putIfAbsent(c.id, seq);
				return L("1");
			case "getsubscribelist": {
				if (u == null) return L("0", NOT_LOGGED_IN);
				List<Comic> l = new ArrayList<>();
				for (String id : u.subs.keySet()) l.add(0, comics.get(id));   // newest subscription first
				return page(l, p, x -> new String[]{x.id, x.title,
						lastChapter(x) == null ? "" : "更新至第" + lastChapter(x).part + "话", lastDate(x), x.summary});
			}
			case "getsubscribeupdate": {
				if (u == null) return L("0", NOT_LOGGED_IN);
				List<String> rows = new ArrayList<>();
				int n = 0;
				for (Map.Entry<String, Long> s : u.subs.entrySet())
					for (Chapter ch : comics.get(s.getKey()).chapters)
						if (ch.seq > s.getValue()) { rows.addAll(L(ch.comic.id, ch.fileId, ch.comic.title, ch.part, ch.subTitle)); n++; }
				List<String> r = L("1", n);
				r.addAll(rows);
				return r;
			}
			case "clearsubscribeupdate":
				if (u == null) return L("0", NOT_LOGGED_IN);
				u.subs.replaceAll((k, v) -> seq);
				return L("1");
			default:
				return null;
		}
	}

	static User newUser(String name, String md5, String gender) {
		User x = new User();
		x.uid = String.valueOf(10001 + users.size());
		x.name = name; x.md5 = md5; x.gender = gender;
		users.put(name, x);
		usersByUid.put(x.uid, x);
		return x;
	}

	// ---------------------------------------------------------------- RMF files

	/** The RMF file of a record id (fileId + quality digit), built once; null if unknown. */
	static byte[] record(String rid) {
		byte[] f = files.get(rid);
		if (f != null || rid.length() < 2) return f;
		Chapter ch = chapters.get(rid.substring(0, rid.length() - 1));
		char q = rid.charAt(rid.length() - 1);
		if (ch == null || (q != '0' && q != '1')) return null;
		f = rmf(ch, q == '1');
		files.put(rid, f);
		return f;
	}

	static byte[] rmf(Chapter ch, boolean hq) {
		int w = hq ? 360 : 240, h = hq ? 480 : 320;
		String key = ch.enc ? md5(("comic-hub:" + ch.fileId).getBytes(StandardCharsets.UTF_8)) : "";
		List<byte[]> tracks = new ArrayList<>();
		int maxLen = 0;
		for (int pg = 0; pg < ch.pages; pg++) {
			int[][] panels = panels(pg, w, h);
			byte[] img = pagePng(w, h, panels, hsb(((ch.comic.rgb % 97) / 97.0 + num(ch.part, 0) * 0.11 + pg * 0.23) % 1.0));
			if (ch.enc) cipher(img, key.getBytes(StandardCharsets.UTF_8));
			maxLen = Math.max(maxLen, img.length);
			ByteArrayOutputStream t = new ByteArrayOutputStream();
			le(t, 16 + 29 * panels.length);
			t.write(1); t.write(0); t.write(0);              // codecType 1 = PNG; bitRate, channels unused
			le(t, img.length);
			le(t, panels.length); t.write(panels.length);
			for (int i = 0; i < panels.length; i++) {
				int[] r = panels[i];
				double s = Math.min(2.0, Math.min((double) w / r[2], (double) h / r[3]));
				le(t, 29);
				t.write(i); t.write(4); t.write(8);            // order, anchor mode (centre), speed
				le(t, r[0]); le(t, r[1]); le(t, r[2]); le(t, r[3]);
				le(t, (int) Math.round(r[2] * s));             // shown width on the w x h screen
				t.write(10); t.write(i == panels.length - 1 ? 1 : 0);   // dwell 1 s; last-panel flag
			}
			t.writeBytes(img);
			tracks.add(t.toByteArray());
		}
		byte[] blob = header(ch, w, h, key, maxLen, 0);
		int table = 10 + blob.length;
		blob = header(ch, w, h, key, maxLen, table);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes("QLLRMF".getBytes(StandardCharsets.US_ASCII));
		le(out, blob.length);
		out.writeBytes(blob);
		int off = table + 4 * tracks.size();
		for (byte[] t : tracks) { le(out, off); off += t.length; }
		for (byte[] t : tracks) out.writeBytes(t);
		return out.toByteArray();
	}

	static byte[] header(Chapter ch, int w, int h, String key, int maxLen, int table) {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		Comic c = ch.comic;
		int[] d = new int[6];
		String[] parts = ch.date.split("[- :]");
		for (int i = 0; i < 6 && i < parts.length; i++) d[i] = num(parts[i], 0);
		for (int v : new int[]{2, 1, w, h}) le(b, v);
		str(b, ch.fileId); str(b, c.title);
		for (int v : d) le(b, v);
		str(b, key);
		for (int v : new int[]{ch.enc ? 1 : 0, ch.pages, maxLen}) le(b, v);
		str(b, c.author); str(b, c.country); str(b, types.getOrDefault(c.type, ""));
		le(b, table);
		str(b, c.summary); str(b, ch.part); str(b, ch.subTitle);
		return b.toByteArray();
	}

	/** Panel rectangles {x, y, width, height} in reading order; three layouts in turn. */
	static int[][] panels(int page, int w, int h) {
		switch (page % 3) {
			case 0: return new int[][]{{0, 0, w, h * 2 / 5}, {0, h * 2 / 5, w / 2, h - h * 2 / 5}, {w / 2, h * 2 / 5, w - w / 2, h - h * 2 / 5}};
			case 1: return new int[][]{{0, 0, w / 2, h}, {w / 2, 0, w - w / 2, h / 2}, {w / 2, h / 2, w - w / 2, h - h / 2}};
			default: return new int[][]{{0, 0, w, h / 3}, {0, h / 3, w, h / 3}, {0, h / 3 * 2, w, h - h / 3 * 2}};
		}
	}

	/** RmfFileReader's page cipher (it is its own inverse): RC4 keyed by key[i]^key[i+16], bytes 0..255, then every 30th. */
	static void cipher(byte[] data, byte[] key) {
		int[] s = new int[256];
		for (int i = 0; i < 256; i++) s[i] = i;
		for (int i = 0, j = 0; i < 256; i++) {
			j = (j + s[i] + ((key[i % 16] ^ key[i % 16 + 16]) & 0xff)) % 256;
			int t = s[i]; s[i] = s[j]; s[j] = t;
		}
		for (int i = 0, x = 0, y = 0; i < data.length; i += i < 256 ? 1 : 30) {
			x = (x + 1) % 256;
			y = (y + s[x]) % 256;
			int t = s[x]; s[x] = s[y]; s[y] = t;
			data[i] ^= (byte) s[(s[x] + s[y]) % 256];
		}
	}

	// ---------------------------------------------------------------- images

	static byte[] pagePng(int w, int h, int[][] panels, int rgb) {
		int[] px = new int[w * h];
		Arrays.fill(px, 0xFFFFFF);
		int cx = w / 2, cy = h / 2, r = w * 3 / 10;
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= r * r) px[y * w + x] = rgb;
		for (int[] p : panels)                          // panel frames, 3 px inside each panel
			for (int y = p[1]; y < p[1] + p[3]; y++)
				for (int x = p[0]; x < p[0] + p[2]; x++) {
					int dx = Math.min(x - p[0], p[0] + p[2] - 1 - x), dy = Math.min(y - p[1], p[1] + p[3] - 1 - y);
					if (Math.min(dx, dy) >= 2 && Math.min(dx, dy) < 4) px[y * w + x] = 0x303030;
				}
		return png(w, h, px);
	}

	static byte[] cover(Comic c) {
		int w = 120, h = 160;
		int[] px = new int[w * h];
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				px[y * w + x] = x >= 15 && x < w - 15 && y >= 20 && y < h - 20 ? c.rgb : 0xF2F2F2;
		return png(w, h, px);
	}

	static int hsb(double hue) {
		double s = 0.7, v = 0.9, hh = hue * 6, f = hh - Math.floor(hh);
		double p = v * (1 - s), q = v * (1 - s * f), t = v * (1 - s * (1 - f));
		double[] rgb;
		switch ((int) Math.floor(hh) % 6) {
			case 0: rgb = new double[]{v, t, p}; break;
			case 1: rgb = new double[]{q, v, p}; break;
			case 2: rgb = new double[]{p, v, t}; break;
			case 3: rgb = new double[]{p, q, v}; break;
			case 4: rgb = new double[]{t, p, v}; break;
			default: rgb = new double[]{v, p, q};
		}
		return ((int) (rgb[0] * 255) << 16) | ((int) (rgb[1] * 255) << 8) | (int) (rgb[2] * 255);
	}

	/** A truecolour 8-bit PNG of w x h 0xRRGGBB pixels. */
	static byte[] png(int w, int h, int[] px) {
		byte[] raw = new byte[h * (1 + 3 * w)];
		for (int y = 0, i = 0; y < h; y++) {
			raw[i++] = 0;                                   // filter: none
			for (int x = 0; x < w; x++) {
				int c = px[y * w + x];
				raw[i++] = (byte) (c >> 16); raw[i++] = (byte) (c >> 8); raw[i++] = (byte) c;
			}
		}
		Deflater z = new Deflater(Deflater.BEST_COMPRESSION);
		z.setInput(raw);
		z.finish();
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		while (!z.finished()) idat.write(buf, 0, z.deflate(buf));
		z.end();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
		chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
				(byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
		chunk(out, "IDAT", idat.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		be(out, data.length); out.writeBytes(t); out.writeBytes(data); be(out, (int) crc.getValue());
	}

	// ---------------------------------------------------------------- bytes

	static void le(ByteArrayOutputStream o, int v) { o.write(v); o.write(v >> 8); o.write(v >> 16); o.write(v >> 24); }

	static void be(ByteArrayOutputStream o, int v) { o.write(v >> 24); o.write(v >> 16); o.write(v >> 8); o.write(v); }

	static void str(ByteArrayOutputStream o, String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); le(o, b.length); o.writeBytes(b); }

	static String md5(byte[] b) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
