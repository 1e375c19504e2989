/*
 * One game row as parsed from the reply. HomeAdpter shows the name, result and times, and passes
 * the session to the tap listener. All values are strings and stay null when their key is absent.
 */
package com.velviza.app.model.game;

/**
 * One game of the game list. The session is the one that a tap on the game opens.
 */
public class GameListItem {
    private String gameId;
    private String name;
    private String result;
    private String openTime;
    private String closeTime;
    private String session;

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getSession() {
        return session;
    }
}
