/*
 * Top-up screen where the user types a PIN and confirms it in a dialog. On Yes the app places a
 * call whose dial string carries that PIN; on No the PIN field is cleared. A second button opens
 * the OGift screen. The options menu offers the same update check and Home navigation as the other
 * screens.
 */
package net.seltadex.mobilemot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.winsontan520.wversionmanager.library.WVersionManager;

public class OTopUp extends Activity{

	Button topup_btn; 
	/**
	 * Gives the anonymous click listener a reference to the activity for building the dialog.
	 */
	final Context context = this;
	EditText topuppin;
	
@Override
public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.otopup);
	    topuppin = (EditText) findViewById(R.id.topuppin);
	    final Button button1 = (Button) findViewById(R.id.button1);
        
        button1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        // Opens the gift screen, with the slide animation applied right after
		        // startActivity.
		        startActivity(new Intent(getApplicationContext(), OGift.class));
		        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
			}
		});
        
        final Button topup_btn = (Button) findViewById(R.id.topup_btn);
        topup_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				EditText topuppin = (EditText) findViewById(R.id.topuppin);
				// Read once to show in the confirmation message; the Yes handler reads the field
				// again.
				final String pin = topuppin.getText().toString();
				
				AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(context);
				dlgAlert.setTitle("Please Check Again!");
				// The PIN is echoed back exactly as typed, so the user can check it; this handler
				// does not check its length.
				dlgAlert.setMessage("Is that correct 16 PIN numbers? \n "
						+ "\u101e\u1004\u1039\u103b\u1016\u100a\u1039\u1037\u101c\u102d\u102f\u1000\u1039\u1010\u1032\u1037 \u1031\u1004\u103c\u103b\u1016\u100a\u1039\u1037\u1014\u1036\u1015\u102b\u1010\u1039 \u1041\u1046\u101c\u1036\u102f\u1038\u101f\u102c \u1019\u103d\u1014\u1039\u101b\u1032\u1095\u101c\u102c\u1038 - \n \n"+pin+"\n\n");
				dlgAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			        @Override
			        public void onClick(DialogInterface dialog, int which) {
			    		
			            // # becomes %23 so that it survives inside the tel: URI.
			            String encodedHash = Uri.encode("#");
			       	 
			        	EditText topuppin = (EditText) findViewById(R.id.topuppin);
			    		String pin = topuppin.getText().toString();
			    		
			    		// Example: PIN 1234 gives *123*1234%23; the text is inserted as typed.
			    		String ussd = "*123*" + pin + encodedHash;
			    		// ACTION_CALL dials without any further prompt and needs the call-phone
			    		// permission.
			    		Intent call = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + ussd));
			    		startActivity(call);
			        }
			    });
				dlgAlert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			        public void onClick(DialogInterface dialog, int which) {
			        	// Clears the PIN so the user can type it again after declining.
			        	EditText editpin = (EditText) findViewById(R.id.topuppin);
		                editpin.setText("");
			        }
			    });
				// Cancelable, so pressing back or tapping outside closes the dialog without
				// dialing or clearing anything.
				dlgAlert.setCancelable(true);
				dlgAlert.create().show();
				
			}
		});
        
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.actionbar_menu, menu);
	    return super.onCreateOptionsMenu(menu); 
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Take appropriate action for each action item click
	    switch (item.getItemId()) {
	        case R.id.action_refresh:
	        	Toast.makeText(this, "Checking Update ...", Toast.LENGTH_LONG).show();
	        	WVersionManager versionManager = new WVersionManager(this);
	        	// Sets the version file address and starts the check, then sets the labels, the
	        	// download address and the reminder timer.
	        	versionManager.setVersionContentUrl("https://updates.example/app/mmmot.txt");
	        	versionManager.checkVersion();
	        	versionManager.setUpdateNowLabel("Update Now!");
	        	versionManager.setRemindMeLaterLabel("Not Yet");
	        	versionManager.setIgnoreThisVersionLabel("Ignore this version");
	        	versionManager.setUpdateUrl("https://updates.example/app/uploads/MobileMOT.apk");
	        	versionManager.setReminderTimer(10);
	        	break;
	        case R.id.home:
	        	// Returns to Home with the slide animation; this activity is not finished, so it
	        	// stays on the back stack.
	        	startActivity(new Intent(getApplicationContext(), Home.class));
	        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
	        	break;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
		return true;
	}
 
 }
