/*
 * Declares the Room database type as an abstract class with four abstract methods, one for each
 * DAO; kngdatabase_Impl implements them, creating each DAO on its first request and returning that
 * same instance afterwards.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam;

import androidx.room.RoomDatabase;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.FavoriteTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.MyThemesTblDAO;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngconversationTblDao;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam.kngtranslationTblDAO;

public abstract class kngdatabase extends RoomDatabase {

    public abstract kngconversationTblDao conversationTblDao();

    public abstract kngtranslationTblDAO translationTblDao();

    public abstract FavoriteTblDAO favoriteTblDao();

    public abstract MyThemesTblDAO themeTblDao();

}
