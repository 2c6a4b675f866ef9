/*
 * Stand-in for the WVersionManager library, which no registry serves: only the members the app calls.
 * checkVersion() fetches the version content URL off the main thread; the answer is JSON
 * {"version_code": N, "content": "text, may hold simple HTML"}. When N is above the app's versionCode, is not the
 * version the user chose to ignore and no reminder time is running, a dialog offers the update.
 */
package com.winsontan520.wversionmanager.library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Html;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class WVersionManager {

	private static final String PREFS = "wversionmanager";
	private static final String IGNORED_VERSION = "ignored_version_code";
	private static final String REMIND_AFTER = "remind_after";

	private final Activity activity;
	private final SharedPreferences prefs;
	private String versionContentUrl;
	private String updateNowLabel;
	private String remindMeLaterLabel;
	private String ignoreThisVersionLabel;
	private String updateUrl;
	private int reminderTimer;

	public WVersionManager(Activity activity) {
		this.activity = activity;
		prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public void setVersionContentUrl(String versionContentUrl) { this.versionContentUrl = versionContentUrl; }
	public void setUpdateNowLabel(String updateNowLabel) { this.updateNowLabel = updateNowLabel; }
	public void setRemindMeLaterLabel(String remindMeLaterLabel) { this.remindMeLaterLabel = remindMeLaterLabel; }
	public void setIgnoreThisVersionLabel(String ignoreThisVersionLabel) { this.ignoreThisVersionLabel = ignoreThisVersionLabel; }
	public void setUpdateUrl(String updateUrl) { this.updateUrl = updateUrl; }
	public void setReminderTimer(int minutes) { this.reminderTimer = minutes; }

	public void checkVersion() {
		if (System.currentTimeMillis() < prefs.getLong(REMIND_AFTER, 0)) {
			return;
		}
		final String url = versionContentUrl;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
					in.close();
					final int versionCode = answer.getInt("version_code");
					int current = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
					if (versionCode > current && versionCode != prefs.getInt(IGNORED_VERSION, 0)) {
						activity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								showDialog(versionCode, answer.optString("content"));
							}
						});
					}
				} catch (Exception e) {
					// a failed fetch or a bad answer offers nothing
				}
			}
		}).start();
	}

	private void showDialog(final int versionCode, String content) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage(Html.fromHtml(content));
		builder.setPositiveButton(updateNowLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
			}
		});
		builder.setNeutralButton(remindMeLaterLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putLong(REMIND_AFTER, System.currentTimeMillis() + reminderTimer * 60000L).commit();
			}
		});
		builder.setNegativeButton(ignoreThisVersionLabel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putInt(IGNORED_VERSION, versionCode).commit();
			}
		});
		builder.create().show();
	}
}
