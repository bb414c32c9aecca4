// A local stand-in for the app's backend: one account's contacts, their versioned sync, the ranked lookup and device-contact uploads.
package stubs.server;

import static stubs.server.Backend.array;
import static stubs.server.Backend.error;
import static stubs.server.Backend.map;
import static stubs.server.Backend.str;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps one account's contacts in insertion order and stamps each one with a counter that touch
 * raises when it creates a contact or fills in a missing name. Four POST routes read this map:
 * sync pages contacts newer than the client's cursor in version order, lookup ranks up to 50 ids
 * by score and then by last use, upload touches entries whose address holds an @, and action
 * scores sent mails. flush emits an event only after such a change.
 */
final class Contacts {
    static final class Contact {
        long cid, version, lastUsed;
        String name, email;
        int composeScore, inviteScore;
    }

    private final Backend backend;
    private final Account account;
    private final Map<Long, Contact> byId = new LinkedHashMap<>();
    private long version;
    private boolean changed;

    Contacts(Backend backend, Account account) {
        this.backend = backend;
        this.account = account;
    }

    /** The contact for an address, created on first use (mails sent, invitations, the test helper). */
    Contact touch(String email, String name) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        for (Contact c : byId.values()) {
            if (!c.email.equals(key)) continue;
            if ((c.name == null || c.name.isEmpty()) && name != null && !name.isEmpty()) {
                c.name = name;
                c.version = ++version;
                changed = true;
            }
            return c;
        }
        Contact c = new Contact();
        c.cid = backend.nextId();
        c.email = key;
        c.name = name;
        c.version = ++version;
        byId.put(c.cid, c);
        changed = true;
        return c;
    }

    List<String> emails() {
        List<String> out = new ArrayList<>();
        for (Contact c : byId.values()) out.add(c.email);
        return out;
    }

    void flush() {
        if (!changed) return;
        changed = false;
        account.emit("s", "c", account.id, null, null);
    }

    private Map<String, Object> json(Contact c) {
        String name = c.name == null || c.name.isEmpty() ? c.email.substring(0, c.email.indexOf('@')) : c.name;
        int space = name.indexOf(' ');
        return map("cid", c.cid, "properties", map("name", name, "em", List.of(map("name", name, "value", c.email)),
            "fn", space < 0 ? name : name.substring(0, space), "ln", space < 0 ? null : name.substring(space + 1)), "d", false, "state", 0);
    }

    private List<Long> ranked(boolean invites) {
        List<Contact> list = new ArrayList<>(byId.values());
        Comparator<Contact> score = Comparator.comparingInt(c -> invites ? c.inviteScore : c.composeScore);
        list.sort(score.thenComparingLong(c -> c.lastUsed).reversed());
        List<Long> out = new ArrayList<>();
        for (Contact c : list.subList(0, Math.min(50, list.size()))) out.add(c.cid);
        return out;
    }

    static void routes(Backend b) {
        b.on("POST", "/contacts/sync/v2", true, c -> {
            Contacts book = c.account.contacts;
            long cursor;
            try {
                cursor = Long.parseLong(str(c.json(), "cv"));
            } catch (RuntimeException e) {
                cursor = 0;
            }
            int limit = c.json().has("limit") ? c.json().get("limit").getAsInt() : 50;
            List<Contact> newer = new ArrayList<>();
            for (Contact x : book.byId.values()) if (x.version > cursor) newer.add(x);
            newer.sort(Comparator.comparingLong(x -> x.version));
            List<Object> page = new ArrayList<>();
            long last = Math.min(cursor, book.version);
            for (Contact x : newer.subList(0, Math.min(limit, newer.size()))) {
                page.add(book.json(x));
                last = x.version;
            }
            return map("contacts", page, "ev", Long.toString(book.version), "cv", Long.toString(last));
        });
        b.on("POST", "/contacts/lookup/v3", true, c -> map("cids",
            map("mailCompose", c.account.contacts.ranked(false), "calendarInvite", c.account.contacts.ranked(true))));
        b.on("POST", "/contacts/upload", true, c -> {
            for (JsonElement e : array(c.json(), "contacts")) {
                String email = str(e.getAsJsonObject(), "email");
                if (email == null || !email.contains("@")) continue;
                c.account.contacts.touch(email, str(e.getAsJsonObject(), "name"));
            }
            return null;
        });
        b.on("POST", "/contacts/action", true, c -> {
            Contact x = c.account.contacts.byId.get(c.json().has("cid") ? c.json().get("cid").getAsLong() : -1);
            if (x == null) throw error("InvalidParameter", "no such contact");
            if ("email_sent".equals(str(c.json(), "action"))) x.composeScore++;
            x.lastUsed = b.now();
            return null;
        });
    }
}
