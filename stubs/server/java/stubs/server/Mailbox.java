// A local stand-in for the app's backend: one account's folders, threads, messages, drafts, sending, scheduling, search, attachments and bulk actions.
package stubs.server;

import static stubs.server.Backend.GSON;
import static stubs.server.Backend.array;
import static stubs.server.Backend.bool;
import static stubs.server.Backend.error;
import static stubs.server.Backend.map;
import static stubs.server.Backend.object;
import static stubs.server.Backend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Keeps one account's mail in memory and serves it over the `/mail/` routes that `routes`
 * registers. It holds system folders and labels (folders of type `other`), threads and messages.
 * Every change goes through `mark` or `touch`, which record per-thread change kinds and flag the
 * folders as dirty. The app only learns of those changes when `flush` runs: it emits thread
 * journal entries first, then folder entries for any folder whose JSON differs from its stored
 * snapshot. Sending calls `dispatch`, which puts a copy in each local recipient's mailbox through
 * their `receive`. Held and scheduled mail waits until `runDue` is called, and bulk actions call
 * `flush` themselves between their start and end markers.
 */
final class Mailbox {
    // bits of a message's or thread's "state", as the app reads them
    static final int SCHEDULED = 1 << 5, REMINDER = 1 << 6, FOLLOWUP = 1 << 8, CANCELLABLE = 1 << 10, CANCELLED = 1 << 11, PRIORITY = 1 << 12;
    // bits of the "l" filter of thread lists
    private static final int L_STAR = 1, L_UNREAD = 2, L_PRIORITY = 4, L_OTHER = 8;
    private static final String[][] SYSTEM_FOLDERS = {{"inbox", "Inbox"}, {"sent", "Sent"}, {"drafts", "Drafts"}, {"scheduled", "Scheduled"},
        {"archive", "Archive"}, {"spam", "Spam"}, {"trash", "Trash"}};
    /** Colors a label gets when it is made without one (the app's palette). */
    private static final String[] LABEL_COLORS = {"#FE8C9A", "#C3DB6D", "#85D4DC", "#FEC942", "#A5A9F9", "#E791FA", "#8BB7FF", "#F18D6B", "#9D9D9D"};

    record Addr(String email, String name) {
        Map<String, Object> json() {
            return map("email", email, "name", name);
        }
    }

    /** A folder; those of type other are the account's labels, with a color, also applied to whole threads. */
    static final class Folder {
        final int id;
        final String type;
        String name, color;

        Folder(int id, String name, String type) {
            this.id = id;
            this.name = name;
            this.type = type;
        }
    }

    static final class MailThread {
        final long id;
        final List<Msg> msgs = new ArrayList<>();
        final Set<Integer> labels = new LinkedHashSet<>();
        int state;
        long v, txn;
        boolean journaled;

        MailThread(long id) {
            this.id = id;
        }
    }

    static final class Msg {
        String mid, header, rmhi, subject = "", body = "", flowId;
        long tid, date, dueAt, reminderAt;
        int folder, state;
        List<Addr> from = List.of(), to = List.of(), cc = List.of(), bcc = List.of(), replyTo = List.of();
        List<String> files = List.of(), refs = List.of();
        boolean unread, starred, draft, tracked, cancelOnReply;
        /** For a received copy of a tracked mail: the sender's message, which collects the read receipts. */
        Msg origin;
        final Map<String, Long> receipts = new LinkedHashMap<>();
    }

    private final Backend backend;
    private final Account account;
    final Map<Integer, Folder> folders = new LinkedHashMap<>();
    final Map<Long, MailThread> threads = new LinkedHashMap<>();
    final Map<String, Msg> msgs = new LinkedHashMap<>();
    /** Senders moved to the Other inbox; mail from anyone else lands in Priority. */
    final Set<String> otherSenders = new HashSet<>();
    private final Map<Long, Map<String, String>> changes = new LinkedHashMap<>();
    private final Map<Integer, String> folderSnapshot = new HashMap<>();
    private final Map<Integer, Object> folderDeleteDetails = new HashMap<>();
    private final Set<String> doneRequests = new HashSet<>();
    private boolean foldersDirty;

    Mailbox(Backend backend, Account account) {
        this.backend = backend;
        this.account = account;
        for (String[] f : SYSTEM_FOLDERS) addFolder(f[1], f[0]);
        Map<Integer, int[]> counts = counts();
        for (Folder f : folders.values()) folderSnapshot.put(f.id, GSON.toJson(folderJson(f, counts.get(f.id))));
        foldersDirty = false;
    }

    // ---------------------------------------------------------------- model

    Folder addFolder(String name, String type) {
        Folder f = new Folder((int) backend.nextId(), name, type);
        if (type.equals("other")) {
            long labels = folders.values().stream().filter(x -> x.type.equals("other")).count();
            f.color = LABEL_COLORS[(int) (labels % LABEL_COLORS.length)];
        }
        folders.put(f.id, f);
        foldersDirty = true;
        return f;
    }

    Folder folder(String type) {
        for (Folder f : folders.values()) if (f.type.equals(type)) return f;
        throw error("FolderNotFound", "no " + type + " folder");
    }

    private String typeOf(int folderId) {
        Folder f = folders.get(folderId);
        return f == null ? "other" : f.type;
    }

    private MailThread thread(long id) {
        MailThread t = threads.get(id);
        if (t == null) throw error("ThreadNotFound", "no thread " + id);
        return t;
    }

    private MailThread newThread() {
        MailThread t = new MailThread(backend.nextId());
        threads.put(t.id, t);
        return t;
    }

    private Msg newMsg(MailThread t) {
        Msg m = new Msg();
        m.mid = Long.toString(backend.nextId());
        m.tid = t.id;
        m.date = backend.stamp();
        m.header = "<" + m.mid + "." + m.date + "@" + account.domain + ">";
        t.msgs.add(m);
        msgs.put(m.mid, m);
        return m;
    }

    private void remove(Msg m) {
        threads.get(m.tid).msgs.remove(m);
        msgs.remove(m.mid);
        mark(m, "d");
    }

    private Msg byHeader(String header) {
        if (header == null) return null;
        for (Msg m : msgs.values()) if (header.equals(m.header)) return m;
        return null;
    }

