/*
 * The game list reply: a status flag and the list, which is null when its key is absent.
 */
package com.velviza.app.model.game;

import java.util.ArrayList;

public class GameResponse {
    private boolean status;
    private ArrayList<GameListItem> gameList;

    public boolean isStatus() {
        return status;
    }

    public ArrayList<GameListItem> getGameList() {
        return gameList;
    }
}
