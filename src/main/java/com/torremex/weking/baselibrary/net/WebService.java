/*
 * Retrofit service whose calls take the full request URL through @Url and emit the response as an
 * RxJava Observable of String. Two of the calls also send an authorization header.
 */
package com.torremex.weking.baselibrary.net;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * 网络请求接口，返回原始字符串
 */
public interface WebService {
    @GET
    Observable<String> getRxJavaGetString(@Url String uri);

    /**
     * token is the whole header value, e.g. "Bearer " + token.
     */
    @GET
    Observable<String> getGetBeltToken(@Url String uri, @Header("authorization") String token);

    /**
     * FormUrlEncoded sends each map entry as a form field in the POST body.
     */
    @FormUrlEncoded
    @POST
    Observable<String> getPostBeltToken(@Url String uri, @Header("authorization") String token,
                                        @FieldMap HashMap<String, String> values);
}
