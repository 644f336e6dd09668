/*
 * Runs AuthTypeChecker's one classifier through four inputs under Robolectric, one assertion each.
 */
package app.auth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which channel find-my-ID sends the auth number on, for what the user typed. */
@RunWith(RobolectricTestRunner.class)
public class AuthTypeCheckerTest {

    @Test
    public void emailGoesByEmailPhoneBySmsAnythingElseFails() {
        assertEquals("email", AuthTypeChecker.INSTANCE.isEmailOrPhoneNumberForAuthNumber("mina@example.com"));
        // Surrounding spaces do not stop a digit string from counting as a phone number.
        assertEquals("sms", AuthTypeChecker.INSTANCE.isEmailOrPhoneNumberForAuthNumber(" 01012345678 "));
        // An address cut off after @ and a short hyphenated number both fall to "failure".
        assertEquals("failure", AuthTypeChecker.INSTANCE.isEmailOrPhoneNumberForAuthNumber("mina@"));
        assertEquals("failure", AuthTypeChecker.INSTANCE.isEmailOrPhoneNumberForAuthNumber("010-1234"));
    }
}