    private Msg msg(String mid, String mhid) {
        Msg m = mid == null ? null : msgs.get(mid);
        if (m == null) m = byHeader(mhid);
        if (m == null) throw error("MessageNotFound", "no message " + mid);
        return m;
    }

    long threadOfHeader(String header) {
        return msg(null, header).tid;
    }

    /** Records a change of a message ("a" added, "u" updated, "d" deleted) for the next journal entry of its thread. */
    private void mark(Msg m, String kind) {
        changes.computeIfAbsent(m.tid, k -> new LinkedHashMap<>())
            .merge(m.mid, kind, (old, k) -> old.equals("a") ? (k.equals("d") ? "gone" : "a") : k);
        foldersDirty = true;
    }

    private void touch(MailThread t) {
        changes.computeIfAbsent(t.id, k -> new LinkedHashMap<>());
        foldersDirty = true;
    }

    /** Writes the journal entries (threads, then folders) for everything changed since the last flush. */
    void flush() {
        if (!changes.isEmpty()) {
            Map<Long, Map<String, String>> batch = new LinkedHashMap<>(changes);
            changes.clear();
            batch.forEach((tid, kinds) -> {
                MailThread t = threads.get(tid);
                long txn = backend.nextTxn();
                if (t == null || t.msgs.isEmpty()) {
                    threads.remove(tid);
                    if (t != null && t.journaled) account.emit(txn, "d", "t", tid, null, null);
                    return;
                }
                t.v++;
                t.txn = txn;
                Map<String, Object> added = new LinkedHashMap<>(), updated = new LinkedHashMap<>(), deleted = new LinkedHashMap<>();
                kinds.forEach((mid, kind) -> {
                    Msg m = msgs.get(mid);
                    switch (kind) {
                        case "a" -> added.put(mid, msgJson(m));
                        case "u" -> { if (m != null) updated.put(mid, msgJson(m)); }
                        case "d" -> deleted.put(mid, map("mid", mid, "thread_id", tid));
                        default -> { }
                    }
                });
                Map<String, Object> details = threadJson(t);
                details.put("ma", added);
                details.put("mu", updated);
                details.put("md", deleted);
                Map<String, Object> props = map("last_message_sent_timestamp", details.get("last_message_sent_timestamp"),
                    "last_message_received_timestamp", details.get("last_message_received_timestamp"), "ldts", details.get("ldts"),
                    "fst", details.get("fst"), "folder_ids", details.get("folder_ids"));
                account.emit(txn, t.journaled ? "m" : "c", "t", tid, details, props);
                t.journaled = true;
            });
        }
        if (foldersDirty) {
            foldersDirty = false;
            Map<Integer, int[]> counts = counts();
            for (Folder f : folders.values()) {
                String json = GSON.toJson(folderJson(f, counts.get(f.id)));
                String before = folderSnapshot.put(f.id, json);
                if (!json.equals(before)) account.emit(before == null ? "c" : "m", "f", f.id, json, null);
            }
            for (Integer gone : new ArrayList<>(folderSnapshot.keySet())) {
                if (folders.containsKey(gone)) continue;
                folderSnapshot.remove(gone);
                account.emit("d", "f", gone, folderDeleteDetails.remove(gone), null);
            }
        }
    }

    // ---------------------------------------------------------------- JSON

    /** Per folder: threads with an unread message there, threads there, threads with a starred message there. */
    private Map<Integer, int[]> counts() {
        Map<Integer, int[]> counts = new HashMap<>();
        for (Folder f : folders.values()) counts.put(f.id, new int[3]);
        for (MailThread t : threads.values()) {
            Map<Integer, int[]> own = new HashMap<>();
            for (Msg m : t.msgs) {
                int[] c = own.computeIfAbsent(m.folder, k -> new int[3]);
                c[1] = 1;
                if (m.unread && !m.draft) c[0] = 1;
                if (m.starred && !m.draft) c[2] = 1;
            }
            if (!t.labels.isEmpty()) {
                int[] whole = new int[] {0, 1, 0};
                for (Msg m : t.msgs) {
                    if (m.unread && !m.draft) whole[0] = 1;
                    if (m.starred && !m.draft) whole[2] = 1;
                }
                for (int label : t.labels) own.putIfAbsent(label, whole);
            }
            own.forEach((fid, c) -> {
                int[] total = counts.get(fid);
                if (total != null) for (int i = 0; i < 3; i++) total[i] += c[i];
            });
        }
        return counts;
    }

    private static Map<String, Object> folderJson(Folder f, int[] c) {
        return map("id", f.id, "name", f.name, "type", f.type, "unread_count", c[0], "parent_folder_id", 0, "tc", c[1], "star_count", c[2],
            "color", f.color);
    }

    private static Map<String, Object> labelJson(Folder f, int[] c) {
        return map("id", f.id, "name", f.name, "color", f.color, "unread_count", c[0]);
    }

