// Replacement for the app's servers that cannot be had here: the server's data and the work of each endpoint.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data in memory, seeded from server-data.json, and what each endpoint does with it. Account
 * answers carry "status": 1000 done, 1001 user name taken, 1002 wrong user name or password, 1003
 * not logged in (unknown token, or a token of another user), 1004 a field missing, 1005 no such item.
 * Accounts, tokens, shares and reports change only in memory.
 */
final class ServerData {
    static final int OK = 1000;
    static final int USER_NAME_TAKEN = 1001;
    static final int WRONG_LOGIN = 1002;
    static final int NOT_LOGGED_IN = 1003;
    static final int MISSING_FIELD = 1004;
    static final int NOT_FOUND = 1005;
    /** Items per page of the shared lists. */
    static final int PAGE_SIZE = 10;
    /** U+22BD parts an entry's name from its text; U+22BC parts the entries (TaskLoadText). */
    private static final String NAME_SEPARATOR = "\u22bd";
    private static final String ENTRY_SEPARATOR = "\u22bc";
    private static final Gson GSON = new Gson();

    /** The shape of server-data.json (Gson fills the fields by their names). */
    private static final class Seed {
        Map<String, Integer> text_versions;
        int max_show_ads;
        JsonObject currency;
        Map<String, Map<String, Map<String, String>>> texts;
        Map<String, List<Keyword>> keywords;
        Map<String, Map<String, List<String>>> contents;
        Map<String, List<String>> solve;
        List<User> users;
        List<Share> shares;
    }

    private static final class Keyword {
        int key_ID;
        String key_code;
        String keyword;
    }

    private static final class User {
        int id;
        String user_name;
        String password;
        String first_name;
        String last_name;
        String email;
    }

    private static final class Share {
        String from;
        String to;
        String calculation;
        String result;
        String note;
        long time_id;
        boolean deleted_by_sender;
        boolean deleted_by_receiver;
    }

    private final Seed seed;
    private final Map<String, User> tokens = new HashMap<>();
    private final List<Map<String, Object>> reports = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private ServerData(Seed seed) {
        this.seed = seed;
    }

