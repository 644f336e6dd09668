// Stand-in for the app's REST backend, continued: the calls of the money and settings screens
// (cash balance, history and withdrawals, the settlement bank account and its name check, the
// membership's recurring payments and the PG card registration, phone and recommender/invite code
// verification). Answered from seed-money.json (beside seed.json) and from what the app sends.
// Billing stays unpaid: no user has a card or a recurring payment until a test's own call
// (registerCard, grantRecurringPayment) records one.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import stubs.backend.BackendStub.Call;
import stubs.backend.BackendStub.HttpError;

import static stubs.backend.Store.str;

public final class MoneyRoutes {
    private static final Map<BackendStub, MoneyRoutes> BY_STUB = Collections.synchronizedMap(new WeakHashMap<>());
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final BackendStub stub;
    private final Store store;
    /** user idx -> cash entries (transaction_type, amount: signed, created_at: epoch ms), oldest first */
    private final Map<Long, List<JsonObject>> cash = new HashMap<>();
    private final Set<String> withdrawableTypes = new HashSet<>();
    private final JsonArray banks;
    private final Map<Long, JsonObject> settlements = new HashMap<>();
    /** "idx|name|resident no" of the name checks that passed, which a settlement must match */
    private final Set<String> checkedNames = new HashSet<>();
    /** user id (login) -> the term numbers agreed */
    private final Map<String, JsonObject> agreedTerms = new HashMap<>();
    private final Map<Long, String> phoneNumbers = new HashMap<>();
    /** user idx -> the number an SMS code was last sent to */
    private final Map<Long, String> pendingPhone = new HashMap<>();
    private final Map<Long, String> verifiedPhone = new HashMap<>();
    private final Map<Long, String> promotionCodes = new LinkedHashMap<>();
    /** user idx -> the idx of the user whose code it registered (recommender or invite) */
    private final Map<Long, Long> recommendedBy = new HashMap<>();
    private final JsonObject membershipSale;
    private final JsonObject products;
    private final Map<Long, List<JsonObject>> cards = new HashMap<>();
    private final Map<Long, List<JsonObject>> recurringPayments = new HashMap<>();
    private final List<String> historyQueries = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextEntryId = 1, nextWithdrawId = 1;

