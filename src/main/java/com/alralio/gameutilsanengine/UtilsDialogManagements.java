package com.alralio.gameutilsanengine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Comprobaciones al arrancar: la primera vez que arranca cada version instalada, muestra las
 * novedades de la aplicacion.
 */
public class UtilsDialogManagements {

	private final Context context;
	private final String app;
	private final Activity activity;

	public UtilsDialogManagements(Context context, String app, Activity activity) {
		this.context = context;
		this.app = app;
		this.activity = activity;
	}

	public void doChecks() {
		this.manejoVersiones();
	}

	// La version ya vista se guarda en las SharedPreferences de la aplicacion.
	private void manejoVersiones() {
		int version;
		try {
			version = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			return;
		}
		UtilsSharedVariables shared = new UtilsSharedVariables(this.context, this.app);
		if (shared.getVariableInt("version") != version) {
			shared.setVariableInt("version", version);
			this.showNews();
		}
	}

	private void showNews() {
		Dialog dialog = new Dialog(this.activity);
		dialog.setContentView(this.getId("webviews", "layout"));
		final View progressBar = dialog.findViewById(this.getId("progressBar1", "id"));
		WebView webView = dialog.findViewById(this.getId("webView1", "id"));
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				progressBar.setVisibility(View.GONE);
			}
		});
		webView.loadUrl("http://www.ads-server.example/android/news.php?app=" + this.app);
		dialog.show();
	}

	// Los recursos son los de la aplicacion que usa la libreria.
	private int getId(String name, String type) {
		return this.activity.getResources().getIdentifier(name, type, this.activity.getPackageName());
	}
}
