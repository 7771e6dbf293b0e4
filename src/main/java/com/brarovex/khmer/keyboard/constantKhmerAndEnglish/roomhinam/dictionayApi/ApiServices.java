/*
 * Declares the one Retrofit call for dictionary entries: the language and word fill the
 * entries/{lang}/{word} path, which resolves against the client's base URL.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.DictionaryApiResponse;

import java.util.List;

import retrofit2.Call;

public interface ApiServices {

    @GET("entries/{lang}/{word}")
    Call<List<DictionaryApiResponse>> getDefinition(
            @Path("lang") String language,
            @Path("word") String word
    );
}
