/*
 * Two callbacks that a row adapter calls on taps, each given a type string and positions.
 */
package com.velviza.app.adapter;

/**
 * Receives the taps on a list's rows: on the row itself and on its chart icon.
 */
public interface RecyclerViewClickListener {
    void itemclick(String type, int position, int child_position);

    void itemchartclick(String type, int position, int child_position);
}
