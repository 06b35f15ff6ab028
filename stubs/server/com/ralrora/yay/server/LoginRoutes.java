package com.ralrora.yay.server;

import org.json.JSONObject;

/**
 * Signing in: with a mobile number (the SMS captcha and the login that spends it), or with a
 * third-party platform's account, which then binds a mobile number.
 */
final class LoginRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.post("/captcha/send.json", LoginRoutes::sendCaptcha);
        server.post("/member/mobilephoneLogin.json", LoginRoutes::mobileLogin);
        server.post("/member/thirdLogin.json", LoginRoutes::thirdLogin);
        server.post("/member/bindMobilephone.json", LoginRoutes::bindMobile);
    }

    private static Object sendCaptcha(Request request) throws Exception {
        new Captchas(request.state()).issue(request.require("mobilephone"));
        return null;
    }

    /**
     * Finds the member by the number, or opens an account for it, and starts a session.
     */
    private static Object mobileLogin(Request request) throws Exception {
        String mobile = request.require("mobilephone");
        if (!new Captchas(request.state()).use(mobile, request.require("captcha"))) {
            throw new ApiException(ApiException.ILLEAL_VERIFY_PARAM, "验证码错误");
        }
        Members members = new Members(request.state());
        JSONObject member = members.byMobile(mobile);
        if (member == null) {
            member = members.create(mobile);
        }
        return members.signIn(member);
    }

    /**
     * Finds the member by the platform's account id (login_type wechat or microblog, id), or opens
     * an account from the platform's profile, and starts a session. A member without a mobile
     * number has not finished its first login: that ends when it binds one.
     */
    private static Object thirdLogin(Request request) throws Exception {
        String loginType = request.require("login_type");
        if (!"wechat".equals(loginType) && !"microblog".equals(loginType)) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "不支持的登录方式");
        }
        String accountKey = loginType + "_id";
        String accountId = request.require("id");
        Members members = new Members(request.state());
        JSONObject member = request.state().table("members").first(accountKey, accountId);
        if (member == null) {
            JSONObject params = request.params();
            member = members.create("")
                    .put(accountKey, accountId)
                    .put("user_name", params.optString("user_name"))
                    .put("sex", params.optInt("sex"));
            if (!params.optString("avatar").isEmpty()) {
                member.put("avatar", params.optString("avatar"));
            }
        }
        int first = member.optInt("is_first");
        JSONObject own = members.signIn(member);
        if (member.optString("mobilephone").isEmpty()) {
            member.put("is_first", first);
        }
        return own;
    }

    /**
     * Binds the mobile number the captcha proves to the signed-in member, in its session, which
     * ends its first login: the reply reports it once. A number of another account is refused.
     */
    private static Object bindMobile(Request request) throws Exception {
        JSONObject member = request.requireMember();
        String mobile = request.require("mobilephone");
        if (!new Captchas(request.state()).use(mobile, request.require("captcha"))) {
            throw new ApiException(ApiException.ILLEAL_VERIFY_PARAM, "验证码错误");
        }
        JSONObject owner = new Members(request.state()).byMobile(mobile);
        if (owner != null && owner != member) {
            throw new ApiException(ApiException.EROOR_REQUEST_PARAM, "该手机号已绑定其他账号");
        }
        member.put("mobilephone", mobile);
        JSONObject own = new JSONObject(member.toString());
        member.put("is_first", 0);
        return own;
    }
}
