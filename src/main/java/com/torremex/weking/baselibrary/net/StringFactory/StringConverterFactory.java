/*
 * Retrofit converter factory that turns a response body into a String by reading it whole, and
 * only for String return types.
 */
package com.torremex.weking.baselibrary.net.StringFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把返回体原样转成字符串
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type != String.class) {
            // Returning null tells Retrofit this factory cannot convert the type, so Retrofit
            // tries the next registered factory.
            return null;
        }
        return ResponseBody::string;
    }
}
