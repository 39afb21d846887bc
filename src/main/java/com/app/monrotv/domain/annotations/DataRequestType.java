/*
 * Defines a source-only integer annotation whose allowed values are 25 request codes, numbered
 * consecutively from 101 to 125, so lint can flag an int argument that is not one of these
 * constants.
 */
package com.app.monrotv.domain.annotations;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops the annotation after compilation, so the check comes only from lint and
 * any int still compiles and runs.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({DataRequestType.USER_LOGIN,
        DataRequestType.USER_REGISTER,
        DataRequestType.FORGOT_PASSWORD,
        DataRequestType.RESET_PASSWORD,
        DataRequestType.VERIFY_OTP,
        DataRequestType.SUB_PACKAGES,
        DataRequestType.DASHBOARD,
        DataRequestType.SEARCH,
        DataRequestType.CATEGORY_MOVIES,
        DataRequestType.MOVIE_DETAILS,
        DataRequestType.TV_SHOW_DETAILS,
        DataRequestType.PURCHASE_PLAN,
        DataRequestType.GET_PROFILE,
        DataRequestType.UPDATE_PROFILE,
        DataRequestType.CHANGE_PASSWORD,
        DataRequestType.UPDATE_VIEW_COUNT,
        DataRequestType.CANCELPLAN,
        DataRequestType.RENWEPLAN,
        DataRequestType.CONTACTUS,
        DataRequestType.GET_MOVIES,
        DataRequestType.GET_TV_SHOWS,
        DataRequestType.GET_LATEST,
        DataRequestType.GET_LIVE_TV_GENRE_LIST,
        DataRequestType.GET_LIVE_TV_GENRE_VIEW_ALL,
        DataRequestType.PURCHASE_MOMO})
public @interface DataRequestType {
     // A new code must be added both here and to the IntDef list above, or lint will reject it as
     // an argument.
     int USER_LOGIN = 101;
     int USER_REGISTER = 102;
     int FORGOT_PASSWORD = 103;
     int RESET_PASSWORD = 104;
     int VERIFY_OTP = 105;
     int SUB_PACKAGES = 106;
     int DASHBOARD = 107;
     int SEARCH = 108;
     int CATEGORY_MOVIES = 109;
     int MOVIE_DETAILS = 110;
     int TV_SHOW_DETAILS = 111;
     int PURCHASE_PLAN = 112;
     int GET_PROFILE = 113;
     int UPDATE_PROFILE = 114;
     int CHANGE_PASSWORD = 115;
     int UPDATE_VIEW_COUNT = 116;
     int CANCELPLAN = 117;
     int RENWEPLAN = 118;
     int CONTACTUS = 119;
     int GET_MOVIES = 120;
     int GET_TV_SHOWS = 121;
     int GET_LATEST = 122;
     int GET_LIVE_TV_GENRE_LIST = 123;
     int GET_LIVE_TV_GENRE_VIEW_ALL = 124;
     int PURCHASE_MOMO = 125;
}
