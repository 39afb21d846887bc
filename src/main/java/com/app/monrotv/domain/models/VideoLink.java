/*
 * Holds the stream URLs that Gson reads for one video: per-source links and fixed-resolution
 * variants from 360 to 1080.
 */
package com.app.monrotv.domain.models;

import com.google.gson.annotations.SerializedName;

/**
 * Java, so Kotlin callers may read each URL either as getReadyUrl() or as readyUrl. Every URL may
 * be null.
 */
public class VideoLink {
    /**
     * Each key is the JSON name that Gson maps the field from; a key absent from the response
     * leaves its field null.
     */
    @SerializedName("ready_url")
    private String readyUrl;
    @SerializedName("cloudflare_url")
    private String cloudflareUrl;
    @SerializedName("vimeo_cdn_url")
    private String vimeoCdnUrl;
    @SerializedName("iframeurl")
    private String iframeurl;
    /**
     * The resolution variants are separate fields, so a caller picks one by calling its getter;
     * there is no lookup by height.
     */
    @SerializedName("url_360")
    private String url360;
    @SerializedName("url_480")
    private String url480;
    @SerializedName("url_720")
    private String url720;
    @SerializedName("url_1080")
    private String url1080;

    public String getReadyUrl() {
        return readyUrl;
    }

    public String getCloudflareUrl() {
        return cloudflareUrl;
    }

    public String getVimeoCdnUrl() {
        return vimeoCdnUrl;
    }

    public String getIframeurl() {
        return iframeurl;
    }

    public String getUrl360() {
        return url360;
    }

    public String getUrl480() {
        return url480;
    }

    public String getUrl720() {
        return url720;
    }

    public String getUrl1080() {
        return url1080;
    }
}
