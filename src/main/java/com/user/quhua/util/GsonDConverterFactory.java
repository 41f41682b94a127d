package com.user.quhua.util;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Turns each JSON reply into the type the API method declares (Result and what it holds), with
 * Retrofit's Gson converter.
 */
public class GsonDConverterFactory {

    public static Converter.Factory create() {
        return GsonConverterFactory.create();
    }
}
