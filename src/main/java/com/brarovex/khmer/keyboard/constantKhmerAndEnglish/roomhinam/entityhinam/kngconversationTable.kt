/*
 * Room entity for kngconversationTable: input and output strings, two language codes and an isMe
 * flag. Inserting with id 0 lets Room generate the key.
 */
package com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "kngconversationTable")
data class kngconversationTable(
    @PrimaryKey(autoGenerate = true)
    val id : Int,
    var inputString: String? ,
    var outputString: String?,
    var sourceLanCode: String?,
    var destLanCode:String?,
    var isMe :Boolean = false
)
