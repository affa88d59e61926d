/*
 * Part of the stand-in for the app's REST server (see StandInServer): users, tokens and SMS codes,
 * the public account endpoints (register, SMS code, login, reset password, "is registered") and the
 * signed-in ones (identity check, change password or mobile, log out).
 * Kept in memory only; every method is synchronized, which is enough for one app.
 */
package standin.server;

import standin.server.StandInServer.Fail;
import standin.server.StandInServer.Req;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

final class AccountApi {

    /** One account. No password until the first reset (registration is by SMS code only). */
    static final class User {
        final long id;
        String mobile;
        String passwordMd5;
        String token;
        /** Set by a test's own call (disable): every call then answers 103 and login is refused. */
        boolean disabled;

        User(long id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    /** SMS codeType values the app sends: register, reset password, login, change mobile, identity check. */
    static final int REGISTER = 1, RESET_PASSWORD = 2, LOGIN = 3, CHANGE_MOBILE = 4, IDENTITY = 6;
    private static final Set<Integer> CODE_TYPES = Set.of(REGISTER, RESET_PASSWORD, LOGIN, CHANGE_MOBILE, IDENTITY);

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byToken = new HashMap<>();
    /** "mobile#codeType" -> code still usable (removed once it succeeds). */
    private final Map<String, String> pendingCodes = new HashMap<>();
    /** "mobile#codeType" -> last code sent, kept after use (what the phone shows). */
    private final Map<String, String> sentCodes = new HashMap<>();
    private long nextId = 1;

    // ---------------------------------------------------------------- endpoints

    /** GET user/member/v1/getMobile?mobile= -> Boolean: is this number registered. */
    synchronized Object isRegistered(Req r) throws Fail {
        return byMobile.containsKey(mobile(r));
    }

    /** POST auth/user/app/v1/getMobileCode {codeType, mobile} -> a fresh 6-digit code, "sent" to stdout. */
    synchronized Object sendCode(Req r) throws Fail {
        String mobile = mobile(r);
        int type = r.integer("codeType");
        if (!CODE_TYPES.contains(type)) throw new Fail("验证码类型错误: " + type);
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingCodes.put(key(mobile, type), code);
        sentCodes.put(key(mobile, type), code);
        System.out.println("SMS to " + mobile + " (codeType " + type + "): " + code);
        return "验证码已发送";
    }

    /** POST auth/user/app/v1/login {mobile, loginType, password (MD5 hex) | code} -> new token. */
    synchronized Object login(Req r) throws Fail {
        User u = byMobile.get(mobile(r));
        if (u == null) throw new Fail("该手机号未注册，请先注册");
        if (u.disabled) throw new Fail("该账号已停用，请联系客服");
        String code = r.str("code");
        String password = r.str("password");
        if (code != null && !code.isBlank()) {
            useCode(u.mobile, LOGIN, code);
        } else if (password != null && !password.isBlank()) {
            if (u.passwordMd5 == null) throw new Fail("该账号尚未设置密码，请使用验证码登录");
            if (!u.passwordMd5.equalsIgnoreCase(password.trim())) throw new Fail("密码错误");
        } else {
            throw new Fail("请输入密码或验证码");
        }
        return newToken(u);
    }

    /** POST auth/user/app/v1/register {mobile, mobileCode, loginType} -> token of the new user. */
    synchronized Object register(Req r) throws Fail {
        String mobile = mobile(r);
        if (byMobile.containsKey(mobile)) throw new Fail("手机号重复，不能注册!");
        useCode(mobile, REGISTER, r.str("mobileCode"));
        User u = new User(nextId++, mobile);
        byMobile.put(mobile, u);
        return newToken(u);
    }

    /** POST auth/user/app/v1/resetPassword {mobile, mobileCode, password (MD5 hex)}. */
    synchronized Object resetPassword(Req r) throws Fail {
        User u = byMobile.get(mobile(r));
        if (u == null) throw new Fail("该手机号未注册");
        String password = r.str("password");
        if (password == null || password.isBlank()) throw new Fail("密码不能为空");
        useCode(u.mobile, RESET_PASSWORD, r.str("mobileCode"));
        u.passwordMd5 = password.trim().toLowerCase();
        return "密码重置成功";
    }

    // ---------------------------------------------------------------- signed in

    /** POST user/member/v1/checkCode {mobile, mobileCode, userId} -> Boolean: the identity code (6) sent to the caller's number. */
    synchronized Object checkCode(Req r) throws Fail {
        String code = r.str("mobileCode");
        if (!r.user.mobile.equals(mobile(r)) || code == null || code.isBlank()) return false;
        try {
            useCode(r.user.mobile, IDENTITY, code);
            return true;
        } catch (Fail wrong) {
            return false;
        }
    }

    /** POST user/member/v1/updatePassword {password, confirmPassword (MD5 hex), userId}. */
    synchronized Object updatePassword(Req r) throws Fail {
        ownId(r);
        String password = r.str("password");
        if (password == null || password.isBlank()) throw new Fail("密码不能为空");
        if (!password.equals(r.str("confirmPassword"))) throw new Fail("两次密码不一致");
        r.user.passwordMd5 = password.trim().toLowerCase();
        return "密码修改成功";
    }

    /** POST user/member/v1/updateMobile {mobile, mobileCode, userId}: the new number, with its code (4). */
    synchronized Object updateMobile(Req r) throws Fail {
        ownId(r);
        String mobile = mobile(r);
        if (byMobile.containsKey(mobile)) throw new Fail("该手机号已注册");
        useCode(mobile, CHANGE_MOBILE, r.str("mobileCode"));
        byMobile.remove(r.user.mobile);
        r.user.mobile = mobile;
        byMobile.put(mobile, r.user);
        return "手机号修改成功";
    }

    /** GET user/member/app/v1/loginout: the caller's token is forgotten. */
    synchronized Object logout(Req r) {
        forget(r.user);
        return "退出成功";
    }

    // ---------------------------------------------------------------- for the server and tests

    /** The session of this token ends, as when it expires on the server. */
    synchronized void forgetToken(String token) {
        User u = byToken.get(token);
        if (u != null) forget(u);
    }

    /** Disables (or enables again) the account of this number. */
    synchronized void setDisabled(String mobile, boolean disabled) {
        byMobile.get(mobile).disabled = disabled;
    }

    synchronized User userByToken(String token) {
        return byToken.get(token);
    }

    /** The registered user with this id, or null. */
    synchronized User userById(long id) {
        for (User u : byMobile.values()) if (u.id == id) return u;
        return null;
    }

    synchronized String lastCode(String mobile, int codeType) {
        return sentCodes.get(key(mobile, codeType));
    }

    // ---------------------------------------------------------------- helpers

    private static String mobile(Req r) throws Fail {
        String m = r.str("mobile");
        if (m == null || !m.trim().matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return m.trim();
    }

    /** A userId sent with a call must be the caller's own. */
    private static void ownId(Req r) throws Fail {
        String id = r.text("userId");
        if (!id.isEmpty() && !id.equals(String.valueOf(r.user.id))) throw new Fail("无权修改其他用户");
    }

    private void forget(User u) {
        if (u.token != null) byToken.remove(u.token);
        u.token = null;
    }

    private static String key(String mobile, int codeType) {
        return mobile + "#" + codeType;
    }

    /** Checks a code against the one pending for this number and type; a good code is used up. */
    private void useCode(String mobile, int codeType, String code) throws Fail {
        if (code == null || code.isBlank()) throw new Fail("请输入验证码");
        String pending = pendingCodes.get(key(mobile, codeType));
        if (pending == null || !pending.equals(code.trim())) throw new Fail("验证码错误或已失效");
        pendingCodes.remove(key(mobile, codeType));
    }

    /** A new random token for the user; it replaces (and invalidates) the user's previous token. */
    private String newToken(User u) {
        if (u.token != null) byToken.remove(u.token);
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        u.token = sb.toString();
        byToken.put(u.token, u);
        return u.token;
    }
}
