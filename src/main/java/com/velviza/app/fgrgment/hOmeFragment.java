/*
 * Home screen fragment that fills its layout from four asynchronous requests: contact numbers,
 * banner slides, the game list and a login check. Their Retrofit callbacks write into views found
 * in onCreateView and store settings in the "myprefs" shared preferences. Game rows report taps
 * back through RecyclerViewClickListener, which opens a game screen or a summary activity. The
 * swipe gesture, onResume and a deferred post in onCreateView all re-run the login check, and that
 * check decides whether the withdrawal banner shows. A Handler loop pages the banner slider until
 * the view is destroyed.
 */
package com.velviza.app.fgrgment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.velviza.app.AlertUtils;
import com.velviza.app.MainActivity;
import com.velviza.app.R;
import com.velviza.app.SummaryActivity;
import com.velviza.app.activty.LoginActivity;
import com.velviza.app.adapter.AdapterSlidingImage;
import com.velviza.app.adapter.HomeAdpter;
import com.velviza.app.adapter.ImageSliderAdapter;
import com.velviza.app.adapter.RecyclerViewClickListener;
import com.velviza.app.apiclient.APIClient;
import com.velviza.app.apiclient.APIInterface;
import com.velviza.app.model.checklog.CheclolgResponse;
import com.velviza.app.model.constact.ContacatResponse;
import com.velviza.app.model.game.GameListItem;
import com.velviza.app.model.game.GameResponse;
import com.velviza.app.model.slide.SlideResponse;
import com.velviza.app.model.slide.SliderlistItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both listener interfaces so the game adapter's clicks and the swipe-refresh gesture
 * call back into this same instance. checklogin overrides a base-class method and writes the
 * inherited userid field.
 */