    static ServerData load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            return new ServerData(GSON.fromJson(reader, Seed.class));
        }
    }

    // N1: the version of the UI texts for an app; none known gives an empty array.
    synchronized List<Map<String, Object>> textVersion(String app) {
        Integer version = app == null ? null : seed.text_versions.get(app);
        if (version == null) return Collections.emptyList();
        return Collections.singletonList(Map.of("version", String.valueOf(version)));
    }

    // N2: each asked group of the language code that exists, its entries joined "name⊽text⊼…".
    synchronized List<Map<String, Object>> strings(String names, String code) {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Map<String, String>> groups = code == null ? null : seed.texts.get(code);
        if (names == null || groups == null) return list;
        for (String name : names.split(",")) {
            Map<String, String> group = groups.get(name.trim());
            if (group == null) continue;
            List<String> entries = new ArrayList<>();
            group.forEach((key, text) -> entries.add(key + NAME_SEPARATOR + text));
            list.add(Map.of("name", name.trim(), "content", String.join(ENTRY_SEPARATOR, entries)));
        }
        return list;
    }

    // N3
    synchronized Map<String, Object> maxShowAds() {
        return Map.of("number", seed.max_show_ads);
    }

    // N4: the stored rates as they were stored: {timestamp (s), base, rates{CODE: number}}.
    synchronized JsonObject currency() {
        return seed.currency.deepCopy();
    }

    // N8
    synchronized Map<String, Object> register(Map<String, String> form) {
        String userName = form.get("user_name");
        if (isBlank(userName) || isBlank(form.get("password")) || isBlank(form.get("first_name"))
                || isBlank(form.get("last_name"))) {
            return answer(MISSING_FIELD, "first_name, last_name, user_name and password are needed");
        }
        if (findUser(userName) != null) return answer(USER_NAME_TAKEN, "User name already exists");
        User user = new User();
        user.id = seed.users.stream().mapToInt(u -> u.id).max().orElse(0) + 1;
        user.user_name = userName;
        user.password = form.get("password");
        user.first_name = form.get("first_name");
        user.last_name = form.get("last_name");
        user.email = "";
        seed.users.add(user);
        return loggedIn(user);
    }

    // N13 login: the password is the md5 the app sends, compared as stored.
    synchronized Map<String, Object> login(String userName, String password) {
        User user = findUser(userName);
        if (user == null || password == null || !user.password.equalsIgnoreCase(password)) {
            return answer(WRONG_LOGIN, "Incorrect user name or password");
        }
        return loggedIn(user);
    }

    // N9: the fields sent replace the stored ones.
    synchronized Map<String, Object> updateInfo(String token, Map<String, String> form) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) return answer(NOT_LOGGED_IN, "Not logged in");
        if (form.containsKey("first_name")) user.first_name = form.get("first_name");
        if (form.containsKey("last_name")) user.last_name = form.get("last_name");
        if (form.containsKey("email")) user.email = form.get("email");
        return withData(profile(user));
    }

    synchronized Map<String, Object> loadInfo(String token) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) return answer(NOT_LOGGED_IN, "Not logged in");
        return withData(profile(user));
    }

    /**
     * One page (from 1) of the calculations the user shared (sent) or that were shared with the
     * user, newest first, with the total on all pages.
     */
    synchronized Map<String, Object> listShares(String token, boolean sent, String userId, String page) {
        User user = token == null ? null : tokens.get(token);
        if (user == null || !String.valueOf(user.id).equals(userId)) return answer(NOT_LOGGED_IN, "Not logged in");
        int pageNumber = Math.max(1, parseInt(page, 1));
        List<Share> mine = new ArrayList<>();
        for (Share share : seed.shares) {
            if (sent ? share.from.equals(user.user_name) && !share.deleted_by_sender
                    : share.to.equals(user.user_name) && !share.deleted_by_receiver) {
                mine.add(share);
            }
        }
        mine.sort(Comparator.comparingLong((Share s) -> s.time_id).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = (pageNumber - 1) * PAGE_SIZE; i < Math.min(mine.size(), pageNumber * PAGE_SIZE); i++) {
            Share share = mine.get(i);
            User sender = findUser(share.from);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("calculation", share.calculation);
            item.put("result", share.result);
            item.put("note", share.note);
            item.put("time_id", share.time_id);
            item.put("user_receiver", share.to);
            item.put("full_name_user_share", sender == null ? share.from : sender.first_name + " " + sender.last_name);
            items.add(item);
        }
        Map<String, Object> answer = answer(OK, null);
        answer.put("total", mine.size());
        answer.put("page", pageNumber);
        answer.put("data", items);
        return answer;
    }

    /**
     * Removes a share, named by its time_id, from the user's own side only: the sender's list or
     * the receiver's list.
     */
    synchronized Map<String, Object> deleteShare(String token, boolean sent, String id) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) return answer(NOT_LOGGED_IN, "Not logged in");
        long timeId = parseLong(id);
        for (Share share : seed.shares) {
            if (share.time_id != timeId) continue;
            if (sent && share.from.equals(user.user_name) && !share.deleted_by_sender) {
                share.deleted_by_sender = true;
                return answer(OK, null);
            }
            if (!sent && share.to.equals(user.user_name) && !share.deleted_by_receiver) {
                share.deleted_by_receiver = true;
                return answer(OK, null);
            }
        }
        return answer(NOT_FOUND, "No such share");
    }

    // N10: the keyword rows of a language.
    synchronized Map<String, Object> keywords(String language) {
        List<Keyword> rows = language == null ? null : seed.keywords.get(language);
        return Map.of("data", rows == null ? Collections.emptyList() : rows);
    }

    // N11: the contents of the key codes in the language, in the order asked, one page of them.
    synchronized Map<String, Object> contents(String keyCodes, String language, String perPage, String page) {
        Map<String, List<String>> byCode = language == null ? null : seed.contents.get(language);
        List<Map<String, Object>> all = new ArrayList<>();
        if (keyCodes != null && byCode != null) {
            for (String code : Arrays.asList(keyCodes.split(","))) {
                for (String content : byCode.getOrDefault(code.trim(), Collections.emptyList())) {
                    all.add(Map.of("key_code", code.trim(), "noidung", content));
                }
            }
        }
        int size = Math.max(1, parseInt(perPage, 10));
        int pageNumber = Math.max(1, parseInt(page, 1));
        int from = Math.min(all.size(), (pageNumber - 1) * size);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("current_page", pageNumber);
        answer.put("per_page", size);
        answer.put("total", all.size());
        answer.put("data", all.subList(from, Math.min(all.size(), from + size)));
        return answer;
    }

    // N12: one "equation⊽image name" a line.
    synchronized String solveText(String kind) {
        return String.join("\n", seed.solve.getOrDefault(kind, Collections.emptyList()));
    }

    // N14: stores each {code, content, time} of the data array with the device and country.
    synchronized Map<String, Object> addReports(String device, String country, String data) {
        if (isBlank(device) || data == null) throw new IllegalArgumentException("device and data are needed");
        JsonArray array;
        try {
            array = JsonParser.parseString(data).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("data is not a JSON array");
        }
        for (JsonElement element : array) {
            JsonObject report = element.getAsJsonObject();
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("device", device);
            record.put("country", country == null ? "" : country);
            record.put("code", report.has("code") ? report.get("code").getAsString() : "");
            record.put("content", report.has("content") ? report.get("content").getAsString() : "");
            record.put("time", report.has("time") ? report.get("time").getAsLong() : 0L);
            record.put("received", System.currentTimeMillis());
            reports.add(record);
        }
        Map<String, Object> answer = answer(OK, null);
        answer.put("count", array.size());
        return answer;
    }

    synchronized List<Map<String, Object>> reports(String device) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : reports) {
            if (device == null || device.equals(record.get("device"))) list.add(record);
        }
        return list;
    }

    private User findUser(String userName) {
        for (User user : seed.users) {
            if (user.user_name.equalsIgnoreCase(userName)) return user;
        }
        return null;
    }

    /** A new token for the user; "data" holds the profile and the token as a JSON text. */
    private Map<String, Object> loggedIn(User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, user);
        Map<String, Object> data = profile(user);
        data.put("token", token);
        return withData(data);
    }

    private static Map<String, Object> profile(User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", user.id);
        data.put("user_name", user.user_name);
        data.put("first_name", user.first_name);
        data.put("last_name", user.last_name);
        data.put("email", user.email == null ? "" : user.email);
        return data;
    }

    private static Map<String, Object> withData(Map<String, Object> data) {
        Map<String, Object> answer = answer(OK, null);
        answer.put("data", GSON.toJson(data));
        return answer;
    }

    private static Map<String, Object> answer(int status, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", status);
        if (message != null) answer.put("message", message);
        return answer;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int parseInt(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
