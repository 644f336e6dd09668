// Stand-in for the app's REST backend (see BackendStub): the account routes beside sign-in —
// the country's sign-up standard, auth numbers sent by e-mail or SMS, find my ID, reset my
// password, sign-up in the Korean flow, legacy accounts moving to an e-mail sign-in — and the
// interests a user picks while onboarding. Legacy (pre e-mail) accounts and the calling codes come
// from seed-account.json. An auth number is not delivered
// anywhere: the stand-in keeps it in its outbox, where a test reads it as the user would read
// the message.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

public final class AccountRoutes {
    /** Sign-up standard by country (GdprStandardResult): minor age, GDPR opt-in/out, terms to agree to. */
    private static final Map<String, String[]> STANDARDS = new HashMap<>();

    static {
        STANDARDS.put("KR", new String[]{"14", "out", ""});
        STANDARDS.put("US", new String[]{"13", "out", ""});
        STANDARDS.put("DE", new String[]{"16", "in", "terms,privacy"});
        STANDARDS.put("FR", new String[]{"15", "in", "terms,privacy"});
    }

    /** The onboarding picker's groups; an interest without a "group" in the seed is a school one. */
    private static final String[] GROUPS = {"school", "university", "career", "life"};

    private final BackendStub stub;
    private final Store store;
    private final SecureRandom random = new SecureRandom();
    /** valid_key -> {value, code, verified}. */
    private final Map<String, JsonObject> certifications = new HashMap<>();
    /** encrypt_data -> user idx, handed out once the password-reset number is confirmed. */
    private final Map<String, Long> resetGrants = new HashMap<>();

    /** CountryCodeList rows: code (calling code), descr, en_descr, country_code. */
    private final JsonArray countryCodes;

    AccountRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("legacy_users")) {
            JsonObject u = e.getAsJsonObject();
            store.addUser(str(u, "id"), "", u.has("password") ? str(u, "password") : null, str(u, "name"), str(u, "locale"),
                    u.has("sns_type") ? str(u, "sns_type") : null, u.has("sns_id") ? str(u, "sns_id") : null);
        }
        countryCodes = seed.getAsJsonArray("country_codes");
    }

    void register() {
        stub.route("GET", "api/region/standard", this::standard);
        stub.route("GET", "api/join/countryCode", this::countryCodes);
        stub.route("POST", "api/join/signUp", this::signUpBySms);
        stub.route("POST", "api/v2join/checkConects", this::checkLegacyAccount);
        stub.route("POST", "api/v2join/migration", this::moveLegacyAccount);
        stub.route("POST", "api/v2join/kakaoMigration", this::moveKakaoAccount);
        stub.route("POST", "api/certification/send", this::sendCertification);
        stub.route("POST", "api/certification/receive", this::confirmCertification);
        stub.route("GET", "api/forget/findId", this::findId);
        stub.route("GET", "api/v2forget/checkInfo", this::checkInfo);
        stub.route("POST", "api/v2forget/certifyUser", this::certifyUser);
        stub.route("POST", "api/v2forget/setPass", this::setPassword);
        stub.route("GET", "api/gdny/v1/main_menus/interests", this::interestGroups);
        stub.route("POST", "api/gdny/v1/interests", this::saveInterests);
        stub.route("GET", "api/gdny/v1/interests", this::interests);
    }

    private static JsonObject ok(Object message) {
        JsonObject out = new JsonObject();
        out.addProperty("message", String.valueOf(message));
        out.add("meta", Store.meta());
        return out;
    }

    // ---- sign-up standard

    private JsonObject standard(Call c) {
        String[] s = STANDARDS.get(c.query("locale", "KR").toUpperCase(Locale.ROOT));
        if (s == null) s = new String[]{"16", "in", "terms,privacy"};
        JsonObject result = new JsonObject();
        result.addProperty("minor", s[0]);
        result.addProperty("opt", s[1]);
        result.addProperty("terms", s[2]);
        JsonObject out = ok("ok");
        out.add("result", result);
        return out;
    }

    // ---- sign-up, Korean flow

    private JsonObject countryCodes(Call c) {
        JsonObject out = ok("ok");
        out.add("result", countryCodes.deepCopy());
        return out;
    }

    /**
     * SignupModel: id, pass, name, phone_num, valid_key_sms / valid_code_sms of the number sent to
     * the phone, email, locale. The phone must be the one the number went to.
     */
    private JsonObject signUpBySms(Call c) {
        JsonObject b = c.body();
        String id = str(b, "id").trim();
        if (id.isEmpty()) throw new HttpError(400, "-1021", "Enter an id.");
        if (store.userByLogin(id) != null) throw new HttpError(400, "-1040", id + " is already in use.");
        String pass = str(b, "pass");
        if (pass.length() < 8 || pass.length() > 20) throw new HttpError(400, "-1027", "The password must be 8 to 20 characters.");
        JsonObject cert = verify(str(b, "valid_key_sms"), str(b, "valid_code_sms"));
        String phone = str(b, "phone_num");
        if (!phone.equals(str(cert, "value"))) throw new HttpError(400, "-1030", "Request an auth number for " + phone + " first.");
        String email = str(b, "email");
        if (!email.isEmpty() && store.userByLogin(email) != null) throw new HttpError(400, "-1040", "An account with " + email + " already exists.");
        JsonObject u = store.addUser(id, email, pass, Store.firstNonEmpty(str(b, "name"), id), str(b, "locale"), null, null);
        u.addProperty("phone", phone);
        // The agreements as the form sends them: term_1 the privacy box, term_2 the marketing box.
        u.addProperty("term_1", str(b, "term_1"));
        u.addProperty("term_2", str(b, "term_2"));
        return store.signIn(u);
    }

    /** The agreement ("y" or "n") kept under term for the user signed up as login, or null. */
    public static String agreementOf(BackendStub stub, String login, String term) {
        synchronized (stub.store) {
            JsonObject u = stub.store.userByLogin(login);
            return u == null || !u.has(term) ? null : str(u, term);
        }
    }

    // ---- legacy accounts

    /** The legacy account with that id (not an e-mail address) and password. */
    private JsonObject legacy(String id, String password) {
        JsonObject u = store.userByLogin(id);
        if (u == null || !str(u, "email").isEmpty()) throw new HttpError(400, "-1013", "No existing account " + id + ".");
        if (!str(u, "password").equals(password)) throw new HttpError(400, "-1027", "The password is wrong.");
        return u;
    }

    /** CheckExistingUser {id, pw}: the old account's id and password are right. */
    private JsonObject checkLegacyAccount(Call c) {
        legacy(str(c.body(), "id"), str(c.body(), "pw"));
        JsonObject out = ok("ok");
        out.add("result", JsonParser.parseString("null"));
        return out;
    }

    /** The e-mail sign-in u moves to: a valid address no other account uses, a password of 8 to 20. */
    private JsonObject moveToEmail(JsonObject u, String email, String password) {
        if (!email.contains("@")) throw new HttpError(400, "-1021", "Enter a valid e-mail address.");
        JsonObject other = store.userByLogin(email);
        if (other != null && other != u) throw new HttpError(400, "-1040", "An account with " + email + " already exists.");
        if (password.length() < 8 || password.length() > 20) throw new HttpError(400, "-1027", "The password must be 8 to 20 characters.");
        u.addProperty("email", email);
        u.addProperty("password", password);
        return store.signIn(u);
    }

    /** UpdateEmailAccount {id, pw, email, email_pw}: the old account signs in by e-mail from now on. */
    private JsonObject moveLegacyAccount(Call c) {
        JsonObject b = c.body();
        return moveToEmail(legacy(str(b, "id"), str(b, "pw")), str(b, "email"), str(b, "email_pw"));
    }

    /** KakaoMigrationModel {id, email, email_pw}: the Kakao-linked account (its id) gets an e-mail sign-in. */
    private JsonObject moveKakaoAccount(Call c) {
        JsonObject b = c.body();
        JsonObject u = store.userByLogin(str(b, "id"));
        if (u == null || !"kakao".equals(str(u, "sns_type"))) throw new HttpError(400, "-1013", "No Kakao account " + str(b, "id") + ".");
        return moveToEmail(u, str(b, "email"), str(b, "email_pw"));
    }

    /** The access token Kakao's login issues its user kakaoId (the sns_id of a Kakao account), as Kakao's login page hands it over. */
    public static String kakaoToken(BackendStub stub, String kakaoId) {
        synchronized (stub.store) {
            String token = stub.store.newToken();
            stub.store.kakaoTokens.put(token, kakaoId);
            return token;
        }
    }

    /** seed-account.json: beside -Dbackend.seed, on the class path, else in ./stubs/backend. */
    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return new String(Files.readAllBytes(new File(new File(seed).getParentFile(), "seed-account.json").toPath()), StandardCharsets.UTF_8);
            InputStream in = AccountRoutes.class.getResourceAsStream("/stubs/backend/seed-account.json");
            if (in == null) return new String(Files.readAllBytes(new File("stubs/backend/seed-account.json").toPath()), StandardCharsets.UTF_8);
            try (InputStream s = in) {
                java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = s.read(chunk)) > 0; ) buf.write(chunk, 0, n);
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed-account.json: " + e.getMessage(), e);
        }
    }

    // ---- auth numbers

    /** SendAuthNumModel: certification_type ("email" / "sms"), certification_value (the address). */
    private JsonObject sendCertification(Call c) {
        String type = str(c.body(), "certification_type");
        String value = str(c.body(), "certification_value").trim();
        if (value.isEmpty()) throw new HttpError(400, "-1021", "Enter an e-mail address or a phone number.");
        if ("email".equals(type) && !value.contains("@")) throw new HttpError(400, "-1021", "Enter a valid e-mail address.");
        String key = store.newToken();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        JsonObject cert = new JsonObject();
        cert.addProperty("value", value);
        cert.addProperty("code", code);
        cert.addProperty("verified", false);
        certifications.put(key, cert);
        store.outbox.put(value, code);
        JsonObject result = new JsonObject();
        result.addProperty("valid_key", key);
        JsonObject out = ok("sent");
        out.add("result", result);
        return out;
    }

    /** The certification behind key, once the code matches; a wrong code is -1031. */
    private JsonObject verify(String key, String code) {
        JsonObject cert = certifications.get(key);
        if (cert == null) throw new HttpError(400, "-1030", "Request an auth number first.");
        if (!str(cert, "code").equals(code)) throw new HttpError(400, "-1031", "The auth number is wrong.");
        cert.addProperty("verified", true);
        return cert;
    }

    /** ConfirmAuthNumModel: certification_type, valid_key, code. */
    private JsonObject confirmCertification(Call c) {
        String key = str(c.body(), "valid_key");
        verify(key, str(c.body(), "code"));
        JsonObject result = new JsonObject();
        result.addProperty("valid_key", key);
        JsonObject out = ok("confirmed");
        out.add("result", result);
        return out;
    }

    // ---- find my ID

    /** Query valid_type, valid_key, valid_code, user_data: the ids registered with that address. */
    private JsonObject findId(Call c) {
        JsonObject cert = verify(c.query("valid_key", ""), c.query("valid_code", ""));
        String value = c.query("user_data", str(cert, "value"));
        if (!value.equalsIgnoreCase(str(cert, "value"))) throw new HttpError(400, "-1030", "Request an auth number for " + value + " first.");
        JsonArray ids = new JsonArray();
        for (JsonObject u : store.users.values()) {
            if (value.equalsIgnoreCase(str(u, "email")) || value.equals(str(u, "phone"))) ids.add(idResult(u));
        }
        if (ids.size() == 0) throw new HttpError(400, "-1013", "No account is registered with " + value + ".");
        JsonObject out = ok("ok");
        out.add("result", ids);
        return out;
    }

    private static JsonObject idResult(JsonObject u) {
        String id = str(u, "id");
        String email = str(u, "email");
        JsonObject r = new JsonObject();
        r.addProperty("mb_id", id);
        r.addProperty("mb_email", email);
        r.addProperty("mb_phone", str(u, "phone"));
        r.addProperty("mb_mask_id", mask(id));
        r.addProperty("mb_mask_email", mask(email));
        long joined = u.has("joined_at") ? u.get("joined_at").getAsLong() : 1577836800000L;
        r.addProperty("mb_join_day", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(joined)));
        return r;
    }

    /** Keeps the first two characters of the name part: "mina@example.com" -> "mi**@example.com". */
    static String mask(String s) {
        int at = s.indexOf('@');
        int end = at < 0 ? s.length() : at;
        StringBuilder b = new StringBuilder(s);
        for (int i = Math.min(2, end); i < end; i++) b.setCharAt(i, '*');
        return b.toString();
    }

    // ---- reset my password

    /** Query valid_value: whether an account uses that e-mail address / id. */
    private JsonObject checkInfo(Call c) {
        String value = c.query("valid_value", "");
        if (store.userByLogin(value) == null) throw new HttpError(400, "-1013", "No account is registered with " + value + ".");
        JsonObject out = ok("ok");
        out.addProperty("result", "exists");
        return out;
    }

    /** FindPwdModel: valid_value (the account), valid_key and code of the number sent to it. */
    private JsonObject certifyUser(Call c) {
        String value = str(c.body(), "valid_value");
        JsonObject u = store.userByLogin(value);
        if (u == null) throw new HttpError(400, "-1013", "No account is registered with " + value + ".");
        JsonObject cert = verify(str(c.body(), "valid_key"), str(c.body(), "code"));
        if (!value.equalsIgnoreCase(str(cert, "value"))) throw new HttpError(400, "-1030", "Request an auth number for " + value + " first.");
        String grant = store.newToken();
        resetGrants.put(grant, u.get("idx").getAsLong());
        JsonObject result = new JsonObject();
        result.addProperty("encrypt_data", grant);
        JsonObject out = ok("certified");
        out.add("result", result);
        return out;
    }

    /** ResetPwdModel: encrypt_data from certifyUser, pass. The grant is used up. */
    private JsonObject setPassword(Call c) {
        Long idx = resetGrants.remove(str(c.body(), "encrypt_data"));
        if (idx == null) throw new HttpError(400, "-1030", "Confirm the auth number first.");
        String pass = str(c.body(), "pass");
        if (pass.length() < 8 || pass.length() > 20) throw new HttpError(400, "-1027", "The password must be 8 to 20 characters.");
        store.users.get(idx).addProperty("password", pass);
        JsonObject out = ok("ok");
        out.addProperty("result", "changed");
        return out;
    }

    // ---- interests

    /** InterestsGroupResponse: the interests of each group, marked selected for the signed-in user. */
    private JsonObject interestGroups(Call c) {
        JsonArray mine = mine(c.viewer());
        JsonObject groups = new JsonObject();
        for (String g : GROUPS) groups.add(g, new JsonArray());
        for (JsonElement cat : store.interests) {
            for (JsonElement e : cat.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("name", str(item, "name"));
                d.addProperty("code_id", item.get("id").getAsLong());
                d.addProperty("selected", mine.contains(item.get("id")));
                d.addProperty("authentication", "");
                if (item.has("authentication_text")) d.addProperty("authentication_text", str(item, "authentication_text"));
                String group = item.has("group") ? str(item, "group") : "school";
                groups.getAsJsonArray(group).add(d);
            }
        }
        JsonObject out = ok("ok");
        out.add("interests", groups);
        return out;
    }

    /** InterestsRequest {interests: [ids]}: the signed-in user's interests from now on. */
    private JsonObject saveInterests(Call c) {
        JsonObject u = store.users.get(c.requireUser());
        JsonArray ids = new JsonArray();
        JsonElement sent = c.body().get("interests");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                long id = e.getAsLong();
                if (!known(id)) throw new HttpError(400, "-1021", "No such interest: " + id);
                if (!ids.contains(new JsonPrimitive(id))) ids.add(id);
            }
        }
        u.add("interests", ids);
        return ok("saved");
    }

    /** InterestsResponse: every category with its items, "interest" true where the user picked it. */
    private JsonObject interests(Call c) {
        JsonArray mine = mine(c.viewer());
        JsonArray out = new JsonArray();
        for (JsonElement e : store.interests) {
            JsonObject cat = e.getAsJsonObject().deepCopy();
            boolean any = false;
            for (JsonElement i : cat.getAsJsonArray("items")) {
                boolean picked = mine.contains(i.getAsJsonObject().get("id"));
                i.getAsJsonObject().addProperty("interest", picked);
                any |= picked;
            }
            cat.addProperty("interest", any);
            out.add(cat);
        }
        JsonObject res = ok("ok");
        res.add("interests", out);
        return res;
    }

    private JsonArray mine(Long viewer) {
        JsonObject u = viewer == null ? null : store.users.get(viewer);
        return u != null && u.has("interests") ? u.getAsJsonArray("interests") : new JsonArray();
    }

    /** A category (the app sends each picked item's category with it) or one of its items. */
    private boolean known(long id) {
        for (JsonElement cat : store.interests) {
            if (cat.getAsJsonObject().get("id").getAsLong() == id) return true;
            for (JsonElement i : cat.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("id").getAsLong() == id) return true;
            }
        }
        return false;
    }
}
