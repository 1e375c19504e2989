/*
 * Inflates fragment_wallet, then asks the backend for the wallet history of the User_ID saved in
 * myprefs. The request runs asynchronously, and APIClient delivers the callback on the main
 * thread. A successful reply fills recwall with a WalletAdpter, and a failed call shows a toast.
 */
package com.velviza.app.fgrgment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviza.app.R;
import com.velviza.app.adapter.WalletAdpter;
import com.velviza.app.apiclient.APIClient;
import com.velviza.app.apiclient.APIInterface;
import com.velviza.app.model.wallethis.WalletHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The saved user's wallet history, one row per entry.
 */
public class WalletFragment extends Fragment {
    RecyclerView recwall;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        recwall = view.findViewById(R.id.recwall);
        recwall.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A user id that was never saved is sent as an empty string.
        String userid = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE).getString("User_ID", "");
        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        apiService.walletHistory(userid).enqueue(new Callback<WalletHistoryResponse>() {
            @Override
            public void onResponse(Call<WalletHistoryResponse> call, Response<WalletHistoryResponse> response) {
                // A missing body or a false status leaves the list without an adapter, so it stays
                // empty and no message is shown.
                if (response.body() != null && response.body().isStatus()) {
                    recwall.setAdapter(new WalletAdpter(getActivity(), response.body().getWalletList()));
                }
            }

            @Override
            public void onFailure(Call<WalletHistoryResponse> call, Throwable t) {
                // The fragment may have been detached before the reply arrived, and a toast needs
                // a context.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
