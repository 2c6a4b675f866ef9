/*
 * Android screen that shows the thome_layout view with an action-bar menu. The home item opens the
 * Home activity with a slide animation. The refresh item shows a toast and starts a
 * WVersionManager version check against a remote text file, setting its dialog labels, download
 * link and reminder timer. Other items go to the default Activity handling.
 */
package net.seltadex.mobilemot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.winsontan520.wversionmanager.library.WVersionManager;

public class THome extends Activity{
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thome_layout);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.menu.actionbar_menu, menu);
		// Activity's default returns true, so the inflated items are displayed.
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case R.id.home:
             startActivity(new Intent(getApplicationContext(), Home.class));
             // Must follow startActivity to replace the default transition for that launch.
             overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            // Returning true marks the selection as consumed.
            return true;
        case R.id.action_refresh:
        	Toast.makeText(this, "Checking Update ...", Toast.LENGTH_LONG).show();
        	WVersionManager versionManager = new WVersionManager(this);
            // Specify the url contain version version name.
            versionManager.setVersionContentUrl("https://updates.example/mmmot.txt");

            versionManager.checkVersion();

            versionManager.setUpdateNowLabel("Update Now!");
            versionManager.setRemindMeLaterLabel("Not Yet");
            versionManager.setIgnoreThisVersionLabel("Ignore this version");
            versionManager.setUpdateUrl("https://updates.example/uploads/MobileMOT.apk");
            versionManager.setReminderTimer(10);
            
        	return true;
        default:
        	// Unhandled items fall back to Activity's default, which returns false.
        	return super.onOptionsItemSelected(item);
        }
    } 
	
}
