package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared client, built once in the static initializer. Every service object returned by
 * getApiServices uses this same OkHttp client.
 */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();
    private static OkHttpClient okHttpClient;
    private static final Retrofit.Builder builder;

    /**
     * The system property that points the dictionary at another server, for example
     * -Ddictionary.base.url=http://127.0.0.1:8080/api/v2/ (it must end in a slash). When it is not
     * set, baseUrl is used.
     */
    public static final String BASE_URL_SETTING = "dictionary.base.url";
    private static final String baseUrl ="https://api.dictionaryapi.dev/api/v2/";

    private ApiClient() {
    }

    static {
        OkHttpClient client = new OkHttpClient();
        OkHttpClient.Builder clientBuilder = client.newBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.connectTimeout(30, unit);
        clientBuilder.readTimeout(30, unit);
        clientBuilder.writeTimeout(30, unit);
        okHttpClient = clientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        OkHttpClient httpClient = okHttpClient;
        retrofitBuilder.client(httpClient);
        Gson jsonParser = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(jsonParser);
        retrofitBuilder.addConverterFactory(converterFactory);
        builder = retrofitBuilder;
    }

    private final <S> S getApiClient(Class<S> serviceClass) {
        // The base URL is read from its setting on each call, so a run or a test can point the
        // client at a local server. Every service object shares the one OkHttp client.
        Retrofit retrofit = builder.baseUrl(System.getProperty(BASE_URL_SETTING, baseUrl)).build();
        return retrofit.create(serviceClass);
    }

    public final ApiServices getApiServices() {
        return getApiClient(ApiServices.class);
    }


}
