/*
 * Binds each GameListItem of gameList to a row_home row showing its name, result, and open and
 * close times. Taps go to the RecyclerViewClickListener given to setClickListener, with the game's
 * session and the row's position. A tap on the row calls itemclick, and a tap on the chart icon
 * calls itemchartclick.
 */
package com.velviza.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.app.R;
import com.velviza.app.model.game.GameListItem;

import java.util.ArrayList;

/**
 * Shows one row per game: its name, result and open and close times. A tap on the row plays the
 * game in its session, a tap on the chart icon opens its chart.
 */
public class HomeAdpter extends RecyclerView.Adapter<HomeAdpter.MyViewHolder> {
    ArrayList<GameListItem> gameList;
    /**
     * Must be set before any row is tapped, because both click lambdas call it without a null
     * check.
     */
    private RecyclerViewClickListener itemClickListener;

    /**
     * Only the list is kept; context and consa are not stored.
     */
    public HomeAdpter(Context context, ArrayList<GameListItem> gameList, ConstraintLayout consa) {
        this.gameList = gameList;
    }

    public void setClickListener(RecyclerViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        GameListItem game = gameList.get(position);
        holder.tvGameName.setText(game.getName());
        holder.tvNumber.setText(game.getResult());
        holder.tvOpenTime.setText(game.getOpenTime());
        holder.tvCloseTime.setText(game.getCloseTime());
        // The session string is passed as the type argument, and child_position is always 0. The
        // position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(view -> itemClickListener.itemclick(game.getSession(), position, 0));
        holder.ivChart.setOnClickListener(view -> itemClickListener.itemchartclick(game.getSession(), position, 0));
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    /**
     * Looks up the five views once per inflated row, so later binds reuse them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvGameName, tvNumber, tvOpenTime, tvCloseTime;
        ImageView ivChart;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvGameName = itemView.findViewById(R.id.tvGameName);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvOpenTime = itemView.findViewById(R.id.tvOpenTime);
            tvCloseTime = itemView.findViewById(R.id.tvCloseTime);
            ivChart = itemView.findViewById(R.id.ivChart);
        }
    }
}
