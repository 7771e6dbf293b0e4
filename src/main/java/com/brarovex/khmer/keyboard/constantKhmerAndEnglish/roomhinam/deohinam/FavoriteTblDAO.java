/*
 * Declares the operations on stored favorite records, which FavoriteTblDAO_Impl carries out as
 * SQL: insert or replace, delete one, several or all rows, observe every row as LiveData, list
 * rows by flag, fetch one by id, and set the flag by id.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;

import java.util.List;

@Keep
public interface FavoriteTblDAO {
    void insert(kngfavoriteTable record);

    void deletehcpng(List<? extends kngfavoriteTable> record);

    void deletehcpngAllFavorite();

    void deletehcpng(kngfavoriteTable record);

    LiveData<List<kngfavoriteTable>> getAllFavorite();

    List<kngfavoriteTable> getAllFavItems(boolean isFavorite);


    kngfavoriteTable getFavoriteRecord(Integer id);

    void updateFAv(boolean isFavorite, int id);

}
