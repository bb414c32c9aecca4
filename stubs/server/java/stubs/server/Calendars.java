// A local stand-in for the app's backend: calendars and events with recurrence, guests, RSVP and token-based sync, and the invites (.ics) in mail.
package stubs.server;

import static stubs.server.Backend.array;
import static stubs.server.Backend.bool;
import static stubs.server.Backend.error;
import static stubs.server.Backend.formatTime;
import static stubs.server.Backend.map;
import static stubs.server.Backend.object;
import static stubs.server.Backend.parseTime;
import static stubs.server.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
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

final class Calendars {
    static final class Cal {
        String id, name, tz = "UTC";
        Account owner;
    }

    static final class Ev {
        String id, cal, tz = "UTC";
        long start, end, seq, until = Long.MAX_VALUE;
        boolean allDay, deleted, guestInvite = true, guestModify, guestList = true;
        JsonObject info = new JsonObject();
        JsonElement recurrence, reminders;
        List<Map<String, Object>> attendees = new ArrayList<>();
        final Set<Long> exdates = new HashSet<>();
        final Map<Long, Ev> overrides = new HashMap<>();
        /** Calendars showing the event (the organizer's and the local guests'), and those it was taken from. */
        final Set<String> members = new LinkedHashSet<>(), gone = new LinkedHashSet<>();

        Ev copy(String newId) {
            Ev n = new Ev();
            n.id = newId;
            n.cal = cal;
            n.tz = tz;
            n.start = start;
            n.end = end;
            n.allDay = allDay;
            n.guestInvite = guestInvite;
            n.guestModify = guestModify;
            n.guestList = guestList;
            n.info = info.deepCopy();
            n.recurrence = recurrence == null ? null : recurrence.deepCopy();
            n.reminders = reminders == null ? null : reminders.deepCopy();
            for (Map<String, Object> x : attendees) n.attendees.add(new LinkedHashMap<>(x));
            return n;
        }
    }

    private record SyncToken(String cal, long from, long to, long seq) {}

    private record Page(List<Map<String, Object>> rest, String syncToken, int size) {}

    /** One VEVENT of an .ics file held in a mailbox. */
    private static final class Invite {
        String uid, method = "REQUEST", title = "", description, location, organizer, status, rrule;
        long dtStamp, start, end = -1;
        boolean allDay;
        /** Attendee address to its answer, as an RsvpStatus name. */
        final Map<String, String> partstat = new LinkedHashMap<>();
    }

    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZone(ZoneOffset.UTC);

    private final Backend backend;
    private final Map<String, Cal> cals = new HashMap<>();
    private final Map<String, Ev> events = new LinkedHashMap<>();
    private final Map<String, SyncToken> tokens = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    /** Answers given through ics/rsvp: uid to account address to RsvpStatus name. */
    private final Map<String, Map<String, String>> icsAnswers = new HashMap<>();
    private long seq;

    Calendars(Backend backend) {
        this.backend = backend;
    }

    Cal primary(Account a) {
        return cals.computeIfAbsent("cal-" + a.id, id -> {
            Cal c = new Cal();
            c.id = id;
            c.name = a.email;
            c.owner = a;
            return c;
        });
    }

    Ev add(Account owner, String title, long start, long end, String rrule) {
        Ev e = new Ev();
        e.id = "e" + backend.nextId();
        e.cal = primary(owner).id;
        e.start = start;
        e.end = end;
        e.info.addProperty("title", title);
        if (rrule != null) {
            JsonObject r = new JsonObject();
            JsonArray rules = new JsonArray();
            rules.add(rrule);
            r.add("rRules", rules);
            e.recurrence = r;
        }
        events.put(e.id, e);
        saved(e);
        return e;
    }

    void addGuest(String eventId, String guest) {
        Ev e = events.get(eventId);
        e.attendees.add(map("name", "", "email", guest, "userId", "", "optional", "", "organizer", false, "type", null));
        saved(e);
    }

    List<String> shown(Account a) {
        List<String> out = new ArrayList<>();
        Cal cal = primary(a);
        for (Ev e : events.values()) {
            if (!e.deleted && e.members.contains(cal.id)) out.add(Backend.GSON.toJson(instance(e, e.start, a, cal.id, false)));
        }
        return out;
    }

    // ---------------------------------------------------------------- model

