package ralritro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.miletix.guard.ui.main.pay.bean.HasRightRequestBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.Test;

/** The rules under the ads / VIP part that need no Android: signing, the cancellable continuation, Kotlin helper bridges. */
public class AdsVipRulesTest {

    /** A continuation that keeps what it was resumed with. */
    private static final class Recorder implements Continuation2<Object> {
        Object result;
        int resumes;

        @Override
        public ElementContext getContext() {
            return EmptyContinuation.context;
        }

        @Override
        public void resumeWith(Object value) {
            result = value;
            resumes++;
        }
    }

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
    public void continuationResumedBeforeAskingDoesNotSuspend() {
        Recorder delegate = new Recorder();
        CancellableContinuation2<Object> cont = new CancellableContinuation2<>(delegate, 1);
        cont.resumeWith("paid?");
        assertEquals("paid?", cont.getResult());
        assertEquals("the delegate is not resumed a second time", 0, delegate.resumes);
    }

    @Test
    public void continuationResumedAfterSuspendingResumesTheDelegate() {
        Recorder delegate = new Recorder();
        CancellableContinuation2<Object> cont = new CancellableContinuation2<>(delegate, 1);
        assertSame(CoroutineSingletons.getCoroutineSuspended(), cont.getResult());
        cont.resumeWith("goods");
        assertEquals(1, delegate.resumes);
        assertEquals("goods", delegate.result);
        assertFalse(cont.isActive());
    }

    @Test
    public void cancellingRunsTheHandlersAndResumesWithTheFailure() {
        Recorder delegate = new Recorder();
        CancellableContinuation2<Object> cont = new CancellableContinuation2<>(delegate, 1);
        cont.initCancellability();
        List<Throwable> seen = new ArrayList<>();
        cont.invokeOnCancellation(cause -> {
            seen.add(cause);
            return Unit.INSTANCE;
        });
        assertSame(CoroutineSingletons.getCoroutineSuspended(), cont.getResult());
        IllegalStateException cause = new IllegalStateException("closed");
        assertTrue(cont.cancel(cause));
        assertEquals(Arrays.asList((Throwable) cause), seen);
        assertEquals(1, delegate.resumes);
        assertFalse("cancelled only once", cont.cancel(cause));
        cont.resumeWith("late");
        assertEquals("a resume after cancelling is dropped", 1, delegate.resumes);
    }

    @Test
    public void kotlinHelperBridgesApplyTheirDefaults() {
        assertTrue(StringReplacer.contains$default("Junk files", "junk", true, 0, null));
        assertFalse("mask bit 2: ignoreCase left out", StringReplacer.contains$default("Junk files", "junk", true, 2, null));
        assertEquals("12", StringReplacer.replace("1,2", ",", "", false, 4, null));
        assertEquals("a, b", ListCopier.joinToString(Arrays.asList("a", "b"), null, null, null, 0, null, null, 63, null));
        assertNull(ListCopier.getOrNull(Arrays.asList("a"), 3));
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
