package com.ralrora.yay.server;

/**
 * Every area of the backend stand-in: one line per RouteSet.
 */
final class Routes {

    static final RouteSet[] ALL = {
            new LoginRoutes(),
            new NavigateRoutes(),
            new UploadRoutes(),
            new HomeRoutes(),
            new MessageRoutes(),
            new MemberRoutes(),
            new WalletRoutes(),
            new SkillDetailRoutes(),
            new OrderRoutes(),
            new OrderManageRoutes(),
            new SocialRoutes(),
            new SettingRoutes(),
            new SkillRoutes(),
            new GameAccountRoutes(),
            new MineRoutes(),
            new WelfareRoutes(),
    };

    private Routes() {
    }
}
