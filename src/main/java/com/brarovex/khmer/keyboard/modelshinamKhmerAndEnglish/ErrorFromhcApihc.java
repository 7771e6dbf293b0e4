/*
 * Holds an error body with message, resolution and title strings, filled by Gson from the JSON
 * keys of the same names; a field stays null when its key is absent.
 */
package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ErrorFromhcApihc {

    public ErrorFromhcApihc() {
    }


    @SerializedName("message")
    private String message;

    @SerializedName("resolution")
    private String resolution;

    @SerializedName("title")
    private String title;


    public final String getMessage() {
        return this.message;
    }


    public final String getResolution() {
        return this.resolution;
    }


    public final String getTitle() {
        return this.title;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setResolution(String str) {
        this.resolution = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