    private Account organizer(Ev e) {
        return cals.get(e.cal).owner;
    }

    /** After a change: bump the sync sequence and show the event in the organizer's and every local guest's calendar. */
    private void saved(Ev e) {
        e.seq = ++seq;
        Set<String> now = new LinkedHashSet<>();
        now.add(e.cal);
        for (Map<String, Object> x : e.attendees) {
            Account guest = backend.findAccount((String) x.get("email"));
            if (guest != null) now.add(primary(guest).id);
        }
        for (String old : e.members) if (!now.contains(old)) e.gone.add(old);
        e.gone.removeAll(now);
        e.members.clear();
        e.members.addAll(now);
    }

    private void apply(Ev e, JsonObject o, boolean details) {
        if (details) {
            if (o.has("startTime") && !o.get("startTime").isJsonNull()) e.start = parseTime(str(o, "startTime"));
            if (o.has("endTime") && !o.get("endTime").isJsonNull()) e.end = parseTime(str(o, "endTime"));
            if (str(o, "timeZone") != null) e.tz = str(o, "timeZone");
            e.allDay = bool(o, "allDay", bool(o, "isAllDay", e.allDay));
            e.guestModify = bool(o, "guestModify", bool(o, "isGuestModify", e.guestModify));
            e.guestInvite = bool(o, "guestInvite", e.guestInvite);
            e.guestList = bool(o, "guestList", e.guestList);
            if (object(o, "eventInfo") != null) e.info = object(o, "eventInfo").deepCopy();
            if (o.has("recurrence")) e.recurrence = o.get("recurrence").isJsonNull() ? null : o.get("recurrence").deepCopy();
            if (o.has("reminders")) e.reminders = o.get("reminders").deepCopy();
            if (e.end < e.start) throw error("InvalidRequestData", "event ends before it starts");
        }
        if (o.has("attendees") && o.get("attendees").isJsonArray()) {
            Map<String, Map<String, Object>> before = new HashMap<>();
            for (Map<String, Object> x : e.attendees) before.put(((String) x.get("email")).toLowerCase(), x);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement x : array(o, "attendees")) {
                JsonObject at = x.getAsJsonObject();
                String email = str(at, "email");
                if (email == null || !email.contains("@")) throw error("InvalidRequestData", "attendee without email");
                Map<String, Object> old = before.get(email.toLowerCase());
                Map<String, Object> entry = map("name", str(at, "name") == null ? "" : str(at, "name"), "email", email,
                    "userId", str(at, "userId") == null ? "" : str(at, "userId"), "optional", str(at, "optional") == null ? "" : str(at, "optional"),
                    "organizer", bool(at, "organizer", false), "type", str(at, "type"));
                String rsvp = str(at, "rsvp") != null ? str(at, "rsvp") : old == null ? null : (String) old.get("rsvp");
                if (rsvp != null) entry.put("rsvp", rsvp);
                list.add(entry);
            }
            e.attendees = list;
        }
    }

    private static String rule(Ev e) {
        if (e.recurrence == null) return null;
        JsonElement rules = e.recurrence;
        if (rules.isJsonObject()) {
            JsonObject o = rules.getAsJsonObject();
            rules = o.has("rRules") ? o.get("rRules") : o.get("rrules");
        }
        if (rules == null || rules.isJsonNull()) return null;
        if (rules.isJsonArray()) {
            for (JsonElement r : rules.getAsJsonArray()) if (!r.getAsString().isBlank()) return r.getAsString();
            return null;
        }
        return rules.getAsString().isBlank() ? null : rules.getAsString();
    }

    private static ZoneId zone(Ev e) {
        try {
            return ZoneId.of(e.tz);
        } catch (RuntimeException x) {
            return ZoneOffset.UTC;
        }
    }

    /** Start times of the occurrences (before any edit) from the first one up to {@code to}; the series cut-off is left to the caller. */
    private static List<Long> starts(Ev e, long to) {
        String rule = rule(e);
        List<Long> out = new ArrayList<>();
        if (rule == null) {
            out.add(e.start);
            return out;
        }
        Map<String, String> r = ruleParts(rule);
        ZonedDateTime first = Instant.ofEpochMilli(e.start).atZone(zone(e));
        String freq = r.getOrDefault("FREQ", "DAILY");
        int interval = Integer.parseInt(r.getOrDefault("INTERVAL", "1"));
        int count = r.containsKey("COUNT") ? Integer.parseInt(r.get("COUNT")) : Integer.MAX_VALUE;
        long until = r.containsKey("UNTIL") ? untilOf(r.get("UNTIL"), zone(e)) : Long.MAX_VALUE;
        List<String> days = r.containsKey("BYDAY") ? List.of(r.get("BYDAY").split(",")) : List.of();
        int produced = 0;
        for (int k = 0; k < 5000; k++) {
            List<ZonedDateTime> candidates = new ArrayList<>();
            switch (freq) {
                case "WEEKLY" -> {
                    ZonedDateTime week = first.plusWeeks((long) k * interval);
                    if (days.isEmpty()) candidates.add(week);
                    ZonedDateTime monday = week.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                    for (String d : days) candidates.add(monday.with(TemporalAdjusters.nextOrSame(day(d))));
                    candidates.sort(Comparator.naturalOrder());
                }
                case "MONTHLY" -> {
                    ZonedDateTime month = first.plusMonths((long) k * interval);
                    if (!days.isEmpty() && days.get(0).matches("[+-]?\\d+\\w\\w")) {
                        String d = days.get(0);
                        int nth = Integer.parseInt(d.substring(0, d.length() - 2));
                        candidates.add(month.with(TemporalAdjusters.dayOfWeekInMonth(nth, day(d))));
                    } else if (r.containsKey("BYMONTHDAY")) {
                        int dom = Integer.parseInt(r.get("BYMONTHDAY"));
                        if (dom <= month.toLocalDate().lengthOfMonth()) candidates.add(month.withDayOfMonth(dom));
                    } else if (month.getDayOfMonth() == first.getDayOfMonth()) {
                        candidates.add(month);
                    }
                }
                case "YEARLY" -> candidates.add(first.plusYears((long) k * interval));
                default -> candidates.add(first.plusDays((long) k * interval));
            }
            for (ZonedDateTime c : candidates) {
                long ms = c.toInstant().toEpochMilli();
                if (ms < e.start) continue;
                if (produced >= count || ms > until || ms >= to) return out;
                produced++;
                out.add(ms);
            }
        }
        return out;
    }

    private static Map<String, String> ruleParts(String rule) {
        Map<String, String> r = new HashMap<>();
        for (String part : rule.replaceFirst("^RRULE:", "").split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) r.put(part.substring(0, eq).toUpperCase(), part.substring(eq + 1));
        }
        return r;
    }

    private static DayOfWeek day(String token) {
        String d = token.substring(token.length() - 2);
        for (DayOfWeek w : DayOfWeek.values()) if (w.name().startsWith(d)) return w;
        throw error("InvalidRequestData", "bad BYDAY " + token);
    }

    private static long untilOf(String text, ZoneId zone) {
        if (text.length() == 8) return LocalDate.parse(text, DateTimeFormatter.BASIC_ISO_DATE).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - 1;
        LocalDateTime t = LocalDateTime.parse(text.replace("Z", ""), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"));
        return (text.endsWith("Z") ? t.atZone(ZoneOffset.UTC) : t.atZone(zone)).toInstant().toEpochMilli();
    }

    private Map<String, Object> instance(Ev e, long occurrence, Account viewer, String calId, boolean deleted) {
        Ev src = e.overrides.getOrDefault(occurrence, e);
        long start = src == e ? occurrence : src.start;
        long duration = src.end - src.start;
        List<Map<String, Object>> attendees = new ArrayList<>();
        for (Map<String, Object> x : src.attendees) {
            Map<String, Object> a = new LinkedHashMap<>(x);
            a.put("self", viewer.email.equalsIgnoreCase((String) x.get("email")));
            attendees.add(a);
        }
        return map("id", e.id, "calendarId", calId, "timeZone", src.tz, "startTime", formatTime(start), "endTime", formatTime(start + duration),
            "duration", duration, "eventInfo", src.info, "attendees", attendees, "isDeleted", deleted, "allDay", src.allDay,
            "recurrence", e.recurrence, "guestInvite", src.guestInvite, "guestModify", src.guestModify, "guestList", src.guestList,
            "reminders", src.reminders);
    }

    private Map<String, Object> fetch(Account viewer, Cal cal, JsonObject o) {
        int size = o.has("numRecords") ? Math.max(1, o.get("numRecords").getAsInt()) : 200;
        if (str(o, "pageToken") != null) {
            Page page = pages.remove(str(o, "pageToken"));
            if (page == null) throw error("FolderDeleted", "page token expired");
            return page(page.rest, page.size, page.syncToken);
        }
        long from, to, since = -1;
        if (str(o, "syncToken") != null) {
            SyncToken t = tokens.get(str(o, "syncToken"));
            if (t == null || !t.cal.equals(cal.id)) throw error("FolderDeleted", "sync token expired");
            from = t.from;
            to = t.to;
            since = t.seq;
        } else {
            from = parseTime(str(o, "startTime"));
            to = parseTime(str(o, "endTime"));
        }
        boolean expand = bool(o, "expandEvents", true);
        // The app keeps an answer as the whole of its range (what it lacks is dropped from its store), so a sync token
        // is answered with every event of the range once anything in the calendar changed since, and with none
        // otherwise; events taken away since the token come flagged deleted.
        boolean changed = since < 0;
        for (Ev e : events.values()) changed |= e.seq > since && (e.members.contains(cal.id) || e.gone.contains(cal.id));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Ev e : events.values()) {
            boolean member = e.members.contains(cal.id);
            boolean removed = since >= 0 && e.seq > since && (e.deleted || !member) && (member || e.gone.contains(cal.id));
            if (!changed || !(member && !e.deleted || removed)) continue;
            boolean gone = e.deleted || !member;
            for (long occ : expand ? starts(e, to) : List.of(e.start)) {
                Ev src = e.overrides.getOrDefault(occ, e);
                long start = src == e ? occ : src.start;
                boolean overlaps = start < to && start + (src.end - src.start) > from;
                if (!overlaps && (expand || rule(e) == null)) continue;
                boolean cut = e.exdates.contains(occ) || occ > e.until;
                if (since < 0 && cut) continue;
                out.add(instance(e, occ, viewer, cal.id, gone || cut));
            }
        }
        out.sort(Comparator.comparing(m -> parseTime((String) m.get("startTime"))));
        String token = "t" + backend.nextId();
        tokens.put(token, new SyncToken(cal.id, from, to, seq));
        return page(out, size, token);
    }

    private Map<String, Object> page(List<Map<String, Object>> all, int size, String syncToken) {
        if (all.size() <= size) return map("events", all, "syncToken", syncToken);
        String pageToken = "p" + backend.nextId();
        pages.put(pageToken, new Page(new ArrayList<>(all.subList(size, all.size())), syncToken, size));
        return map("events", new ArrayList<>(all.subList(0, size)), "syncToken", null, "pageToken", pageToken);
    }

    // ---------------------------------------------------------------- invites in mail

    /** A short English reading of an RRULE, e.g. "Every 2 weeks on Monday, Friday, 5 times"; a rule it cannot read is given as is. */
    private static String describe(String rule) {
        if (rule == null) return null;
        try {
            return reading(ruleParts(rule));
        } catch (RuntimeException e) {
            return rule;
        }
    }

    private static String reading(Map<String, String> r) {
        String freq = r.getOrDefault("FREQ", "DAILY");
        int interval = Integer.parseInt(r.getOrDefault("INTERVAL", "1"));
        String unit = switch (freq) {
            case "WEEKLY" -> "week";
            case "MONTHLY" -> "month";
            case "YEARLY" -> "year";
            default -> "day";
        };
        StringBuilder out = new StringBuilder(interval != 1 ? "Every " + interval + " " + unit + "s"
            : unit.equals("day") ? "Daily" : Character.toUpperCase(unit.charAt(0)) + unit.substring(1) + "ly");
        if (r.containsKey("BYDAY")) {
            List<String> days = new ArrayList<>();
            for (String d : r.get("BYDAY").split(",")) {
                String name = day(d).name().charAt(0) + day(d).name().substring(1).toLowerCase(Locale.ROOT);
                int nth = d.length() > 2 ? Integer.parseInt(d.substring(0, d.length() - 2).replace("+", "")) : 0;
                days.add(nth == 0 ? name : nth == -1 ? "the last " + name
                    : nth >= 1 && nth <= 5 ? "the " + List.of("first", "second", "third", "fourth", "fifth").get(nth - 1) + " " + name
                    : "occurrence " + nth + " of " + name);
            }
            out.append(" on ").append(String.join(", ", days));
        }
        if (r.containsKey("COUNT")) out.append(", ").append(r.get("COUNT")).append(r.get("COUNT").equals("1") ? " time" : " times");
        if (r.containsKey("UNTIL") && r.get("UNTIL").length() >= 8) {
            out.append(", until ").append(LocalDate.parse(r.get("UNTIL").substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE));
        }
        return out.toString();
    }

    /** An ics DATE or DATE-TIME as epoch ms: a date is midnight UTC, a time with TZID is read in that zone, a floating one as UTC. */
    private static long icsMillis(String value, Map<String, String> params) {
        String v = value.trim();
        if (v.length() == 8) return LocalDate.parse(v, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        LocalDateTime t = LocalDateTime.parse(v.replace("Z", ""), DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss"));
        ZoneId zone = ZoneOffset.UTC;
        if (!v.endsWith("Z") && params.containsKey("TZID")) {
            try {
                zone = ZoneId.of(params.get("TZID"));
            } catch (RuntimeException e) {
                zone = ZoneOffset.UTC;
            }
        }
        return t.atZone(zone).toInstant().toEpochMilli();
    }

    private static String icsText(String value) {
        return value.replace("\\n", "\n").replace("\\N", "\n").replace("\\,", ",").replace("\\;", ";").replace("\\\\", "\\");
    }

    private static String mailto(String value) {
        return value.trim().replaceFirst("(?i)^mailto:", "");
    }

    /** The VEVENTs of an .ics file (occurrence overrides, with RECURRENCE-ID, left out). */
    private static List<Invite> parseIcs(String text) {
        List<Invite> out = new ArrayList<>();
        String method = "REQUEST";
        Invite cur = null;
        int nested = 0;
        boolean override = false;
        for (String line : text.replace("\r\n", "\n").replace('\r', '\n').replaceAll("\n[ \t]", "").split("\n")) {
            int colon = -1;
            boolean quoted = false;
            for (int i = 0; i < line.length() && colon < 0; i++) {
                if (line.charAt(i) == '"') quoted = !quoted;
                else if (line.charAt(i) == ':' && !quoted) colon = i;
            }
            if (colon < 0) continue;
            String[] head = line.substring(0, colon).split(";");
            String name = head[0].trim().toUpperCase(Locale.ROOT), value = line.substring(colon + 1);
            Map<String, String> params = new HashMap<>();
            for (int i = 1; i < head.length; i++) {
                int eq = head[i].indexOf('=');
                if (eq > 0) params.put(head[i].substring(0, eq).toUpperCase(Locale.ROOT), head[i].substring(eq + 1).replace("\"", ""));
            }
            if (name.equals("METHOD")) method = value.trim().toUpperCase(Locale.ROOT);
            if (name.equals("BEGIN")) {
                if (cur != null) nested++;
                else if (value.trim().equalsIgnoreCase("VEVENT")) {
                    cur = new Invite();
                    override = false;
                }
                continue;
            }
            if (cur == null) continue;
            if (name.equals("END")) {
                if (nested > 0) nested--;
                else {
                    if (cur.uid != null && !override) out.add(cur);
                    cur = null;
                }
                continue;
            }
            if (nested > 0) continue;
            switch (name) {
                case "UID" -> cur.uid = value.trim();
                case "RECURRENCE-ID" -> override = true;
                case "DTSTAMP" -> cur.dtStamp = icsMillis(value, params);
                case "DTSTART" -> {
                    cur.start = icsMillis(value, params);
                    cur.allDay = value.trim().length() == 8;
                }
                case "DTEND" -> cur.end = icsMillis(value, params);
                case "DURATION" -> {
                    if (cur.end < 0) cur.end = cur.start + Duration.parse(value.trim()).toMillis();
                }
                case "SUMMARY" -> cur.title = icsText(value);
                case "DESCRIPTION" -> cur.description = icsText(value);
                case "LOCATION" -> cur.location = icsText(value);
                case "STATUS" -> cur.status = value.trim();
                case "RRULE" -> cur.rrule = value.trim();
                case "ORGANIZER" -> cur.organizer = mailto(value);
                case "ATTENDEE" -> cur.partstat.put(mailto(value).toLowerCase(Locale.ROOT), switch (params.getOrDefault("PARTSTAT", "NEEDS-ACTION").toUpperCase(Locale.ROOT)) {
                    case "ACCEPTED" -> "CONFIRMED";
                    case "DECLINED" -> "NOT_GOING";
                    case "TENTATIVE" -> "MAYBE";
                    default -> "PENDING";
                });
                default -> { }
            }
        }
        for (Invite i : out) {
            i.method = method;
            if (i.end < 0) i.end = i.allDay ? i.start + 86_400_000L : i.start;
        }
        return out;
    }

    /** The invites with this uid in the .ics attachments of the account's mails, oldest DTSTAMP first. */
    private List<Invite> heldInvites(Account a, String uid) {
        List<Invite> out = new ArrayList<>();
        for (Mailbox.Msg m : a.mail.msgs.values()) {
            for (String id : m.files) {
                Backend.Blob f = backend.blobs.get(id);
                if (f == null || f.data == null) continue;
                boolean ics = f.filename != null && f.filename.toLowerCase(Locale.ROOT).endsWith(".ics") || f.contentType.startsWith("text/calendar");
                if (!ics) continue;
                try {
                    for (Invite i : parseIcs(new String(f.data, StandardCharsets.UTF_8))) if (uid.equals(i.uid)) out.add(i);
                } catch (RuntimeException e) {
                    // not a readable calendar file: it holds no invite
                }
            }
        }
        out.sort(Comparator.comparingLong(i -> i.dtStamp));
        return out;
    }

    /** The calendar event with this uid if the account organizes it, is its guest or holds an invite to it. */
    private Ev invitedEvent(Account a, String uid, List<Invite> held) {
        Ev e = events.get(uid);
        if (e == null) return null;
        return e.members.contains(primary(a).id) || !held.isEmpty() ? e : null;
    }

    private static String icsTime(long millis, boolean allDay, ZoneId zone) {
        return allDay ? Instant.ofEpochMilli(millis).atZone(zone).toLocalDate().toString() : UTC_TIME.format(Instant.ofEpochMilli(millis));
    }

    private Map<String, Object> icsJson(Ev e, Account viewer) {
        List<Object> participants = new ArrayList<>();
        String mine = null;
        for (Map<String, Object> x : e.attendees) {
            String response = x.get("rsvp") == null ? "PENDING" : (String) x.get("rsvp");
            participants.add(map("email", x.get("email"), "response", response));
            if (viewer.owns((String) x.get("email"))) mine = response;
        }
        JsonObject location = object(e.info, "location");
        return map("title", str(e.info, "title") == null ? "" : str(e.info, "title"), "description", str(e.info, "description"),
            "startTime", icsTime(e.start, e.allDay, zone(e)), "endTime", icsTime(e.end, e.allDay, zone(e)),
            "location", location == null ? null : str(location, "locationName"), "organizer", organizer(e).email, "participants", participants,
            "status", e.deleted ? "Cancelled" : "Confirmed", "recurString", describe(rule(e)), "isAllDay", e.allDay, "rsvpStatus", mine);
    }

    private Map<String, Object> icsJson(Invite i, Account viewer) {
        Map<String, String> answers = icsAnswers.getOrDefault(i.uid, Map.of());
        List<Object> participants = new ArrayList<>();
        String mine = answers.get(viewer.email);
        for (Map.Entry<String, String> p : i.partstat.entrySet()) {
            Account who = backend.findAccount(p.getKey());
            String response = who != null && answers.containsKey(who.email) ? answers.get(who.email) : p.getValue();
            participants.add(map("email", p.getKey(), "response", response));
            if (who == viewer && mine == null) mine = response;
        }
        boolean cancelled = i.method.equals("CANCEL") || "CANCELLED".equalsIgnoreCase(i.status);
        String status = cancelled ? "Cancelled" : i.status == null ? "Confirmed"
            : i.status.charAt(0) + i.status.substring(1).toLowerCase(Locale.ROOT);
        return map("title", i.title, "description", i.description, "startTime", icsTime(i.start, i.allDay, ZoneOffset.UTC),
            "endTime", icsTime(i.end, i.allDay, ZoneOffset.UTC), "location", i.location, "organizer", i.organizer, "participants", participants,
            "status", status, "recurString", describe(i.rrule), "isAllDay", i.allDay, "rsvpStatus", mine);
    }

    // ---------------------------------------------------------------- routes (calendar client: /kairos/, session in the token query)

    private Cal own(Backend.Call c) {
        Cal cal = cals.get(c.param("calendarId"));
        if (cal == null || cal.owner != c.account) throw error("InvalidParameter", "no calendar " + c.param("calendarId"));
        return cal;
    }

    private Ev event(Backend.Call c) {
        Cal cal = own(c);
        Ev e = events.get(c.param("eventId"));
        if (e == null || !(e.members.contains(cal.id) || e.gone.contains(cal.id))) throw error("InvalidParameter", "no event " + c.param("eventId"));
        return e;
    }

    /** The occurrence a recurUpdate names: its start before any edit of that occurrence. */
    private static long occurrence(Ev e, JsonObject recurUpdate) {
        long at = parseTime(str(recurUpdate, "dateTime"));
        for (Map.Entry<Long, Ev> x : e.overrides.entrySet()) if (x.getValue().start == at) return x.getKey();
        return at;
    }

    void routes() {
        backend.on("POST", "/kairos/ics/fetch", true, c -> {
            String uid = str(c.json(), "uid"), stampText = str(c.json(), "dtStamp");
            if (uid == null || uid.isBlank() || stampText == null) throw error("InvalidRequestData", "uid and dtStamp are required");
            long stamp;
            try {
                stamp = Long.parseLong(stampText.trim());
            } catch (NumberFormatException e) {
                try {
                    stamp = icsMillis(stampText, Map.of());
                } catch (RuntimeException e2) {
                    throw error("InvalidRequestData", "bad dtStamp " + stampText);
                }
            }
            List<Invite> held = heldInvites(c.account, uid);
            Ev e = invitedEvent(c.account, uid, held);
            if (e == null && held.isEmpty()) throw error("InvalidParameter", "no invite " + uid);
            Map<String, Object> out = e != null ? icsJson(e, c.account) : icsJson(held.get(held.size() - 1), c.account);
            out.put("outDated", !held.isEmpty() && stamp < held.get(held.size() - 1).dtStamp);
            out.put("eventUrl", backend.baseUrl() + "calendar/event/" + URLEncoder.encode(uid, StandardCharsets.UTF_8));
            return out;
        });
        backend.on("POST", "/kairos/ics/rsvp", true, c -> {
            String uid = str(c.json(), "uid");
            if (uid == null || uid.isBlank()) throw error("InvalidRequestData", "uid missing");
            String status = switch (String.valueOf(str(c.json(), "rsvp"))) {
                case "YES" -> "CONFIRMED";
                case "NO" -> "NOT_GOING";
                case "MAYBE" -> "MAYBE";
                case "PENDING" -> "PENDING";
                default -> throw error("InvalidRequestData", "rsvp must be YES, NO, MAYBE or PENDING");
            };
            List<Invite> held = heldInvites(c.account, uid);
            Ev e = invitedEvent(c.account, uid, held);
            if (e == null && held.isEmpty()) throw error("InvalidParameter", "no invite " + uid);
            icsAnswers.computeIfAbsent(uid, k -> new HashMap<>()).put(c.account.email, status);
            if (e != null) {
                boolean guest = false;
                for (Map<String, Object> x : e.attendees) {
                    if (!c.account.owns((String) x.get("email"))) continue;
                    x.put("rsvp", status);
                    guest = true;
                }
                if (guest) e.seq = ++seq;
            }
            return null;
        });
        backend.on("GET", "/kairos/user/calendarList", true, c -> {
            Cal cal = primary(c.account);
            return List.of(map("calendarId", cal.id, "name", cal.name, "timeZone", cal.tz, "bgColor", "#3F7CE0", "primary", true, "hidden", false,
                "role", "owner", "selected", true, "creator", c.account.registeredAs, "description", null, "isCreatorPrimary", true, "isShared", false));
        });
        backend.on("GET", "/kairos/calendars/{calendarId}", true, c -> {
            Cal cal = own(c);
            return map("summary", cal.name, "description", "", "location", "", "timezone", cal.tz);
        });
        backend.on("POST", "/kairos/calendars/{calendarId}/events/fetch", true, c -> fetch(c.account, own(c), c.json()));
        backend.on("POST", "/kairos/calendars/{calendarId}/events/add", true, c -> {
            Cal cal = own(c);
            JsonObject o = c.json();
            if (!o.has("startTime") || !o.has("endTime")) throw error("InvalidRequestData", "startTime and endTime are required");
            Ev e = new Ev();
            e.id = "e" + backend.nextId();
            e.cal = cal.id;
            e.tz = cal.tz;
            apply(e, o, true);
            events.put(e.id, e);
            saved(e);
            for (Map<String, Object> x : e.attendees) {
                if (c.account.email.equalsIgnoreCase((String) x.get("email"))) continue;
                c.account.contacts.touch((String) x.get("email"), (String) x.get("name")).inviteScore++;
            }
            return new JsonPrimitive(e.id);
        });
        backend.on("PUT", "/kairos/calendars/{calendarId}/events/{eventId}", true, c -> {
            Ev e = event(c);
            JsonObject o = c.json();
            boolean organizer = organizer(e) == c.account;
            if (!organizer && !e.guestModify) {
                if (!e.guestInvite) throw error("InvalidRequestData", "guests may not change this event");
                JsonObject onlyGuests = new JsonObject();
                if (o.has("attendees")) onlyGuests.add("attendees", o.get("attendees"));
                o = onlyGuests;
            }
            JsonObject recur = object(o, "recurUpdate");
            String type = recur == null || rule(e) == null ? "all" : String.valueOf(str(recur, "type"));
            Ev result = e;
            if (type.equals("current")) {
                long occ = occurrence(e, recur);
                Ev x = e.overrides.getOrDefault(occ, null);
                if (x == null) {
                    x = e.copy(e.id);
                    x.start = occ;
                    x.end = occ + (e.end - e.start);
                }
                apply(x, o, true);
                e.overrides.put(occ, x);
            } else if (type.equals("following") && occurrence(e, recur) > e.start) {
                long occ = occurrence(e, recur);
                Ev n = e.copy("e" + backend.nextId());
                n.start = occ;
                n.end = occ + (e.end - e.start);
                apply(n, o, true);
                e.until = occ - 1;
                events.put(n.id, n);
                saved(n);
                result = n;
            } else {
                apply(e, o, true);
            }
            saved(e);
            return new JsonPrimitive(result.id);
        });
        backend.on("POST", "/kairos/calendars/{calendarId}/events/{eventId}/delete", true, c -> {
            Ev e = event(c);
            JsonObject recur = object(c.json(), "recurUpdate");
            String type = recur == null || rule(e) == null ? "all" : String.valueOf(str(recur, "type"));
            if (organizer(e) != c.account) {
                e.members.remove(own(c).id);
                e.gone.add(own(c).id);
                e.seq = ++seq;
                return null;
            }
            switch (type) {
                case "current" -> e.exdates.add(occurrence(e, recur));
                case "following" -> e.until = occurrence(e, recur) - 1;
                default -> e.deleted = true;
            }
            e.seq = ++seq;
            return null;
        });
        backend.on("GET", "/kairos/calendars/{calendarId}/events/{eventId}", true, c -> {
            Ev e = event(c);
            long at = c.q("startDate") == null ? e.start : parseTime(c.q("startDate"));
            long occ = e.start;
            for (Map.Entry<Long, Ev> x : e.overrides.entrySet()) if (x.getValue().start == at) occ = x.getKey();
            if (occ == e.start && rule(e) != null && starts(e, at + 1).contains(at)) occ = at;
            boolean member = e.members.contains(own(c).id);
            return instance(e, occ, c.account, own(c).id, e.deleted || !member || e.exdates.contains(occ) || occ > e.until);
        });
        backend.on("POST", "/kairos/calendars/{calendarId}/events/{eventId}/rsvp", true, c -> {
            Ev e = event(c);
            String status = str(c.json(), "status");
            if (status == null) throw error("InvalidRequestData", "status missing");
            boolean found = false;
            for (Map<String, Object> x : e.attendees) {
                if (!c.account.email.equalsIgnoreCase((String) x.get("email"))) continue;
                x.put("rsvp", status);
                found = true;
            }
            if (!found) throw error("InvalidParameter", "not a guest of this event");
            e.seq = ++seq;
            return null;
        });
    }
}
