/*
 * Lets the user send a gift by dialing a USSD-style code built from a PIN and a recipient phone
 * number. The button handler set in onCreate reads both text fields and shows a confirmation
 * dialog. On Yes it places a call whose tel: URI carries the code; on No it clears only the PIN
 * field. doLaunchContactPicker opens the system contact picker, and onActivityResult reads that
 * contact's phone rows to fill the phone field, asking the user to choose when there is more than
 * one. The options menu offers an update check and a way back to the Home activity.
 */
package net.seltadex.mobilemot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.winsontan520.wversionmanager.library.WVersionManager;

import java.util.ArrayList;
import java.util.List;

public class OGift extends Activity {
	
	/**
	 * Request code passed to startActivityForResult; onActivityResult only handles a result whose
	 * code matches it.
	 */
	private static final int CONTACT_PICKER_RESULT = 1001;
	/**
	 * Inside the anonymous listeners, this refers to the listener, so the dialog builder reaches
	 * the activity through this field.
	 */
	final Context context = this;
	
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.ogift);
	        final Button button1 = (Button) findViewById(R.id.button1);
	        
	        button1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
	EditText editText = (EditText) findViewById(R.id.editText1);
	final String pin = editText.getText().toString();
	
	EditText editText2 = (EditText) findViewById(R.id.editText2);
	final String contactph = editText2.getText().toString();
	
	AlertDialog.Builder dlgAlert  = new AlertDialog.Builder(context);
	dlgAlert.setTitle("PIN VERIFICATION");
	// The message shows the values read at click time, so the user can confirm them before
	// anything is dialed.
	dlgAlert.setMessage("Is that phone number is correct to send gift -\n \n"+contactph+"\n\nIs that your PIN code - \n \n"+pin+"\n\n");
	dlgAlert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
    		
            // The # is percent-encoded to %23 so that it stays part of the tel: URI instead of
            // being parsed as a fragment.
            String encodedHash = Uri.encode("#");
       	 
        	// Both fields are read again when Yes is pressed, rather than reusing the values
        	// captured for the message.
        	EditText editText = (EditText) findViewById(R.id.editText1);
    		String pin = editText.getText().toString();
    		
    		EditText editText2 = (EditText) findViewById(R.id.editText2);
    		String contactph = editText2.getText().toString();
    		
    		// Example: PIN 1234 and number 0912345 give *123*1234*0912345%23.
    		String ussd = "*123*" + pin + "*" + contactph + encodedHash;
    		
    		// ACTION_CALL dials at once without showing the dialer and needs the call-phone
    		// permission.
    		Intent call = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" +ussd));		
            	
    		startActivity(call);
        }
    });
	
	dlgAlert.setNegativeButton("NO", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
        	 	// Only the PIN is cleared; the phone number is kept for another try.
        	 	EditText editpin = (EditText) findViewById(R.id.editText1);
                editpin.setText("");
         }
});

	dlgAlert.setCancelable(true);
	dlgAlert.create().show();
				}
			});
	    }
	    
	    
	    
	    public void doLaunchContactPicker(View view) {
			Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
					ContactsContract.Contacts.CONTENT_URI);
			startActivityForResult(contactPickerIntent, CONTACT_PICKER_RESULT);
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			// A cancelled picker goes to the else branch and only shows a toast.
			if (resultCode == RESULT_OK) {
				switch (requestCode) {
				case CONTACT_PICKER_RESULT:
					Cursor cursor = null;
					final EditText phoneInput = (EditText) findViewById(R.id.editText2);
					String phoneNumber ="";
					List<String> allNumbers = new ArrayList<String>();
					int phoneIdx = 0;
					try {
						Uri result = data.getData();
						// The last path segment of the picked contact URI is its contact ID, which
						// selects that contact's phone rows.
						String id = result.getLastPathSegment();
						cursor = getContentResolver().query(
								Phone.CONTENT_URI,
								null,
								Phone.CONTACT_ID + "=?",
								new String[] { id },
								null);
						phoneIdx = cursor
								.getColumnIndex(Phone.DATA);
						// Every phone row is collected. phoneNumber ends up holding the last one
						// read, or stays empty when there are none.
						if (cursor.moveToFirst()) {
							while (cursor.isAfterLast() == false) {
			                    phoneNumber = cursor.getString(phoneIdx);
			                    allNumbers.add(phoneNumber);
			                    cursor.moveToNext();
			                }
			            }
					} catch (Exception e) {
					} finally {
						    // The number handling sits in finally, so it still runs when the query
						    // throws; allNumbers then holds whatever was read before the
						    // exception.
						    if (cursor != null) {
							     cursor.close();
				            }
							final CharSequence[] items = allNumbers.toArray(new String[allNumbers.size()]);
							// main part
							AlertDialog.Builder builder = new AlertDialog.Builder(this);
							builder.setTitle("Choose a number");
							builder.setItems(items, new DialogInterface.OnClickListener()
							{
							    public void onClick(DialogInterface dialog, int item) {
							        String selectedNumber = items[item].toString();
							        // Hyphens are stripped, so 09-123-456 becomes 09123456.
							        selectedNumber = selectedNumber.replace("-", "");
							        phoneInput.setText(selectedNumber);
							    }
							});
							AlertDialog alert = builder.create();
							// With two or more numbers the user picks from the list; with exactly
							// one it is filled in directly; with none the field is set to empty.
							if(allNumbers.size() > 1) {
							    alert.show();
				            } else {
							    String selectedNumber = phoneNumber.toString();
							    selectedNumber = selectedNumber.replace("-", "");
				                phoneInput.setText(selectedNumber);
				            }
						// main part end
						if (phoneNumber.length() == 0) {
							Toast.makeText(OGift.this, "No phone number found for this contact",
									Toast.LENGTH_SHORT).show();
					    }
					}
					break;
				}
			} else {
				Toast.makeText(OGift.this, "No contacts chosen but you can put manually",
						Toast.LENGTH_SHORT).show();
			}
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
		        	// Points the version manager at the file it reads for the latest version and
		        	// starts the check. The later setters give the button labels, the download
		        	// address and the reminder timer.
		        	versionManager.setVersionContentUrl("https://updates.example/app/mmmot.txt");
		        	versionManager.checkVersion();
		        	versionManager.setUpdateNowLabel("Update Now!");
		        	versionManager.setRemindMeLaterLabel("Not Yet");
		        	versionManager.setIgnoreThisVersionLabel("Ignore this version");
		        	versionManager.setUpdateUrl("https://updates.example/app/uploads/MobileMOT.apk");
		        	versionManager.setReminderTimer(10);
		        	break;
		        case R.id.home:
		        	startActivity(new Intent(getApplicationContext(), Home.class));
		        	// Called right after startActivity so that the slide animation applies to this
		        	// transition.
		        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		        	break;
		        default:
		            return super.onOptionsItemSelected(item);
		    }
		    
			return true;
		}
	
}
