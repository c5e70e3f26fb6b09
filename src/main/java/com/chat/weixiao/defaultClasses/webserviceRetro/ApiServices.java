/*
 * Retrofit declarations for the backend: every call POSTs to the relative path "api", and most
 * differ only in the Gson type the reply's data is decoded into. The form calls send the field map
 * exactly as the caller built it, and RetroService reads its "method" field to tag results. The
 * single multipart call sends one file part alongside extra text parts.
 */
package com.chat.weixiao.defaultClasses.webserviceRetro;

import com.chat.weixiao.appClasses.beans.BeanFileSent;
import com.chat.weixiao.appClasses.beans.BeanGroup;
import com.chat.weixiao.appClasses.beans.BeanJackpot;
import com.chat.weixiao.appClasses.beans.BeanMyDetails;
import com.chat.weixiao.appClasses.beans.BeanMyPlayerDetail;
import com.chat.weixiao.appClasses.beans.BeanPlayer;
import com.chat.weixiao.appClasses.beans.BeanRedPacketDrawn;
import com.chat.weixiao.appClasses.beans.BeanTranscationDetails;
import com.chat.weixiao.appClasses.beans.BeanUser;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonArrayResponse;
import com.chat.weixiao.defaultClasses.webserviceRetro.response.JsonObjectResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Every action goes to the same endpoint; the "method" parameter names it.
 */
public interface ApiServices {

    /**
     * Data decoded as one BeanUser; the account tests use it for login, profile and red-packet
     * password requests.
     */
    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanUser>> postFormObject(@FieldMap Map<String, String> params);

    /**
     * Data decoded as a list; an empty or missing list shows up as an empty or null getData.
     */
    @FormUrlEncoded
    @POST("api")
    Call<JsonArrayResponse<BeanGroup>> postFormArray(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonArrayResponse<BeanJackpot>> postFormArrayGroupJackpot(@FieldMap Map<String, String> params);

    /**
     * Same signature as postFormArrayPlayer, so the "method" value in the params alone decides
     * what the server returns.
     */
    @FormUrlEncoded
    @POST("api")
    Call<JsonArrayResponse<BeanPlayer>> postFormArrayGroupmember(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonArrayResponse<BeanPlayer>> postFormArrayPlayer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanGroup>> postFormObjectGroupInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanMyPlayerDetail>> postFormObjectMyPlayerDetail(@FieldMap Map<String, String> params);

    /**
     * Identical in shape to postObjectBeanRedPacketDrawn; either one decodes the same reply.
     */
    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanRedPacketDrawn>> postFormObjectRedPacketDrawn(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanMyDetails>> postFormObjectTranscation(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanTranscationDetails>> postFormObjectTranscationDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api")
    Call<JsonObjectResponse<BeanRedPacketDrawn>> postObjectBeanRedPacketDrawn(@FieldMap Map<String, String> params);

    /**
     * Multipart has no FormBody, so RetroService tags its results with the URL path instead of a
     * method name.
     */
    @Multipart
    @POST("api")
    Call<JsonObjectResponse<BeanFileSent>> postFileInChat(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> params);
}