    private static List<Map<String, Object>> addrs(List<Addr> list) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Addr x : list) out.add(x.json());
        return out;
    }

    private static String hash(String s) {
        return s == null ? null : String.format("%08x", s.hashCode());
    }

    static String snippet(String body) {
        String text = body == null ? "" : body.replaceAll("(?s)<(style|script)[^>]*>.*?</\\1>", " ").replaceAll("<[^>]*>", " ")
            .replace("&nbsp;", " ").replace("&amp;", "&").replace("&lt;", "<").replace("&gt;", ">").replaceAll("\\s+", " ").trim();
        return text.length() > 150 ? text.substring(0, 150) : text;
    }

    private Map<String, Object> fileJson(int index, String id) {
        Backend.Blob f = backend.blobs.get(id);
        return map("id", id, "attachment_index", index, "filename", f.filename, "disposition", f.disposition, "content_type", f.contentType,
            "size", f.data != null ? f.data.length : f.size, "encoding", f.encoding);
    }

    Map<String, Object> msgJson(Msg m) {
        List<Map<String, Object>> files = new ArrayList<>();
        for (int i = 0; i < m.files.size(); i++) files.add(fileJson(i, m.files.get(i)));
        return map("mid", m.mid, "folder_id", m.folder, "thread_id", m.tid, "subject", m.subject, "snippet", snippet(m.body),
            "to", addrs(m.to), "from", addrs(m.from), "bcc", addrs(m.bcc), "cc", addrs(m.cc), "body", m.body, "reply_to", addrs(m.replyTo),
            "files", files, "u", m.unread, "s", m.starred, "d", m.draft, "t", m.tracked,
            "headers", map("message_id", m.header, "rmhi", m.rmhi, "midh", hash(m.header), "date", m.date), "state", m.state, "flowId", m.flowId);
    }

    Map<String, Object> threadJson(MailThread t) {
        List<Msg> ms = new ArrayList<>(t.msgs);
        ms.sort(Comparator.comparingLong(m -> m.date));
        int unread = 0, starred = 0, count = 0, attachments = 0, drafts = 0;
        Long received = null, sent = null, draftTs = null, firstScheduled = null;
        Set<Integer> folderIds = new LinkedHashSet<>();
        Map<String, Addr> from = new LinkedHashMap<>(), to = new LinkedHashMap<>(), bcc = new LinkedHashMap<>();
        String snippet = "";
        for (Msg m : ms) {
            folderIds.add(m.folder);
            String type = typeOf(m.folder);
            if (m.draft) {
                drafts++;
                draftTs = m.date;
            } else if (type.equals("scheduled")) {
                firstScheduled = firstScheduled == null ? m.dueAt : Math.min(firstScheduled, m.dueAt);
            } else {
                count++;
                if (m.unread) unread++;
                if (m.starred) starred++;
                if (type.equals("sent")) sent = m.date;
                else received = m.date;
                snippet = snippet(m.body);
            }
            for (String id : m.files) if ("ATTACHMENT".equals(backend.blobs.get(id).disposition)) attachments++;
            for (Addr x : m.from) from.putIfAbsent(x.email(), x);
            for (Addr x : m.to) to.putIfAbsent(x.email(), x);
            for (Addr x : m.cc) to.putIfAbsent(x.email(), x);
            for (Addr x : m.bcc) bcc.putIfAbsent(x.email(), x);
        }
        folderIds.addAll(t.labels);
        if (snippet.isEmpty()) snippet = snippet(ms.get(ms.size() - 1).body);
        int state = t.state;
        for (Msg m : ms) state |= m.state & (SCHEDULED | CANCELLABLE | CANCELLED);
        return map("id", t.id, "unread_count", unread, "star_count", starred, "umc", count, "attachment_count", attachments,
            "draft_count", drafts, "subject", ms.get(0).subject, "snippet", snippet, "folder_ids", new ArrayList<>(folderIds),
            "last_message_received_timestamp", received, "last_message_sent_timestamp", sent, "ldts", draftTs, "fst", firstScheduled,
            "v", t.v, "state", state, "tp", map("from", addrs(new ArrayList<>(from.values())), "to", addrs(new ArrayList<>(to.values())),
                "bcc", addrs(new ArrayList<>(bcc.values()))), "utxnid", t.txn);
    }

    private static boolean passes(Map<String, Object> json, int l) {
        int state = (int) json.get("state");
        if ((l & L_STAR) != 0 && (int) json.get("star_count") == 0) return false;
        if ((l & L_UNREAD) != 0 && (int) json.get("unread_count") == 0) return false;
        if ((l & L_PRIORITY) != 0 && (state & PRIORITY) == 0) return false;
        return (l & L_OTHER) == 0 || (state & PRIORITY) == 0;
    }

    /** The timestamp a folder of this type sorts and pages its threads by (the same field the app takes as cursor). */
    private static Long sortKey(Map<String, Object> json, String type) {
        return (Long) json.get(switch (type) {
            case "sent" -> "last_message_sent_timestamp";
            case "drafts" -> "ldts";
            case "scheduled" -> "fst";
            default -> "last_message_received_timestamp";
        });
    }

    List<Map<String, Object>> list(int folderId, int l, Long cursor, int limit) {
        Folder f = folders.get(folderId);
        if (f == null) throw error("FolderNotFound", "no folder " + folderId);
        boolean ascending = f.type.equals("scheduled");
        List<Map<String, Object>> out = new ArrayList<>();
        for (MailThread t : threads.values()) {
            if (t.msgs.stream().noneMatch(m -> m.folder == folderId) && !t.labels.contains(folderId)) continue;
            Map<String, Object> json = threadJson(t);
            Long key = sortKey(json, f.type);
            if (key == null || !passes(json, l)) continue;
            if (cursor != null && (ascending ? key <= cursor : key >= cursor)) continue;
            out.add(json);
        }
        Comparator<Map<String, Object>> order = Comparator.comparing(j -> sortKey(j, f.type));
        out.sort(ascending ? order : order.reversed());
        return out.size() > limit ? new ArrayList<>(out.subList(0, limit)) : out;
    }

    /** Subjects of the folder's threads passing the filter l (0: all, L_STAR, L_UNREAD), newest first. */
    List<String> subjects(String folderType, int l) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> t : list(folder(folderType).id, l, null, Integer.MAX_VALUE)) out.add((String) t.get("subject"));
        return out;
    }

    List<String> subjects(String folderType, boolean starred, boolean unread) {
        return subjects(folderType, (starred ? L_STAR : 0) | (unread ? L_UNREAD : 0));
    }

    /** Each label's name with the subjects of the threads it is on, labels oldest first. */
    Map<String, List<String>> labels() {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (Folder f : folders.values()) {
            if (!f.type.equals("other")) continue;
            List<String> subjects = new ArrayList<>();
            for (Map<String, Object> t : list(f.id, 0, null, Integer.MAX_VALUE)) subjects.add((String) t.get("subject"));
            out.put(f.name, subjects);
        }
        return out;
    }

    Msg newest(String folderType, String subject) {
        int folderId = folder(folderType).id;
        Msg out = null;
        for (Msg m : msgs.values()) if (m.folder == folderId && m.subject.equals(subject) && (out == null || m.date > out.date)) out = m;
        return out;
    }

    // ---------------------------------------------------------------- composing, sending, receiving

    private static List<Addr> addrList(JsonObject o, String key) {
        List<Addr> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) {
            JsonObject x = e.getAsJsonObject();
            String email = str(x, "email");
            if (email == null || !email.contains("@")) throw error("InvalidRequestData", "bad address in " + key);
            out.add(new Addr(email.trim(), str(x, "name")));
        }
        return out;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array(o, key)) out.add(e.getAsString());
        return out;
    }

    /** The thread a new draft or mail belongs to: the given thread, else the thread of the mail it answers, else a new one. */
    private MailThread threadFor(JsonObject o) {
        JsonElement tid = o.get("thread_id");
        if (tid != null && !tid.isJsonNull() && threads.containsKey(tid.getAsLong())) return threads.get(tid.getAsLong());
        List<String> headers = new ArrayList<>();
        headers.add(str(o, "rmhid"));
        headers.add(str(o, "pmhid"));
        headers.addAll(strings(o, "refs"));
        for (String h : headers) {
            Msg m = byHeader(h);
            if (m != null) return threads.get(m.tid);
        }
        return newThread();
    }

    private void fill(Msg m, JsonObject o) {
        m.subject = str(o, "subject") == null ? "" : str(o, "subject");
        m.body = str(o, "body") == null ? "" : str(o, "body");
        m.to = addrList(o, "to");
        m.cc = addrList(o, "cc");
        m.bcc = addrList(o, "bcc");
        m.files = strings(o, "files");
        m.refs = strings(o, "refs");
        m.tracked = bool(o, "tracked", false);
        if (str(o, "rmhid") != null) m.rmhi = str(o, "rmhid");
        if (str(o, "flowId") != null) m.flowId = str(o, "flowId");
        JsonObject sender = object(o, "sender");
        String fromEmail = sender == null || str(sender, "email") == null ? account.email : str(sender, "email");
        Map<String, Object> alias = account.alias(fromEmail);
        if (!account.email.equalsIgnoreCase(fromEmail.trim()) && (alias == null || (boolean) alias.get("disabled"))) {
            throw error("InvalidRequestData", "not an address of this account");
        }
        m.from = List.of(new Addr(alias != null ? (String) alias.get("email") : account.email,
            sender != null && str(sender, "name") != null ? str(sender, "name") : alias != null ? (String) alias.get("displayName") : account.name));
        long total = 0;
        for (String id : m.files) {
            Backend.Blob f = backend.blobs.get(id);
            if (f == null || !"file".equals(f.kind) || f.owner != account) throw error("FileNotFound", "no uploaded file " + id);
            total += f.data != null ? f.data.length : f.size;
        }
        if (total > Backend.MAX_FILE_BYTES) throw error("MessageSizeExceeded", "attachments exceed " + Backend.MAX_FILE_BYTES + " bytes");
    }

    private Map<String, Object> draftResponse(Msg m) {
        return map("thread_id", m.tid, "mid", m.mid, "folder_id", m.folder, "rmhid", m.rmhi, "rmidh", hash(m.rmhi), "mhid", m.header,
            "midh", hash(m.header));
    }

    Map<String, Object> upsertDraft(JsonObject o) {
        fill(new Msg(), o);
        Msg m = str(o, "mid") == null ? null : msgs.get(str(o, "mid"));
        if (m != null && !m.draft) throw error("InvalidRequestData", "message " + m.mid + " is not a draft");
        boolean added = m == null;
        if (added) {
            m = newMsg(threadFor(o));
            m.draft = true;
            m.folder = folder("drafts").id;
        }
        fill(m, o);
        m.date = backend.stamp();
        mark(m, added ? "a" : "u");
        return draftResponse(m);
    }

    Map<String, Object> send(JsonObject o, boolean schedule) {
        if (Account.dns(backend, account.domain).blocksSending()) throw error("SendFailed", "the domain's DNS records block sending");
        Msg probe = new Msg();
        fill(probe, o);
        if (probe.to.isEmpty() && probe.cc.isEmpty() && probe.bcc.isEmpty()) throw error("InvalidRequestData", "no recipients");
        JsonObject followup = object(o, "rt"), at = object(o, "st");
        long reminderAt = followup == null ? 0 : Backend.parseTime(str(followup, "localTime"));
        if (schedule && at == null) throw error("InvalidRequestData", "st missing");
        long scheduledAt = schedule ? Backend.parseTime(str(at, "localTime")) : 0;
        JsonElement delay = o.get("delayInSecs");
        long heldUntil = delay != null && !delay.isJsonNull() && delay.getAsLong() > 0 ? backend.now() + delay.getAsLong() * 1000 : 0;
        Msg m = str(o, "draftMid") == null ? null : msgs.get(str(o, "draftMid"));
        if (m != null && !m.draft) throw error("InvalidRequestData", "message " + m.mid + " was already sent");
        boolean added = m == null;
        if (added) m = newMsg(threadFor(o));
        fill(m, o);
        m.draft = false;
        m.unread = false;
        m.date = schedule ? scheduledAt : backend.stamp();
        m.state &= ~CANCELLED;
        if (reminderAt > 0) {
            m.reminderAt = reminderAt;
            m.state |= REMINDER;
        }
        if (schedule) {
            m.folder = folder("scheduled").id;
            m.dueAt = scheduledAt;
            m.cancelOnReply = bool(o, "cancelOnRes", false);
            m.state |= SCHEDULED | CANCELLABLE;
            mark(m, added ? "a" : "u");
        } else {
            m.folder = folder("sent").id;
            m.dueAt = heldUntil;
            mark(m, added ? "a" : "u");
            if (m.dueAt == 0) dispatch(m);
        }
        return draftResponse(m);
    }

    /** Test helper: composes and sends a plain mail at once, from the login address or an alias. */
    Msg sendNow(String from, String to, String subject, String body, List<String> files) {
        Msg m = newMsg(newThread());
        m.subject = subject;
        m.body = body;
        m.files = files;
        m.from = List.of(new Addr(account.alias(from) != null ? (String) account.alias(from).get("email") : account.email, account.name));
        m.to = List.of(new Addr(to, null));
        m.folder = folder("sent").id;
        mark(m, "a");
        dispatch(m);
        return m;
    }

    static Msg external(String from, String to, String subject, String body, List<String> files, long now) {
        Msg m = new Msg();
        m.files = files;
        m.header = "<ext." + now + "." + Math.abs((from + subject).hashCode()) + "@" + from.substring(from.indexOf('@') + 1) + ">";
        m.subject = subject;
        m.body = body;
        m.from = List.of(new Addr(from, from.substring(0, from.indexOf('@'))));
        m.to = List.of(new Addr(to, null));
        return m;
    }

    /** Sends a mail that is due: a scheduled one moves to Sent, and every local recipient gets a copy in the inbox. */
    private void dispatch(Msg m) {
        m.dueAt = 0;
        if ((m.state & SCHEDULED) != 0) {
            m.state &= ~(SCHEDULED | CANCELLABLE);
            m.folder = folder("sent").id;
            m.date = backend.stamp();
        }
        mark(m, "u");
        Set<Account> done = new HashSet<>();
        List<Addr> recipients = new ArrayList<>(m.to);
        recipients.addAll(m.cc);
        recipients.addAll(m.bcc);
        for (Addr r : recipients) {
            Account dest = backend.findAccount(r.email());
            account.contacts.touch(r.email(), r.name() != null || dest == null ? r.name() : dest.name);
            if (dest != null && done.add(dest)) dest.mail.receive(m, account);
        }
    }

    Msg receive(Msg src, Account sender) {
        MailThread t = null;
        List<String> headers = new ArrayList<>(List.of(src.header));
        if (src.rmhi != null) headers.add(src.rmhi);
        headers.addAll(src.refs);
        for (String h : headers) {
            Msg x = byHeader(h);
            if (x != null) {
                t = threads.get(x.tid);
                break;
            }
        }
        if (t == null) t = newThread();
        Msg m = newMsg(t);
        m.header = src.header;
        m.rmhi = src.rmhi;
        m.refs = src.refs;
        m.subject = src.subject;
        m.body = src.body;
        m.from = src.from;
        m.to = src.to;
        m.cc = src.cc;
        m.replyTo = src.replyTo;
        m.files = src.files;
        m.tracked = src.tracked;
        m.unread = true;
        m.folder = folder("inbox").id;
        if (src.tracked && sender != null && sender != account) m.origin = src;
        String fromEmail = senderOf(src.from);
        fileBySender(t, fromEmail);
        if (!account.owns(fromEmail)) {
            for (Msg x : new ArrayList<>(t.msgs)) {
                if (x == m) continue;
                if ((x.state & SCHEDULED) != 0 && x.cancelOnReply) cancelScheduled(x);
                if (x.reminderAt > 0 && x.date < m.date) {
                    x.reminderAt = 0;
                    x.state &= ~REMINDER;
                    mark(x, "u");
                }
            }
        }
        mark(m, "a");
        return m;
    }

    private static String senderOf(List<Addr> from) {
        return from.isEmpty() ? "" : from.get(0).email().toLowerCase(Locale.ROOT);
    }

    /** Files the thread under Priority unless its sender was moved to Other. */
    private void fileBySender(MailThread t, String fromEmail) {
        if (!otherSenders.contains(fromEmail)) t.state |= PRIORITY;
    }

    private void cancelScheduled(Msg m) {
        m.dueAt = 0;
        m.draft = true;
        m.folder = folder("drafts").id;
        m.state = (m.state & ~(SCHEDULED | CANCELLABLE)) | CANCELLED;
        mark(m, "u");
    }

    /** Sends held and scheduled mails that are due and fires follow-up reminders nobody answered. */
    void runDue(long now) {
        List<Msg> due = new ArrayList<>(), reminders = new ArrayList<>();
        for (Msg m : msgs.values()) {
            if (!m.draft && m.dueAt > 0 && m.dueAt <= now) due.add(m);
            else if (!m.draft && m.dueAt == 0 && m.reminderAt > 0 && m.reminderAt <= now) reminders.add(m);
        }
        for (Msg m : due) dispatch(m);
        for (Msg m : reminders) {
            m.reminderAt = 0;
            m.state &= ~REMINDER;
            mark(m, "u");
            MailThread t = threads.get(m.tid);
            Msg nudge = newMsg(t);
            nudge.subject = m.subject;
            nudge.body = m.body;
            nudge.from = m.from;
            nudge.to = m.to;
            nudge.cc = m.cc;
            nudge.rmhi = m.header;
            nudge.unread = true;
            nudge.folder = folder("inbox").id;
            nudge.state = FOLLOWUP;
            fileBySender(t, senderOf(m.from));
            mark(nudge, "a");
        }
    }

    // ---------------------------------------------------------------- thread actions

    private void move(MailThread t, int target) {
        if (!folders.containsKey(target)) throw error("TargetFolderNotExists", "no folder " + target);
        for (Msg m : t.msgs) {
            if (m.draft || typeOf(m.folder).equals("scheduled") || m.folder == target) continue;
            m.folder = target;
            mark(m, "u");
        }
    }

    private void deleteIn(MailThread t, int folderId) {
        for (Msg m : new ArrayList<>(t.msgs)) if (m.folder == folderId) remove(m);
    }

    private void setUnread(MailThread t, boolean unread) {
        List<Msg> ms = t.msgs.stream().filter(m -> !m.draft).sorted(Comparator.comparingLong(m -> m.date)).toList();
        if (unread && !ms.isEmpty() && ms.stream().noneMatch(m -> m.unread)) {
            ms.get(ms.size() - 1).unread = true;
            mark(ms.get(ms.size() - 1), "u");
        }
        if (!unread) for (Msg m : ms) if (m.unread) { m.unread = false; mark(m, "u"); }
    }

    private void setStar(MailThread t, boolean star) {
        List<Msg> ms = t.msgs.stream().filter(m -> !m.draft).sorted(Comparator.comparingLong(m -> m.date)).toList();
        if (star && !ms.isEmpty() && ms.stream().noneMatch(m -> m.starred)) {
            ms.get(ms.size() - 1).starred = true;
            mark(ms.get(ms.size() - 1), "u");
        }
        if (!star) for (Msg m : ms) if (m.starred) { m.starred = false; mark(m, "u"); }
    }

    private void priority(MailThread t, boolean on, List<String> senders, boolean moveExisting) {
        if (t != null) {
            t.state = on ? t.state | PRIORITY : t.state & ~PRIORITY;
            touch(t);
        }
        for (String s : senders) {
            String e = s.toLowerCase(Locale.ROOT);
            if (on) otherSenders.remove(e);
            else otherSenders.add(e);
            if (!moveExisting) continue;
            for (MailThread x : threads.values()) {
                if (x.msgs.stream().noneMatch(m -> m.from.stream().anyMatch(f -> f.email().equalsIgnoreCase(e)))) continue;
                x.state = on ? x.state | PRIORITY : x.state & ~PRIORITY;
                touch(x);
            }
        }
    }

    private List<MailThread> listed(JsonObject p) {
        List<MailThread> out = new ArrayList<>();
        for (JsonElement e : array(p, "ttxn")) {
            MailThread t = threads.get(e.getAsJsonObject().get("tid").getAsLong());
            if (t != null) out.add(t);
        }
        return out;
    }

    /** Applies one queued action (payload types TF, TT, ST, MT, UT, DD, DT, MTP, RTP). */
    private void apply(String type, JsonObject p) {
        switch (type) {
            case "TF" -> {
                int fid = p.get("fid").getAsInt();
                int trash = folder("trash").id;
                for (MailThread t : new ArrayList<>(threads.values())) {
                    for (Msg m : t.msgs) if (m.folder == fid && !m.draft) { m.folder = trash; mark(m, "u"); }
                }
            }
            case "TT" -> listed(p).forEach(t -> move(t, folder("trash").id));
            case "ST" -> listed(p).forEach(t -> move(t, folder("spam").id));
            case "MT" -> {
                int fid = p.get("fid").getAsInt();
                listed(p).forEach(t -> move(t, fid));
            }
            case "UT" -> {
                if (p.has("s")) listed(p).forEach(t -> setStar(t, p.get("s").getAsBoolean()));
                if (p.has("u")) listed(p).forEach(t -> setUnread(t, p.get("u").getAsBoolean()));
            }
            case "DD" -> {
                Msg m = msgs.get(str(p, "mid"));
                if (m == null) m = byHeader(str(p, "mhid"));
                if (m != null && m.draft) remove(m);
            }
            case "DT" -> {
                int fid = folder(str(p, "ft")).id;
                listed(p).forEach(t -> deleteIn(t, fid));
            }
            case "MTP", "RTP" -> {
                MailThread t = threads.get(p.get("thread_id").getAsLong());
                priority(t, type.equals("MTP"), strings(p, "ce"), bool(p, "mve", false));
            }
            default -> throw error("InvalidRequestData", "unknown payload type " + type);
        }
    }

    private List<MailThread> bulkTargets(JsonObject o, int sourceFolder) {
        Set<Long> excluded = new HashSet<>();
        for (JsonElement e : array(o, "extids")) excluded.add(e.getAsLong());
        int l = o.has("l") ? o.get("l").getAsInt() : 0;
        List<MailThread> out = new ArrayList<>();
        for (MailThread t : threads.values()) {
            if (excluded.contains(t.id) || t.msgs.stream().noneMatch(m -> m.folder == sourceFolder) && !t.labels.contains(sourceFolder)) continue;
            if (passes(threadJson(t), l)) out.add(t);
        }
        return out;
    }

    /** A bulk action runs at once; the app is told with BULK_OP_SRC/BULK_OP_TARGET folder entries around the thread changes. */
    private void bulk(JsonObject o, int source, Integer target, String op, Runnable work) {
        int l = o.has("l") ? o.get("l").getAsInt() : 0;
        account.emit("m", "f", source, map("flow", "BULK_OP_SRC", "action", "start", "opType", List.of(op), "l", l), null);
        if (target != null) account.emit("m", "f", target, map("flow", "BULK_OP_TARGET", "action", "start", "opType", List.of(op), "l", 0), null);
        work.run();
        flush();
        account.emit("m", "f", source, map("flow", "BULK_OP_SRC", "action", "end", "opType", List.of(op), "l", l), null);
        if (target != null) account.emit("m", "f", target, map("flow", "BULK_OP_TARGET", "action", "end", "opType", List.of(op), "l", 0), null);
    }

    private Map<String, Object> empty(String type) {
        Folder old = folder(type);
        for (MailThread t : new ArrayList<>(threads.values())) deleteIn(t, old.id);
        folders.remove(old.id);
        Folder fresh = addFolder(old.name, type);
        folderDeleteDetails.put(old.id, map("flow", "FOLDER_EMPTY", "action", "end", "new_folder_id", fresh.id));
        return map("newFolderId", fresh.id, "oldFolderId", old.id);
    }

    private List<Map<String, Object>> search(String words) {
        String[] terms = words.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<MailThread> hits = new ArrayList<>();
        for (MailThread t : threads.values()) {
            StringBuilder text = new StringBuilder();
            for (Msg m : t.msgs) {
                text.append(m.subject).append(' ').append(snippet(m.body)).append(' ');
                for (List<Addr> list : List.of(m.from, m.to, m.cc)) for (Addr x : list) text.append(x.email()).append(' ').append(x.name()).append(' ');
            }
            String hay = text.toString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String term : terms) all &= hay.contains(term);
            if (all) hits.add(t);
        }
        hits.sort(Comparator.comparingLong((MailThread t) -> t.msgs.stream().mapToLong(m -> m.date).max().orElse(0)).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (MailThread t : hits.subList(0, Math.min(100, hits.size()))) out.add(threadJson(t));
        return out;
    }

    // ---------------------------------------------------------------- labels

    private Folder label(String id) {
        Folder f;
        try {
            f = folders.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            f = null;
        }
        if (f == null) throw error("FolderNotFound", "no label " + id);
        if (!f.type.equals("other")) throw error("SpecialFolder", "folder " + id + " is not a label");
        return f;
    }

    /** A label needs a name no other folder has (case ignored) and a #RRGGBB color. */
    private void checkLabel(Folder self, String name, String color) {
        if (name == null || name.isBlank()) throw error("InvalidRequestData", "name missing");
        if (color == null || !color.matches("#[0-9A-Fa-f]{6}")) throw error("InvalidRequestData", "color is not #RRGGBB");
        for (Folder f : folders.values()) {
            if (f != self && f.name.trim().equalsIgnoreCase(name.trim())) throw error("FolderAlreadyExist", "a folder named " + name + " exists");
        }
    }

    /** Takes the label off the thread; its messages filed in that folder go to the archive. */
    private void unlabel(MailThread t, int label) {
        boolean changed = t.labels.remove(label);
        for (Msg m : t.msgs) {
            if (m.folder != label) continue;
            m.folder = folder("archive").id;
            mark(m, "u");
        }
        if (changed) touch(t);
    }

    /** Opening a received tracked mail records a read receipt on the sender's message. */
    private void opened(Msg m) {
        if (m.origin != null) m.origin.receipts.putIfAbsent(account.email, backend.now());
    }

    // ---------------------------------------------------------------- routes (all under the session's mail base URL, /mail/)

    static void routes(Backend b) {
        b.on("GET", "/mail/folders", true, c -> {
            Mailbox mb = c.account.mail;
            Map<Integer, int[]> counts = mb.counts();
            List<Object> out = new ArrayList<>();
            for (Folder f : mb.folders.values()) out.add(folderJson(f, counts.get(f.id)));
            return map("folders", out);
        });
        b.on("GET", "/mail/threads", true, c -> map("threads", c.account.mail.list((int) c.qLong("folder_id", -1), (int) c.qLong("l", 0),
            c.q("cursor") == null ? null : c.qLong("cursor", 0), (int) c.qLong("limit", 25))));
        b.on("GET", "/mail/threads/{id}", true, c -> c.account.mail.threadJson(c.account.mail.thread(Long.parseLong(c.param("id")))));
        b.on("POST", "/mail/threads/count", true, c -> map("c",
            c.account.mail.list((int) c.qLong("folder_id", -1), (int) c.qLong("l", 0), null, Integer.MAX_VALUE).size()));
        b.on("POST", "/mail/threads/{id}/allSenders", true, c -> {
            Map<String, Addr> senders = new LinkedHashMap<>();
            for (Msg m : c.account.mail.thread(Long.parseLong(c.param("id"))).msgs) for (Addr x : m.from) senders.putIfAbsent(x.email(), x);
            return map("senders", addrs(new ArrayList<>(senders.values())));
        });
        b.on("GET", "/mail/labels", true, c -> {
            Mailbox mb = c.account.mail;
            Map<Integer, int[]> counts = mb.counts();
            List<Object> out = new ArrayList<>();
            for (Folder f : mb.folders.values()) if (f.type.equals("other")) out.add(labelJson(f, counts.get(f.id)));
            return map("labels", out);
        });
        b.on("POST", "/mail/labels", true, c -> {
            Mailbox mb = c.account.mail;
            String name = str(c.json(), "name"), color = str(c.json(), "color");
            mb.checkLabel(null, name, color);
            Folder f = mb.addFolder(name, "other");
            f.color = color;
            return map("id", f.id);
        });
        b.on("PUT", "/mail/labels/{id}", true, c -> {
            Mailbox mb = c.account.mail;
            Folder f = mb.label(c.param("id"));
            String name = str(c.json(), "name"), color = str(c.json(), "color");
            mb.checkLabel(f, name, color);
            f.name = name;
            f.color = color;
            mb.foldersDirty = true;
            return null;
        });
        b.on("DELETE", "/mail/labels/{id}", true, c -> {
            Mailbox mb = c.account.mail;
            Folder f = mb.label(c.param("id"));
            for (MailThread t : mb.threads.values()) mb.unlabel(t, f.id);
            mb.folders.remove(f.id);
            mb.foldersDirty = true;
            return null;
        });
        b.on("POST", "/mail/threads/labels", true, c -> {
            Mailbox mb = c.account.mail;
            List<MailThread> targets = new ArrayList<>();
            for (JsonElement e : array(c.json(), "thread_ids")) targets.add(mb.thread(e.getAsLong()));
            if (targets.isEmpty()) throw error("InvalidRequestData", "thread_ids missing");
            Set<Integer> added = new LinkedHashSet<>(), removed = new LinkedHashSet<>();
            for (JsonElement e : array(c.json(), "added")) added.add(mb.label(e.getAsString()).id);
            for (JsonElement e : array(c.json(), "removed")) removed.add(mb.label(e.getAsString()).id);
            // As on the device, a label both added and removed ends up on the thread.
            for (MailThread t : targets) {
                for (int id : removed) if (!added.contains(id)) mb.unlabel(t, id);
                for (int id : added) if (t.labels.add(id)) mb.touch(t);
            }
            return null;
        });
        b.on("GET", "/mail/bulk/task", true, c -> map("present", false));
        b.on("GET", "/mail/queue/status", true, c -> null);
        b.on("GET", "/mail/v2/messages/threads", true, c -> {
            if (c.q("view") != null && !c.q("view").equals("collapsed")) throw error("InvalidParameter", "unknown view " + c.q("view"));
            Mailbox mb = c.account.mail;
            List<Msg> ms = new ArrayList<>(mb.thread(c.qLong("thread_id", -1)).msgs);
            ms.sort(Comparator.comparingLong(m -> m.date));
            List<Object> out = new ArrayList<>();
            for (Msg m : ms) {
                mb.opened(m);
                out.add(mb.msgJson(m));
            }
            return map("messages", out);
        });
        b.on("GET", "/mail/v2/messages/body", true, c -> {
            Msg m = c.account.mail.msg(c.q("mid"), c.q("mhid"));
            c.account.mail.opened(m);
            return map("body", m.body);
        });
        b.on("GET", "/mail/v2/messages/receipt", true, c -> {
            String mhid = c.need("mhid");
            for (Msg m : c.account.mail.msgs.values()) {
                if (!mhid.equals(m.header) || !m.tracked || m.origin != null) continue;
                List<Object> r = new ArrayList<>();
                m.receipts.forEach((email, at) -> r.add(map("re", email, "ra", at)));
                return map("r", r);
            }
            throw error("NoTrackedMsgFound", "no tracked message " + mhid);
        });
        b.on("POST", "/mail/v2/threads/search", true, c -> {
            String words = str(c.json(), "words");
            if (words == null || words.isBlank()) throw error("InvalidParameter", "words missing");
            return map("t", c.account.mail.search(words));
        });
        b.on("POST", "/mail/drafts/upsert", true, c -> c.account.mail.upsertDraft(c.json()));
        b.on("DELETE", "/mail/drafts/{id}", true, c -> {
            Mailbox mb = c.account.mail;
            Msg m = mb.msg(c.param("id"), str(c.json(), "mhi"));
            if (!m.draft) throw error("InvalidRequestData", "message " + m.mid + " is not a draft");
            mb.remove(m);
            return null;
        });
        b.on("POST", "/mail/v2/send", true, c -> c.account.mail.send(c.json(), false));
        b.on("POST", "/mail/messages/schedule/send", true, c -> c.account.mail.send(c.json(), true));
        b.on("POST", "/mail/undo/send", true, c -> {
            Mailbox mb = c.account.mail;
            Msg m = mb.msg(str(c.json(), "mid"), str(c.json(), "mhid"));
            if (m.draft || m.dueAt == 0 || !mb.typeOf(m.folder).equals("sent")) throw error("InvalidRequestData", "message was already sent");
            m.dueAt = 0;
            m.draft = true;
            m.folder = mb.folder("drafts").id;
            mb.mark(m, "u");
            return map("mhid", m.header, "flowId", str(c.json(), "flowId"), "mid", m.mid, "thread_id", m.tid);
        });
        b.on("POST", "/mail/messages/schedule/cancel", true, c -> {
            Mailbox mb = c.account.mail;
            Msg m = mb.msg(null, str(c.json(), "mhid"));
            if ((m.state & SCHEDULED) == 0 || m.dueAt == 0) throw error("InvalidRequestData", "message is not scheduled");
            mb.cancelScheduled(m);
            return map("mhid", m.header, "flowId", str(c.json(), "flowId"), "mid", m.mid, "thread_id", m.tid);
        });
        b.on("POST", "/mail/messages/schedule/delete", true, c -> {
            Mailbox mb = c.account.mail;
            Msg m = mb.msg(str(c.json(), "mid"), str(c.json(), "mhid"));
            if ((m.state & (SCHEDULED | CANCELLED)) == 0) throw error("InvalidRequestData", "message is not scheduled");
            mb.remove(m);
            return null;
        });
        b.on("GET", "/mail/v2/reminder", true, c -> map("reminderTime", c.account.mail.msg(c.q("mid"), c.q("mhid")).reminderAt / 1000));
        b.on("POST", "/mail/v2/upsert/reminder", true, c -> {
            Mailbox mb = c.account.mail;
            Msg m = mb.msg(str(c.json(), "mid"), str(c.json(), "mhid"));
            if (bool(c.json(), "set", false)) {
                JsonObject time = object(c.json(), "time");
                m.reminderAt = Backend.parseTime(time == null ? null : str(time, "localTime"));
                m.state |= REMINDER;
            } else {
                m.reminderAt = 0;
                m.state &= ~REMINDER;
            }
            mb.mark(m, "u");
            return null;
        });
        b.on("POST", "/mail/queue", true, c -> {
            Mailbox mb = c.account.mail;
            for (JsonElement e : array(c.json(), "reqs")) {
                JsonObject r = e.getAsJsonObject();
                String crid = str(r, "crid");
                if (crid != null && !mb.doneRequests.add(crid)) continue;
                JsonElement p = r.get("p");
                mb.apply(str(r, "pt"), p.isJsonPrimitive() ? JsonParser.parseString(p.getAsString()).getAsJsonObject() : p.getAsJsonObject());
            }
            return null;
        });
        b.on("POST", "/mail/bulk/update/threads/v2", true, c -> {
            Mailbox mb = c.account.mail;
            JsonObject o = c.json();
            int source = o.get("sfid").getAsInt();
            mb.bulk(o, source, null, "UT", () -> {
                for (MailThread t : mb.bulkTargets(o, source)) {
                    if (o.has("u") && !o.get("u").isJsonNull()) mb.setUnread(t, o.get("u").getAsBoolean());
                    if (o.has("s") && !o.get("s").isJsonNull()) mb.setStar(t, o.get("s").getAsBoolean());
                }
            });
            return null;
        });
        b.on("POST", "/mail/bulk/move/threads/v2", true, c -> {
            Mailbox mb = c.account.mail;
            JsonObject o = c.json();
            int source = o.get("sfid").getAsInt();
            Folder target = str(o, "tFType") != null ? mb.folder(str(o, "tFType")) : mb.folders.get(o.has("tfid") ? o.get("tfid").getAsInt() : -1);
            if (target == null) throw error("TargetFolderNotExists", "no target folder");
            String op = target.type.equals("trash") ? "TT" : target.type.equals("spam") ? "ST" : "MT";
            mb.bulk(o, source, op.equals("MT") ? target.id : null, op, () -> mb.bulkTargets(o, source).forEach(t -> mb.move(t, target.id)));
            return null;
        });
        b.on("POST", "/mail/bulk/delete/threads/v2", true, c -> {
            Mailbox mb = c.account.mail;
            JsonObject o = c.json();
            Folder source = mb.folder(str(o, "sFType").toLowerCase(Locale.ROOT));
            mb.bulk(o, source.id, null, "DT", () -> mb.bulkTargets(o, source.id).forEach(t -> mb.deleteIn(t, source.id)));
            return null;
        });
        b.on("PUT", "/mail/trash/empty", true, c -> c.account.mail.empty("trash"));
        b.on("PUT", "/mail/spam/empty", true, c -> c.account.mail.empty("spam"));
        b.on("POST", "/mail/files", true, c -> {
            JsonObject o = c.json();
            long size = o.has("size") ? o.get("size").getAsLong() : 0;
            if (size > Backend.MAX_FILE_BYTES) throw error("InvalidFileSize", "file larger than " + Backend.MAX_FILE_BYTES + " bytes");
            Backend.Blob f = b.newBlob(c.account, "file");
            f.filename = str(o, "filename");
            f.size = size;
            if (str(o, "disposition") != null) f.disposition = str(o, "disposition");
            if (str(o, "content_type") != null) f.contentType = str(o, "content_type");
            if (str(o, "encoding") != null) f.encoding = str(o, "encoding");
            return map("id", f.id, "url", b.blobUrl(f), "filename", f.filename, "expires_at", b.now() + 3_600_000, "disposition", f.disposition,
                "content_type", f.contentType, "size", f.size, "encoding", f.encoding);
        });
        b.on("POST", "/mail/v2/files/download/", true, c -> {
            Mailbox mb = c.account.mail;
            Msg m = mb.msg(str(c.json(), "mid"), str(c.json(), "mhid"));
            Set<String> wanted = new HashSet<>(strings(c.json(), "fileIds"));
            List<Object> links = new ArrayList<>();
            for (int i = 0; i < m.files.size(); i++) {
                if (!wanted.contains(m.files.get(i))) continue;
                Map<String, Object> link = mb.fileJson(i, m.files.get(i));
                link.remove("id");
                link.put("url", b.blobUrl(b.blobs.get(m.files.get(i))));
                links.add(link);
            }
            if (links.isEmpty()) throw error("FileNotFound", "no such file in message " + m.mid);
            return map("filesLink", links);
        });
    }
}
