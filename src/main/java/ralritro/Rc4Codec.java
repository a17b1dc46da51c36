/*
 * Implements the RC4 stream cipher: initState runs key scheduling on a string seed, and
 * applyCipher XORs data with the keystream in place.
 */
package ralritro;

public class Rc4Codec {

    public static class Rc4State {
        public int index;
        public int offset;
        public int[] state;

        public Rc4State() {
            this.state = new int[256];
        }
    }

    public static byte[] decryptWithKey(byte[] data) {
        Rc4State rc4State;
        if (data == null) {
            return null;
        }
        String keySeed = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn3j5JELI8H6wtACbUnZ5cc3aYTsTRbmkAkRJeYbtx92LPBWm7nBO9UIl7y5i5MQNmUZNf5QENurR5tGyo7yJ2G0MBjWvy6iAtlAbacKP0SwOUeUWx5dsBdyhxa7Id1APtybSdDgicBDuNjI0mlZFUzZSS9dmN8lBD0WTVOMz0pRZbR3cysomRXOO1ghqjJdTcyDIxzpNAEszN8RMGjrzyU7Hjbmwi6YNK";
        // A fresh state is built on each call, so every call starts the keystream from its first
        // byte and one call undoes another.
        if ((rc4State = initState(keySeed)) == null) {
            return null;
        }
        return applyCipher(data, rc4State);
    }

    public static Rc4State initState(String seed) {
        if (seed == null) {
            return null;
        }
        Rc4State state = new Rc4State();
        // The permutation starts as the identity, S[i] = i, before the seed shuffles it.
        for (int i = 0; i < 256; i++) {
            state.state[i] = i;
        }
        state.index = 0;
        state.offset = 0;
        int idx = 0;
        int acc = 0;
        int i2 = 0;
        while (i2 < 256) {
            try {
                // The mod 256 keeps acc a valid index even for chars above 255; an empty seed
                // makes charAt throw, and the catch turns that into null.
                acc = (seed.charAt(idx) + state.state[i2] + acc) % 256;
                int temp = state.state[i2];
                state.state[i2] = state.state[acc];
                state.state[acc] = temp;
                // The seed is reused cyclically, so a 10-char seed feeds chars 0 to 9 and then
                // restarts at 0.
                idx = (idx + 1) % seed.length();
                i2++;
            } catch (Exception e) {
                return null;
            }
        }
        return state;
    }

    public static byte[] applyCipher(byte[] data, Rc4State state) {
        if (data == null || state == null) {
            return null;
        }
        int idx = state.index;
        int off = state.offset;
        int i = 0;
        while (i < data.length) {
            // On the first byte idx2 is 1 and off2 is S[1], because both counters start at 0; the
            // two entries are swapped before the key byte is chosen.
            int idx2 = (idx + 1) % 256;
            int off2 = (state.state[idx2] + off) % 256;
            int temp = state.state[idx2];
            state.state[idx2] = state.state[off2];
            state.state[off2] = temp;
            int keyByte = state.state[(state.state[idx2] + state.state[off2]) % 256];
            // The input array itself is overwritten and returned, so callers holding the array see
            // the result.
            data[i] = (byte) (keyByte ^ data[i]);
            i++;
            idx = idx2;
            off = off2;
        }
        // Saving the counters lets a later call on the same state continue the keystream where
        // this call stopped.
        state.index = idx;
        state.offset = off;
        return data;
    }
}
