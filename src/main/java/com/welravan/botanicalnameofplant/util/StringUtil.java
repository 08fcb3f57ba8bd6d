/*
 * Groups string constants for ad-visit tracking and for a favourites list into two nested classes
 * of file names and keys.
 */
package com.welravan.botanicalnameofplant.util;

public class StringUtil {

    public static class Adv {
        public static final String ADV_FILE_NAME = "Adv_show";
        public static final String ADV_VISIT = "Adv_Visit";
        public static final String ADV_LAST_VISIT = "Adv_Last_Visit";
    }

    public static class FavList {
        public static final String FAV_FILE_NAME = "My_Fav_List";
        public static final String FAV_LIST = "Fav_list";
    }

}
