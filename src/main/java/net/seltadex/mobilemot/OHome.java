/*
 * Screen with three buttons. One dials a fixed USSD code through a call intent, one opens the
 * OTopUp screen, and one sends the text 200MB by SMS to a fixed number. The options menu offers an
 * update check through WVersionManager and a way back to the Home activity.
 */
package net.seltadex.mobilemot;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.winsontan520.wversionmanager.library.WVersionManager;

public class OHome extends Activity {

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.ohome_layout);
	        Button checkbill = (Button) findViewById(R.id.checkbill);
	        checkbill.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
							String encodedHash = Uri.encode("#");
						 
							// Gives the dial string *124%23; the hash is encoded so that the tel:
							// URI keeps it.
							String ussd = "*124"+ encodedHash;
							// ACTION_CALL places the call at once and needs the call-phone
							// permission.
							Intent checkbill = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" +ussd));
							startActivity(checkbill);
				}
			});
	        
	        Button topup = (Button) findViewById(R.id.topup);
	        topup.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
		        	startActivity(new Intent(getApplicationContext(), OTopUp.class));
		        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		        }
			});
	        
	        Button o200MB = (Button) findViewById(R.id.o200MB);
	        o200MB.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Recipient and body are both fixed; nothing typed on the screen goes into
					// this message.
					String phoneNumberTo = "2238";
					String messageToSend = "200MB";
					sendSMS(phoneNumberTo,messageToSend);
		        }
			});
	        } 
	        
	        /**
	         * Sends one text through the default SmsManager. The null sent and delivery intents
	         * mean no result of the send is reported back to this activity.
	         */
	        private void sendSMS(String phoneNumber, String message)
	        {        
	            SmsManager sms = SmsManager.getDefault();
	            sms.sendTextMessage(phoneNumber, null, message, null, null);    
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
			        	// Same update check as the other screens: set the version file address,
			        	// start the check, then set the labels, the download address and the
			        	// reminder timer.
			        	versionManager.setVersionContentUrl("https://updates.example/app/mmmot.txt");
			        	versionManager.checkVersion();
			        	versionManager.setUpdateNowLabel("Update Now!");
			        	versionManager.setRemindMeLaterLabel("Not Yet");
			        	versionManager.setIgnoreThisVersionLabel("Ignore this version");
			        	versionManager.setUpdateUrl("https://updates.example/app/uploads/MobileMOT.apk");
			        	versionManager.setReminderTimer(10);
			        	break;
			        case R.id.home:
			        	// Opens Home with the slide animation. This activity stays on the back
			        	// stack because it is not finished.
			        	startActivity(new Intent(getApplicationContext(), Home.class));
			        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
			        	break;
			        default:
			            return super.onOptionsItemSelected(item);
			    }
				return true;
			}
}
