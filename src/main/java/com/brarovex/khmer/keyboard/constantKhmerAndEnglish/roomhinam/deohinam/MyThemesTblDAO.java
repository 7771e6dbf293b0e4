/*
 * Declares the stored theme image operations, which MyThemesTblDAO_Impl runs against MyThemeTable:
 * insert returning the row id, update or delete by original URI, look up a URI, and observe either
 * all rows or one.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable;

import java.util.List;

@Keep
public interface MyThemesTblDAO {

    long insert(MyThemeTable record);

    void updateUriByOriginalUri(String originalUri, String newUri);

    void deleteByOriginalUri(String originalUri);

    String getByOriginalUri(String originalUriId);

    LiveData<List<MyThemeTable>> getAllImages();

    LiveData<MyThemeTable> getThemeByOriginalUri(String originalUriId);

}
