package com.ralrora.yay.server;

import org.json.JSONObject;

/**
 * Signing in with a mobile number: the SMS captcha and the login that spends it.
 */
final class LoginRoutes implements RouteSet {

    @Override
    public void register(YayServer server) {
        server.post("/captcha/send.json", LoginRoutes::sendCaptcha);
        server.post("/member/mobilephoneLogin.json", LoginRoutes::mobileLogin);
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
}
