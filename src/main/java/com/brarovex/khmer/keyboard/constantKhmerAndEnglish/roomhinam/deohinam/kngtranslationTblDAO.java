/*
 * Declares the translation-history operations: insert returning a row id, delete by list or all,
 * set the favorite flag by id, read favorites, observe all rows as LiveData, and fetch one record
 * by id.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;

import java.util.List;

@Keep
public interface kngtranslationTblDAO {

    long insert(kngtranslationTable mTranslationHistory);

    void deletehcpng(List<? extends kngtranslationTable> hcpngEntityArrayList);

    void updateFAv(Boolean isFavorite, int id);

    void deletehcpngAllHistory();

    List<kngtranslationTable> getAllFavItems(boolean favItem);

    LiveData<List<kngtranslationTable>> getAllTranslations();

    kngtranslationTable getTranslationRecord(Integer id);
}