    MoneyRoutes(BackendStub stub) {
        this.stub = stub;
        this.store = stub.store;
        JsonObject seed = JsonParser.parseString(readSeed()).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("cash")) {
            JsonObject c = e.getAsJsonObject();
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement en : c.getAsJsonArray("entries")) {
                JsonObject s = en.getAsJsonObject();
                entries.add(entry(str(s, "transaction_type"), s.get("amount").getAsLong(), now - s.get("days_ago").getAsLong() * DAY, str(s, "description")));
            }
            cash.put(c.get("user_idx").getAsLong(), entries);
        }
        for (JsonElement e : seed.getAsJsonArray("withdrawable_types")) withdrawableTypes.add(e.getAsString());
        banks = seed.getAsJsonArray("banks");
        for (JsonElement e : seed.getAsJsonArray("settlements")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            long idx = s.remove("user_idx").getAsLong();
            settlements.put(idx, s);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("phone_numbers").entrySet()) {
            phoneNumbers.put(Long.parseLong(e.getKey()), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("promotion_codes").entrySet()) {
            promotionCodes.put(Long.parseLong(e.getKey()), e.getValue().getAsString());
        }
        membershipSale = seed.getAsJsonObject("membership_sale");
        products = seed.getAsJsonObject("products");
        BY_STUB.put(stub, this);
    }

    void register() {
        stub.route("GET", "api/gdny/v1/bills/get_virtual_currency_balance", this::balance);
        stub.route("GET", "api/gdny/v1/bills/usable_virtual_currency", this::usable);
        stub.route("GET", "api/gdny/v1/bills/get_virtual_currency_used", this::history);
        stub.route("POST", "api/gdny/v1/withdraws", this::withdraw);
        stub.route("GET", "api/gdny/v1/members/bank_list", this::bankList);
        stub.route("POST", "api/gdny/v1/users/check_name", this::checkName);
        stub.route("GET", "api/gdny/v1/users/settlement_info", this::settlement);
        stub.route("POST", "api/gdny/v1/users/settlement_info", c -> saveSettlement(c, false));
        stub.route("PUT", "api/gdny/v1/users/settlement_info", c -> saveSettlement(c, true));
        stub.route("POST", "api/talvaren/set_user_term_agree", this::agreeTerms);
        stub.route("GET", "api/gdny/v1/bills/recurring_application_list", this::recurringApplications);
        stub.route("GET", "api/gdny/v1/bills/saleinfo", this::recurringApplications);
        stub.route("GET", "api/gdny/v1/bills/authentication", this::cardAuthentications);
        stub.route("GET", "api/gdny/v1/users/{user_id}/recurring_payment_param", this::recurringPaymentParam);
        stub.route("GET", "api/gdny/v1/bills/get_buy_list", this::buyList);
        stub.route("GET", "api/gdny/v1/users/sms", this::phoneNumber);
        stub.route("POST", "api/gdny/v1/users/sms", this::sendSms);
        stub.route("PUT", "api/gdny/v1/users/verify_pin/{code}", this::verifyPin);
        stub.route("PUT", "api/gdny/v1/users/promote/{code}", c -> smsMeta(recommend(c.requireUser(), c.path.get("code"))));
        stub.route("PUT", "api/gdny/v1/users/promotion_code", this::promotionCode);
        stub.route("POST", "api/gdny/v1/users/{user_id}/register_invite_code", this::registerInviteCode);
    }

    // ---- what tests may set or read (billing is never set by a start, a setting or the seed)

    /** Records a card registered with the PG for the user, as the PG's card page would. */
    public static void registerCard(BackendStub stub, long userIdx, String payCarrier) {
        MoneyRoutes m = BY_STUB.get(stub);
        synchronized (stub.store) {
            // The card is recorded directly with pg_authentication_status COMPLETE, and no PG is
            // contacted in this stub.
            JsonObject card = new JsonObject();
            card.addProperty("pg_code", "PG");
            card.addProperty("pay_carrier", payCarrier);
            card.addProperty("pay_type", "CARD");
            card.addProperty("user_id", str(m.store.users.get(userIdx), "id"));
            card.addProperty("pg_authentication_status", "COMPLETE");
            card.addProperty("member_no", userIdx);
            m.cards.computeIfAbsent(userIdx, k -> new ArrayList<>()).add(card);
        }
    }

    /** Records a paid recurring payment of the membership, as the PG's payment page would. */
    public static void grantRecurringPayment(BackendStub stub, long userIdx) {
        MoneyRoutes m = BY_STUB.get(stub);
        synchronized (stub.store) {
            List<JsonObject> list = m.recurringPayments.computeIfAbsent(userIdx, k -> new ArrayList<>());
            SimpleDateFormat format = dateFormat();
            long now = System.currentTimeMillis();
            JsonObject sale = new JsonObject();
            for (String key : new String[]{"sale_name", "sale_amt", "recurring_payment_policy_id"}) sale.add(key, m.membershipSale.get(key));
            sale.addProperty("saleinfo_id", m.membershipSale.get("saleinfo_id").getAsLong());
            sale.addProperty("saleinfo_type", "RECURRING");
            sale.addProperty("sale_status", "USE");
            sale.addProperty("is_saleinfo_usable", true);
            sale.addProperty("recurring_payment_order", list.size() + 1);
            sale.addProperty("recurring_payment_application_id", userIdx * 1000 + list.size() + 1);
            sale.addProperty("created_time", now);
            sale.addProperty("saleinfo_usable_end_time", format.format(new Date(now + m.membershipSale.get("period_days").getAsLong() * DAY)));
            list.add(sale);
        }
    }

    /** Whether the user's last recorded recurring payment of the membership still runs (HomeRoutes' membership_by_user). */
    static boolean paidMembership(BackendStub stub, long userIdx) {
        MoneyRoutes m = BY_STUB.get(stub);
        synchronized (stub.store) {
            List<JsonObject> paid = m == null ? null : m.recurringPayments.get(userIdx);
            if (paid == null || paid.isEmpty()) return false;
            long end = parseDate(str(paid.get(paid.size() - 1), "saleinfo_usable_end_time"), 0L);
            return end > System.currentTimeMillis();
        }
    }

    /** The history queries the app sent, each as "type=<type or all> order=<order> page=<page>". */
    public static List<String> historyQueries(BackendStub stub) {
        synchronized (stub.store) {
            return new ArrayList<>(BY_STUB.get(stub).historyQueries);
        }
    }

    /** Cash another part of the backend pays out (a quest's reward): one ledger entry, none for 0. */
    static void credit(BackendStub stub, long userIdx, String type, long amount) {
        MoneyRoutes m = BY_STUB.get(stub);
        if (amount != 0) m.entries(userIdx).add(m.entry(type, amount, System.currentTimeMillis(), ""));
    }

    /** The user's cash balance. */
    public static long balanceOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            return BY_STUB.get(stub).total(userIdx);
        }
    }

    /** The user's settlement account as stored, or null. */
    public static JsonObject settlementOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            JsonObject s = BY_STUB.get(stub).settlements.get(userIdx);
            return s == null ? null : s.deepCopy();
        }
    }

    /** The idx of the user whose recommender or invite code the user registered, or null. */
    public static Long recommenderOf(BackendStub stub, long userIdx) {
        synchronized (stub.store) {
            return BY_STUB.get(stub).recommendedBy.get(userIdx);
        }
    }

    // ---- cash

    /** A ledger entry; description says what it was for ("" when the payer gives nothing). */
    private JsonObject entry(String type, long amount, long createdAt, String description) {
        JsonObject e = new JsonObject();
        e.addProperty("id", nextEntryId++);
        e.addProperty("transaction_type", type);
        e.addProperty("amount", amount);
        e.addProperty("created_at", createdAt);
        e.addProperty("description", description);
        return e;
    }

    private List<JsonObject> entries(long idx) {
        return cash.computeIfAbsent(idx, k -> new ArrayList<>());
    }

    private long total(long idx) {
        long sum = 0;
        for (JsonObject e : entries(idx)) sum += e.get("amount").getAsLong();
        return sum;
    }

    private long sumOf(long idx, String type) {
        long sum = 0;
        for (JsonObject e : entries(idx)) if (type.equals(str(e, "transaction_type"))) sum += e.get("amount").getAsLong();
        return sum;
    }

    /** Withdrawable cash: the withdrawable receipts less what was withdrawn, never above the balance. */
    private long usableOf(long idx) {
        long sum = 0;
        for (JsonObject e : entries(idx)) {
            String type = str(e, "transaction_type");
            if (withdrawableTypes.contains(type) || "WITHDRAWAL".equals(type)) sum += e.get("amount").getAsLong();
        }
        return Math.max(0, Math.min(sum, total(idx)));
    }

    private JsonObject balanceResult(long idx) {
        long now = System.currentTimeMillis();
        long expiring = 0;
        for (JsonObject e : entries(idx)) {
            long amount = e.get("amount").getAsLong();
            // Receipts expire a year after they were credited; those within 30 days of it are due.
            if (amount > 0 && e.get("created_at").getAsLong() + 365 * DAY < now + 30 * DAY) expiring += amount;
        }
        JsonObject r = new JsonObject();
        r.addProperty("total_balance_amount", total(idx));
        r.addProperty("spend_return_amount", sumOf(idx, "RCPT-RTN"));
        r.addProperty("spend_prize_amount", sumOf(idx, "RCPT-PRIZE"));
        r.addProperty("usable_virtual_currency", usableOf(idx));
        r.addProperty("usable_virtual_currency_within_days", usableOf(idx));
        r.addProperty("expired_virtual_currency_within_days", expiring);
        r.add("virtual_currency_responses", new JsonArray());
        return r;
    }

    private JsonObject balance(Call c) {
        return bills(balanceResult(c.requireUser()));
    }

    private JsonObject usable(Call c) {
        return bills(balanceResult(c.requireUser()));
    }

    /** The entries of the type (all when none) between start_date and end_date, ordered and paged, each with the balance after it. */
    private JsonObject history(Call c) {
        long idx = c.requireUser();
        String type = c.query("transaction_type", null);
        String order = c.query("order_by", "DESC");
        long page = Math.max(1, c.queryLong("page", 1));
        long size = Math.max(1, c.queryLong("offset", 10));
        long from = parseDate(c.query("start_date", null), Long.MIN_VALUE);
        long to = parseDate(c.query("end_date", null), Long.MAX_VALUE);
        historyQueries.add("type=" + (type == null ? "all" : type) + " order=" + order + " page=" + page);
        List<JsonObject> matched = new ArrayList<>();
        for (JsonObject e : entries(idx)) {
            long at = e.get("created_at").getAsLong();
            if ((type == null || type.equals(str(e, "transaction_type"))) && at >= from && at <= to) matched.add(e);
        }
        matched.sort((a, b) -> Long.compare(a.get("created_at").getAsLong(), b.get("created_at").getAsLong()));
        if ("DESC".equalsIgnoreCase(order)) Collections.reverse(matched);
        // Each entry with the balance after it: every entry of the user up to it, oldest first.
        List<JsonObject> ledger = new ArrayList<>(entries(idx));
        ledger.sort((a, b) -> Long.compare(a.get("created_at").getAsLong(), b.get("created_at").getAsLong()));
        Map<JsonObject, Long> balanceAfter = new IdentityHashMap<>();
        long balance = 0;
        for (JsonObject e : ledger) balanceAfter.put(e, balance += e.get("amount").getAsLong());
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < matched.size() && i < page * size; i++) {
            JsonObject row = matched.get(i).deepCopy();
            row.addProperty("balance_amount", balanceAfter.get(matched.get(i)));
            list.add(row);
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", matched.size());
        result.add("list", list);
        return bills(result);
    }

    /** A withdrawal needs a settlement account and at most the withdrawable cash. */
    private JsonObject withdraw(Call c) {
        long idx = c.requireUser();
        JsonObject w = c.body().getAsJsonObject("withdraw");
        long amount;
        try {
            amount = Long.parseLong(str(w, "amount"));
        } catch (NumberFormatException | NullPointerException e) {
            throw new HttpError(400, "-400", "The amount to withdraw is missing.");
        }
        if (!settlements.containsKey(idx)) throw new HttpError(400, "-400", "Register a settlement account first.");
        if (amount <= 0 || amount > usableOf(idx)) {
            throw new HttpError(400, "-400", "You can withdraw up to " + usableOf(idx) + ".");
        }
        long now = System.currentTimeMillis();
        JsonObject account = settlements.get(idx);
        // No money moves in this stub. A withdrawal only appends a negative WITHDRAWAL entry to
        // the user's ledger, which lowers the balance and usableOf together, and the reply's
        // workflow_state is always "requested" and never advances.
        entries(idx).add(entry("WITHDRAWAL", -amount, now, str(account.getAsJsonObject("bank"), "name") + " " + str(account, "account_no")));
        JsonObject out = ok();
        JsonObject withdraw = new JsonObject();
        withdraw.addProperty("id", nextWithdrawId++);
        withdraw.addProperty("user_id", idx);
        withdraw.addProperty("withdraw_type", "BANK");
        withdraw.addProperty("amount", String.valueOf(amount));
        withdraw.addProperty("created_at", now);
        withdraw.addProperty("workflow_state", "requested");
        out.add("withdraw", withdraw);
        return out;
    }

    // ---- settlement account

    private JsonObject bankList(Call c) {
        c.requireUser();
        JsonObject result = new JsonObject();
        result.add("bank_list", banks.deepCopy());
        JsonObject out = ok();
        out.add("result", result);
        return out;
    }

    /**
     * The real-name check: code "1" when the name is given and the resident number has 13 digits
     * whose last is the check digit of the first twelve, else "0".
     */
    private JsonObject checkName(Call c) {
        long idx = c.requireUser();
        JsonObject s = c.body().getAsJsonObject("settlement");
        String name = str(s, "name");
        String rn1 = str(s, "resident_no_1");
        String rn2 = str(s, "resident_no_2");
        // No identity service is asked in this stub. Any non-empty name passes with a 13-digit
        // resident number whose check digit fits. The passing idx|name|number triple goes into
        // checkedNames, so saveSettlement later accepts only that same name and number.
        boolean valid = !name.isEmpty() && validResidentNo(rn1 + rn2);
        if (valid) checkedNames.add(idx + "|" + name + "|" + rn1 + rn2);
        JsonObject result = new JsonObject();
        result.addProperty("code", valid ? "1" : "0");
        JsonObject out = ok();
        out.addProperty("status", "ok");
        out.addProperty("resultCode", valid ? "0000" : "1001");
        out.addProperty("resultMsg", valid ? "" : "The name does not match the resident number.");
        out.add("result", result);
        return out;
    }

    static boolean validResidentNo(String no) {
        if (!no.matches("\\d{13}")) return false;
        int[] weight = {2, 3, 4, 5, 6, 7, 8, 9, 2, 3, 4, 5};
        int sum = 0;
        for (int i = 0; i < 12; i++) sum += weight[i] * (no.charAt(i) - '0');
        return (11 - sum % 11) % 10 == no.charAt(12) - '0';
    }

    private JsonObject settlement(Call c) {
        JsonObject s = settlements.get(c.requireUser());
        JsonObject out = ok();
        out.add("settlement", s == null ? null : s.deepCopy());
        return out;
    }

    /** POST registers the account (once), PUT replaces it; both need a passed name check. */
    private JsonObject saveSettlement(Call c, boolean update) {
        long idx = c.requireUser();
        JsonObject s = c.body().getAsJsonObject("settlement");
        if (s == null) throw new HttpError(400, "-400", "The settlement is missing.");
        if (update != settlements.containsKey(idx)) {
            throw new HttpError(update ? 404 : 409, update ? "-404" : "-409",
                    update ? "No settlement account to update." : "A settlement account is already registered.");
        }
        if (!checkedNames.contains(idx + "|" + str(s, "name") + "|" + str(s, "resident_no_1") + str(s, "resident_no_2"))) {
            throw new HttpError(400, "-400", "Check the account holder's name first.");
        }
        JsonObject bank = s.getAsJsonObject("bank");
        if (bank == null || byName(str(bank, "name")) == null) throw new HttpError(400, "-400", "Choose one of the listed banks.");
        if (!str(s, "account_no").matches("[0-9-]{6,20}")) throw new HttpError(400, "-400", "The account number is not valid.");
        JsonObject saved = s.deepCopy();
        saved.addProperty("user_id", String.valueOf(idx));
        saved.addProperty("verify_check", "Y");
        settlements.put(idx, saved);
        return ok();
    }

    private JsonObject byName(String name) {
        for (JsonElement e : banks) if (name.equals(str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject();
        return null;
    }

    /** The member server's term agreement: sent without the app's headers, by the user's id. */
    private JsonObject agreeTerms(Call c) {
        String userId = str(c.body(), "user_id");
        JsonObject terms = c.body().getAsJsonObject("term_no");
        JsonObject out = new JsonObject();
        boolean known = store.userByLogin(userId) != null && terms != null;
        if (known) agreedTerms.computeIfAbsent(userId, k -> new JsonObject());
        if (known) for (Map.Entry<String, JsonElement> e : terms.entrySet()) agreedTerms.get(userId).add(e.getKey(), e.getValue());
        out.addProperty("status", known ? "200" : "404");
        out.addProperty("resultCode", known ? "0000" : "2001");
        out.addProperty("resultMsg", known ? "" : "No such user: " + userId);
        return out;
    }

    // ---- membership billing

    private JsonObject recurringApplications(Call c) {
        List<JsonObject> list = recurringPayments.getOrDefault(c.requireUser(), Collections.emptyList());
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", list.size());
        JsonArray arr = new JsonArray();
        for (JsonObject s : list) arr.add(s.deepCopy());
        result.add("list", arr);
        return bills(result);
    }

    private JsonObject cardAuthentications(Call c) {
        List<JsonObject> list = cards.getOrDefault(c.requireUser(), Collections.emptyList());
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", list.size());
        JsonArray arr = new JsonArray();
        for (JsonObject s : list) arr.add(s.deepCopy());
        result.add("list", arr);
        return bills(result);
    }

    private JsonObject recurringPaymentParam(Call c) {
        long idx = c.requireUser();
        if (c.pathId("user_id") != idx) throw new HttpError(403, "-403", "Not your payment.");
        JsonObject param = new JsonObject();
        param.addProperty("saleinfo_id", str(membershipSale, "saleinfo_id"));
        param.addProperty("recurring_payment_policy_id", str(membershipSale, "recurring_payment_policy_id"));
        param.addProperty("os_type", c.query("os_type", "ANDROID"));
        JsonObject out = ok();
        out.add("recurring_payment_param", param);
        return out;
    }

    /** The three ticket slots, each in use ("Y") only while a paid recurring payment lasts. */
    private JsonObject buyList(Call c) {
        List<JsonObject> paid = recurringPayments.getOrDefault(c.requireUser(), Collections.emptyList());
        JsonObject last = paid.isEmpty() ? null : paid.get(paid.size() - 1);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : products.entrySet()) {
            JsonObject p = new JsonObject();
            // Only the season_ticket slot can answer "Y" in this stub. Every other product slot
            // always answers "N" with empty dates.
            boolean inUse = last != null && "season_ticket".equals(e.getKey());
            p.addProperty("data_yn", inUse ? "Y" : "N");
            p.addProperty("name", e.getValue().getAsString());
            p.addProperty("started_at", inUse ? dateFormat().format(new Date(last.get("created_time").getAsLong())) : "");
            p.addProperty("finished_at", inUse ? str(last, "saleinfo_usable_end_time") : "");
            out.add(e.getKey(), p);
        }
        return out;
    }

    // ---- phone and codes

    private JsonObject phoneNumber(Call c) {
        long idx = c.requireUser();
        JsonObject out = smsMeta(null);
        out.addProperty("phone_number", verifiedPhone.getOrDefault(idx, phoneNumbers.getOrDefault(idx, "")));
        return out;
    }

    /** Sends a six-digit code to the number (kept in the outbox, as AccountRoutes does). */
    private JsonObject sendSms(Call c) {
        long idx = c.requireUser();
        JsonObject sms = c.body().getAsJsonObject("sms");
        String number = sms == null ? "" : str(sms, "number").replaceAll("[^0-9]", "");
        if (!number.matches("01\\d{8,9}")) return smsMeta("Enter a mobile phone number.");
        // No text message is sent in this stub. The six-digit, zero-padded code only goes into the
        // shared store's outbox, keyed by the digits-only number, where a test can read it and
        // where verifyPin compares against it.
        store.outbox.put(number, String.format("%06d", random.nextInt(1_000_000)));
        pendingPhone.put(idx, number);
        return smsMeta(null);
    }

    private JsonObject verifyPin(Call c) {
        long idx = c.requireUser();
        String number = pendingPhone.get(idx);
        if (number == null) return smsMeta("Request a verification code first.");
        if (!c.path.get("code").equals(store.outbox.get(number))) return smsMeta("The verification code does not match.");
        pendingPhone.remove(idx);
        store.outbox.remove(number);
        verifiedPhone.put(idx, number);
        phoneNumbers.put(idx, number);
        return smsMeta(null);
    }

    /** A recommender or invite code is another user's promotion code, registered once. */
    private String recommend(long idx, String code) {
        Long owner = null;
        for (Map.Entry<Long, String> e : promotionCodes.entrySet()) if (e.getValue().equalsIgnoreCase(code)) owner = e.getKey();
        if (owner == null) return "No such code: " + code;
        if (owner == idx) return "You can't enter your own code.";
        if (recommendedBy.containsKey(idx)) return "A code is already registered.";
        recommendedBy.put(idx, owner);
        return null;
    }

    private JsonObject promotionCode(Call c) {
        long idx = c.requireUser();
        String code = promotionCodes.computeIfAbsent(idx, k -> String.format("%s%04d", str(store.users.get(idx), "nickname").toUpperCase(), idx));
        JsonObject user = new JsonObject();
        user.addProperty("idx", idx);
        user.addProperty("id", str(store.users.get(idx), "id"));
        user.addProperty("promotion_code", code);
        JsonObject out = smsMeta(null);
        out.add("user", user);
        return out;
    }

    private JsonObject registerInviteCode(Call c) {
        long idx = c.requireUser();
        if (c.pathId("user_id") != idx) throw new HttpError(403, "-403", "Not your account.");
        String error = recommend(idx, c.query("invite_code", ""));
        if (error != null) throw new HttpError(400, "-400", error);
        return ok();
    }

    // ---- helpers

    /** The SmsResponse meta: ok, or an alert (alert_type 1) the screens show to the user. */
    private static JsonObject smsMeta(String alert) {
        JsonObject meta = Store.meta();
        if (alert != null) {
            meta.addProperty("status", "error");
            meta.addProperty("alert_type", 1);
            meta.addProperty("alert_message", alert);
        }
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        return out;
    }

    private static JsonObject ok() {
        JsonObject out = new JsonObject();
        out.add("meta", Store.meta());
        return out;
    }

    /** The billing server's body: its status is the HTTP-like "200" the app checks for. */
    private static JsonObject bills(JsonObject result) {
        JsonObject out = new JsonObject();
        // Every billing reply built here carries status "200" and resultCode "0000". These routes
        // report their failures by throwing HttpError, not through these fields.
        out.addProperty("status", "200");
        out.addProperty("resultCode", "0000");
        out.addProperty("userMsg", "");
        out.addProperty("responseTime", System.currentTimeMillis());
        out.addProperty("sysTemMsg", "");
        out.add("result", result);
        return out;
    }

    private static SimpleDateFormat dateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    private static long parseDate(String text, long fallback) {
        if (text == null) return fallback;
        try {
            return dateFormat().parse(text).getTime();
        } catch (ParseException e) {
            throw new HttpError(400, "-400", "Dates are yyyy-MM-dd HH:mm:ss: " + text);
        }
    }

    private static String readSeed() {
        try {
            String seed = System.getProperty("backend.seed");
            if (seed != null) return read(new File(new File(seed).getParentFile(), "seed-money.json"));
            InputStream in = MoneyRoutes.class.getResourceAsStream("/stubs/backend/seed-money.json");
            if (in == null) in = MoneyRoutes.class.getResourceAsStream("seed-money.json");
            if (in != null) {
                try (InputStream s = in) {
                    ByteArrayOutputStream buf = new ByteArrayOutputStream();
                    byte[] b = new byte[8192];
                    for (int n; (n = s.read(b)) > 0; ) buf.write(b, 0, n);
                    return new String(buf.toByteArray(), StandardCharsets.UTF_8);
                }
            }
            return read(new File("stubs/backend/seed-money.json"));
        } catch (IOException e) {
            throw new IllegalStateException("seed-money.json: " + e.getMessage(), e);
        }
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
