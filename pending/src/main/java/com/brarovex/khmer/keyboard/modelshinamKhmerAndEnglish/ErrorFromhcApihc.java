package com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish;

import androidx.annotation.Keep;

import h8.b_2;

@Keep
public final class ErrorFromhcApihc {

    public ErrorFromhcApihc() {
    }


    @b_2("message")
    private String message;

    @b_2("resolution")
    private String resolution;

    @b_2("title")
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
