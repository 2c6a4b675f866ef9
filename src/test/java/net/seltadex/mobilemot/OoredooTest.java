/*
 * Robolectric tests for the OHome, OTopUp and OGift screens: dial codes sent as ACTION_CALL
 * intents, a text sent through SmsManager, the yes/no confirmation dialogs shown before a PIN is
 * dialled, and picking a number from contacts. The helpers press buttons, answer the latest dialog
 * and read or fill text fields, while started intents and dialogs are read from Robolectric's
 * shadows. The contact test installs the in-memory ContactsProvider stub under the contacts
 * authority before it opens OGift.
 */
package net.seltadex.mobilemot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.SmsManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import stubs.ContactsProvider;

@RunWith(RobolectricTestRunner.class)
public class OoredooTest {

	/**
	 * Returns the intent that the click started, or null when it started none.
	 */
	private static Intent press(Activity screen, int button) {
		screen.findViewById(button).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static Intent answer(Activity screen, int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs what the dialog click posted, so any launch it causes is
		// recorded before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(screen).getNextStartedActivity();
	}

	private static String text(Activity screen, int field) {
		return ((EditText) screen.findViewById(field)).getText().toString();
	}

	private static void type(Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	@Test
	public void checkBillDialsStar124() {
		Intent call = press(Robolectric.setupActivity(OHome.class), R.id.checkbill);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// %23 is the URI-encoded '#' that ends the dial code.
		assertEquals("tel:*124%23", call.getDataString());
	}

	@Test
	public void dataPackTextsTheOperator() {
		press(Robolectric.setupActivity(OHome.class), R.id.o200MB);
		ShadowSmsManager.TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("2238", sms.getDestinationAddress());
		assertEquals("200MB", sms.getText());
	}

	@Test
	public void topUpDialsThePinOnYesAndClearsItOnNo() {
		// The topup button only opens OTopUp; the PIN flow is then driven on a separately set-up
		// OTopUp.
		assertEquals(OTopUp.class.getName(), press(Robolectric.setupActivity(OHome.class), R.id.topup).getComponent().getClassName());
		OTopUp topUp = Robolectric.setupActivity(OTopUp.class);
		type(topUp, R.id.topuppin, "1234567890123456");
		press(topUp, R.id.topup_btn);
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("1234567890123456"));
		assertEquals("tel:*123*1234567890123456%23", answer(topUp, AlertDialog.BUTTON_POSITIVE).getDataString());

		press(topUp, R.id.topup_btn);
		// Answering No starts nothing and empties the PIN field.
		assertEquals(null, answer(topUp, AlertDialog.BUTTON_NEGATIVE));
		assertEquals("", text(topUp, R.id.topuppin));
	}

	@Test
	public void giftDialsPinAndNumberOnYesAndClearsThePinOnNo() {
		// OTopUp's button1 opens the gift screen.
		assertEquals(OGift.class.getName(), press(Robolectric.setupActivity(OTopUp.class), R.id.button1).getComponent().getClassName());
		OGift gift = Robolectric.setupActivity(OGift.class);
		type(gift, R.id.editText1, "1234567890123456");
		type(gift, R.id.editText2, "09420012345");
		press(gift, R.id.button1);
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		assertTrue(message.contains("09420012345") && message.contains("1234567890123456"));
		assertEquals("tel:*123*1234567890123456*09420012345%23", answer(gift, AlertDialog.BUTTON_POSITIVE).getDataString());

		press(gift, R.id.button1);
		assertEquals(null, answer(gift, AlertDialog.BUTTON_NEGATIVE));
		assertEquals("", text(gift, R.id.editText1));
		assertEquals("09420012345", text(gift, R.id.editText2));
	}

	@Test
	public void contactPickerFillsTheNumber() {
		ContactsProvider contacts = Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
		// Contact 7 has one number and contact 8 has two, which covers both ways that a picked
		// contact is handled.
		addPhone(contacts, 7, "09-420-012-345");
		addPhone(contacts, 8, "09-111-111-111");
		addPhone(contacts, 8, "09-222-222-222");
		OGift gift = Robolectric.setupActivity(OGift.class);

		gift.findViewById(R.id.button2).performClick();
		Intent pick = shadowOf(gift).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
		shadowOf(gift).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact(7)));
		// With a single number, the number goes straight into the field with its dashes removed.
		assertEquals("09420012345", text(gift, R.id.editText2));

		shadowOf(gift).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact(8)));
		ShadowAlertDialog choose = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Choose a number", choose.getTitle().toString());
		assertEquals(2, choose.getItems().length);
		// Index 1 is the second number inserted for contact 8, so the field gets 09-222-222-222
		// without dashes.
		choose.clickOnItem(1);
		assertEquals("09222222222", text(gift, R.id.editText2));

		// A cancelled pick with no data shows a toast.
		shadowOf(gift).receiveResult(pick, Activity.RESULT_CANCELED, null);
		assertEquals("No contacts chosen but you can put manually", ShadowToast.getTextOfLatestToast());
	}

	private static Uri contact(long id) {
		return ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
	}

	/**
	 * Phone.CONTACT_ID and Phone.DATA are the column names contact_id and data1 that the stub's
	 * data table has, so each row lands in columns that the app's query can select.
	 */
	private static void addPhone(ContactsProvider contacts, long contactId, String number) {
		ContentValues row = new ContentValues();
		row.put(Phone.CONTACT_ID, contactId);
		row.put(Phone.DATA, number);
		contacts.insert(Phone.CONTENT_URI, row);
	}
}
