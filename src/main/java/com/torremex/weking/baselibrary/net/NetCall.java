/*
 * Wraps the app's HTTP calls: plain and token-bearing GET and POST requests through Retrofit with
 * a String converter and RxJava, and multipart text-and-file uploads through OkHttp with progress
 * reporting. Token requests first ask ProvingToken for a token. They then build a fresh service
 * against the base URL from the netcall.base system property and pass the token with a Bearer
 * prefix; a token failure goes straight to the caller's error callback. The ProvingStatus wrappers
 * and the upload parse each non-empty reply into BaseBean, route codes 601 to 605 to
 * onLoginInvalid and pass everything else to onResult. Rx results are observed on the Android main
 * thread, and upload callbacks are posted to the given activity's UI thread.
 */
package com.torremex.weking.baselibrary.net;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.base.BaseBean;
import com.torremex.weking.baselibrary.net.StringFactory.CmlRequestBody;
import com.torremex.weking.baselibrary.net.StringFactory.StringConverterFactory;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 封装网络请求
 *
 */

public class NetCall {
    /**
     * Shared instance created lazily by builder; NetCall keeps no other state, so every request
     * builds its own Retrofit service or OkHttpClient.
     */
    private static NetCall netCall;
    private NetCall(){

    }
    public static NetCall builder(){
        if (netCall==null){
            netCall=new NetCall();
        }
        return netCall;
    }
    /**
     * Creates a new Retrofit and service on each call; replies are turned into String by
     * StringConverterFactory, and calls come back as RxJava Observables through
     * RxJavaCallAdapterFactory.
     */
    private WebService builderRtStringFactory(String baseUri) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUri)
                .addConverterFactory(StringConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(WebService.class);
    }
    /**
     * Unauthenticated GET: the request runs on the IO scheduler and the observer receives onNext
     * and onError on the main thread; the returned Subscription is the caller's handle to
     * unsubscribe.
     */
    public Subscription callGetString(String baseUri, String uri, Observer<String> observer) {
        return builderRtStringFactory(baseUri)
                .getRxJavaGetString(uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**令牌GET请求
     * @param uri
     * @param callBack
     */
    public void callGetStringToken(String uri, Observer<String> callBack) {
        // The request is only issued inside proving, after ProvingToken supplies a token; unlike
        // callGetString, the caller gets no Subscription back.
        ProvingToken.getThis().provingToken(new ProvingToken.OnProvingListener() {
            @Override
            public void proving(String token) {
                // The base URL is read from the netcall.base system property on every request,
                // with the default used when it is unset.
                String baseUri = System.getProperty("netcall.base", "https://demo.api.example");
                // The token goes to the service with a Bearer prefix; for example, token abc is
                // passed as Bearer abc.
                builderRtStringFactory(baseUri).
                        getGetBeltToken(uri, "Bearer " + token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callBack);
            }

            @Override
            public void provingErr(Throwable throwable) {
                // When no token can be obtained, no request is made and the observer gets only
                // onError, with no onNext or onCompleted.
                callBack.onError(throwable);
            }
        });
    }

    /**令牌post请求
     * @param uri
     * @param values
     * @param callBack
     */
    public void callPostStringToken(String uri, HashMap<String, String> values, Observer<String> callBack) {
        ProvingToken.getThis().provingToken(new ProvingToken.OnProvingListener() {
            @Override
            public void proving(String token) {
                String baseUri = System.getProperty("netcall.base", "https://demo.api.example");
                // Same flow as the token GET, but the key-value map is passed to getPostBeltToken
                // together with the Bearer token.
                builderRtStringFactory(baseUri)
                        .getPostBeltToken(uri, "Bearer " + token, values)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callBack);
            }
            @Override
            public void provingErr(Throwable throwable) {
                callBack.onError(throwable);
            }
        });
    }
    /**
     * Callbacks for the ProvingStatus wrappers: onResult gets the raw reply string, onLoginInvalid
     * gets the code and message for codes 601 to 605, and onErr gets token or transport errors.
     */
    public interface OnCallBackListener{
        void onResult(String s);
        void onErr(Throwable throwable);
        void onLoginInvalid(int code,String s);
    }

    /**封装令牌post请求
     * @param onCallBackListener
     * @param uri
     * @param values
     */
    public void callPostProvingStatus(String uri, HashMap<String, String> values,
                                      OnCallBackListener onCallBackListener){
        // Turns each reply of callPostStringToken into exactly one listener call; onCompleted is
        // ignored.
        callPostStringToken(uri, values, new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                onCallBackListener.onErr(throwable);
            }

            @Override
            public void onNext(String s) {
                Log.i("请求返回", "onNext: "+s);
                // An empty or null reply triggers no listener method at all, so the caller
                // receives nothing for it.
                if (!TextUtils.isEmpty(s)){
                    // The reply is parsed only to read code and msg; onResult still receives the
                    // raw string, so the caller can parse its own fields from it.
                    BaseBean baseBean=new Gson().fromJson(s, BaseBean.class);
                    // Codes 601 through 605 go to onLoginInvalid; for example, a reply with code
                    // 603 calls onLoginInvalid(603, msg) and onResult is not called.
                    switch (baseBean.getCode()){
                        case 601:
                        case 602:
                        case 603:
                        case 604:
                        case 605:
                            onCallBackListener.onLoginInvalid(baseBean.getCode(), baseBean.getMsg());
                            break;
                        default:
                            onCallBackListener.onResult(s);
                            break;
                    }
                }
            }
        });
    }

    /**封装令牌get请求
     * @param uri
     * @param onCallBackListener
     */
    public void callGetProvingStatus(String uri,
                                     OnCallBackListener onCallBackListener){
        // Same code routing as callPostProvingStatus but over the token GET, and the reply is not
        // logged here.
        callGetStringToken(uri,new Observer<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                onCallBackListener.onErr(throwable);
            }

            @Override
            public void onNext(String s) {
                if (!TextUtils.isEmpty(s)){
                    BaseBean baseBean=new Gson().fromJson(s, BaseBean.class);
                    switch (baseBean.getCode()){
                        case 601:
                        case 602:
                        case 603:
                        case 604:
                        case 605:
                            onCallBackListener.onLoginInvalid(baseBean.getCode(), baseBean.getMsg());
                            break;
                        default:
                            onCallBackListener.onResult(s);
                            break;
                    }
                }
            }
        });
    }
    /**
     * Upload callbacks: loading reports bytes written so far against the total, with end supplied
     * by CmlRequestBody, and the other three methods mirror OnCallBackListener.
     */
    public interface OnUploadListener {
        void loading(long current, long max, boolean end);
        void onResult(String s);
        void onErr(Throwable throwable);
        void onLoginInvalid(int code,String s);
    }
    /**提交文本和文件，例如图文
     * @param activity
     * @param uri
     * @param value 以K-V键值对的形式传入，空值会被跳过
     *              若要传文件，在value里面填入需要传入服务的key和文件的全路径
     *              如：（imageName，fileName）
     * @param onUploadListener
     */
    public void callPostFileTextLoading(Activity activity, String uri,
                                        HashMap<String, String> value,
                                        OnUploadListener onUploadListener){
        // The multipart body is built only after a token is obtained, so a token failure sends
        // nothing.
        ProvingToken.getThis().provingToken(new ProvingToken.OnProvingListener() {
            @Override
            public void proving(String token) {
                String baseUri = System.getProperty("netcall.base", "https://demo.api.example");
                OkHttpClient client = new OkHttpClient();
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // Entries with a null or empty value are skipped. A value that names an existing
                // regular file becomes a file part carrying the file's name, and any other value
                // becomes a text field. For example, {avatar: /sdcard/a.jpg, title: hello} gives a
                // file part a.jpg under avatar and a text field title=hello.
                for (String v : value.keySet()) {
                    String filePath = value.get(v);
                    /*判断是文本还是文件*/
                    if (!TextUtils.isEmpty(filePath)) {
                        File file = new File(filePath);
                        if (file.isFile() && file.exists()) {
                            builder.addFormDataPart(v, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                            Log.i("传入的参数", "文件: " + filePath);
                        } else {
                            builder.addFormDataPart(v,filePath);
                            Log.i("传入的参数", "文本参数: " + filePath);
                        }
                    }
                }
                // CmlRequestBody wraps the multipart body and calls loading while it is written;
                // progress is forwarded with runOnUiThread because OkHttp writes the body on its
                // own worker thread.
                CmlRequestBody rqb = new CmlRequestBody(builder.build()) {
                    @Override
                    public void loading(long current, long max, boolean end) {
                        Log.i("添加车位", "总大小: " + max + "  进度：" + current);
                        activity.runOnUiThread(() -> onUploadListener.loading(current, max, end));
                    }
                };
                Request request = new Request.Builder()
                        .post(rqb)
                        .url(baseUri + uri)
                        .addHeader("authorization", "Bearer " + token)
                        .build();
                // A new OkHttpClient is created for each upload, and enqueue delivers its
                // callbacks on an OkHttp worker thread, which is why each listener call is posted
                // to the activity's UI thread.
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, IOException e) {
                        activity.runOnUiThread(() -> onUploadListener.onErr(e));
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) {
                        // The body is read here, off the UI thread; every listener call for this
                        // upload is run on the UI thread.
                        String body;
                        try {
                            body = response.body() == null ? null : response.body().string();
                        } catch (IOException e) {
                            activity.runOnUiThread(() -> onUploadListener.onErr(e));
                            return;
                        }
                        activity.runOnUiThread(() -> {
                            // A missing body is reported as an IOException with no message.
                            if (body==null){
                                onUploadListener.onErr(new IOException());
                                return;
                            }try {
                                // An empty body ends with no listener call, as in the
                                // ProvingStatus wrappers; any exception from JSON parsing or
                                // thrown by the listener's own methods is caught and passed to
                                // onErr.
                                if (!TextUtils.isEmpty(body)){
                                    Log.i("图文上传", "图文上传返回结果: "+body);
                                    BaseBean baseBean=new Gson().fromJson(body, BaseBean.class);
                                    switch (baseBean.getCode()){
                                        case 601:
                                        case 602:
                                        case 603:
                                        case 604:
                                        case 605:
                                            onUploadListener.onLoginInvalid(baseBean.getCode(), baseBean.getMsg());
                                            break;
                                        default:
                                            onUploadListener.onResult(body);
                                            break;
                                    }
                                }
                            } catch (Exception ex){
                                ex.printStackTrace();
                                onUploadListener.onErr(ex);
                            }
                        });
                    }
                });
            }

            @Override
            public void provingErr(Throwable throwable) {
                // Token failures are posted to the UI thread too, so every upload callback runs
                // there.
                activity.runOnUiThread(() ->{
                    onUploadListener.onErr(throwable);
                } );
            }
        });
    }
}
