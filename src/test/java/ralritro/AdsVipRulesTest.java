package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.miletix.guard.ui.main.pay.bean.HasRightRequestBean;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The rules under the ads / VIP part that need no Android: signing, the message bodies' compression and encryption. */
public class AdsVipRulesTest {

    @Test
    public void signatureVerifiesAndRejectsChangedValues() throws Exception {
        HasRightRequestBean bean = new HasRightRequestBean();
        bean.setAppId("app");
        bean.setEquityId("vip");
        bean.setTimestamp(1000L);
        String sign = RequestSigner.sign(bean, "key");
        bean.setSignature("ignored");
        assertEquals("the signature field is not signed", sign, RequestSigner.sign(bean, "key"));

        Map<String, String> answer = new HashMap<>();
        answer.put("appId", "app");
        answer.put("equityId", "vip");
        answer.put("timestamp", "1000");
        answer.put("signature", sign);
        assertTrue(RequestSigner.verify(answer, "key", sign));
        assertFalse("another key", RequestSigner.verify(answer, "other", sign));
        answer.put("timestamp", "1001");
        assertFalse("a changed value", RequestSigner.verify(answer, "key", sign));
        assertFalse("no signature", RequestSigner.verify(answer, "key", ""));
    }

    @Test
    public void messageBodiesSurviveCompressionAndEncryption() throws Exception {
        byte[] body = "vip goods".getBytes();
        assertEquals("vip goods", new String(GzipUtils.decompress(GzipUtils.compress(body))));
        String key = StringGenerator.generate(24);
        byte[] sealed = DesCipher.encrypt(key, body, "12345678");
        assertEquals("vip goods", new String(DesCipher.decrypt(key, sealed, "12345678")));
    }
}
