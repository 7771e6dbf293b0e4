/*
 * Declares operations on stored conversation records: insert, delete given rows or all history,
 * observe every row as LiveData, list rows by favorite flag, set the flag on one row by id, and
 * fetch one record by its input string.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.deohinam;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngconversationTable;

import java.util.List;

@Keep
public interface kngconversationTblDao {
    void insert(kngconversationTable record);

    void deletehcpng(List<kngconversationTable> record);

    void deletehcpngAllHistory();

    LiveData<List<kngconversationTable>> getAllConversation();

    List<kngconversationTable> getAllFavItems(boolean isFavorite);

    void updateFAv(boolean isFavorite, int id);

    kngconversationTable getConversationRecord(String inputString);


}
