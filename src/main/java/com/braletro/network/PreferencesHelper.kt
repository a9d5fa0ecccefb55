package com.braletro.network

import android.content.Context
import android.content.SharedPreferences

/**
 * App-wide settings kept apart from the user's data (e.g. the privacy consent "isConfirm").
 */
object PreferencesHelper {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
    }

    fun getData(key: String): Any? = preferences.all[key]

    fun saveData(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
