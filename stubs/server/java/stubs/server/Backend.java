// A local stand-in for the app's backend: one HTTP server on 127.0.0.1 serving every path the app's clients call.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The server object. Tests start it in-process with {@link #start(int)} and shape its state with the
 * plain methods below; {@link #main(String[])} starts it with the seed file for manual runs.
 */
public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final long MAX_FILE_BYTES = 25L * 1024 * 1024;
    private static final SecureRandom RANDOM = new SecureRandom();

    /** HTTP code of each error name the server sends (names and codes from the app's FMErrorType). */
    private static final Map<String, Integer> ERROR_CODES = new HashMap<>();
    static {
        String[][] table = {
            {"400", "InvalidRequestData", "InvalidParameter", "MessageSizeExceeded", "SendFailed", "PASSWORD_MISMATCH", "SpecialFolder"},
            {"401", "InvalidToken", "AuthenticationError", "Invalid2FACode"},
            {"403", "InvalidFileSize", "PasswordChanged", "FolderAlreadyExist"},
            {"404", "FileNotFound", "ThreadNotFound", "FolderNotFound", "MessageNotFound", "AccountNotFound",
                "NoTrackedMsgFound", "NoSuchMethod", "TwoFANotFound", "PartnerNotFound", "InvalidMail", "TargetFolderNotExists"},
            {"405", "HTTPMethodNotAllowed"},
            {"409", "ClearClientCache"},
            {"410", "FolderDeleted"},
            {"429", "TooMany2FAAttempts"},
            {"500", "InternalServerError"}};
        for (String[] row : table) {
            for (int i = 1; i < row.length; i++) ERROR_CODES.put(row[i], Integer.parseInt(row[0]));
        }
    }

    /** An error answered in the app's envelope. */
    static final class ApiError extends RuntimeException {
        final String name;
        final int code;

        ApiError(String name, String desc) {
            super(desc);
            this.name = name;
            this.code = ERROR_CODES.getOrDefault(name, 500);
        }
    }

    static ApiError error(String name, String desc) {
        return new ApiError(name, desc);
    }

    /** A non-JSON answer (file bytes, redirects). */
    record Raw(int code, String contentType, byte[] data, Map<String, String> headers) {}

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean session, Handler handler) {}

    static final class Session {
        final String token;
        final Account account;
        final boolean pendingTwoFactor;
        boolean passwordChanged;
        int attempts;

        Session(String token, Account account, boolean pendingTwoFactor) {
            this.token = token;
            this.account = account;
            this.pendingTwoFactor = pendingTwoFactor;
        }
    }

    /** One stored upload: an attachment or a log file, reachable at its pre-signed URL. */
    static final class Blob {
        String id, sig, filename, contentType = "application/octet-stream", disposition = "ATTACHMENT", encoding = "UTF-8", kind;
        long size;
        byte[] data;
        Account owner;
    }

    /** One request, with its path parameters, query, body and the signed-in account. */
    final class Call {
        final HttpExchange exchange;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        final String reqId;
        private JsonObject json;
        Session session;
        Account account;

        Call(HttpExchange exchange, byte[] raw, String reqId) {
            this.exchange = exchange;
            this.raw = raw;
            this.reqId = reqId;
            String q = exchange.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                    query.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            return params.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String need(String name) {
            String v = query.get(name);
            if (v == null || v.isEmpty()) throw error("InvalidParameter", "missing query parameter " + name);
            return v;
        }

        long qLong(String name, long fallback) {
            try {
                return query.containsKey(name) ? Long.parseLong(query.get(name)) : fallback;
            } catch (NumberFormatException e) {
                throw error("InvalidParameter", "bad number for " + name);
            }
        }

        JsonObject json() {
            if (json == null) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw error("InvalidRequestData", "body is not JSON");
                }
            }
            return json;
        }

        /** Resolves the session from the x-session-token header or the calendar's token query. */
        Account auth() {
            String token = header("x-session-token");
            if (token == null) token = q("token");
            Session s = token == null ? null : sessions.get(token);
            if (s == null || s.pendingTwoFactor) throw error("InvalidToken", "session is not valid");
            if (s.passwordChanged) throw error("PasswordChanged", "password was changed, sign in again");
            session = s;
            account = s.account;
            return account;
        }
    }

    private HttpServer server;
    private ExecutorService pool;
    private ScheduledExecutorService ticker;
    private String base;
    private long clockOffset;
    private long lastTxn;
    private long lastId = 1000;
    private long lastStamp;
    private boolean verbose;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Object> replies = new LinkedHashMap<>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Object> eldest) {
            return size() > 2000;
        }
    };

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Blob> blobs = new HashMap<>();
    final Map<String, Integer> eventCounts = new TreeMap<>();
    final Map<String, List<String>> calls = new HashMap<>();
    final Map<String, List<String>> failures = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    final Map<String, String> shortLinks = new HashMap<>();
    final Map<String, Account.Dns> dns = new HashMap<>();
    final Calendars calendars = new Calendars(this);

    private Backend() {
        Account.routes(this);
        Mailbox.routes(this);
        Contacts.routes(this);
        calendars.routes();
        extraRoutes();
    }

    // ---------------------------------------------------------------- lifecycle

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static Backend start(int port) {
        Backend b = new Backend();
        try {
            b.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        b.pool = Executors.newCachedThreadPool(r -> daemon(r, "backend-http"));
        b.server.setExecutor(b.pool);
        b.server.createContext("/", b::serve);
        b.server.start();
        b.base = "http://127.0.0.1:" + b.server.getAddress().getPort() + "/";
        b.ticker = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "backend-clock"));
        b.ticker.scheduleWithFixedDelay(b::tick, 200, 200, TimeUnit.MILLISECONDS);
        return b;
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:41234/ */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        server.stop(0);
        ticker.shutdownNow();
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path seed = Path.of(args.length > 1 ? args[1] : "stubs/server/seed.json");
        Backend b = start(port);
        b.verbose = true;
        if (Files.exists(seed)) b.loadSeed(seed);
        System.out.println("Backend listening on " + b.baseUrl());
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    // ---------------------------------------------------------------- test-facing methods

    /** Loads accounts, mails and templates from a seed file (see seed.json). */
    public synchronized void loadSeed(Path file) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : array(seed, "accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = newAccount(str(o, "email"), str(o, "password"));
            if (o.has("name")) a.name = str(o, "name");
            if (o.has("twoFactorCode")) a.twoFactorCode = str(o, "twoFactorCode");
            if (o.has("alternateEmail")) a.alternateEmail = str(o, "alternateEmail");
            if (o.has("signature")) a.setSignature(str(o, "signature"));
        }
        for (JsonElement e : array(seed, "templates")) {
            JsonObject o = e.getAsJsonObject();
            for (Account a : accounts.values()) a.addTemplate("S", str(o, "name"), str(o, "subject"), str(o, "body"));
        }
        for (JsonElement e : array(seed, "mails")) {
            JsonObject o = e.getAsJsonObject();
            mail(str(o, "from"), str(o, "to"), str(o, "subject"), str(o, "body"), List.of());
        }
        flush();
    }

    public synchronized void addAccount(String email, String password) {
        newAccount(email, password);
    }

    /** Turns on two-step sign-in for the account; the code is accepted as either code type. */
    public synchronized void setTwoFactorCode(String email, String code) {
        account(email).twoFactorCode = code;
    }

    /** Sets the account's recovery address as one the user chose, so sign-in does not ask for it. */
    public synchronized void setAlternateEmail(String email, String alternateEmail) {
        account(email).alternateEmail = alternateEmail;
        account(email).alternateSetByUser = true;
    }

    /** Changes the password as another device would: the account's open sessions then answer PasswordChanged. */
    public synchronized void changePassword(String email, String password) {
        Account a = account(email);
        a.password = password;
        for (Session s : sessions.values()) if (s.account == a) s.passwordChanged = true;
    }

    /** Sets the mail service the partner info names for the account's domain ("mail" unless set). */
    public synchronized void setMailService(String email, String mailService) {
        account(email).mailService = mailService;
    }

    /**
     * Sets the partner flags the partner info names for the account's domain: feature requests on, in-app support
     * tickets off, and whether the partner has a support panel. Unset: on, no (tickets allowed), yes; one account of
     * the domain that sets another value sets it for the domain.
     */
    public synchronized void setPartnerFlags(String email, boolean cannyEnabled, boolean disableSupportTickets, boolean supportPanel) {
        Account a = account(email);
        a.cannyEnabled = cannyEnabled;
        a.disableSupportTickets = disableSupportTickets;
        a.supportPanel = supportPanel;
    }

    /** Gives the account these feature flags (such as DISABLE_THIRD_PARTY_LOGIN) in place of its own. */
    public synchronized void setFlags(String email, String... flags) {
        account(email).flags.clear();
        account(email).flags.addAll(List.of(flags));
    }

    /** The account's feature flags. */
    public synchronized List<String> flags(String email) {
        return new ArrayList<>(account(email).flags);
    }

    /** Gives the account a send-as address: listed by fetch-senders, accepted as sender, and delivered to the account. */
    public synchronized void addAlias(String email, String alias) {
        Account a = account(email);
        if (alias == null || !alias.contains("@")) throw new IllegalArgumentException("not an address: " + alias);
        if (findAccount(alias) != null) throw new IllegalArgumentException("address in use: " + alias);
        a.aliases.add(map("id", nextId(), "displayName", a.name, "email", alias.trim().toLowerCase(Locale.ROOT), "disabled", false,
            "defaultSender", false));
        a.emitUpdate("senders-list");
    }

    /** Makes the region answer name the customer login (customer/login) for this account instead of the mailbox one. */
    public synchronized void setCustomerLogin(String email) {
        account(email).customerLogin = true;
    }

    /**
     * Delivers a mail to {@code to}'s inbox. A local sender also gets it in Sent. Returns the thread id
     * in the recipient's mailbox.
     */
    public synchronized long addMail(String from, String to, String subject, String body) {
        long id = mail(from, to, subject, body, List.of());
        flush();
        return id;
    }

    /** As {@link #addMail(String, String, String, String)}, with one attachment (an .ics file makes the mail an invite). */
    public synchronized long addMail(String from, String to, String subject, String body, String filename, byte[] data) {
        Blob f = newBlob(findAccount(from), "file");
        f.filename = filename;
        if (filename.toLowerCase(Locale.ROOT).endsWith(".ics")) f.contentType = "text/calendar";
        f.data = data;
        f.size = data.length;
        long id = mail(from, to, subject, body, List.of(f.id));
        flush();
        return id;
    }

    /** Adds a label (a folder of type other) and returns its id. */
    public synchronized int addFolder(String email, String name) {
        int id = account(email).mail.addFolder(name, "other").id;
        flush();
        return id;
    }

    public synchronized long addContact(String owner, String email, String name) {
        long id = account(owner).contacts.touch(email, name).cid;
        flush();
        return id;
    }

    public synchronized long addTemplate(String email, String name, String subject, String body) {
        return account(email).addTemplate("U", name, subject, body);
    }

    /** Adds an event to the account's primary calendar; rrule may be null. Times in epoch ms. */
    public synchronized String addEvent(String email, String title, long start, long end, String rrule) {
        return calendars.add(account(email), title, start, end, rrule).id;
    }

    /** Adds a guest (by address) to an event; a local guest sees it in their calendar. */
    public synchronized void addGuest(String eventId, String guest) {
        calendars.addGuest(eventId, guest);
    }

    /** The events shown in the account's calendar (deleted ones left out), each as the JSON the app fetches. */
    public synchronized List<String> events(String email) {
        return calendars.shown(account(email));
    }

    /** The addresses in the account's contacts. */
    public synchronized List<String> contacts(String owner) {
        return account(owner).contacts.emails();
    }

    /** Sets the paid plan (a product id such as titan_max), or null for no plan. */
    public synchronized void setPlan(String email, String plan) {
        account(email).setPlan(plan);
        flush();
    }

    /** Puts a trial of the product on offer for the account. */
    public synchronized void offerTrial(String email, String product, int days) {
        account(email).offerTrial(product, days);
        flush();
    }

    /** Links a Google account to the account, as a sign-in with it does; accessRevoked as when Google withdrew the access. */
    public synchronized void linkGmail(String email, String gmail, boolean accessRevoked) {
        account(email).linkGmail(gmail, accessRevoked);
        flush();
    }

    /** Whether the access to the account's linked Google account is revoked; null when it is not linked. */
    public synchronized Boolean gmailAccessRevoked(String email, String gmail) {
        for (Map<String, Object> g : account(email).gmail) if (g.get("gemail").equals(gmail)) return (Boolean) g.get("accessRevoked");
        return null;
    }

    public synchronized void setDns(String domain, List<String> mx, List<String> spf, boolean partnerNameServers) {
        Account.dns(this, domain).set(mx, spf, partnerNameServers);
    }

    /** Moves the server clock forward; held sends, scheduled mails and reminders that fall due go out. */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
        tick();
    }

    /** Forgets the account's change journal, so every cursor the app holds is answered with 409. */
    public synchronized void dropJournal(String email) {
        account(email).dropJournal(nextTxn());
    }

    /** How many analytics events with this eventName were received. */
    public synchronized int eventCount(String eventName) {
        return eventCounts.getOrDefault(eventName, 0);
    }

    /** The queries of the calls of the path (such as /mail/queue) so far, oldest first. */
    public synchronized List<String> calls(String path) {
        return new ArrayList<>(calls.getOrDefault(path, List.of()));
    }

    /** The next calls of the path fail, one with each of the error names given (as InternalServerError). */
    public synchronized void failNext(String path, String... errorNames) {
        failures.computeIfAbsent(path, k -> new ArrayList<>()).addAll(List.of(errorNames));
    }

    /** Feedback tickets received, as their JSON bodies. */
    public synchronized List<String> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The features the account asked its admin for (request-product), oldest first. */
    public synchronized List<String> productRequests(String email) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> r : account(email).productRequests) out.add((String) r.get("feature"));
        return out;
    }

    /** Whether the account's conversation (threaded) view preference is on. */
    public synchronized boolean threadedView(String email) {
        return account(email).threadedView;
    }

    /** The last sign-in link token sent for the account, or null. */
    public synchronized String lastLoginLink(String email) {
        return account(email).lastLoginLink;
    }

    /** Subjects of the threads in the account's folder of that type (inbox, sent, drafts, ...), newest first. */
    public synchronized List<String> subjects(String email, String folderType) {
        return account(email).mail.subjects(folderType, 0);
    }

    /** As {@link #subjects(String, String)}, only the starred threads, or only the unread ones. */
    public synchronized List<String> subjects(String email, String folderType, boolean starred, boolean unread) {
        return account(email).mail.subjects(folderType, starred, unread);
    }

    /** The account's labels, oldest first, each with the subjects of the threads it is on. */
    public synchronized Map<String, List<String>> labels(String email) {
        return account(email).mail.labels();
    }

    /** The newest message with this subject in the account's folder of that type, as the app reads it; null if there is none. */
    public synchronized Map<String, Object> mail(String email, String folderType, String subject) {
        Mailbox.Msg m = account(email).mail.newest(folderType, subject);
        return m == null ? null : account(email).mail.msgJson(m);
    }

    /** The text of each attachment of the newest message with this subject in the account's folder of that type. */
    public synchronized List<String> attachments(String email, String folderType, String subject) {
        List<String> out = new ArrayList<>();
        for (String id : account(email).mail.newest(folderType, subject).files) out.add(new String(blobs.get(id).data, StandardCharsets.UTF_8));
        return out;
    }

    // ---------------------------------------------------------------- shared helpers

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Change journal ids follow wall-clock milliseconds, as the app resets a lost cursor to "now". */
    synchronized long nextTxn() {
        lastTxn = Math.max(lastTxn + 1, System.currentTimeMillis());
        return lastTxn;
    }

    long nextId() {
        return ++lastId;
    }

    /** Strictly increasing server times, so no two mails share a timestamp (thread paging cursors). */
    long stamp() {
        lastStamp = Math.max(lastStamp + 1, now());
        return lastStamp;
    }

    /** Parses the app's "yyyy-MM-dd'T'HH:mm:ssZ" times (ISO offsets and epoch millis also accepted). */
    static long parseTime(String text) {
        if (text == null) throw error("InvalidRequestData", "time missing");
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
            f.setLenient(false);
            return f.parse(text).getTime();
        } catch (ParseException e) {
            try {
                return OffsetDateTime.parse(text).toInstant().toEpochMilli();
            } catch (DateTimeParseException e2) {
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e3) {
                    throw error("InvalidRequestData", "bad time " + text);
                }
            }
        }
    }

    static String formatTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String token() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte x : bytes) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    Account account(String email) {
        Account a = email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (a == null) throw error("AccountNotFound", "no account " + email);
        return a;
    }

    /** The account holding the address, as its login address or one of its aliases; null if none. */
    Account findAccount(String email) {
        if (email == null) return null;
        String key = email.trim().toLowerCase(Locale.ROOT);
        Account a = accounts.get(key);
        if (a == null) for (Account x : accounts.values()) if (x.alias(key) != null) return x;
        return a;
    }

    private Account newAccount(String email, String password) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        if (accounts.containsKey(key)) throw new IllegalArgumentException("account exists: " + email);
        Account a = new Account(this, key, password);
        a.registeredAs = email.trim();
        accounts.put(key, a);
        return a;
    }

    private long mail(String from, String to, String subject, String body, List<String> files) {
        Account sender = findAccount(from);
        Account recipient = findAccount(to);
        if (recipient == null) throw error("AccountNotFound", "no account " + to);
        Mailbox.Msg sent = sender != null
            ? sender.mail.sendNow(from, to, subject, body, files)
            : Mailbox.external(from, to, subject, body, files, now());
        return sender != null ? recipient.mail.threadOfHeader(sent.header) : recipient.mail.receive(sent, null).tid;
    }

    String newSession(Account a, boolean pendingTwoFactor) {
        Session s = new Session(token(), a, pendingTwoFactor);
        sessions.put(s.token, s);
        return s.token;
    }

    Blob newBlob(Account owner, String kind) {
        Blob blob = new Blob();
        blob.id = kind.charAt(0) + Long.toString(nextId());
        blob.sig = token();
        blob.kind = kind;
        blob.owner = owner;
        blobs.put(blob.id, blob);
        return blob;
    }

    String blobUrl(Blob blob) {
        return base + "blob/" + blob.id + "?sig=" + blob.sig;
    }

    void countEvent(JsonObject event) {
        JsonObject attrs = event.has("attrs") && event.get("attrs").isJsonObject() ? event.getAsJsonObject("attrs") : new JsonObject();
        String name = attrs.has("eventName") ? attrs.get("eventName").getAsString() : "(unnamed)";
        eventCounts.merge(name, 1, Integer::sum);
    }

    void on(String method, String path, boolean session, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex + "/?"), names, session, handler));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean bool(JsonObject o, String key, boolean fallback) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsBoolean();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- serving

    private void tick() {
        synchronized (this) {
            long now = now();
            for (Account a : accounts.values()) {
                a.mail.runDue(now);
                a.endTrialIfDue(now);
            }
            flush();
        }
    }

    /** Emits the journal entries for everything changed since the last flush. */
    void flush() {
        for (Account a : accounts.values()) a.flush();
    }

    private void serve(HttpExchange ex) throws IOException {
        String reqId = ex.getRequestHeaders().getFirst("X-Client-Req-ID");
        if (reqId == null) reqId = "s_" + token().substring(0, 12);
        int code = 200;
        Object out;
        try {
            byte[] raw = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            Route route = null;
            Matcher found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(method)) {
                    route = r;
                    found = m;
                    break;
                }
            }
            if (route == null) {
                throw pathKnown ? error("HTTPMethodNotAllowed", method + " not allowed on " + path)
                    : error("NoSuchMethod", "no endpoint " + path);
            }
            synchronized (this) {
                Call c = new Call(ex, raw, reqId);
                for (int i = 0; i < route.names.size(); i++) c.params.put(route.names.get(i), decode(found.group(i + 1)));
                if (route.session) c.auth();
                calls.computeIfAbsent(path, k -> new ArrayList<>()).add(String.valueOf(ex.getRequestURI().getQuery()));
                List<String> failing = failures.get(path);
                if (failing != null && !failing.isEmpty()) throw error(failing.remove(0), "failure asked for by the test");
                String replayKey = route.session && !method.equals("GET") && ex.getRequestHeaders().getFirst("X-Client-Req-ID") != null
                    ? c.account.email + "|" + method + "|" + path + "|" + reqId : null;
                if (replayKey != null && replies.containsKey(replayKey)) {
                    out = replies.get(replayKey);
                } else {
                    out = route.handler.handle(c);
                    flush();
                    if (replayKey != null && !(out instanceof Raw)) replies.put(replayKey, out == null ? Map.of() : out);
                }
            }
        } catch (ApiError e) {
            code = e.code;
            out = map("reqId", reqId, "error", e.name, "desc", e.getMessage(), "retry", e.code >= 500 || e.code == 409 || e.code == 408,
                "hsl", false, "requestId", reqId);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = map("reqId", reqId, "error", "InternalServerError", "desc", String.valueOf(e), "retry", true, "requestId", reqId);
        }
        if (verbose) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + (out instanceof Raw r ? r.code : code));
        Raw raw = out instanceof Raw r ? r
            : new Raw(code, "application/json; charset=utf-8", GSON.toJson(out == null ? Map.of() : out).getBytes(StandardCharsets.UTF_8), Map.of());
        raw.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(raw.code, raw.data.length == 0 ? -1 : raw.data.length);
        if (raw.data.length > 0) ex.getResponseBody().write(raw.data);
        ex.close();
    }

    // ---------------------------------------------------------------- analytics, feedback, push, links, Gmail, uploads

    private void extraRoutes() {
        on("POST", "/m/addEvent", true, c -> {
            countEvent(c.json());
            return null;
        });
        on("POST", "/m/addEvents", true, c -> {
            for (JsonElement e : array(c.json(), "events")) if (e.isJsonObject()) countEvent(e.getAsJsonObject());
            return null;
        });
        on("POST", "/m/addPreAuthEvent", false, c -> {
            countEvent(c.json());
            return null;
        });
        on("POST", "/m/{brand}/updSession", true, c -> {
            c.account.analyticsSession = c.json().has("sessionID") ? c.json().get("sessionID").getAsLong() : 0;
            return null;
        });
        on("POST", "/notify/settings/add", true, c -> {
            String token = str(c.json(), "pushToken");
            if (token == null || token.isEmpty()) throw error("InvalidRequestData", "pushToken missing");
            c.account.pushTokens.add(token);
            return null;
        });
        on("POST", "/notify/clearNotifications", true, c -> {
            c.account.clearedNotifications++;
            return null;
        });
        // Feedback tickets and log-file slots share the feedback host's root path; requestType tells them apart.
        on("POST", "/", false, c -> {
            JsonObject o = c.json();
            String session = str(o, "session");
            Account owner = null;
            if (session != null) {
                Session s = sessions.get(session);
                if (s == null || s.pendingTwoFactor) throw error("InvalidToken", "session is not valid");
                owner = s.account;
            } else if (str(o, "signature") == null) {
                throw error("InvalidRequestData", "session or signature required");
            }
            if ("FILEUPLOAD".equals(str(o, "requestType"))) {
                Blob blob = newBlob(owner, "log");
                blob.filename = "logs.zip";
                return map("body", map("fileId", blob.id, "url", blobUrl(blob)));
            }
            if (str(o, "subject") == null && str(o, "body") == null) throw error("InvalidRequestData", "empty ticket");
            feedback.add(o.toString());
            return null;
        });
        on("POST", "/{brand}/redirectionURL", false, c -> {
            String url = str(c.json(), "url");
            if (url == null) url = str(c.json(), "longUrl");
            if (url == null || url.isEmpty()) throw error("InvalidRequestData", "url missing");
            String code = Long.toString(nextId(), 36);
            shortLinks.put(code, url);
            return map("code", base + "p/" + code);
        });
        on("GET", "/p/{code}", false, c -> {
            String url = shortLinks.get(c.param("code"));
            if (url == null) throw error("NoSuchMethod", "unknown link");
            return new Raw(302, "text/plain", new byte[0], Map.of("Location", url));
        });
        // The site builder's pages, which the site tab loads; each names its page, so a deep link shows where it led.
        Handler sitePage = c -> {
            String page = c.param("page") == null ? "home" : c.param("page");
            String html = "<!DOCTYPE html><html><head><title>" + page + "</title></head><body><h1>" + page + "</h1></body></html>";
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), Map.of());
        };
        on("GET", "/site", false, sitePage);
        on("GET", "/site/{page}", false, sitePage);
        on("POST", "/mail-integrations/cannyToken", true, c -> {
            c.account.feedbackToken = token();
            return map("ssoToken", c.account.feedbackToken);
        });
        on("POST", "/fg/getSyncAccounts", true, c -> map("accounts", c.account.gmail));
        on("POST", "/fg/gmailSync", true, c -> {
            String code = str(c.json(), "gmailAuthCode");
            if (code == null || code.isBlank()) throw error("InvalidRequestData", "gmailAuthCode missing");
            // A fresh code of the Google account gives the app its access again.
            return map("account", c.account.linkGmail(Account.googleAccountOf(code), false));
        });
        on("PUT", "/blob/{id}", false, c -> {
            Blob blob = signedBlob(c);
            blob.data = c.raw;
            blob.size = c.raw.length;
            String type = c.header("Content-Type");
            if (type != null) blob.contentType = type;
            return null;
        });
        on("GET", "/blob/{id}", false, c -> {
            Blob blob = signedBlob(c);
            if (blob.data == null) throw error("FileNotFound", "nothing uploaded for " + blob.id);
            String name = blob.filename == null ? blob.id : blob.filename.replace("\"", "");
            return new Raw(200, blob.contentType, blob.data, Map.of("Content-Disposition", "attachment; filename=\"" + name + "\""));
        });
    }

    private Blob signedBlob(Call c) {
        Blob blob = blobs.get(c.param("id"));
        if (blob == null || !blob.sig.equals(c.q("sig"))) throw error("FileNotFound", "no such file");
        return blob;
    }
}
