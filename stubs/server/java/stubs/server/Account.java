// A local stand-in for the app's backend: accounts, sign-in, region, sessions, account settings, features and the change journal.
package stubs.server;

import static stubs.server.Backend.GSON;
import static stubs.server.Backend.array;
import static stubs.server.Backend.error;
import static stubs.server.Backend.map;
import static stubs.server.Backend.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    /**
     * Every name here gets the same subscribed and trial flags in featureSettings, so adding a
     * feature only adds one more entry with those shared values.
     */
    static final String[] FEATURES = {"email_templates", "read_receipts", "email_reminders", "schedule_send", "send_as", "undo_send",
        "email_labels"};
    /**
     * Each row holds a product id, a display name and a monthly USD price as text. The first row's
     * id is named as the trial product when nothing is on offer.
     */
    static final String[][] PRODUCTS = {{"titan_max", "Max", "4.99"}, {"titan_ultimate", "Ultimate", "9.99"}, {"pro", "Pro", "2.99"},
        {"premium", "Premium", "3.99"}};
    /**
     * A domain's MX records pass only when they contain both hosts; extra records do not matter.
     */
    static final List<String> EXPECTED_MX = List.of("mx1.mail.localhost", "mx2.mail.localhost");
    /**
     * SPF passes when this exact string is one of the domain's SPF records.
     */
    static final String EXPECTED_SPF = "v=spf1 include:spf.mail.localhost ~all";
    /**
     * One day in milliseconds, used for trial length and for the days-left count.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Once the journal passes this many entries, its oldest fifth (1,000 entries) is dropped and
     * floor moves up.
     */
    private static final int JOURNAL_LIMIT = 5000;

    /**
     * The shared backend hands out ids, transaction numbers, the clock and sessions to every
     * account.
     */
    final Backend b;
    final long id, mailId, createdOn;
    final String email, domain;
    /** The address as it was registered, letter case kept (email is its lowercased key). */
    String registeredAs;
    /**
     * signatures holds JSON text built by setSignature. lastLoginLink is a one-time token that
     * tokenAccount clears when it accepts it.
     */
    String password, name, twoFactorCode, alternateEmail, region = "us", signatures, lastLoginLink, feedbackToken, mailService = "mail";
    /**
     * signedInBefore stays false until the first signIn, so sessionInfo reports first_login until
     * then; threadedView starts on.
     */
    boolean alternateSetByUser, signedInBefore, priorityInboxDisabled, customerLogin, threadedView = true;
    // partner flags of the account's domain, and the account's own feature flags (such as DISABLE_THIRD_PARTY_LOGIN)
    boolean cannyEnabled = true, disableSupportTickets, supportPanel = true;
    /**
     * Kept in insertion order. accountInfo lists them, and update-flags can only remove them.
     */
    final Set<String> flags = new LinkedHashSet<>();
    /**
     * lastLoginLinkExpiry is set 900,000 ms (15 minutes) after a link is sent.
     */
    long firstLogin, lastLoginLinkExpiry, analyticsSession;
    int clearedNotifications;
    // plan and trials
    String plan, trialOffer, trialProduct;
    /**
     * The length in days of the trial on offer; start-feature-trial turns it into trialEnd.
     */
    int trialOfferDays;
    /**
     * Epoch milliseconds from the backend clock. trialEnd is exclusive: trialActive is false from
     * that instant on.
     */
    long trialStart, trialEnd;
    /**
     * One record per trial ever started, holding its planned end. featureSettings lists them under
     * their product.
     */
    final List<Map<String, Object>> previousTrials = new ArrayList<>();
    final List<Map<String, Object>> productRequests = new ArrayList<>();
    // registry data
    final Map<String, Object> attrs = new LinkedHashMap<>();
    /**
     * Template maps, appended by addTemplate, which also bumps templatesVersion.
     */
    final List<Map<String, Object>> templates = new ArrayList<>();
    /**
     * Starts at 1, so a client asking /r/templates with the default v=0 always gets the full list.
     */
    long templatesVersion = 1;
    /**
     * Linked Google accounts. linkGmail numbers them by list position (gaid).
     */
    final List<Map<String, Object>> gmail = new ArrayList<>();
    /**
     * Send-as aliases, each a map with an "email" key, looked up by alias().
     */
    final List<Map<String, Object>> aliases = new ArrayList<>();
    final Set<String> pushTokens = new LinkedHashSet<>();
    // journal read by delta?cursor=
    final List<Map<String, Object>> journal = new ArrayList<>();
    /**
     * Transaction id below which entries are no longer held. journalAfter refuses a cursor under
     * it, and latestTxn returns it when the journal is empty.
     */
    long floor;

    final Mailbox mail;
    final Contacts contacts;

    /**
     * The address must contain '@'; without it, the name substring gets an end index of -1 and
     * throws StringIndexOutOfBoundsException. floor takes a transaction number at creation, so a
     * new account's journal is empty with floor as its newest id.
     */
    Account(Backend b, String email, String password) {
        this.b = b;
        this.email = email;
        this.password = password;
        this.domain = email.substring(email.indexOf('@') + 1);
        this.name = email.substring(0, email.indexOf('@'));
        this.id = b.nextId();
        this.mailId = b.nextId();
        this.createdOn = b.stamp();
        this.floor = b.nextTxn();
        this.mail = new Mailbox(b, this);
        this.contacts = new Contacts(b, this);
    }

    // ---------------------------------------------------------------- journal

    void emit(String transactionType, String objectType, long objectId, Object details, Object props) {
        // Takes a fresh transaction number from the backend, so entries added through here have
        // rising ids.
        emit(b.nextTxn(), transactionType, objectType, objectId, details, props);
    }

    void emit(long txn, String transactionType, String objectType, long objectId, Object details, Object props) {
        // details and props are stored as JSON text rather than objects, so readers of an entry
        // get strings.
        journal.add(map("id", txn, "tt", transactionType, "ot", objectType, "oid", objectId, "details", asJson(details), "props", asJson(props)));
        // Example: the 5,001st entry pushes the list over the limit. The first 1,000 entries are
        // removed, floor becomes the id of the 1,000th, and 4,001 remain.
        if (journal.size() > JOURNAL_LIMIT) {
            List<Map<String, Object>> old = journal.subList(0, JOURNAL_LIMIT / 5);
            floor = (long) old.get(old.size() - 1).get("id");
            old.clear();
        }
    }

    private static String asJson(Object o) {
        // A String is kept as it is rather than encoded as a JSON string literal; null stays null.
        return o == null ? null : o instanceof String s ? s : GSON.toJson(o);
    }

    /** An account-level change the app refetches (preference, template, feature-settings, senders-list, gmail_accounts). */
    void emitUpdate(String kind) {
        // Adds one journal entry whose details name the kind, with the account id as the object
        // id.
        emit("m", "e", id, map("update", kind), null);
    }

    long latestTxn() {
        // With no entries, for example right after creation or dropJournal, the floor is the
        // latest id.
        return journal.isEmpty() ? floor : (long) journal.get(journal.size() - 1).get("id");
    }

    void dropJournal(long txn) {
        // After this, journalAfter answers any cursor below txn with ClearClientCache.
        journal.clear();
        floor = txn;
    }

    List<Map<String, Object>> journalAfter(long cursor) {
        // A cursor equal to floor is accepted. For example, with floor 40 a cursor of 39 fails,
        // while 40 returns the entries above 40.
        if (cursor < floor) throw error("ClearClientCache", "cursor " + cursor + " is no longer held");
        List<Map<String, Object>> page = new ArrayList<>();
        // A page holds at most 200 entries in journal order, so reading everything takes repeated
        // calls, each using the last returned id as the cursor.
        for (Map<String, Object> d : journal) {
            if ((long) d.get("id") > cursor) page.add(d);
            if (page.size() == 200) break;
        }
        return page;
    }

    void flush() {
        mail.flush();
        contacts.flush();
    }

    // ---------------------------------------------------------------- data

    void setSignature(String body) {
        // Replaces every signature with a single default one under key "1", built from the
        // account's own address, then tells the app to refetch preferences.
        signatures = GSON.toJson(map("1", map("id", "1", "title", "Default", "body", body, "email", email, "isDefault", true)));
        emitUpdate("preference");
    }

    long addTemplate(String type, String name, String subject, String body) {
        long tid = b.nextId();
        templates.add(map("type", type, "id", tid, "name", name, "subject", subject, "body", body));
        // The version bump makes /r/templates send the list again to any client holding the old
        // version number.
        templatesVersion++;
        emitUpdate("template");
        return tid;
    }

    /** The send-as alias with this address, or null. */
    Map<String, Object> alias(String address) {
        // Matching ignores case and trims the given address, but stored addresses are compared as
        // they are.
        for (Map<String, Object> x : aliases) if (((String) x.get("email")).equalsIgnoreCase(address.trim())) return x;
        return null;
    }

    /**
     * The Google account a server auth code was issued for: Google's sign-in (the stand-in in stubs/android)
     * issues "4/" + the address (base64url) + "." + a digest.
     */
    static String googleAccountOf(String authCode) {
        // A code without the "4/" prefix gives no parts, and one with other than exactly one dot
        // after the prefix gives the wrong count. Both end in InvalidRequestData below, as does a
        // first part the URL decoder rejects.
        String[] parts = authCode == null || !authCode.startsWith("4/") ? new String[0] : authCode.substring(2).split("\\.");
        String address;
        try {
            address = parts.length == 2 ? new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8) : "";
        } catch (IllegalArgumentException e) {
            address = "";
        }
        // A decoded value without '@' fails too, so a returned address always contains '@'.
        if (!address.contains("@")) throw error("InvalidRequestData", "gmailAuthCode is not a Google auth code");
        return address;
    }

    /**
     * Links the Google account, its mail synced into a label named by its address, or sets the access of
     * the one already linked; the app is told to refetch its linked accounts.
     */
    Map<String, Object> linkGmail(String address, boolean accessRevoked) {
        Map<String, Object> linked = null;
        // Matching ignores case; if several entries match, the last one wins.
        for (Map<String, Object> g : gmail) if (((String) g.get("gemail")).equalsIgnoreCase(address)) linked = g;
        if (linked == null) {
            // A new link also creates a mail folder named by the address, of type "other".
            mail.addFolder(address, "other");
            // gaid is the list size plus one, so the second linked account gets 2.
            linked = map("gaid", gmail.size() + 1, "gemail", address, "name", address.substring(0, address.indexOf('@')),
                "syncedFolderName", address, "accessRevoked", accessRevoked, "displayCustomSignatureTill", 0L);
            gmail.add(linked);
        }
        // Set again so that an account already linked takes the new access state. The update is
        // emitted even when nothing changed.
        linked.put("accessRevoked", accessRevoked);
        emitUpdate("gmail_accounts");
        return linked;
    }

    boolean owns(String address) {
        // True for the login address or any alias, ignoring case and surrounding spaces.
        return email.equalsIgnoreCase(address.trim()) || alias(address) != null;
    }

    void setPlan(String plan) {
        // A null plan leaves the account on its running trial, if any, or else free (see
        // activeProduct).
        this.plan = plan;
        emitUpdate("feature-settings");
    }

    void offerTrial(String product, int days) {
        // Only the offer changes here; a trial starts when start-feature-trial is called with this
        // product.
        trialOffer = product;
        trialOfferDays = days;
        emitUpdate("feature-settings");
    }

    boolean trialActive() {
        // Uses the backend clock; at exactly trialEnd the trial is already over.
        return trialProduct != null && b.now() < trialEnd;
    }

    /** A trial that has run out ends, and the app is told its feature settings changed. */
    void endTrialIfDue(long now) {
        // Takes the time from the caller rather than the backend clock. Once the trial has ended,
        // trialProduct is null, so later calls return early and emit no second update.
        if (trialProduct == null || now < trialEnd) return;
        trialProduct = null;
        emitUpdate("feature-settings");
    }

    /** The product whose features the account has now: its plan, else a running trial, else none. */
    String activeProduct() {
        return plan != null ? plan : trialActive() ? trialProduct : null;
    }

    Map<String, Object> featureSettings() {
        String active = activeProduct();
        Map<String, Object> features = new LinkedHashMap<>();
        for (String f : FEATURES) {
            // Every feature counts as subscribed when any product is active. The trial product
            // named is the offer, or the first product when nothing is offered.
            features.put(f, map("subscribed", active != null, "trialAvailable", trialOffer != null,
                "trialProduct", trialOffer != null ? trialOffer : PRODUCTS[0][0]));
        }
        Map<String, Object> products = new LinkedHashMap<>();
        List<String> upgradable = new ArrayList<>();
        for (String[] p : PRODUCTS) {
            boolean offered = p[0].equals(trialOffer);
            boolean trialRunning = trialActive() && p[0].equals(trialProduct);
            // Only a running trial with no plan gets a subscription config. Days left round up:
            // with 1.5 days left, (1.5 days + DAY - 1) / DAY gives 2.
            Object subscription = trialRunning && plan == null
                ? map("type", "product_trial", "expiresInDays", (int) Math.max(0, (trialEnd - b.now() + DAY - 1) / DAY),
                    "startedEpoch", trialStart, "expiryEpoch", trialEnd, "enablePaywall", false)
                : null;
            List<Map<String, Object>> trials = new ArrayList<>();
            for (Map<String, Object> t : previousTrials) if (p[0].equals(t.get("product"))) trials.add(map("trialOfDays", t.get("trialOfDays"), "endedAt", t.get("endedAt")));
            // The yearly price is ten months rounded to cents, so 4.99 gives 49.9 and 9.99 gives
            // 99.9.
            double monthly = Double.parseDouble(p[2]);
            products.put(p[0], map("id", p[0], "name", p[1], "subscribed", p[0].equals(active), "subscriptionConfig", subscription,
                "trialConfig", map("trialAvailable", offered, "previousTrials", trials, "trialOfDays", offered ? trialOfferDays : null),
                "pricing", map("currency", "USD", "billingCyclePriceMap", map("monthly", monthly, "yearly", Math.round(monthly * 10 * 100) / 100.0)),
                "purchaseUrl", b.baseUrl() + "buy/" + p[0], "detailedHook", false));
            // Every product except the active one is upgradable, so with nothing active all four
            // are listed.
            if (!p[0].equals(active)) upgradable.add(p[0]);
        }
        // "free" names the plan when no product is active.
        return map("currentPlan", active == null ? "free" : active, "upgradablePlans", upgradable, "trialProduct", trialOffer,
            "featureSettings", features, "productDetails", products);
    }

    Map<String, Object> sessionInfo(String session, boolean twoFactor) {
        // latest_txn_id is a cursor /mail/delta accepts. first_login stays true until signIn marks
        // the account as signed in before.
        return map("mail_id", mailId, "session", session, "base_url", b.baseUrl() + "mail/", "latest_txn_id", latestTxn(),
            "firstLoginOnTitan", firstLogin, "mail_properties",
            map("max_file_size_bytes", Backend.MAX_FILE_BYTES, "provider", "local", "namespace", "", "separator", "/"),
            "account_id", id, "first_login", !signedInBefore, "is2FAEnabled", twoFactor);
    }

    /** Issues a full session; the first one also fixes the first sign-in time. */
    Map<String, Object> signIn() {
        // The order matters. The info is built while signedInBefore is still false, so the first
        // response says first_login true. firstLoginOnTitan is put again because sessionInfo read
        // it before it was set.
        String session = b.newSession(this, false);
        Map<String, Object> info = sessionInfo(session, twoFactorCode != null);
        if (!signedInBefore) firstLogin = b.now();
        info.put("firstLoginOnTitan", firstLogin);
        signedInBefore = true;
        return info;
    }

    Map<String, Object> accountInfo() {
        Account first = this;
        // Finds the earliest created account of the same domain; the strict comparison keeps this
        // account on a tie.
        for (Account a : b.accounts.values()) if (a.domain.equals(domain) && a.createdOn < first.createdOn) first = a;
        // floorMod keeps domainId within 0 to 99,999 even for a negative hashCode. domainCreatedOn
        // and isAdmin both come from the earliest account found above.
        return map("email", email, "accountId", id, "domainId", Math.floorMod(domain.hashCode(), 100_000), "domainCreatedOn", first.createdOn,
            "accountCreatedOn", createdOn, "mailService", "mail", "limitInMB", 10_240L, "alternateEmail", alternateEmail == null ? "" : alternateEmail,
            "alternateEmailSetByUser", alternateSetByUser, "isAdmin", first == this, "flags", new ArrayList<>(flags));
    }

    /** DNS records the server holds for a domain; a domain none of its accounts use does not exist until set. */
    static final class Dns {
        final String domain;
        /**
         * The defaults pass both checks and use the partner's name servers.
         */
        List<String> mx = EXPECTED_MX, spf = List.of(EXPECTED_SPF), ns = List.of("ns1.mail.localhost", "ns2.mail.localhost");
        /**
         * exists starts as dns() decides and becomes true on any call to set.
         */
        boolean partnerNameServers = true, exists;

        Dns(String domain, boolean exists) {
            this.domain = domain;
            this.exists = exists;
        }

        void set(List<String> mx, List<String> spf, boolean partnerNameServers) {
            // Copies the lists, so later changes to the caller's lists do not reach these records.
            this.mx = List.copyOf(mx);
            this.spf = List.copyOf(spf);
            this.partnerNameServers = partnerNameServers;
            // The name servers follow the flag: the partner's pair, or ns1 and ns2 under the
            // domain itself.
            this.ns = partnerNameServers ? List.of("ns1.mail.localhost", "ns2.mail.localhost") : List.of("ns1." + domain, "ns2." + domain);
            this.exists = true;
        }

        boolean mxVerified() {
            return mx.containsAll(EXPECTED_MX);
        }

        boolean spfVerified() {
            return spf.contains(EXPECTED_SPF);
        }

        boolean blocksSending() {
            // Sending is blocked for a missing domain or unverified MX; a failing SPF check alone
            // never blocks.
            return !exists || !mxVerified();
        }

        Map<String, Object> json(String base) {
            // Checked in order: missing domain, then MX, then SPF. An existing domain with correct
            // MX but without the expected SPF gives "bad_spf_user_ns" under its own name servers,
            // and "all_good" under the partner's.
            String code = !exists ? "bad_domain"
                : !mxVerified() ? (partnerNameServers ? "bad_mx_partner_ns" : "bad_mx_user_ns")
                : !spfVerified() && !partnerNameServers ? "bad_spf_user_ns" : "all_good";
            return map("mxRecords", mx, "mxVerified", mxVerified(), "spfRecords", spf, "spfVerified", spfVerified(), "nsRecords", ns,
                "nsOfPartner", partnerNameServers, "domainExists", exists, "blockMailSend", blocksSending(), "bannerCode", code,
                "bannerUrls", map("mobileDoc", base + "docs/dns", "controlPanel", base + "panel/"));
        }
    }

    static Dns dns(Backend b, String domain) {
        // Keys are lowercased. Whether the domain exists is decided from the accounts once, when
        // the entry is first made; after that the cached entry is returned as it is.
        String d = domain.toLowerCase();
        return b.dns.computeIfAbsent(d, k -> new Dns(k, b.accounts.values().stream().anyMatch(a -> a.domain.equals(k))));
    }

    // ---------------------------------------------------------------- routes

    static void routes(Backend b) {
        // region, before sign-in
        b.on("GET", "/internal/cluster-config", false, c -> {
            // Registered with false, so there is no session here; the account comes from the email
            // query parameter.
            Account a = b.account(c.need("email"));
            // Drops the last character of the base URL, the trailing slash that other routes
            // append paths such as "mail/" to.
            String api = b.baseUrl().substring(0, b.baseUrl().length() - 1);
            // loginType is null unless the account uses customer login.
            return map("region", a.region, "apiBaseUrl", api, "bllBaseUrl", api, "loginType", a.customerLogin ? "CUSTOMER" : null);
        });
        b.on("POST", "/internal/email/send-login-link", false, c -> {
            // Either field name is accepted, and "email" wins when both are present.
            String email = str(c.json(), "email") != null ? str(c.json(), "email") : str(c.json(), "emailAddress");
            Account a = b.account(email);
            // The link goes to the alternate address, so an account without one is refused.
            if (a.alternateEmail == null || a.alternateEmail.isEmpty()) throw error("InvalidRequestData", "no alternate email set");
            // Each request replaces the previous token, so only the newest link works.
            a.lastLoginLink = Backend.token();
            // 900,000 ms, matching the 900 seconds reported in the answer.
            a.lastLoginLinkExpiry = b.now() + 900_000;
            return map("alternateEmail", a.alternateEmail, "linkValidityInSec", 900, "reqID", c.reqId);
        });
        b.on("POST", "/internal/email/forgot-password", false, c -> {
            Account a = b.account(str(c.json(), "emailAddress"));
            if (a.alternateEmail == null || a.alternateEmail.isEmpty()) throw error("InvalidRequestData", "no alternate email set");
            return map("alternateEmail", a.alternateEmail);
        });
        b.on("POST", "/fa/mail/login", false, c -> {
            Account a = b.account(str(c.json(), "email"));
            // A missing password field gives null, which never equals the stored password, so it
            // fails the same way as a wrong one.
            if (!a.password.equals(str(c.json(), "password"))) throw error("AuthenticationError", "wrong email or password");
            // With two-step sign-in on, only a pending session is issued and signIn is not run, so
            // the first-login time waits for a valid code.
            if (a.twoFactorCode != null) return a.sessionInfo(b.newSession(a, true), true);
            return a.signIn();
        });
        b.on("POST", "/fa/customer/login", false, c -> {
            Account a = b.account(str(c.json(), "email"));
            if (!a.password.equals(str(c.json(), "password"))) throw error("AuthenticationError", "wrong email or password");
            return map("session", b.newSession(a, false));
        });
        b.on("POST", "/fa/mail/2fa/validate", false, c -> {
            // The pending token arrives in the session header; a full session is refused here
            // because it is not pending.
            Backend.Session pending = b.sessions.get(c.header("X-Session-Token"));
            if (pending == null || !pending.pendingTwoFactor) throw error("InvalidToken", "no two-step sign-in pending");
            Account a = pending.account;
            if (a.twoFactorCode == null) throw error("TwoFANotFound", "two-step sign-in is off");
            // Five wrong codes lock this pending session, since only wrong codes raise the count.
            if (pending.attempts >= 5) throw error("TooMany2FAAttempts", "too many attempts");
            if (!a.twoFactorCode.equals(str(c.json(), "code"))) {
                pending.attempts++;
                throw error("Invalid2FACode", "wrong code");
            }
            // The pending session is removed before the full one is issued, so the same pending
            // token cannot be used twice.
            b.sessions.remove(pending.token);
            return map("session", a.signIn().get("session"));
        });
        b.on("POST", "/r/retrieveMailSessionInfo", false, c -> {
            // The header may hold a session token or a sign-in link token; see tokenAccount.
            Account a = tokenAccount(b, c.header("X-Session-Token"));
            JsonElement mailId = c.json().get("mail_Id");
            // mail_Id is optional; when present it must equal the account's mail id.
            if (mailId != null && mailId.getAsLong() != a.mailId) throw error("InvalidMail", "mail id does not match");
            return a.signIn();
        });
        // Works like the route above without the mail id check; each call issues a new full
        // session through signIn.
        b.on("POST", "/r/refetchMailSessionInfo", false, c -> tokenAccount(b, c.header("X-Session-Token")).signIn());

        // session
        b.on("POST", "/mail/logout", true, c -> {
            // Only the calling session ends; the account's other sessions stay.
            b.sessions.remove(c.session.token);
            return null;
        });
        b.on("POST", "/mail/session/reset", true, c -> null);
        // Without a cursor parameter, 0 is used; a cursor under the account's floor gets
        // ClearClientCache.
        b.on("GET", "/mail/delta", true, c -> map("deltas", c.account.journalAfter(c.qLong("cursor", 0))));
        b.on("POST", "/internal/email/change-password", true, c -> {
            Account a = c.account;
            JsonObject o = c.json();
            // accountId is optional and checked only when present.
            if (o.has("accountId") && o.get("accountId").getAsLong() != a.id) throw error("InvalidRequestData", "account id does not match");
            if (!a.password.equals(str(o, "oldPassword"))) throw error("PASSWORD_MISMATCH", "current password is wrong");
            String next = str(o, "newPassword");
            // The new password needs at least six characters; it is not compared with the old one.
            if (next == null || next.length() < 6) throw error("InvalidRequestData", "new password too short");
            a.password = next;
            // Every session of the account, this one included, is marked, and tokenAccount stops
            // accepting marked sessions.
            for (Backend.Session s : b.sessions.values()) if (s.account == a) s.passwordChanged = true;
            return null;
        });
        b.on("GET", "/internal/email/get", true, c -> {
            // The email query must name the session's own account; case is ignored.
            if (!c.account.email.equalsIgnoreCase(c.need("email"))) throw error("AccountNotFound", "not this session's account");
            return c.account.accountInfo();
        });
        b.on("POST", "/internal/email/set-alternate-email", true, c -> {
            String alt = str(c.json(), "alternateEmail");
            // The only check on the address is that it contains '@'.
            if (alt == null || !alt.contains("@")) throw error("InvalidRequestData", "not an email address");
            c.account.alternateEmail = alt;
            c.account.alternateSetByUser = true;
            return null;
        });
        b.on("POST", "/internal/email/update-flags", true, c -> {
            // Flags can only be removed here; names that are not present are ignored.
            for (JsonElement f : array(c.json(), "removeFlags")) c.account.flags.remove(f.getAsString());
            return null;
        });
        // The app adds the login address itself, so only the aliases are listed.
        b.on("GET", "/internal/email/fetch-senders", true, c -> map("senders", c.account.aliases));
        b.on("GET", "/internal/getPartnerInfo", false, c -> {
            // The domain query wins; otherwise the part of the email query after '@' is used.
            String domain = c.q("domain") != null ? c.q("domain") : c.need("email").substring(c.need("email").indexOf('@') + 1);
            boolean paid = false, known = false, canny = true, noTickets = false, panel = true;
            String service = "mail";
            // Looks over all accounts of the domain, ignoring case. The domain is paid if any
            // account has a product. Canny is on only if all enable it, and tickets are off if any
            // disables them. The panel stays only if all keep it, and the last non-"mail" service
            // seen wins.
            for (Account a : b.accounts.values()) {
                if (!a.domain.equalsIgnoreCase(domain)) continue;
                known = true;
                paid |= a.activeProduct() != null;
                if (!a.mailService.equals("mail")) service = a.mailService;
                canny &= a.cannyEnabled;
                noTickets |= a.disableSupportTickets;
                panel &= a.supportPanel;
            }
            if (!known) throw error("PartnerNotFound", "no partner for " + domain);
            return map("partnerId", 1L, "companyName", "Local Mail Host", "isPaid", paid,
                "flags", map("enableDNSVerification", true, "isTitanMail", true, "cannyEnabled", canny, "disableSupportTickets", noTickets),
                "urls", panel ? map("partnerSupportPanel", b.baseUrl() + "panel/") : map(), "mailService", service);
        });
        // Returns the domain's records, which are created on first request (see dns).
        b.on("GET", "/internal/domain/dns-banner-config", true, c -> dns(b, c.need("domainName")).json(b.baseUrl()));
        b.on("GET", "/internal/account/get-feature-settings", true, c -> c.account.featureSettings());
        b.on("POST", "/internal/account/request-product", true, c -> {
            // Requests are only recorded, with their time; nothing else about the account changes.
            c.account.productRequests.add(map("feature", str(c.json(), "feature"), "product", str(c.json(), "product"), "at", b.now()));
            return null;
        });
        b.on("POST", "/internal/account/start-feature-trial", true, c -> {
            Account a = c.account;
            String product = str(c.json(), "trialOfProduct");
            // Only the product on offer can start. For example, a 14-day offer started at time T
            // gives trialEnd T + 14 days.
            if (product == null || !product.equals(a.trialOffer)) throw error("InvalidRequestData", "no trial of " + product + " on offer");
            a.trialProduct = product;
            a.trialStart = b.now();
            a.trialEnd = a.trialStart + a.trialOfferDays * DAY;
            // The trial is logged when it starts, with its planned end as endedAt.
            a.previousTrials.add(map("product", product, "trialOfDays", a.trialOfferDays, "endedAt", a.trialEnd));
            // The offer is used up, so a second start fails with InvalidRequestData.
            a.trialOffer = null;
            a.emitUpdate("feature-settings");
            return map("trialEndEpoch", a.trialEnd);
        });

        // registry
        b.on("GET", "/r/preferences", true, c -> map("name", c.account.name, "signatures", c.account.signatures,
            "priorityInboxDisabled", c.account.priorityInboxDisabled, "threadedView", c.account.threadedView));
        b.on("POST", "/r/preferences", true, c -> {
            // Only threadedView can change here. Leaving it out or sending JSON null keeps the
            // value and emits nothing.
            JsonObject prefs = Backend.object(c.json(), "preferences");
            if (prefs == null) throw error("InvalidRequestData", "preferences missing");
            JsonElement threaded = prefs.get("threadedView");
            if (threaded != null && !threaded.isJsonNull()) {
                if (!threaded.isJsonPrimitive() || !threaded.getAsJsonPrimitive().isBoolean()) throw error("InvalidRequestData", "threadedView is not a boolean");
                c.account.threadedView = threaded.getAsBoolean();
                c.account.emitUpdate("preference");
            }
            return map("threadedView", c.account.threadedView);
        });
        b.on("GET", "/r/templates", true, c -> {
            Account a = c.account;
            // When the client's v equals the current version, templates is null and the client
            // keeps its copy. The default v=0 never matches, since versions start at 1.
            boolean current = c.qLong("v", 0) == a.templatesVersion;
            return map("templates", current ? null : a.templates, "v", a.templatesVersion);
        });
        b.on("POST", "/r/client/attrs/upsert", true, c -> {
            JsonObject attrs = Backend.object(c.json(), "attrs");
            if (attrs == null) throw error("InvalidRequestData", "attrs missing");
            // Gson turns each value into a plain Java object, which replaces any earlier value
            // stored under that key.
            for (String k : attrs.keySet()) c.account.attrs.put(k, GSON.fromJson(attrs.get(k), Object.class));
            return null;
        });
        b.on("POST", "/r/client/attrs/get", true, c -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (JsonElement k : array(c.json(), "keys")) {
                Object v = c.account.attrs.get(k.getAsString());
                // A whole-number Double goes back as a long, so 3.0 gives 3 while 2.5 stays 2.5;
                // keys never set give null.
                out.put(k.getAsString(), v instanceof Double d && d == Math.rint(d) ? (Object) d.longValue() : v);
            }
            return out;
        });
    }

    /** The account behind a session token or a still valid sign-in link token. */
    private static Account tokenAccount(Backend b, String token) {
        if (token == null) throw error("InvalidToken", "token missing");
        Backend.Session s = b.sessions.get(token);
        // A session counts only when it is neither waiting for a two-step code nor marked by a
        // password change.
        if (s != null && !s.pendingTwoFactor && !s.passwordChanged) return s.account;
        for (Account a : b.accounts.values()) {
            // Otherwise the token may be an account's sign-in link. It is valid strictly before
            // its expiry and cleared on use, so it works only once.
            if (token.equals(a.lastLoginLink) && b.now() < a.lastLoginLinkExpiry) {
                a.lastLoginLink = null;
                return a;
            }
        }
        throw error("InvalidToken", "token is not valid");
    }
}
