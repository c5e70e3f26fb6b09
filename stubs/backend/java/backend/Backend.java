// Stand-in for the app's backend server: in-memory accounts, groups, red packet games, credit movements and QR images.
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Backend {
    static final String DEFAULT_PIN = "123456";
    static final long START_CREDITS = 100000;

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static class Upload {
        String name, type;
        byte[] data;
    }

    static class User {
        String id, name, mobile = "", password, chatPassword = UUID.randomUUID().toString().replace("-", ""), pin = DEFAULT_PIN, referral, referredBy = "", openid, image = "", joined, gender = "", about = "";
        long credits = START_CREDITS;
    }

    static class Group {
        String id, name, about, created;
        int type, players, aMin, aMax, countMin, countMax, poolMin, poolMax;
        double penalty;
        final List<String> members = new ArrayList<>();
        final List<String[]> jackpots = new ArrayList<>();
    }

    static class Game {
        String id, group, banker;
        long pool;
        List<Integer> traps = new ArrayList<>();
        long[] shares;
        final List<Object[]> grabs = new ArrayList<>();
        int status;
    }

    static class Tx {
        String id, user, game, detail, category, type;
        long amount;
        Date at = new Date();
    }

    final Random random = new Random();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Game> games = new HashMap<>();
    final Map<String, String> sessions = new HashMap<>(), otps = new HashMap<>(), sms = new HashMap<>(), wxTokens = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    final List<Tx> txs = new ArrayList<>();
    String base, message;

    Backend() {
        seedGroup("Lucky Mines", 1, "Banker sets one trap digit; a grab whose last digit hits it pays the banker.", 10, 500, 5, 1.5, 1, 1, "8.88", "1", "6.66", "0.5");
        seedGroup("Admin Table", 2, "Banker sets 1 to 3 trap digits; each hit pays the banker.", 20, 1000, 7, 1.2, 1, 3, "9.99", "1", "5.55", "0.5");
        User admin = newUser("9000000001", "123456", "Admin");
        newUser("9000000002", "123456", "Lily").referredBy = admin.referral;
    }

    private void seedGroup(String name, int type, String about, int poolMin, int poolMax, int players, double penalty, int countMin, int countMax, String... jackpots) {
        Group g = new Group();
        g.id = String.valueOf(groups.size() + 1);
        g.name = name;
        g.type = type;
        g.about = about;
        g.poolMin = poolMin;
        g.poolMax = poolMax;
        g.players = players;
        g.penalty = penalty;
        g.aMax = 9;
        g.countMin = countMin;
        g.countMax = countMax;
        g.created = stamp(new Date(), "yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < jackpots.length; i += 2) {
            g.jackpots.add(new String[]{g.id + (i / 2 + 1), jackpots[i], jackpots[i + 1]});
        }
        groups.put(g.id, g);
    }

    private User newUser(String mobile, String password, String name) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.mobile = mobile;
        u.password = password;
        u.name = name != null && !name.isEmpty() ? name : "User " + u.id;
        u.referral = "WX" + (100000 + Integer.parseInt(u.id));
        u.joined = stamp(new Date(), "yyyy-MM-dd");
        users.put(u.id, u);
        for (Group g : groups.values()) {
            g.members.add(u.id);
        }
        return u;
    }

    synchronized Map<String, Object> call(Map<String, String> p, Upload upload, String base) {
        this.base = base;
        message = "Success";
        try {
            Object data = dispatch(p.getOrDefault("method", ""), p, upload);
            return obj("success", true, "message", message, "data", data);
        } catch (Fail f) {
            return obj("success", false, "message", f.getMessage(), "data", null);
        }
    }

    private Object dispatch(String method, Map<String, String> p, Upload upload) {
        String mobile = p.getOrDefault("mobile", ""), password = p.getOrDefault("password", "");
        switch (method) {
            case "otp":
                if (!mobile.matches("\\d{5,15}")) throw new Fail("Please enter a valid mobile number");
                String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
                otps.put(mobile, code);
                sms.put(mobile, code);
                message = "OTP sent";
                return null;
            case "signup": {
                if (byMobile(mobile) != null) throw new Fail("Mobile number already registered");
                if (password.isEmpty()) throw new Fail("Password is required");
                checkOtp(mobile, p.get("otp"));
                User u = newUser(mobile, password, null);
                for (User r : users.values()) {
                    if (r.referral.equalsIgnoreCase(p.getOrDefault("referralcode", ""))) u.referredBy = r.referral;
                }
                return user(u, session(u));
            }
            case "login": {
                User u = byMobile(mobile);
                if (u == null || !password.equals(u.password)) throw new Fail("Invalid mobile number or password");
                return user(u, session(u));
            }
            case "wechatlogin": {
                String openid = p.getOrDefault("openid", "");
                if (openid.isEmpty()) throw new Fail("WeChat sign in failed");
                User u = null;
                for (User x : users.values()) {
                    if (openid.equals(x.openid)) u = x;
                }
                if (u == null) {
                    u = newUser("", null, p.get("nickname"));
                    u.openid = openid;
                    u.image = p.getOrDefault("headimgurl", "");
                }
                return user(u, session(u));
            }
            case "forgotpassword": {
                User u = byMobile(mobile);
                if (u == null) throw new Fail("Mobile number is not registered");
                if (password.isEmpty()) throw new Fail("Password is required");
                checkOtp(mobile, p.get("otp"));
                u.password = password;
                sessions.values().removeIf(u.id::equals);
                message = "Password changed successfully";
                return user(u, session(u));
            }
            default:
                break;
        }
        User me = caller(p);
        String token = p.get("sessiontoken");
        switch (method) {
            case "changephonenumber":
                User other = byMobile(mobile);
                if (other != null && other != me) throw new Fail("Mobile number already registered");
                checkOtp(mobile, p.get("otp"));
                me.mobile = mobile;
                message = "Mobile number changed successfully";
                return user(me, token);
            case "changepassword":
            case "changepasswordpostredpacket":
                boolean pin = method.endsWith("redpacket");
                String newPassword = p.getOrDefault("newpassword", "");
                if (!p.getOrDefault("oldpassword", "").equals(pin ? me.pin : me.password)) throw new Fail("Old password is incorrect");
                if (newPassword.isEmpty()) throw new Fail("Password is required");
                if (pin) me.pin = newPassword;
                else me.password = newPassword;
                message = pin ? "Red packet password changed successfully" : "Password changed successfully";
                return user(me, token);
            case "myprofile":
                return user(me, token);
            case "updateprofile":
                if (p.containsKey("name") && p.get("name").trim().isEmpty()) throw new Fail("Name is required");
                if (p.containsKey("name")) me.name = p.get("name").trim();
                if (p.containsKey("gender")) me.gender = p.get("gender");
                if (p.containsKey("about")) me.about = p.get("about");
                message = "Profile updated successfully";
                return user(me, token);
            case "logout":
                sessions.remove(token);
                message = "Logged out";
                return new ArrayList<>();
            case "grouplist": {
                List<Object> list = new ArrayList<>();
                for (Group g : groups.values()) {
                    if (g.members.contains(me.id)) list.add(group(g));
                }
                return list;
            }
            case "groupinfo":
                return group(group(p, me));
            case "groupmembers": {
                List<Object> list = new ArrayList<>();
                for (String id : group(p, me).members) list.add(player(users.get(id)));
                return list;
            }
            case "groupjackpots": {
                Group g = group(p, me);
                List<Object> list = new ArrayList<>();
                for (String[] j : g.jackpots) {
                    list.add(obj("id", j[0], "group_id", Integer.parseInt(g.id), "jackpot_number", j[1], "jackpot_ratio", j[2]));
                }
                return list;
            }
            case "redpacketsend":
                return send(p, me, group(p, me));
            case "redpacketgrab":
                return grab(me, game(p, me));
            case "redpacketnumbersdrawn":
                return game(game(p, me), me);
            case "myplayers": {
                List<Object> list = new ArrayList<>();
                for (User u : users.values()) {
                    if (me.referral.equals(u.referredBy)) list.add(player(u));
                }
                return list;
            }
            case "myplayerdetails": {
                User u = users.get(p.getOrDefault("player", ""));
                if (u == null || !me.referral.equals(u.referredBy)) throw new Fail("Player not found");
                return obj("id", u.id, "name", u.name, "mobile", u.mobile, "profile_image", u.image, "commission", money(commission(u)), "joined", u.joined);
            }
            case "mytransactions":
                return transactions(p, me);
            case "transactiondetails":
                for (Tx t : txs) {
                    if (t.id.equals(p.get("transaction")) && t.user.equals(me.id)) return tx(t);
                }
                throw new Fail("Transaction not found");
            case "uploadfileinchat":
                if (upload == null || upload.data.length == 0) throw new Fail("No file received");
                upload.name = (files.size() + 1) + "_" + upload.name.replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(upload.name, upload);
                return obj("url", base + "files/" + upload.name);
            default:
                throw new Fail("Unknown method " + method);
        }
    }

    private Object send(Map<String, String> p, User me, Group g) {
        if (!me.pin.equals(p.get("password"))) throw new Fail("Red packet password is incorrect");
        if (!String.valueOf(g.type).equals(p.get("gametype"))) throw new Fail("Game type does not match the group");
        Game game = new Game();
        try {
            game.pool = Math.round(Double.parseDouble(p.getOrDefault("poolprize", "")) * 100);
            for (String n : p.getOrDefault("matchingnumbers", "").split(",")) {
                float f = Float.parseFloat(n.trim());
                if (f != (int) f || f < g.aMin || f > g.aMax || game.traps.contains((int) f)) throw new NumberFormatException();
                game.traps.add((int) f);
            }
        } catch (NumberFormatException e) {
            throw new Fail("Please choose matching numbers from " + g.aMin + " to " + g.aMax);
        }
        if (game.traps.size() < g.countMin || game.traps.size() > g.countMax) {
            throw new Fail("Choose " + g.countMin + " to " + g.countMax + " matching numbers");
        }
        if (game.pool < g.poolMin * 100L || game.pool > g.poolMax * 100L) {
            throw new Fail("Pool prize must be between " + g.poolMin + " and " + g.poolMax);
        }
        if (me.credits < game.pool) throw new Fail("Insufficient credits");
        game.id = String.valueOf(games.size() + 1);
        game.group = g.id;
        game.banker = me.id;
        game.shares = new long[g.players];
        double[] weights = new double[g.players];
        double sum = 0;
        for (int i = 0; i < weights.length; i++) sum += weights[i] = 0.1 + random.nextDouble();
        long left = game.pool - g.players;
        for (int i = 0; i < weights.length; i++) {
            game.shares[i] = 1 + (long) ((game.pool - g.players) * weights[i] / sum);
            left -= game.shares[i] - 1;
        }
        game.shares[g.players - 1] += left;
        games.put(game.id, game);
        move(me, -game.pool, game, "Posted red packet in " + g.name, "Selected");
        message = "Red packet posted";
        return game(game, me);
    }

    private Object grab(User me, Game game) {
        Group g = groups.get(game.group);
        User banker = users.get(game.banker);
        for (Object[] grab : game.grabs) {
            if (grab[0].equals(me.id)) throw new Fail("You have already grabbed this red packet");
        }
        if (game.status != 0) throw new Fail("This red packet is finished");
        long penalty = Math.round(game.pool * g.penalty);
        if (me.credits < penalty) throw new Fail("Insufficient credits: you need " + money(penalty) + " to grab");
        long share = game.shares[game.grabs.size()];
        game.grabs.add(new Object[]{me.id, share, new Date()});
        move(me, share, game, "Grabbed red packet in " + g.name, "Selected");
        if (game.traps.contains((int) (share % 10))) {
            move(me, -penalty, game, "Hit trap number " + share % 10 + " of " + banker.name, "Financial");
            move(banker, penalty, game, me.name + " hit trap number " + share % 10, "Financial");
        }
        for (String[] j : g.jackpots) {
            if (j[1].equals(money(share))) {
                long reward = Math.round(game.pool * Double.parseDouble(j[2]));
                move(me, reward, game, "Jackpot " + j[1], "Financial");
                move(banker, -reward, game, "Jackpot " + j[1] + " paid to " + me.name, "Financial");
            }
        }
        if (game.grabs.size() == game.shares.length) game.status = 2;
        message = "You grabbed " + money(share);
        Map<String, Object> out = game(game, me);
        out.put("grabbed_this_time", 1);
        return out;
    }

    private Map<String, Object> game(Game game, User me) {
        long max = 0, mine = 0, change = 0;
        int matched = 0;
        for (Object[] grab : game.grabs) max = Math.max(max, (Long) grab[1]);
        List<Object> players = new ArrayList<>();
        List<String> drawn = new ArrayList<>();
        for (Object[] grab : game.grabs) {
            User u = users.get((String) grab[0]);
            long share = (Long) grab[1];
            if (u == me) mine = share;
            if (game.traps.contains((int) (share % 10))) matched++;
            drawn.add(money(share));
            players.add(obj("id", u.id, "name", u.name, "profile_image", u.image, "grab_date", stamp((Date) grab[2], "yyyy-MM-dd"),
                    "grab_time", stamp((Date) grab[2], "HH:mm:ss"), "number_drawn", money(share), "highest", share == max ? 1 : 0,
                    "user_type", u.id.equals(game.banker) ? 1 : 0));
        }
        for (Tx t : txs) {
            if (game.id.equals(t.game) && t.user.equals(me.id)) change += t.amount;
        }
        StringBuilder traps = new StringBuilder();
        for (Integer t : game.traps) traps.append(traps.length() > 0 ? "," : "").append(t);
        User banker = users.get(game.banker);
        return obj("game_id", game.id, "group_id", game.group, "status", game.status, "pool_prize", money(game.pool),
                "matching_number", traps.toString(), "numbers_to_match", traps.toString(), "numbers_matched", String.valueOf(matched),
                "numbers_drawn", drawn, "players", players, "banker", obj("name", banker.name, "profile_image", banker.image),
                "redpackets_grabbed", String.valueOf(game.grabs.size()), "no_of_players", String.valueOf(game.shares.length),
                "my_number_drawn", mine / 100.0, "balancechange", money(change), "grabbed_this_time", 0);
    }

    private Object transactions(Map<String, String> p, User me) {
        Date from = day(p.get("from"), 0), to = day(p.get("to"), 1);
        String category = p.getOrDefault("category", "");
        boolean all = category.isEmpty() || category.equals("All") || category.equals("Select Category");
        long total = 0, frozen = 0;
        List<Object> list = new ArrayList<>();
        for (int i = txs.size() - 1; i >= 0; i--) {
            Tx t = txs.get(i);
            if (t.user.equals(me.id) && (all || t.category.equals(category)) && (from == null || !t.at.before(from)) && (to == null || t.at.before(to))) {
                list.add(tx(t));
                total += t.amount;
            }
        }
        for (Game game : games.values()) {
            for (int i = game.grabs.size(); game.banker.equals(me.id) && i < game.shares.length; i++) frozen += game.shares[i];
        }
        if (list.isEmpty()) message = "No transactions found";
        return obj("total_assets", money(me.credits + frozen), "freeze_points", money(frozen), "total", money(total),
                "select_category", category, "start", p.getOrDefault("from", ""), "end", p.getOrDefault("to", ""), "transactions", list);
    }

    private void move(User u, long amount, Game game, String detail, String category) {
        u.credits += amount;
        Tx t = new Tx();
        t.id = String.valueOf(txs.size() + 1);
        t.user = u.id;
        t.game = game.id;
        t.amount = amount;
        t.detail = detail;
        t.category = category;
        t.type = u.id.equals(game.banker) ? "banker" : "player";
        txs.add(t);
    }

    private Map<String, Object> tx(Tx t) {
        return obj("id", t.id, "creationdate", stamp(t.at, "yyyy-MM-dd"), "creationtime", stamp(t.at, "HH:mm:ss"),
                "transaction_amount", money(t.amount), "transaction_detail", t.detail, "user_type", t.type);
    }

    private Map<String, Object> user(User u, String token) {
        int players = 0;
        for (User x : users.values()) {
            if (u.referral.equals(x.referredBy)) players++;
        }
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "sessiontoken", token, "chatpassword", u.chatPassword, "referralcode", u.referral,
                "referredby", u.referredBy, "qr_code", base + "files/qr_" + u.id + ".png", "credits", money(u.credits),
                "myplayers", String.valueOf(players), "joined", u.joined, "profileimage", u.image, "gender", u.gender, "about", u.about, "status", "1");
    }

    private Map<String, Object> player(User u) {
        return obj("id", u.id, "name", u.name, "profile_image", u.image, "commission", money(commission(u)), "mobile", u.mobile);
    }

    private Map<String, Object> group(Group g) {
        String[] created = g.created.split(" ");
        return obj("id", g.id, "group_name", g.name, "group_image", "", "about", g.about, "game_type", g.type,
                "group_admin", 1, "created_by", 1, "pool_prize_min", g.poolMin, "pool_prize_max", g.poolMax,
                "no_of_players", g.players, "penalty_multiplier", g.penalty, "matching_number_a_min", g.aMin,
                "matching_number_a_max", g.aMax, "matching_number_count_min", g.countMin, "matching_number_count_max", g.countMax,
                "player_min_amount_forgame", (int) Math.ceil(g.poolMax * g.penalty), "member_count", g.members.size(),
                "member_status", 1, "status", 1, "allow_messages", 1, "creationdate", created[0], "creationtime", created[1],
                "qr_code", base + "files/qr_group_" + g.id + ".png");
    }

    // One per cent of the pools the player has posted as banker.
    private long commission(User u) {
        long sum = 0;
        for (Game g : games.values()) {
            if (g.banker.equals(u.id)) sum += g.pool;
        }
        return sum / 100;
    }

    private User caller(Map<String, String> p) {
        String id = sessions.get(p.getOrDefault("sessiontoken", ""));
        if (id == null || !id.equals(p.get("user_id"))) throw new Fail("Session expired, please log in again");
        return users.get(id);
    }

    private Group group(Map<String, String> p, User me) {
        Group g = groups.get(p.getOrDefault("group", ""));
        if (g == null || !g.members.contains(me.id)) throw new Fail("You are not a member of this group");
        return g;
    }

    private Game game(Map<String, String> p, User me) {
        Group g = group(p, me);
        Game game = games.get(p.getOrDefault("game", ""));
        if (game == null || !game.group.equals(g.id)) throw new Fail("Red packet not found");
        return game;
    }

    private User byMobile(String mobile) {
        for (User u : users.values()) {
            if (!mobile.isEmpty() && mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    private void checkOtp(String mobile, String otp) {
        if (otp == null || !otp.equals(otps.get(mobile))) throw new Fail("Invalid OTP");
        otps.remove(mobile);
    }

    private String session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        return token;
    }

    /**
     * An uploaded file, or the QR image at a qr_code address: a user's holds the invitation (referral code), a group's
     * the contact of its admin, the seeded user 1 (group_admin).
     */
    synchronized Upload file(String name) {
        Matcher qr = Pattern.compile("qr_(group_)?(\\d+)\\.png").matcher(name);
        if (files.containsKey(name) || !qr.matches()) return files.get(name);
        User user = qr.group(1) == null ? users.get(qr.group(2)) : groups.containsKey(qr.group(2)) ? users.get("1") : null;
        if (user == null) return null;
        Upload png = new Upload();
        png.type = "image/png";
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            String text = qr.group(1) == null ? user.referral : "MECARD:N:" + user.name + ";TEL:" + user.mobile + ";;";
            MatrixToImageWriter.writeToStream(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M)), "PNG", out);
            png.data = out.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
        return png;
    }

    /**
     * WeChat's OAuth token endpoint accepts a code only once and returns the same openid for the
     * same user; this stub derives the openid from the code alone, so a code can be reused and
     * each new code gives a new openid. Its reply also lacks expires_in, refresh_token and scope,
     * and its tokens never expire.
     */
    synchronized Map<String, Object> wxToken(String code) {
        if (code == null || code.isEmpty()) return obj("errcode", 40029, "errmsg", "invalid code");
        String openid = "o" + UUID.nameUUIDFromBytes(code.getBytes()).toString().replace("-", "").substring(0, 27);
        String token = UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(token, openid);
        return obj("access_token", token, "openid", openid);
    }

    /**
     * WeChat's user-info endpoint returns the signed-in account's real profile, including a
     * privilege list. This stub invents one from the openid, with fixed sex, language and place
     * fields and a nickname built from the openid's characters 1 to 6.
     */
    synchronized Map<String, Object> wxUser(String token, String openid, String base) {
        if (openid == null || !openid.equals(wxTokens.get(token))) return obj("errcode", 40001, "errmsg", "invalid credential");
        return obj("openid", openid, "nickname", "WeChat " + openid.substring(1, 7), "sex", 1, "language", "zh_CN",
                "city", "Shenzhen", "province", "Guangdong", "country", "CN", "headimgurl", base + "files/wx_" + openid + ".png",
                "unionid", "u" + openid.substring(1));
    }

    private static Date day(String text, int plusDays) {
        try {
            Date d = new SimpleDateFormat("MM/dd/yy", Locale.US).parse(text == null ? "" : text.trim());
            return new Date(d.getTime() + plusDays * 86400000L);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String stamp(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(d);
    }

    static String money(long cents) {
        return String.format(Locale.US, "%.2f", cents / 100.0);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
