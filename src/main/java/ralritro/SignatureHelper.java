package ralritro;

import android.content.Context;

import java.security.MessageDigest;

/** Signature fingerprints: the MD5 of a signing certificate, in lower-case hex. */
public final class SignatureHelper {
    public static final SignatureHelper instance = new SignatureHelper();

    private SignatureHelper() {
    }

    /** MD5 of the bytes in hex; null for no bytes. */
    public static String toHash(byte[] signature) {
        if (signature == null || signature.length == 0) return null;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(signature);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The fingerprint of this app's own signing certificate. */
    public String getInstalledSignatureId(Context context) {
        return toHash(PermissionChecker7.getSignature(context, context.getPackageName()));
    }
}
