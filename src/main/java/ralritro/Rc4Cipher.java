package ralritro;

public class Rc4Cipher {

    public byte[] sbox;

    public int i;

    public int j;

    public Rc4Cipher() {
    }

    public Rc4Cipher(byte[] keyBase) {
        this.initKey(keyBase, 0, keyBase.length);
    }

    public void initKey(byte[] key, int start, int length) {
        byte tmp;
        this.sbox = new byte[256];

        for (this.i = 0; this.i < 256; ++this.i) {
            this.sbox[this.i] = (byte) this.i;
        }

        this.j = 0;
        this.i = 0;

        while (this.i < 256) {
            this.j = this.j + key[this.i % length + start] + this.sbox[this.i]
                    & 255;

            tmp = this.sbox[this.i];
            this.sbox[this.i] = this.sbox[this.j];
            this.sbox[this.j] = tmp;
            ++this.i;
        }

        this.j = 0;
        this.i = 0;
    }

    public void update(byte[] src, int pos, int length, byte[] dt, int dpos) {
        int end = pos + length;
        int k = dpos;
        int rawK;
        for (rawK = pos; rawK < end; ++k) {
            this.i = 1 + this.i & 255;
            this.j = this.j + this.sbox[this.i] & 255;
            byte tmp = this.sbox[this.i];
            this.sbox[this.i] = this.sbox[this.j];
            this.sbox[this.j] = tmp;
            dt[k] = (byte) (src[rawK] ^ this.sbox[this.sbox[this.i] + this.sbox[this.j] & 255]);
            ++rawK;
        }

    }
}
