/*
 * Declares the app's server calls for Retrofit, which builds the implementation at runtime. Each
 * method is an HTTP POST whose relative path resolves against the Retrofit instance's base URL,
 * and it returns a Call that does nothing until executed or enqueued. Requests use one of three
 * body forms: @Multipart with a map of named RequestBody parts, @FormUrlEncoded with separate
 * @Field values, or a JSON body sent with an explicit Content-Type header. The converter
 * registered on the Retrofit instance turns each reply into the declared model. Many endpoints
 * share one model, such as PananResponse for panna lists, BidHistoryResponse for histories and
 * SignelDigitResponse for bids.
 */
package com.velviza.app.apiclient;

import com.velviza.app.model.AddfindResponse;
import com.velviza.app.model.CheckTranferResponse;
import com.velviza.app.model.FetchNameModel;
import com.velviza.app.model.ForgetPass;
import com.velviza.app.model.LoginResponse;
import com.velviza.app.model.OtpResponse;
import com.velviza.app.model.ResponseSignup;
import com.velviza.app.model.SaveMethosResponse;
import com.velviza.app.model.TransferResponse;
import com.velviza.app.model.UpdateResponse;
import com.velviza.app.model.VersionResponse;
import com.velviza.app.model.banks.BankResponse;
import com.velviza.app.model.bidhis.BidHistoryResponse;
import com.velviza.app.model.callback.CallbResponse;
import com.velviza.app.model.checklog.CheclolgResponse;
import com.velviza.app.model.constact.ContacatResponse;
import com.velviza.app.model.game.GameResponse;
import com.velviza.app.model.gamerate.GameratResponse;
import com.velviza.app.model.howto.HowResponse;
import com.velviza.app.model.mehos.MeythosResponse;
import com.velviza.app.model.panas.PananResponse;
import com.velviza.app.model.singledigit.SignelDigitResponse;
import com.velviza.app.model.singledigit.SinglePanna;
import com.velviza.app.model.singledigit.SinglelistResponse;
import com.velviza.app.model.slide.SlideResponse;
import com.velviza.app.model.starrlinec.StarlineChartResponse;
import com.velviza.app.model.startline.StarlineResponse;
import com.velviza.app.model.sumarrychart.ChartResponse;
import com.velviza.app.model.upilist.Response;
import com.velviza.app.model.wallethis.WalletHistoryResponse;
import com.velviza.app.model.withpois.WithdraqwpointResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface APIInterface {


    /**
     * Each map key becomes a part name and each RequestBody becomes its content. Retrofit rejects
     * a map holding a null key or value with an IllegalArgumentException.
     */
    @Multipart
    @POST("signupAccount-mannatonlinematkagamemomg.php")
    Call<ResponseSignup> signupAccount(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("loginAccount-mannatonlinematkagamemomg.php")
    Call<LoginResponse> loginapi(@PartMap HashMap<String, RequestBody> map);


    /**
     * Unlike most form calls here, the single field is gameId rather than userId;
     * starlinePannaChart follows the same pattern.
     */
    @FormUrlEncoded
@POST("pannaChart-mannatonlinematkagamemomg.php")
Call<ChartResponse> chartapi(@Field("gameId") String id);



    /**
     * This path has a subdirectory. Because it has no leading slash, it stays under the base URL's
     * own path.
     */
    @FormUrlEncoded
    @POST("PaytmKit/generateChecksum-mannatonlinematkagamemomg.php")
    Call<CallbResponse> generateChecksum(@Field("userId") String userId,@Field("amount") String amount);

    @Multipart
    @POST("checkLoginOtp-mannatonlinematkagamemomg.php")
    Call<OtpResponse> checkLoginOtp(@PartMap HashMap<String, RequestBody> map);


    /**
     * Posts to the same addFundPoint path as addfund, but as URL-encoded fields, with the payment
     * reference passed as orderId, getwayType and txn_id.
     */
    @FormUrlEncoded
    @POST("addFundPoint-mannatonlinematkagamemomg.php")
    Call<AddfindResponse> addFundApi(@Field("userId") String userId,@Field("amount") String amount,@Field("orderId") String orderId
            ,@Field("getwayType") String getwayType,@Field("txn_id") String txnid);

    @FormUrlEncoded
    @POST("UPIList-mannatonlinematkagamemomg.php")
    Call<Response> upilist(@Field("userId") String userId);

    /**
     * The panna lists and jodiDigitList all decode into PananResponse, while singlelistapi uses
     * its own SinglelistResponse.
     */
    @FormUrlEncoded
    @POST("allPannaList-mannatonlinematkagamemomg.php")
    Call<PananResponse> pannaslistapi(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("jodiDigitList-mannatonlinematkagamemomg.php")
    Call<PananResponse> jodiDigitList(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("singlePannaList-mannatonlinematkagamemomg.php")
    Call<PananResponse> singlePannaList(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("singleDigitList-mannatonlinematkagamemomg.php")
    Call<SinglelistResponse> singlelistapi(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("doublePannaList-mannatonlinematkagamemomg.php")
    Call<PananResponse> doublePannaList(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("triplePannaList-mannatonlinematkagamemomg.php")
    Call<PananResponse> triplePannaList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("gameList-mannatonlinematkagamemomg.php")
    Call<GameResponse> gameList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("gameRateList-mannatonlinematkagamemomg.php")
    Call<GameratResponse> gamerateapi(@Field("userId") String userId);

    /**
     * Shares GameratResponse with gamerateapi; only the path differs.
     */
    @FormUrlEncoded
    @POST("starLinegameRateList-mannatonlinematkagamemomg.php")
    Call<GameratResponse> stargamerateapi(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("sliderList-mannatonlinematkagamemomg.php")
    Call<SlideResponse> sliderList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("walletHistory-mannatonlinematkagamemomg.php")
    Call<WalletHistoryResponse> walletHistory(@Field("userId") String userId);

    /**
     * Withdrawal and the other account-changing calls take part maps, so callers must wrap every
     * value in a RequestBody before the call.
     */
    @Multipart
    @POST("withdrawPoint-mannatonlinematkagamemomg.php")
    Call<WithdraqwpointResponse> withdrawPoint(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("getName-mannatonlinematkagamemomg.php")
    Call<FetchNameModel> fetchName(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("forgotPassword-mannatonlinematkagamemomg.php")
    Call<ForgetPass> forgotPassword(@PartMap HashMap<String, RequestBody> map);


    /**
     * Posts to the same accountDetail path as getAccountDetail, but decodes the reply as
     * BankResponse instead of MeythosResponse, so each caller reads that endpoint through a
     * different model.
     */
    @Multipart
    @POST("accountDetail-mannatonlinematkagamemomg.php")
    Call<BankResponse> bankdetails(@PartMap HashMap<String, RequestBody> map);

    /**
     * bidHistoryapi, winhistoryapi and both starline history calls send a part map and decode into
     * the one BidHistoryResponse type.
     */
    @Multipart
    @POST("bidHistory-mannatonlinematkagamemomg.php")
    Call<BidHistoryResponse> bidHistoryapi(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("winHistory-mannatonlinematkagamemomg.php")
    Call<BidHistoryResponse> winhistoryapi(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("starLineBidHistory-mannatonlinematkagamemomg.php")
    Call<BidHistoryResponse> starLineBidHistory(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("starLineWinHistory-mannatonlinematkagamemomg.php")
    Call<BidHistoryResponse> starLineWinHistory(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("accountDetail-mannatonlinematkagamemomg.php")
    Call<MeythosResponse> getAccountDetail(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("checkTransferPoint-mannatonlinematkagamemomg.php")
    Call<CheckTranferResponse> checkTransferPoint(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("transferPoint-mannatonlinematkagamemomg.php")
    Call<TransferResponse> transferPoint(@PartMap HashMap<String, RequestBody> map);

    /**
     * savedetails and the three number-update calls that follow all decode into
     * SaveMethosResponse.
     */
    @Multipart
    @POST("updateAccountDetail-mannatonlinematkagamemomg.php")
    Call<SaveMethosResponse> savedetails(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("updatePaytmNo-mannatonlinematkagamemomg.php")
    Call<SaveMethosResponse> savepaytmdetails(@PartMap HashMap<String, RequestBody> map);


    @Multipart
    @POST("updatephonePayNo-mannatonlinematkagamemomg.php")
    Call<SaveMethosResponse> savephonepaydetails(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("updateGooglePayNo-mannatonlinematkagamemomg.php")
    Call<SaveMethosResponse> savegoogledetails(@PartMap HashMap<String, RequestBody> map);

    @Multipart
    @POST("updateProfile-mannatonlinematkagamemomg.php")
    Call<UpdateResponse> updateprofile(@PartMap HashMap<String, RequestBody> map);

    @FormUrlEncoded
    @POST("checkLogin-mannatonlinematkagamemomg.php")
    Call<CheclolgResponse> checkLogin(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("contactDetail-mannatonlinematkagamemomg.php")
    Call<ContacatResponse> contactDetail(@Field("userId") String userId);


    /**
     * The reply is parsed as ResponseSignup, the same type as signupAccount.
     */
    @Multipart
    @POST("changePassword-mannatonlinematkagamemomg.php")
    Call<ResponseSignup> changePassword(@PartMap HashMap<String, RequestBody> map);

    @FormUrlEncoded
    @POST("checkVersion-mannatonlinematkagamemomg.php")
    Call<VersionResponse> checkVersion(@Field("userId") String userId);


    @FormUrlEncoded
    @POST("howToPlay-mannatonlinematkagamemomg.php")
    Call<HowResponse> howToPlay(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("starlineGameList-mannatonlinematkagamemomg.php")
    Call<StarlineResponse> starlineGameList(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("startlinePannaChart-mannatonlinematkagamemomg.php")
    Call<StarlineChartResponse> starlinePannaChart(@Field("gameId") String id);


/**
 * This is the multipart form of a bid. The _v2 variants below post the same kind of bid as a JSON
 * body to a separate -v2 path.
 */
@Multipart
@POST("singleDigitBid-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> singledigitgame(@PartMap HashMap<String, RequestBody> map);

@Multipart
@POST("addFundPoint-mannatonlinematkagamemomg.php")
    Call<AddfindResponse> addfund(@PartMap HashMap<String, RequestBody> map,@Part() MultipartBody.Part[] reportDocs);


@Multipart
@POST("singlePannaBid-mannatonlinematkagamemomg.php")
       Call<SignelDigitResponse> singlePannaBid(@PartMap HashMap<String, RequestBody> map);


@Multipart
@POST("doublePannaBid-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> doublePannaBid(@PartMap HashMap<String, RequestBody> map);


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("doublePannaBid-v2-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> doublePannaBid_v2(@Body JSONObject body);


@Multipart
@POST("triplePannaBid-mannatonlinematkagamemomg.php")
Call<SignelDigitResponse> triplePannaBid(@PartMap HashMap<String, RequestBody> map);


/**
 * Two overloads share the name triplePannaBid_v2 and the same -v2 path. The argument type picks
 * the form: a part map here and a JSON body in the next one.
 */
@Multipart
@POST("triplePannaBid-v2-mannatonlinematkagamemomg.php")
Call<SignelDigitResponse> triplePannaBid_v2(@PartMap HashMap<String, RequestBody> map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("triplePannaBid-v2-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> triplePannaBid_v2(@Body JSONObject body);

    @Headers("Content-Type: application/json;charset=UTF-8")
@POST("singleDigitBid-v2-mannatonlinematkagamemomg.php")
Call<SignelDigitResponse> singleDigitBid_v2(@Body JSONObject body);

/**
 * Returns SinglePanna rather than SignelDigitResponse, unlike the other bid calls.
 */
@Headers("Content-Type: application/json;charset=UTF-8")
@POST("singlePannaBid-v2-mannatonlinematkagamemomg.php")
Call<SinglePanna> singlePannaBid_v2(@Body JSONObject body);

@Multipart
@POST("halfSangamBid-mannatonlinematkagamemomg.php")
Call<SignelDigitResponse> halfSangamBid(@PartMap HashMap<String, RequestBody> map);


@Multipart
@POST("fullSangamBid-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> fullSangamBid(@PartMap HashMap<String, RequestBody> map);

    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("halfSangamBid-v2-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> halfSangamBid_v2(@Body JSONObject body);


    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("fullSangamBid-v2-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> fullSangamBid_v2(@Body JSONObject body);

/**
 * Jodi bids follow the same multipart and JSON pairing as the other bid types, with
 * jodiDigitBid_v2 as the JSON form.
 */
@Multipart
@POST("jodiDigitBid-mannatonlinematkagamemomg.php")
    Call<SignelDigitResponse> jodiDigitBid(@PartMap HashMap<String, RequestBody> map);


@Headers("Content-Type: application/json;charset=UTF-8")
@POST("jodiDigitBid-v2-mannatonlinematkagamemomg.php")
Call<SignelDigitResponse> jodiDigitBid_v2(@Body JSONObject body);

}
