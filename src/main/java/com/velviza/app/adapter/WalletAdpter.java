/*
 * Renders a wallet-history list in a RecyclerView. onCreateViewHolder inflates row_walllist,
 * MyViewHolder looks up the row's views once, and onBindViewHolder fills them from the
 * WalletListItem at each position. A row shows the remark, the date, a signed amount coloured
 * green or red with a matching plus or minus badge. When the item's request status is "1", it also
 * shows a status label whose colour, badge and info tooltip depend on the request stage. The click
 * listener lives in a static field that every adapter instance shares.
 */
package com.velviza.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.app.R;
import com.velviza.app.model.wallethis.WalletListItem;

import java.sql.Timestamp;
import java.util.ArrayList;

public class WalletAdpter extends RecyclerView.Adapter<WalletAdpter.MyViewHolder> {
    /**
     * The constructor replaces this with the caller's own list object, so getItemCount and binding
     * read that list directly.
     */
    ArrayList<WalletListItem> walletList = new ArrayList<>();
    Context context;
    /**
     * Static, so setClickListener on any instance replaces the listener for all WalletAdpter
     * instances.
     */
    private static RecyclerViewClickListener itemClickListener;
    Timestamp timestamps, closetimestmp;
    String opendate, closedate;

    public WalletAdpter(Context context,ArrayList<WalletListItem> walletList) {
        this.context = context;
        this.walletList = walletList;
    }

    public void setClickListener(RecyclerViewClickListener itemClickListener) {
        WalletAdpter.itemClickListener = itemClickListener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_walllist, parent, false);
        return new MyViewHolder(v);
    }

    /**
     * Rows are recycled, so a visibility or colour set in one branch has to be set again in the
     * others; otherwise a view keeps the state of the row it last showed.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {
            holder.t28.setText(walletList.get(position).getRemark());
            holder.t29.setText(walletList.get(position).getDate());
            // Only a balance type equal to "plus", ignoring case, gets the green "+" form. Every
            // other value falls to the red "-" form, so an amount of "250" shows as "-250".
            if (walletList.get(position).getBalanceType().equalsIgnoreCase("plus")) {
                holder.t27.setTextColor(context.getResources().getColor(R.color.green));
                holder.t27.setText("+".concat(walletList.get(position).getAmount()));
                holder.inMinusPlus.setBackgroundResource(R.drawable.bg_circle_green);
                holder.inMinusPlus.setImageResource(R.drawable.ic_plus);
            } else {
                holder.t27.setTextColor(context.getResources().getColor(R.color.red));
                holder.t27.setText("-".concat(walletList.get(position).getAmount()));
                holder.inMinusPlus.setBackgroundResource(R.drawable.bg_circle_red);
                holder.inMinusPlus.setImageResource(R.drawable.ic_minus);
            }
            // This is a case-sensitive match on "1". Any other status hides the status label, the
            // tooltip text and the info icon in the else branch.
            if (walletList.get(position).getRequestStatus().equals("1")) {


                holder.tvReasonStatus.setVisibility(View.VISIBLE);
                  holder.tvReasonStatus.setText(walletList.get(position).getRequestStage());
                // A rejected request is the only stage that shows the tooltip text and the info
                // icon, so the user can read the request remark.
                if (walletList.get(position).getRequestStage().equalsIgnoreCase("Rejected")) {
                    holder.tvReasonToolTip.setVisibility(View.VISIBLE);
                    holder.inMinusPlus.setBackgroundResource(R.drawable.bg_circle_red);
                    holder.inMinusPlus.setImageResource(R.drawable.ic_minus);
                    holder.ivInfo.setVisibility(View.VISIBLE);
                    holder.tvReasonStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.red));
                } else if (walletList.get(position).getRequestStage().equalsIgnoreCase("Approved")) {
                    holder.ivInfo.setVisibility(View.GONE);
                    holder.tvReasonToolTip.setVisibility(View.GONE);
                    holder.tvReasonStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.green));
                    holder.inMinusPlus.setBackgroundResource(R.drawable.bg_circle_red);
                    holder.inMinusPlus.setImageResource(R.drawable.ic_minus);

                } else if (walletList.get(position).getRequestStage().equalsIgnoreCase("Pending")) {
                    holder.ivInfo.setVisibility(View.GONE);
                    holder.tvReasonToolTip.setVisibility(View.GONE);
                    holder.tvReasonStatus.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.btncolor));
                    holder.inMinusPlus.setBackgroundResource(R.drawable.ic_pending);
                } else {
                    holder.ivInfo.setVisibility(View.GONE);
                    holder.tvReasonToolTip.setVisibility(View.GONE);
                    holder.tvReasonStatus.setTextColor(holder.t28.getTextColors());
                }


            } else {
                holder.tvReasonToolTip.setVisibility(View.GONE);
                holder.ivInfo.setVisibility(View.GONE);
                holder.tvReasonStatus.setVisibility(View.GONE);
            }
            // The request remark is bound for every row; whether it is seen depends on the
            // visibility chosen above.
            holder.tvReasonToolTip.setText(walletList.get(position).getRequestRemark());
            TooltipCompat.setTooltipText(holder.ivInfo,walletList.get(position).getRequestRemark());
            // A tap on the info icon is turned into a long click, which is what shows the
            // TooltipCompat tooltip, so the remark appears on a plain tap too.
            holder.ivInfo.setOnClickListener(view->{
                holder.ivInfo.performLongClick();
            });

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    /**
     * Only the seven views found in the constructor are assigned; the other fields stay null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView itemimg;
        TextView star, bettnig;
        TextView tvnormal;
        TextView t28,t29,t27,tvReasonStatus,tvReasonToolTip;
        ImageView ivInfo,inMinusPlus;
        ImageView imgsuma, imglike, imglike2;
        ConstraintLayout maincpouns;

        public MyViewHolder(View itemView) {
            super(itemView);
            t28=itemView.findViewById(R.id.t28);
            t27=itemView.findViewById(R.id.t27);
            t29=itemView.findViewById(R.id.t29);
            tvReasonStatus=itemView.findViewById(R.id.tvReasonStatus);
            tvReasonToolTip=itemView.findViewById(R.id.tvReasonToolTip);
            ivInfo=itemView.findViewById(R.id.ivInfo);
            inMinusPlus=itemView.findViewById(R.id.inMinusPlus);
        }

    }
}
