/*
 * Launcher screen: inflates activity_home and wires two buttons, imageButton2 to OHome and
 * imageButton3 to THome, so that each launch is followed by the same slide animation pair.
 */
package net.seltadex.mobilemot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Home extends Activity {

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_home);
	        Button ooredoo = (Button) findViewById(R.id.imageButton2);
	        ooredoo.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
		        	startActivity(new Intent(getApplicationContext(), OHome.class));
		        	// This call comes right after startActivity so that the pair replaces the
		        	// default transition for that launch; HomeTest checks both animation ids.
		        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		        }
			});
	        
	        Button telenor = (Button) findViewById(R.id.imageButton3);
	        telenor.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
		        	startActivity(new Intent(getApplicationContext(), THome.class));
		        	overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
		        }
			});
	    }
}