public class hOmeFragment extends BaseFragment implements RecyclerViewClickListener, SwipeRefreshLayout.OnRefreshListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    RecyclerView recycler, rowitem;
    ProgressBar progress;
    TextView tvempty, tvCallNumber, tvWhatsNumber;
    AdapterSlidingImage adapterSlidingImage;
    ViewPager mpager;
    LinearLayout howtoplay, llNumberShow;
    HomeAdpter homeAdpter;
    TextView llCall, llWithdraw,tvrs;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ConstraintLayout consa;
    LinearLayout llAddFund,linearLayout4;
    TextView tvAdFund, imgsort, tvnnumber, tvNumberShow;
    /**
     * WhatsApp number from the contacts reply. It is null until that reply arrives, which is why
     * the chat button's handler tests it first.
     */
    String whats;
    private ViewPager2 viewPager2;
    private Handler handler;
    private ArrayList<SliderlistItem> sliderlist = new ArrayList<>();
    /**
     * Replaced as a whole by each successful game list reply, so adapter positions stay valid only
     * against the list passed to the current adapter.
     */
    ArrayList<GameListItem> gameList = new ArrayList<>();
    ArrayList<String> arrayList = new ArrayList<String>();

    /**
     * Stores both strings in the arguments Bundle, so they survive the fragment being recreated by
     * the system; onCreate reads them back.
     */
    public static hOmeFragment newInstance(String param1, String param2) {
        hOmeFragment fragment = new hOmeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, and both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private int currentPage = 0;
    private int delay = 5000;

    ArrayList<SliderlistItem> banner_list = new ArrayList<>();

    private ImageSliderAdapter imageSliderAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_h_ome, container, false);
        rowitem = view.findViewById(R.id.rowitem);
        progress = view.findViewById(R.id.progress);
        tvempty = view.findViewById(R.id.tvempty);
        tvAdFund = view.findViewById(R.id.tvAdFund);
        llNumberShow = view.findViewById(R.id.llNumberShow);
        imgsort = view.findViewById(R.id.imgsort);
        tvnnumber = view.findViewById(R.id.tvnnumber);
        tvNumberShow = view.findViewById(R.id.tvNumberShow);
        consa = view.findViewById(R.id.consa);
        // tvrs is looked up in the host activity's layout, not in this fragment's view; checklogin
        // later writes the balance into it.
        tvrs=getActivity().findViewById(R.id.tvrs);
        // Started before the remaining lookups, which is fine: the reply is delivered later on the
        // main thread and touches only llNumberShow and tvNumberShow, both already found above.
        contacts();
        recycler = view.findViewById(R.id.recycler);
        viewPager2 = view.findViewById(R.id.viewPagerImageSlider);
        mpager = view.findViewById(R.id.mpager);

        // rel2 also belongs to the activity layout and is made visible each time this view is
        // created.
        getActivity().findViewById(R.id.rel2).setVisibility(View.VISIBLE);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        // Must run after tvAdFund is found, since it sets that view's text.
        addFundSpannableString();
        recycler = view.findViewById(R.id.recycler);
        rowitem.setHasFixedSize(true);
        // The reply calls setupViewPager, which uses viewPager2; that field is assigned above,
        // before any reply can arrive.
        bannerapi();
        imgsort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a WhatsApp chat with the number loaded by contacts(), with an empty
                // prefilled message. Until a number has been loaded the tap does nothing.
                if (TextUtils.isEmpty(whats)) {
                    return;
                }
                // The text parameter is left empty, so the chat opens without a drafted message.
                String url1 = "https://wa.me/" + whats + "/?text=" ;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url1));
                startActivity(i);
            }
        });

        tvnnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // The number is whatever tvNumberShow holds, which is empty text until contacts()
                // has set it.
                Intent intentDial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvNumberShow.getText().toString()));
                startActivity(intentDial);
            }
        });
        tvAdFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replacing the container and adding the transaction to the back stack lets the
                // back button return to this home screen.
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                WithdrwalPointFragment someFragment = new WithdrwalPointFragment();
                transaction.replace(R.id.fragment_container, someFragment, "WithdrwalPointFragment"); // give your fragment container id in first parameter
                transaction.addToBackStack(null);  // if written, this transaction will be added to backstack
                transaction.commit();
            }
        });

        gamelistapi();
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The spinner cycles through these four colours while refreshing.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.yello, R.color.btncolor, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Deferring with post lets the view be laid out before the refresh spinner is turned on.
        // The game list callback turns it off on both success and failure.
        mSwipeRefreshLayout.post(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            checklogin();
            gamelistapi();
        });

        return view;
    }



    /**
     * Opens the fixed invite link only when the package is installed; otherwise it shows a toast.
     * The msg argument is not read.
     */
    void intentMessageTelegram(String msg){
        // Uses the application context, so the lookup does not hold onto the activity.
        boolean isAppInstalled = isAppAvailable(getContext().getApplicationContext(), "org.telegram.messenger");
        if (isAppInstalled) {
            Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://t.me/+exampleinvite"));
            startActivity(intent);
        }
        else {
            Toast.makeText(getContext(), "Telegram not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, so true
     * means the package was found.
     */
    public static boolean isAppAvailable(Context context, String appName)
    {
        PackageManager pm = context.getPackageManager();
        try
        {
            pm.getPackageInfo(appName, PackageManager.GET_ACTIVITIES);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * The swipe gesture reloads only the login check and the game list. Banners and contact
     * numbers keep their first values.
     */
    @Override
    public void onRefresh() {
        checklogin();
        gamelistapi();
    }

    /**
     * Without removing the pending runnable, the loop would keep re-posting itself and paging a
     * pager whose view is gone. setupViewPager starts it again once a new view gets banners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        sliderHandler.removeCallbacks(sliderRunnable);
    }

    /**
     * Each return to the foreground, for example coming back from the withdrawal screen, refreshes
     * the balance and the withdrawal button's visibility. On first display this runs in addition
     * to the call posted in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        checklogin();
    }

    /**
     * The lead text is 30 characters and "Withdraw Now" is 12, so [0,30) is bold at 0.9 size and
     * [30,42) is 1.2 size. EXCLUSIVE_EXCLUSIVE keeps text inserted at a span edge from taking that
     * span's style.
     */
    private void addFundSpannableString() {
        String avail = "Withdrawals are available now ";
        String now = "Withdraw Now";
        SpannableString spText = new SpannableString(avail + now);
        spText.setSpan(new StyleSpan(Typeface.BOLD),
                0, avail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spText.setSpan(new RelativeSizeSpan(1.2f), avail.length(), spText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spText.setSpan(new RelativeSizeSpan(0.9f), 0, avail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAdFund.setText(spText);
    }

    /**
     * Binds the given slides to the older ViewPager through AdapterSlidingImage; the log line
     * prints the list as passed.
     */
    private void init(ArrayList<SliderlistItem> resdata) {
        Log.d("1111", "initR: " + resdata);
        adapterSlidingImage = new AdapterSlidingImage(getActivity(), resdata);
        mpager.setAdapter(adapterSlidingImage);
    }

    /**
     * The bundle keys must match what GamesFragment reads from its arguments. The type reported by
     * the adapter is passed on as the session.
     */
    @Override
    public void itemclick(String type, int position, int child_position) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        GamesFragment someFragment = new GamesFragment();
        Bundle bundle = new Bundle();
        // The position indexes gameList, which must be the same list that backs the current
        // homeAdpter. gamelistapi() replaces both together.
        bundle.putString("gameid", gameList.get(position).getGameId());
        bundle.putString("gamesession", type);
        bundle.putString("gamename", gameList.get(position).getName());
        // The "From" value is passed as a fixed string on every game click.
        bundle.putString("From", "searchflag");
        someFragment.setArguments(bundle);
        transaction.replace(R.id.fragment_container, someFragment, "GamesFragment"); // give your fragment container id in first parameter
        transaction.addToBackStack(null);  // if written, this transaction will be added to backstack
        transaction.commit();
    }

    /**
     * Opens SummaryActivity for the tapped row, passing its game id under the "ids" extra.
     */
    @Override
    public void itemchartclick(String type, int position, int child_position) {
        Intent i = new Intent(getActivity(), SummaryActivity.class);
        i.putExtra("ids", gameList.get(position).getGameId());
        startActivity(i);
    }

    /**
     * Retrofit delivers these callbacks on the main thread, so they can update views directly. A
     * true status swaps in the new list; a false status or a failed request leaves the previous
     * list on screen and shows the empty-state text.
     */
    public void gamelistapi() {
        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<GameResponse> call = apiService.gameList("");
        call.enqueue(new Callback<GameResponse>() {
            @Override
            public void onResponse(Call<GameResponse> call, Response<GameResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    tvempty.setVisibility(View.GONE);
                    gameList = response.body().getGameList();
                    // A fresh adapter is built for every reply, so clicks() must be called after
                    // it. Without that call, row taps would not reach itemclick or itemchartclick.
                    homeAdpter = new HomeAdpter(getActivity(), gameList, consa);
                    // A GridLayoutManager with span count 1 lays the games out in a single column.
                    rowitem.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                    rowitem.setAdapter(homeAdpter);
                    clicks();
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.GONE);
                    tvempty.setVisibility(View.VISIBLE);
                }
                // Ends the spinner started by the swipe or by the post in onCreateView, whichever
                // status came back.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<GameResponse> call, Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                mSwipeRefreshLayout.setRefreshing(false);
                progress.setVisibility(View.GONE);
                tvempty.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Needs homeAdpter to be non-null, so it is only called right after the adapter is created.
     */
    public void clicks() {
        homeAdpter.setClickListener(this);
    }


    /**
     * A null body changes nothing, not even the progress bar. A true status hands the slide list
     * to setupViewPager, and a false status only hides the progress bar.
     */
    public void bannerapi() {
        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<SlideResponse> call = apiService.sliderList("");
        call.enqueue(new Callback<SlideResponse>() {
            @Override
            public void onResponse(Call<SlideResponse> call, Response<SlideResponse> response) {
                if (response.body() == null) {
                } else {
                    if (response.body().isStatus()) {
                        setupViewPager(response.body().getSliderlist());
                        progress.setVisibility(View.GONE);
                    } else {
                        progress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<SlideResponse> call, Throwable t) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                progress.setVisibility(View.GONE);
            }
        });

    }


    /**
     * A new adapter is built over the list on each call, so the pager starts over from its first
     * page.
     */
    private void setupViewPager(ArrayList<SliderlistItem> list) {
        imageSliderAdapter = new ImageSliderAdapter(getActivity(), list);
        viewPager2.setAdapter(imageSliderAdapter);
        // The first automatic advance happens 3 seconds after the adapter is set. A loop left from
        // an earlier view is removed first, so only one runs.
        sliderHandler.removeCallbacks(sliderRunnable);
        sliderHandler.postDelayed(sliderRunnable, 3000);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment, and the
     * slider runnable runs on that thread.
     */
    private Handler sliderHandler = new Handler();
    // Advances the banner slider every 3 seconds, wrapping to the first page
    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            // With 4 slides, page 1 moves to 2 and page 3 wraps to 0. With 0 slides, itemCount - 1
            // is -1, so the else branch sets page 0.
            int currentItem = viewPager2.getCurrentItem();
            int itemCount = viewPager2.getAdapter().getItemCount();

            if (currentItem < itemCount - 1) {
                viewPager2.setCurrentItem(currentItem + 1);
            } else {
                viewPager2.setCurrentItem(0);
            }
            // Re-posting itself keeps the loop alive until onDestroyView or setupViewPager removes
            // it.
            sliderHandler.postDelayed(this, 3000);
        }
    };
    /**
     * A missing User_ID is sent as an empty string. A null body and a failed request are both
     * ignored, so the screen keeps its previous balance and button state.
     */
    @Override
    public void checklogin() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        // The editor is created before the request and used inside the callback. Nothing is
        // persisted until apply(), which writes asynchronously.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        userid = sharedPreferences.getString("User_ID", "");
        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<CheclolgResponse> call = apiService.checkLogin(userid);
        call.enqueue(new Callback<CheclolgResponse>() {
            @Override
            public void onResponse(Call<CheclolgResponse> call, Response<CheclolgResponse> response) {
                if (response.body() == null) {

                } else {
                    if (response.body().isStatus()) {
                        // Betting status "0" hides the withdrawal button whatever the time. Any
                        // other value leaves the choice to the open/close time window.
                        if (response.body().getBettingStatus().equalsIgnoreCase("0")) {
                            tvAdFund.setVisibility(View.GONE);
                        } else {
                            checkWithdrawalTime(response.body().getWithdrawOpenTime(), response.body().getWithdrawCloseTime());

                        }
                        // Every value is stored as a string, so readers must parse the numbers
                        // back. The two withdrawal times saved below feed the no-argument
                        // checkWithdrawalTime.
                        editor.putString("maxWithdrawal", String.valueOf(response.body().getMaxWithdrawal()));
                        editor.putString("minWithdrawal", String.valueOf(response.body().getMinWithdrawal()));
                        editor.putString("bettingStatus", response.body().getBettingStatus());
                        editor.putString("BalanceAvailable", String.valueOf(response.body().getBalanceAvailable()));
                        editor.putString("maxBidAmount", response.body().getMaxBidAmount());
                        editor.putString("MinBidAmount", response.body().getMinBidAmount());
                        editor.putString("maxDeposite", response.body().getMaxDeposite());
                        editor.putString("minDeposite", response.body().getMinDeposite());
                        editor.putString("maxTransfer", response.body().getMaxTransfer());
                        editor.putString("transferStatus", response.body().getTransferStatus());
                        editor.putString("withdrawCloseTime", response.body().getWithdrawCloseTime());
                        editor.putString("withdrawOpenTime", response.body().getWithdrawOpenTime());
                        tvrs.setText(String.valueOf(response.body().getBalanceAvailable()));
                        editor.apply();
                        // The cast assumes the host is MainActivity; the null check covers a reply
                        // that arrives after the fragment has been detached.
                        if (getActivity() != null) {
                            ((MainActivity) getActivity()).checklogin();
                        }
                    } else {
                        // A false status sends the user to login and finishes the host activity,
                        // and nothing else from this response is stored. Once the host is gone
                        // there is nothing left to send or finish.
                        if (getActivity() == null) {
                            return;
                        }
                        Intent i = new Intent(getActivity(), LoginActivity.class);
                        startActivity(i);
                        getActivity().finish();
                        return;
                    }

                }

            }

            @Override
            public void onFailure(Call<CheclolgResponse> call, Throwable t) {
            }
        });
    }



    /**
     * Today's date in dd/MM/yyyy is prefixed to each time, so the times must be HH:mm:ss in
     * 24-hour form. With open 10:00:00 and close 18:00:00, the button shows at 12:30 and hides at
     * 18:00:00 exactly, because both comparisons are strict. A close time earlier than the open
     * time can never pass. A parse error leaves the visibility unchanged.
     */
    private void checkWithdrawalTime(String withdrawOpenTime, String withdrawCloseTime) {
        String currentDate = null;
        try {
            currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            String s = currentDate + " " + withdrawOpenTime;
            String s1 = currentDate + " " + withdrawCloseTime;

            // This format and Calendar.getInstance both use the device's default time zone, so the
            // comparison is in local time.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            Date date_open = sdf.parse(s);
            Date date_close = sdf.parse(s1);
            Calendar cal_current = Calendar.getInstance();

            if (date_open.getTime() < cal_current.getTimeInMillis() && date_close.getTime() > cal_current.getTimeInMillis()) {
                tvAdFund.setVisibility(View.VISIBLE);
            } else {
                tvAdFund.setVisibility(View.GONE);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the open and close times that checklogin stored. If the current time is inside the
     * window, it opens the withdrawal screen; otherwise it shows both times in an alert. If
     * nothing is stored, the text "date + space" fails to parse and the outer catch does nothing
     * else.
     */
    private void checkWithdrawalTime() {
        String currentDate = null;
        try {

            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
            String OpenTime = sharedPreferences.getString("withdrawOpenTime", "");
            String CloseTime = sharedPreferences.getString("withdrawCloseTime", "");
            currentDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
            OpenTime = currentDate + " " + OpenTime;
            CloseTime = currentDate + " " + CloseTime;

            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            Date date_open = sdf.parse(OpenTime);
            Date date_close = sdf.parse(CloseTime);
            Calendar cal_current = Calendar.getInstance();

            if (date_open.getTime() < cal_current.getTimeInMillis() && date_close.getTime() > cal_current.getTimeInMillis()) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                WithdrwalPointFragment someFragment = new WithdrwalPointFragment();
                transaction.replace(R.id.fragment_container, someFragment, "WithdrwalPointFragment"); // give your fragment container id in first parameter
                transaction.addToBackStack(null);  // if written, this transaction will be added to backstack
                transaction.commit();
            } else {
                try {
                    String wopentime = sharedPreferences.getString("withdrawOpenTime", "");
                    String wclosetime = sharedPreferences.getString("withdrawCloseTime", "");

                    // DateFormat.parse(String) stops once the pattern is matched and ignores the
                    // rest, so a stored "18:00:00" reads as 18:00.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf2 = new SimpleDateFormat("H:mm");
                    Date dateObj = sdf2.parse(wopentime);
                    Date dateOb2 = sdf2.parse(wclosetime);
                    System.out.println(dateObj);
                    System.out.println(new SimpleDateFormat("K:mm").format(dateObj));

                    // K is the 0–11 hour, so 18:00 prints as "6:00 PM" and 12:30 as "0:30 PM".
                    String msg = "Withdraw open time is " + new SimpleDateFormat("K:mm a").format(dateObj) + "\n" + "Withdraw close time is " + new SimpleDateFormat("K:mm a").format(dateOb2);

                    // The OK button's listener only dismisses the alert.
                    AlertUtils.showAlert(getActivity(), R.string.info, msg
                            , getString(R.string.ok), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            });

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The transparent window background lets the custom layout's own shape show instead of the
     * default dialog frame. The layout must contain the three ids used here, or the calls on them
     * will fail.
     */
    private void showSuccessDialog(String open, String close) {
        final Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dailogwithdrwaltime);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        TextView tvOpenTime = dialog.findViewById(R.id.tvOpenTime);
        TextView tvCloseTime = dialog.findViewById(R.id.tvCloseTime);
        Button btnOk = dialog.findViewById(R.id.btnOk);

        tvOpenTime.setText(open);
        tvCloseTime.setText(close);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The "" + value concatenation stores a null number as the text "null" rather than leaving the
     * key out.
     */
    public void contacts() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("myprefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        APIInterface apiService = new APIClient().getClient().create(APIInterface.class);
        Call<ContacatResponse> call = apiService.contactDetail("");
        call.enqueue(new Callback<ContacatResponse>() {
            @Override
            public void onResponse(Call<ContacatResponse> call, Response<ContacatResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // The number row is only ever switched to visible here and is never hidden, so
                    // an empty number leaves it in its layout default. The text is set either way.
                    if (!TextUtils.isEmpty(response.body().getMobile1())) {
                        llNumberShow.setVisibility(View.VISIBLE);
                    }

                    tvNumberShow.setText(response.body().getMobile1());
                    // Once this is set, the chat button handler in onCreateView can open a chat.
                    whats = response.body().getWhatsappMobile();
                    editor.putString("WHATS_APP_NUMBER", "" + response.body().getWhatsappMobile());
                    editor.putString("MOBILE_NUMBER", "" + response.body().getMobile1());
                    editor.apply();
                }
            }

            // A failed request is ignored, so both numbers and the stored preferences keep their
            // earlier values.
            @Override
            public void onFailure(Call<ContacatResponse> call, Throwable t) {
            }
        });
    }
}
