/*
 * Models a finite field of size 2^n and polynomials over it for GaloisPoly. The constructor builds
 * power and log tables once by repeated doubling reduced by the primitive polynomial. multiply
 * then turns a product into an addition of logs. The tables are public and are read directly by
 * GaloisPoly.toString.
 */
package codec.galois;

public final class GaloisField {

    // 预定义的有限域实例，构造参数依次为：本原多项式、域大小、生成基数。
    public static final GaloisField FIELD_4096 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);

    // 两个大小为 256 的有限域，本原多项式与生成基数不同。
    public static final GaloisField FIELD_256_BASE0 = new GaloisField(0x11d, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);

    // 有限域的大小，即域中元素的数量。
    public final int size;

    // 生成基数。
    public final int generatorBase;

    // 用于生成有限域的本原多项式。
    public final int primitive;

    // 指数表：expTable[i] 为 a^i；对数表：logTable[x] 为 x 以 a 为底的对数。
    public final int[] expTable;
    public final int[] logTable;

    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        // With FIELD_16 (primitive 0x13), the powers run 1, 2, 4, 8, then 16 XOR 0x13 gives 3, so
        // a^4 = 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            // The XOR clears the overflow bit because the primitive has that bit set, and the mask
            // keeps x below size.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stopping at size-2 keeps logTable[1] at 0, because expTable[size-1] wraps back to 1 and
        // would otherwise overwrite it with size-1.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GaloisPoly(this, new int[]{0});
        new GaloisPoly(this, new int[]{1});
    }

    /**
     * Zero has no log, so it is handled first. In FIELD_16, 8*3 looks up exp[(3+4) mod 15] =
     * exp[7] = 11.
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        // This joins the primitive in hex with the size in decimal, so FIELD_16 prints "1316".
        return "" + Integer.toHexString(primitive) + "" + size + "";
    }
}
