package com.ralbeto.cafitreboot.view;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Thin wrapper over the private "default" preferences file. Every setter commits synchronously, so
 * a value is on disk before the call returns.
 */
public class PreferencesManager {

    public final static String IS_LAUNCHED = "is_launched";
    /**
     * The trailing space is part of the stored key. Changing it would lose values already saved
     * under the old key.
     */
    public static final String KEY_LANGUAGE = "language ";

    public static final String KEY_UID_USER = "key_user_uid";
    /**
     * The key for session token.
     */
    public static final String KEY_SESSION_TOKEN = "session_token";
    /**
     * The key for contact number.
     */
    public static final String KEY_CONTACTS = "contact_number";
    /**
     * The key for contact name.
     */
    public static final String KEY_CONTACT_NAME = "contact_name";


    public static final String KEY_PHONE = "phone_number";
    public static final String KEY_SUPER_ADMIN = "super_admin";
    public static final String KEY_DISTRICT_ADMIN = "district_admin";
    public static final String KEY_DISTRICT = "district_position";
    public static final String KEY_DISTRICT_NAME = "district_name";
    public static final String KEY_ADMIN_DISTRICT_NAME = "admin_district";
    /**
     * The trailing space is part of the stored key, as with KEY_LANGUAGE.
     */
    public static final String KEY_NOTIFICATION_COUNT = "notification_count ";
    public static final String KEY_NOTIFICATION_ENABLED = "notification_enabled ";
    public static final String KEY_LOCATION_ENABLED = "location_enabled";
    public static final String KEY_CITY_ID = "id_city";
    public static final String KEY_COUNTRY_ID = "id_country";
    public static final String KEY_LOCATION = "location_device";
    public static final String KEY_CART = "cart";
    public static final String KEY_SORT_ORDER = "sort_order";
    public static final String KEY_PRODUCT_IMAGE_BASE_URL = "product_image_base_url";
    public final static String KEY_TOKEN_STORE_ALL = "token_stored_all";
    public final static String KEY_TOKEN_STORE_DISTRICT = "token_stored_district";

    public static final String KEY_USER_ID = "id_token";

    public final static String KEY_NOTIFICATION_SEND_TO_SERVER = "notification_send_to_server";

    public final static String KEY_DEVICE_TOKEN = "device_token";




    private Context context;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public PreferencesManager(Context context){

        this.context = context;

        preferences = context.getSharedPreferences("default", Context
                .MODE_PRIVATE);

        // One editor is shared by all setters. Each setter commits right after its put, so no
        // edits are left pending between calls.
        editor = preferences.edit();

    }

    /**
     * This method is used to get string from Preference Manager.
     * @param key key of the string
     * @return Value of the string
     */
    public String getString(String key){
        // A missing key gives "" rather than null, which hasSession relies on.
        return preferences.getString(key, getDefaultStringValue(key));
    }

    private String getDefaultStringValue(String key) {



        // Every key defaults to the empty string.
        return "";



    }

    /**
     * This method is used to set string to Preference Manager.
     * @param key key of he string
     * @param value value of the string
     */
    public void setString(String key,String value){
        editor.putString(key, value);
        editor.commit();
    }


    /**
     * This method is used to get Integer from Preference Manager.
     * @param key key of the Integer
     * @return Value of the Integer
     */
    public int getInt(String key){
        return preferences.getInt(key, getDefaultIntValue(key));
    }

    /**
     * Reads exactly like getInt, including the -1 default for KEY_LANGUAGE.
     */
    public int getUserId(String key){
        return preferences.getInt(key, getDefaultIntValue(key));
    }

    private int getDefaultIntValue(String key) {

        int value = 0;

        // -1 marks "no language chosen yet", so it cannot be confused with a stored 0.
        if(key.equals(PreferencesManager.KEY_LANGUAGE)){

            value = -1;
        }

        return value;
    }


    /**
     * This method is used to set Integer to Preference Manager.
     * @param key key of he Integer
     * @param value value of the Integer
     */
    public void setInt(String key,int value){
        editor.putInt(key, value);
        editor.commit();
    }


    /**
     * This method is used to get Boolean from Preferences manager.
     * @param key key of the boolean
     * @return value of the boolean.
     */
    public boolean getBoolean(String key){
        return preferences.getBoolean(key, getDefaultBooleanValue(key));
    }

    private boolean getDefaultBooleanValue(String key) {

        boolean value = false;


        // Notifications and location count as enabled until the user explicitly stores false.
        if(key.equals(PreferencesManager.KEY_NOTIFICATION_ENABLED) ){
            value = true;
        }else if(key.equals(PreferencesManager.KEY_LOCATION_ENABLED)){

            value = true;
        }



        return value;


    }

    /**
     * This method is used to set Boolean to Preferences Manager.
     * @param key key of the Boolean
     * @param value value of the Boolean
     */
    public void setBoolean(String key,boolean value){
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * This method is a helper method to check for session exists or not.
     * @return value of the session.
     */
    public boolean hasSession(){
        String token = getString(PreferencesManager.KEY_SESSION_TOKEN);

        // A token made only of whitespace counts as no session.
        return token.trim().length() != 0;

    }

    /**
     * Read-modify-write with no locking. The count starts from the default 0, so the first call
     * stores 1.
     */
    public void incrementNotificationCount() {

        int notificationCount = getInt(PreferencesManager.KEY_NOTIFICATION_COUNT);


        setInt(PreferencesManager.KEY_NOTIFICATION_COUNT, notificationCount + 1);

    }


    /**
     * This method is used to remove the data from PreferencesManager
     * @param key key of the data which want to be removed
     */
    public void remove(String key){
        editor.remove(key);
        editor.commit();
    }

    /**
     * this method is used to save list in Prefs
     * @param key key name
     * @param list list which want to be saved
     */
    public void setList (String key, List<String> list){

        // Converting to a set drops duplicates and order. For example, ["a","b","a"] is stored as
        // {"a","b"}.
        Set<String> set = new HashSet<>(list);
        editor.putStringSet(key, set);
        editor.commit();
    }

    /**
     *
     * @param key list key
     * @return Return the Set
     */
    public Set<String> getList (String key){

        // Returns null, not an empty set, when nothing was saved under the key.
        return preferences.getStringSet(key, null);
    }
}
