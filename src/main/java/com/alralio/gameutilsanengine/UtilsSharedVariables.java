package com.alralio.gameutilsanengine;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Variables que se guardan entre ejecuciones, en las SharedPreferences de nombre name.
 */
public class UtilsSharedVariables {

	private final SharedPreferences preferences;

	public UtilsSharedVariables(Context context, String name) {
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	// 0 si no se ha guardado nunca.
	public int getVariableInt(String key) {
		return this.preferences.getInt(key, 0);
	}

	public void setVariableInt(String key, int value) {
		this.preferences.edit().putInt(key, value).commit();
	}
}
