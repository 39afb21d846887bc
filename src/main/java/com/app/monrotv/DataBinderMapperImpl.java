/*
 * Maps Android layout resource ids and root view tags to the binding classes for this app's 44
 * bound layouts, and maps binding variable ids to their names. A layout id from R.layout is first
 * turned by INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 44, which getDataBinder
 * switches on. The root view's tag must then equal the expected string, "layout/" followed by the
 * layout name and "_0", before the matching binding class is constructed. getLayoutId runs the
 * other way, turning such a tag string back into the R.layout id through InnerLayoutIdLookup. The
 * local constants, the lookup table, the switch cases and the tag map all list the same 44
 * layouts, so adding or removing a layout means editing all four together.
 */
package com.app.monrotv;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.monrotv.databinding.ActivityHomeBindingImpl;
import com.app.monrotv.databinding.ActivityVideoPlayBindingImpl;
import com.app.monrotv.databinding.ActivityWebVideoPlayBindingImpl;
import com.app.monrotv.databinding.ContactUsLayoutBindingImpl;
import com.app.monrotv.databinding.DialogListBindingImpl;
import com.app.monrotv.databinding.DialogMessageBindingImpl;
import com.app.monrotv.databinding.FragmentBannerBindingImpl;
import com.app.monrotv.databinding.FragmentChangePasswordBindingImpl;
import com.app.monrotv.databinding.FragmentDashboardBindingImpl;
import com.app.monrotv.databinding.FragmentDownloadedVideosBindingImpl;
import com.app.monrotv.databinding.FragmentForgotPasswordBindingImpl;
import com.app.monrotv.databinding.FragmentLiveTvBindingImpl;
import com.app.monrotv.databinding.FragmentLoginBindingImpl;
import com.app.monrotv.databinding.FragmentMovieDetailsBindingImpl;
import com.app.monrotv.databinding.FragmentMovieListBindingImpl;
import com.app.monrotv.databinding.FragmentPaymentBindingImpl;
import com.app.monrotv.databinding.FragmentProfileBindingImpl;
import com.app.monrotv.databinding.FragmentRegisterBindingImpl;
import com.app.monrotv.databinding.FragmentResetPasswordBindingImpl;
import com.app.monrotv.databinding.FragmentSearchBindingImpl;
import com.app.monrotv.databinding.FragmentSettingsBindingImpl;
import com.app.monrotv.databinding.FragmentSplashBindingImpl;
import com.app.monrotv.databinding.FragmentSubscriptionsBindingImpl;
import com.app.monrotv.databinding.FragmentTvShowDetailsBindingImpl;
import com.app.monrotv.databinding.FragmentVideoPlayBindingImpl;
import com.app.monrotv.databinding.ItemDashboardGenreListBindingImpl;
import com.app.monrotv.databinding.RowListActionMoviesBindingImpl;
import com.app.monrotv.databinding.RowListBannersBindingImpl;
import com.app.monrotv.databinding.RowListCustomerWatchedBindingImpl;
import com.app.monrotv.databinding.RowListDrawerHeaderBindingImpl;
import com.app.monrotv.databinding.RowListDrawerItemBindingImpl;
import com.app.monrotv.databinding.RowListEpisodeBindingImpl;
import com.app.monrotv.databinding.RowListLiveTvDashboardBindingImpl;
import com.app.monrotv.databinding.RowListLiveTvGenreDashboardBindingImpl;
import com.app.monrotv.databinding.RowListNextMoviesBindingImpl;
import com.app.monrotv.databinding.RowListPackageBindingImpl;
import com.app.monrotv.databinding.RowListSearchBindingImpl;
import com.app.monrotv.databinding.RowListSeasonsBindingImpl;
import com.app.monrotv.databinding.RowListSeriesBindingImpl;
import com.app.monrotv.databinding.RowListTvSeriesMoviesBindingImpl;
import com.app.monrotv.databinding.RowListVideoDownloadFailedBindingImpl;
import com.app.monrotv.databinding.RowListVideoDownloadedBindingImpl;
import com.app.monrotv.databinding.RowListVideoDownloadingBindingImpl;
import com.app.monrotv.databinding.ShimmerProfileBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the data binding library's DataBinderMapper. Unknown layout ids and tags come back as
 * null or 0 instead of throwing; exceptions are raised only when a known layout arrives with a
 * missing or wrong tag. All tables are static, filled once in static initializers and afterwards
 * only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats only results above 0 as known layouts; a constant of 0 would make its
   * layout look the same as an unknown one.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 2;

  private static final int LAYOUT_ACTIVITYWEBVIDEOPLAY = 3;

  private static final int LAYOUT_CONTACTUSLAYOUT = 4;

  private static final int LAYOUT_DIALOGLIST = 5;

  private static final int LAYOUT_DIALOGMESSAGE = 6;

  private static final int LAYOUT_FRAGMENTBANNER = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTDOWNLOADEDVIDEOS = 10;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 11;

  private static final int LAYOUT_FRAGMENTLIVETV = 12;

  private static final int LAYOUT_FRAGMENTLOGIN = 13;

  private static final int LAYOUT_FRAGMENTMOVIEDETAILS = 14;

  private static final int LAYOUT_FRAGMENTMOVIELIST = 15;

  private static final int LAYOUT_FRAGMENTPAYMENT = 16;

  private static final int LAYOUT_FRAGMENTPROFILE = 17;

  private static final int LAYOUT_FRAGMENTREGISTER = 18;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 19;

  private static final int LAYOUT_FRAGMENTSEARCH = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSPLASH = 22;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONS = 23;

  private static final int LAYOUT_FRAGMENTTVSHOWDETAILS = 24;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 25;

  private static final int LAYOUT_ITEMDASHBOARDGENRELIST = 26;

  private static final int LAYOUT_ROWLISTACTIONMOVIES = 27;

  private static final int LAYOUT_ROWLISTBANNERS = 28;

  private static final int LAYOUT_ROWLISTCUSTOMERWATCHED = 29;

  private static final int LAYOUT_ROWLISTDRAWERHEADER = 30;

  private static final int LAYOUT_ROWLISTDRAWERITEM = 31;

  private static final int LAYOUT_ROWLISTEPISODE = 32;

  private static final int LAYOUT_ROWLISTLIVETVDASHBOARD = 33;

  private static final int LAYOUT_ROWLISTLIVETVGENREDASHBOARD = 34;

  private static final int LAYOUT_ROWLISTNEXTMOVIES = 35;

  private static final int LAYOUT_ROWLISTPACKAGE = 36;

  private static final int LAYOUT_ROWLISTSEARCH = 37;

  private static final int LAYOUT_ROWLISTSEASONS = 38;

  private static final int LAYOUT_ROWLISTSERIES = 39;

  private static final int LAYOUT_ROWLISTTVSERIESMOVIES = 40;

  /**
   * The two download-row constants are numbered out of declaration order, 42 for downloaded and 41
   * for download failed. Nothing depends on that order, because the lookup table and the switch
   * both use the names; only uniqueness within 1 to 44 matters.
   */
  private static final int LAYOUT_ROWLISTVIDEODOWNLOADED = 42;

  private static final int LAYOUT_ROWLISTVIDEODOWNLOADFAILED = 41;

  private static final int LAYOUT_ROWLISTVIDEODOWNLOADING = 43;

  /**
   * 44 is the highest local number and equals the number of layouts, which is also the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_SHIMMERPROFILE = 44;

  /**
   * Keyed by R.layout resource id and valued by the local constant, sized for 44 entries so the
   * static block fills it without growing. Resource ids are large arbitrary ints, so a sparse
   * int-to-int map holds them without an array indexed by those values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Each put pairs one R.layout id with its local constant. A layout left out of this table is
    // treated as unknown by getDataBinder and yields null, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_video_play, LAYOUT_ACTIVITYWEBVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_us_layout, LAYOUT_CONTACTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded_videos, LAYOUT_FRAGMENTDOWNLOADEDVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv, LAYOUT_FRAGMENTLIVETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_details, LAYOUT_FRAGMENTMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_list, LAYOUT_FRAGMENTMOVIELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscriptions, LAYOUT_FRAGMENTSUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_show_details, LAYOUT_FRAGMENTTVSHOWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dashboard_genre_list, LAYOUT_ITEMDASHBOARDGENRELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_action_movies, LAYOUT_ROWLISTACTIONMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_banners, LAYOUT_ROWLISTBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_customer_watched, LAYOUT_ROWLISTCUSTOMERWATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_drawer_header, LAYOUT_ROWLISTDRAWERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_drawer_item, LAYOUT_ROWLISTDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_episode, LAYOUT_ROWLISTEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_live_tv_dashboard, LAYOUT_ROWLISTLIVETVDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_live_tv_genre_dashboard, LAYOUT_ROWLISTLIVETVGENREDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_next_movies, LAYOUT_ROWLISTNEXTMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_package, LAYOUT_ROWLISTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_search, LAYOUT_ROWLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_seasons, LAYOUT_ROWLISTSEASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_series, LAYOUT_ROWLISTSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_tv_series_movies, LAYOUT_ROWLISTTVSERIESMOVIES);
    // Entries go in by layout, not numeric order, so 41 is put before 42; SparseIntArray keeps its
    // keys sorted by layout id whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_video_download_failed, LAYOUT_ROWLISTVIDEODOWNLOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_video_downloaded, LAYOUT_ROWLISTVIDEODOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_list_video_downloading, LAYOUT_ROWLISTVIDEODOWNLOADING);
    // After this block the table holds 44 entries and is never written again; only the two
    // getDataBinder overloads read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_profile, LAYOUT_SHIMMERPROFILE);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: with R.layout.fragment_login
   * the lookup gives 13, the LAYOUT_FRAGMENTLOGIN case compares the tag with
   * "layout/fragment_login_0", and on a match returns a new FragmentLoginBindingImpl for that
   * component and view; any other tag throws. A layout id not in the table gives 0, skips the
   * whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, and that 0 is the only signal for
    // an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known, so views of layouts outside the table are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout with no tag fails here with a RuntimeException before any case is chosen; a
      // tag that is present but wrong reaches its case and fails there, with the received tag in
      // the message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch: the table yields only the 44 values below, and each case
      // either returns a binding or throws, so the final return is reached only for unknown
      // layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // compares false and leads to the IllegalArgumentException below instead of a
          // ClassCastException.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          // Concatenation calls the tag's toString, so the message shows whatever object the view
          // carried.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIDEOPLAY: {
          if ("layout/activity_web_video_play_0".equals(tag)) {
            return new ActivityWebVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTUSLAYOUT: {
          if ("layout/contact_us_layout_0".equals(tag)) {
            return new ContactUsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new FragmentBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADEDVIDEOS: {
          if ("layout/fragment_downloaded_videos_0".equals(tag)) {
            return new FragmentDownloadedVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVETV: {
          if ("layout/fragment_live_tv_0".equals(tag)) {
            return new FragmentLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDETAILS: {
          if ("layout/fragment_movie_details_0".equals(tag)) {
            return new FragmentMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIELIST: {
          if ("layout/fragment_movie_list_0".equals(tag)) {
            return new FragmentMovieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONS: {
          if ("layout/fragment_subscriptions_0".equals(tag)) {
            return new FragmentSubscriptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTVSHOWDETAILS: {
          if ("layout/fragment_tv_show_details_0".equals(tag)) {
            return new FragmentTvShowDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tv_show_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new FragmentVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDASHBOARDGENRELIST: {
          if ("layout/item_dashboard_genre_list_0".equals(tag)) {
            return new ItemDashboardGenreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dashboard_genre_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTACTIONMOVIES: {
          if ("layout/row_list_action_movies_0".equals(tag)) {
            return new RowListActionMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_action_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTBANNERS: {
          if ("layout/row_list_banners_0".equals(tag)) {
            return new RowListBannersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_banners is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTCUSTOMERWATCHED: {
          if ("layout/row_list_customer_watched_0".equals(tag)) {
            return new RowListCustomerWatchedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_customer_watched is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTDRAWERHEADER: {
          if ("layout/row_list_drawer_header_0".equals(tag)) {
            return new RowListDrawerHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_drawer_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTDRAWERITEM: {
          if ("layout/row_list_drawer_item_0".equals(tag)) {
            return new RowListDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTEPISODE: {
          if ("layout/row_list_episode_0".equals(tag)) {
            return new RowListEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTLIVETVDASHBOARD: {
          if ("layout/row_list_live_tv_dashboard_0".equals(tag)) {
            return new RowListLiveTvDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_live_tv_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTLIVETVGENREDASHBOARD: {
          if ("layout/row_list_live_tv_genre_dashboard_0".equals(tag)) {
            return new RowListLiveTvGenreDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_live_tv_genre_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTNEXTMOVIES: {
          if ("layout/row_list_next_movies_0".equals(tag)) {
            return new RowListNextMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_next_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTPACKAGE: {
          if ("layout/row_list_package_0".equals(tag)) {
            return new RowListPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTSEARCH: {
          if ("layout/row_list_search_0".equals(tag)) {
            return new RowListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTSEASONS: {
          if ("layout/row_list_seasons_0".equals(tag)) {
            return new RowListSeasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_seasons is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTSERIES: {
          if ("layout/row_list_series_0".equals(tag)) {
            return new RowListSeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_series is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTTVSERIESMOVIES: {
          if ("layout/row_list_tv_series_movies_0".equals(tag)) {
            return new RowListTvSeriesMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_tv_series_movies is invalid. Received: " + tag);
        }
        // This case handles local number 41 and the next one 42, matching the constants; tag
        // string and binding class still pair by name, not by number.
        case  LAYOUT_ROWLISTVIDEODOWNLOADFAILED: {
          if ("layout/row_list_video_download_failed_0".equals(tag)) {
            return new RowListVideoDownloadFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_video_download_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTVIDEODOWNLOADED: {
          if ("layout/row_list_video_downloaded_0".equals(tag)) {
            return new RowListVideoDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_video_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTVIDEODOWNLOADING: {
          if ("layout/row_list_video_downloading_0".equals(tag)) {
            return new RowListVideoDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_video_downloading is invalid. Received: " + tag);
        }
        // Last case, local number 44. A layout added after it needs a constant of 45, an entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a tag key in InnerLayoutIdLookup.
        case  LAYOUT_SHIMMERPROFILE: {
          if ("layout/shimmer_profile_0".equals(tag)) {
            return new ShimmerProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_profile is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; the null return tells
    // the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for a layout id not in the table. For a known layout it only checks that the
   * first view carries a tag, throwing if not, and then returns null, since this method has no
   * per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first so that views[0] below is read without a
    // NullPointerException or index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for all inputs that
    // pass the tag check.
    return null;
  }

  /**
   * Turns a root view tag back into its R.layout id. Example: "layout/row_list_episode_0" gives
   * R.layout.row_list_episode. A null tag, or any string not among the 44 keys, gives 0, which is
   * also what the layout table yields for an unknown layout. The match is exact, including letter
   * case and the "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access to InnerLayoutIdLookup runs its static initializer, so the string map is
    // built on the first call to getLayoutId rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into the int
    // return would throw a NullPointerException, so null is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "item", 2 gives "viewmodel". Any other id, including a negative one, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call loads the nested holder class and fills its table; later
    // calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a list with one other mapper, from the data binding library's baseAdapters package.
   * Each call builds a new list and a new mapper instance, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variable ids, kept in a nested class so the table is filled only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the three ids 0, 1 and 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is the library's BR._all, the id that stands for every bindable property at once.
      sKeys.put(0, "_all");
      // Ids 1 and 2 must agree with the BR ids used by the layouts' item and viewmodel variables,
      // or convertBrIdToString reports the wrong name.
      sKeys.put(1, "item");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Reverse map from tag string to R.layout id used by getLayoutId, built lazily on first access
   * in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 44 gives a HashMap of 64 buckets with a resize threshold of 48 at the
     * default load factor 0.75, so all 44 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is the same literal the matching case in getDataBinder compares against. Changing
      // one without the other breaks the round trip: a tag that getLayoutId resolves would then be
      // rejected by getDataBinder with an IllegalArgumentException.
      sKeys.put("layout/activity_home_0", com.app.monrotv.R.layout.activity_home);
      sKeys.put("layout/activity_video_play_0", com.app.monrotv.R.layout.activity_video_play);
      sKeys.put("layout/activity_web_video_play_0", com.app.monrotv.R.layout.activity_web_video_play);
      sKeys.put("layout/contact_us_layout_0", com.app.monrotv.R.layout.contact_us_layout);
      sKeys.put("layout/dialog_list_0", com.app.monrotv.R.layout.dialog_list);
      sKeys.put("layout/dialog_message_0", com.app.monrotv.R.layout.dialog_message);
      sKeys.put("layout/fragment_banner_0", com.app.monrotv.R.layout.fragment_banner);
      sKeys.put("layout/fragment_change_password_0", com.app.monrotv.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_dashboard_0", com.app.monrotv.R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_downloaded_videos_0", com.app.monrotv.R.layout.fragment_downloaded_videos);
      sKeys.put("layout/fragment_forgot_password_0", com.app.monrotv.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_live_tv_0", com.app.monrotv.R.layout.fragment_live_tv);
      sKeys.put("layout/fragment_login_0", com.app.monrotv.R.layout.fragment_login);
      sKeys.put("layout/fragment_movie_details_0", com.app.monrotv.R.layout.fragment_movie_details);
      sKeys.put("layout/fragment_movie_list_0", com.app.monrotv.R.layout.fragment_movie_list);
      sKeys.put("layout/fragment_payment_0", com.app.monrotv.R.layout.fragment_payment);
      sKeys.put("layout/fragment_profile_0", com.app.monrotv.R.layout.fragment_profile);
      sKeys.put("layout/fragment_register_0", com.app.monrotv.R.layout.fragment_register);
      sKeys.put("layout/fragment_reset_password_0", com.app.monrotv.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_0", com.app.monrotv.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.app.monrotv.R.layout.fragment_settings);
      sKeys.put("layout/fragment_splash_0", com.app.monrotv.R.layout.fragment_splash);
      sKeys.put("layout/fragment_subscriptions_0", com.app.monrotv.R.layout.fragment_subscriptions);
      sKeys.put("layout/fragment_tv_show_details_0", com.app.monrotv.R.layout.fragment_tv_show_details);
      sKeys.put("layout/fragment_video_play_0", com.app.monrotv.R.layout.fragment_video_play);
      sKeys.put("layout/item_dashboard_genre_list_0", com.app.monrotv.R.layout.item_dashboard_genre_list);
      sKeys.put("layout/row_list_action_movies_0", com.app.monrotv.R.layout.row_list_action_movies);
      sKeys.put("layout/row_list_banners_0", com.app.monrotv.R.layout.row_list_banners);
      sKeys.put("layout/row_list_customer_watched_0", com.app.monrotv.R.layout.row_list_customer_watched);
      sKeys.put("layout/row_list_drawer_header_0", com.app.monrotv.R.layout.row_list_drawer_header);
      sKeys.put("layout/row_list_drawer_item_0", com.app.monrotv.R.layout.row_list_drawer_item);
      sKeys.put("layout/row_list_episode_0", com.app.monrotv.R.layout.row_list_episode);
      sKeys.put("layout/row_list_live_tv_dashboard_0", com.app.monrotv.R.layout.row_list_live_tv_dashboard);
      sKeys.put("layout/row_list_live_tv_genre_dashboard_0", com.app.monrotv.R.layout.row_list_live_tv_genre_dashboard);
      sKeys.put("layout/row_list_next_movies_0", com.app.monrotv.R.layout.row_list_next_movies);
      sKeys.put("layout/row_list_package_0", com.app.monrotv.R.layout.row_list_package);
      sKeys.put("layout/row_list_search_0", com.app.monrotv.R.layout.row_list_search);
      sKeys.put("layout/row_list_seasons_0", com.app.monrotv.R.layout.row_list_seasons);
      sKeys.put("layout/row_list_series_0", com.app.monrotv.R.layout.row_list_series);
      sKeys.put("layout/row_list_tv_series_movies_0", com.app.monrotv.R.layout.row_list_tv_series_movies);
      // The failed-download row is listed before the downloaded row, as in the first table; a
      // HashMap ignores insertion order, so only the key and value of each pair matter.
      sKeys.put("layout/row_list_video_download_failed_0", com.app.monrotv.R.layout.row_list_video_download_failed);
      sKeys.put("layout/row_list_video_downloaded_0", com.app.monrotv.R.layout.row_list_video_downloaded);
      sKeys.put("layout/row_list_video_downloading_0", com.app.monrotv.R.layout.row_list_video_downloading);
      sKeys.put("layout/shimmer_profile_0", com.app.monrotv.R.layout.shimmer_profile);
    }
  }
}
