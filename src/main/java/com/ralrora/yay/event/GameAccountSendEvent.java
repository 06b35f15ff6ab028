package com.ralrora.yay.event;

import com.ralrora.yay.bean.GameAccountDetailBean;

/**
 * Carries the game account chosen to be sent as a card in chat.
 */
public class GameAccountSendEvent {
    private GameAccountDetailBean gameAccountDetailBean;

    public GameAccountDetailBean getGameAccountDetailBean() {
        return gameAccountDetailBean;
    }

    public void setGameAccountDetailBean(GameAccountDetailBean gameAccountDetailBean) {
        this.gameAccountDetailBean = gameAccountDetailBean;
    }
}
