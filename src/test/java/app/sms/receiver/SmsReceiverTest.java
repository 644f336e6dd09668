package app.sms.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The identity page's auth number read from an incoming SMS: only the carrier's sender counts, and
 * only the digits of its text are handed on.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsReceiverTest {

    @Test
    public void passesTheDigitsOfTheCarriersMessageOnly() {
        SmsReceiver receiver = new SmsReceiver();
        List<String> codes = new ArrayList<>();
        receiver.setSmsRecevierListener(codes::add);

        receiver.onReceive(RuntimeEnvironment.getApplication(), sms("16000000", "Your auth number is 482913."));
        receiver.onReceive(RuntimeEnvironment.getApplication(), sms("01012345678", "Code 111222, from a friend"));

        assertEquals(1, codes.size());
        assertEquals("482913", codes.get(0));
    }

    /** An SMS_RECEIVED intent carrying one GSM SMS-DELIVER PDU from sender with text (GSM 7-bit). */
    private static Intent sms(String sender, String text) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);                      // no service centre address
        pdu.write(0x04);                      // SMS-DELIVER, no more messages
        pdu.write(sender.length());           // address length in digits
        pdu.write(0x81);                      // national numbering
        for (int i = 0; i < sender.length(); i += 2) {
            int lo = sender.charAt(i) - '0';
            int hi = i + 1 < sender.length() ? sender.charAt(i + 1) - '0' : 0xF;
            pdu.write((hi << 4) | lo);
        }
        pdu.write(0x00);                      // protocol identifier
        pdu.write(0x00);                      // GSM 7-bit alphabet
        byte[] time = {0x02, 0x21, 0x41, 0x20, 0x00, 0x00, 0x00};
        pdu.write(time, 0, time.length);      // service centre time stamp
        pdu.write(text.length());             // user data length in septets
        int acc = 0;
        int bits = 0;
        for (int i = 0; i < text.length(); i++) {
            acc |= (text.charAt(i) & 0x7F) << bits;
            bits += 7;
            while (bits >= 8) {
                pdu.write(acc & 0xFF);
                acc >>>= 8;
                bits -= 8;
            }
        }
        if (bits > 0) pdu.write(acc & 0xFF);
        Bundle extras = new Bundle();
        extras.putSerializable("pdus", new Object[]{pdu.toByteArray()});
        extras.putString("format", "3gpp");
        return new Intent("android.provider.Telephony.SMS_RECEIVED").putExtras(extras);
    }
}
