/*
 * Wraps one SharedPreferences file, named after the app's package, in an enum singleton so all
 * callers share one store. init must run before any other method, because each of them reads
 * mSharedPreferences and that field stays null until init sets it. Every method treats a null or
 * empty key as a no-op: saves and remove do nothing, and getters return false, 0, or null for
 * strings. Writes go through commit, so each value is written synchronously before the call
 * returns.
 */
package com.braletro.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 操作偏好设置文件
 */

public enum SharePreferenceManager {
    INSTANCE;
    private SharedPreferences mSharedPreferences;
    private static final String DEFAULT_SP_NAME = "default_sp";


    /**
     * Call this once with any Context before the first read or write; calling it again rebinds the
     * field to the same package-named file.
     */
    public void init(Context context){
        mSharedPreferences=context.getSharedPreferences(context.getPackageName(),Context.MODE_PRIVATE);
    }

    public void saveBoolean(String key, boolean isReal) {
        if(TextUtils.isEmpty(key)){
            return;
        }
        mSharedPreferences.edit().putBoolean(key,isReal).commit();
    }

    public boolean getBoolean(String key) {
        if(TextUtils.isEmpty(key)){
            return false;
        }
        boolean b = mSharedPreferences.getBoolean(key,false);
        return b;
    }

    public void saveInt(String key, int i) {
        if(TextUtils.isEmpty(key)){
            return;
        }
        mSharedPreferences.edit().putInt(key,i).commit();
    }

    public void saveLong(String key, long l) {
        if(TextUtils.isEmpty(key)){
            return;
        }
        mSharedPreferences.edit().putLong(key,l).commit();
    }

    public long getLong(String key) {
        if(TextUtils.isEmpty(key)){
            return 0l;
        }
        long i = mSharedPreferences.getLong(key,0l);
        return i;
    }

    public int getInt(String key) {
        if(TextUtils.isEmpty(key)){
            return 0;
        }
        int i = mSharedPreferences.getInt(key,0);
        return i;
    }

    /**
     * 空的key或空的值不会被存储
     */
    public void saveString(String key, String string) {
        // An earlier value under the key is left in place when the new value is empty, so clearing
        // a string needs remove.
        if(TextUtils.isEmpty(key)||TextUtils.isEmpty(string)){
            return;
        }
        mSharedPreferences.edit().putString(key,string).commit();
    }

    /**
     * key为空时返回null，未存储时返回空串
     */
    public String getString(String key) {
        if(TextUtils.isEmpty(key)){
            return null;
        }
        // Because a missing key reads as "" rather than null, callers that split or compare the
        // result only get null when the key itself is empty.
        String string = mSharedPreferences.getString(key, "");
        return string;
    }

    public void remove(String key) {
        if(TextUtils.isEmpty(key)){
            return;
        }
        // The contains check skips opening an editor and committing when there is nothing to
        // delete.
        if(mSharedPreferences.contains(key)){
            mSharedPreferences.edit().remove(key).commit();
        }

    }
}
