package com.app.monrotv.domain.model.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every API response: status and message, an optional code, and the payload.
 */
public class BaseResponse<T> {

    @SerializedName("status")
    private boolean status;

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private T data;

    public boolean getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
