package ralritro;

import com.miletix.guard.StringFog;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import kotlin.jvm.internal.Intrinsics;

public class RsaSignatureUtil {
    public static final String keyAlgorithm = StringFog.brteqbvgw("");

    public static final String signatureAlgorithm = StringFog.brteqbvgw("");

    static {
        StringFog.brteqbvgw("");
    }

    public static String signString(String data, Charset charset, String privateKeyBase64) {
        Intrinsics.checkNotNullParameter(data, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(charset, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(privateKeyBase64, StringFog.brteqbvgw(""));

        byte[] messageBytes = data.getBytes(charset);
        byte[] privateKeyBytes = Base64Decoder.decode(privateKeyBase64);

        return Base64Decoder.encode(sign(messageBytes, privateKeyBytes));
    }

    public static byte[] sign(byte[] message, byte[] privateKeyBytes) {
        Intrinsics.checkNotNullParameter(message, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(privateKeyBytes, StringFog.brteqbvgw(""));
        try {
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);

            PKCS8EncodedKeySpec pkcs8EncodedKeySpec = new PKCS8EncodedKeySpec(privateKeyBytes);

            PrivateKey privateKey = kf.generatePrivate(pkcs8EncodedKeySpec);

            Signature signator = Signature.getInstance(signatureAlgorithm);

            signator.initSign(privateKey);
            signator.update(message);
            byte[] signature = signator.sign();
            return signature;
        } catch (NoSuchAlgorithmException nsae) {
            throw new IllegalArgumentException(nsae);
        } catch (InvalidKeyException ike) {
            throw new IllegalArgumentException(ike);
        } catch (InvalidKeySpecException ikse) {
            throw new IllegalArgumentException(ikse);
        } catch (SignatureException se) {
            throw new IllegalStateException(se);
        }
    }

    public static boolean verifyString(String message, Charset charset, String publicKeyBase64, String signatureBase64) {
        Intrinsics.checkNotNullParameter(message, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(charset, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(publicKeyBase64, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(publicKeyBase64, StringFog.brteqbvgw(""));

        byte[] messageBytes = message.getBytes(charset);
        byte[] publicKeyBytes = Base64Decoder.decode(publicKeyBase64);
        byte[] signatureBytes = Base64Decoder.decode(signatureBase64);

        return verify(messageBytes, publicKeyBytes, signatureBytes);
    }

    public static boolean verify(byte[] message, byte[] publicKeyBytes, byte[] signatureBytes) {
        Intrinsics.checkNotNullParameter(message, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(publicKeyBytes, StringFog.brteqbvgw(""));
        Intrinsics.checkNotNullParameter(signatureBytes, StringFog.brteqbvgw(""));
        try {
            KeyFactory kf = KeyFactory.getInstance(keyAlgorithm);

            X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);

            PublicKey publicKey = kf.generatePublic(x509EncodedKeySpec);

            Signature signator = Signature.getInstance(signatureAlgorithm);

            signator.initVerify(publicKey);
            signator.update(message);

            boolean verified = signator.verify(signatureBytes);
            return verified;
        } catch (NoSuchAlgorithmException nsae) {
            throw new IllegalArgumentException(nsae);
        } catch (InvalidKeyException ike) {
            throw new IllegalArgumentException(ike);
        } catch (InvalidKeySpecException ikse) {
            throw new IllegalArgumentException(ikse);
        } catch (SignatureException se) {
            throw new IllegalStateException(se);
        }
    }
}
