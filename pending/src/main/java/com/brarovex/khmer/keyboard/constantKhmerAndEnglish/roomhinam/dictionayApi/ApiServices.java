package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.dictionayApi;

import bc.f_2;
import bc.s_2;

import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.DictionaryApiResponse;

import java.util.List;

import app.net.b_2;

public interface ApiServices {

    /**
     * The path is relative and is joined onto baseUrl, which must end in a slash. The parameter
     * names match the {lang} and {word} placeholders.
     */
    @f_2("entries/{lang}/{word}")
    b_2<List<DictionaryApiResponse>> getDefinition(
            @s_2("lang") String language,
            @s_2("word") String word
    );
}
