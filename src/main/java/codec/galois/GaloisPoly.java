/*
 * Holds a polynomial over a GaloisField as coefficients from highest degree down. The constructor
 * normalizes them so that a leading zero appears only in the zero polynomial {0}; isZero and
 * addOrSubtract depend on this. Sums XOR aligned coefficients, and monomial products multiply each
 * coefficient through the field's log tables and then append zeros. Results are new objects,
 * except where a zero operand lets a method return an existing instance.
 */
package codec.galois;

/**
 * 表示有限域上的多项式，系数从最高次项到常数项依次排列。
 */
public final class GaloisPoly {
    /**
     * 多项式系数所属的有限域。
     */
    public final GaloisField field;

    /**
     * 系数数组，表示次数为 t-1 的多项式（t 为数组长度）：
     * coefficients[0]*x^(t-1) + coefficients[1]*x^(t-2) + ... + coefficients[t-2]*x + coefficients[t-1]
     */
    public final int[] coefficients;

    /**
     * 根据系数数组构造多项式，并去掉前导的零系数。
     * @param field        系数所属的 {@link GaloisField}。
     * @param coefficients 系数数组，从最高次项到常数项。
     * @throws IllegalArgumentException 若传入的系数数组为空，则抛出此异常。
     */
    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        // 从左向右找到第一个非零系数
        int length = coefficients.length;
        // For example, {0,0,5,1} becomes {5,1} and {0,0} becomes {0}. A one-element array is kept
        // as given, even {0}.
        if (length > 1 && coefficients[0] == 0) {
            // 跳过所有前导的零
            int first_non_zero = 1;
            while (first_non_zero < length && coefficients[first_non_zero] == 0) {
                first_non_zero++;
            }
            if (first_non_zero == length) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[length - first_non_zero];
                System.arraycopy(coefficients, first_non_zero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            // 不需要跳过前导零
            this.coefficients = coefficients;
        }
    }

    /**
     * 返回当前多项式与另一个多项式的和（在此有限域上加法与减法相同，即逐项异或）。
     * @param other 另一个多项式。
     * @return 逐项系数异或后的 {@link GaloisPoly}。
     * @throws IllegalArgumentException 若两个多项式不属于同一个 {@link GaloisField}，则抛出此异常。
     */
    public final GaloisPoly addOrSubtract(GaloisPoly other) {
        // GaloisField does not override equals, so this compares identity; both operands must come
        // from the same field instance.
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // These shortcuts return an existing operand rather than a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] small_coefficients = coefficients;
        int[] large_coefficients = other.coefficients;
        // small_coefficients 表示较短的系数数组，large_coefficients 表示较长的系数数组
        if (small_coefficients.length > large_coefficients.length) {
            int[] temp = small_coefficients;
            small_coefficients = large_coefficients;
            large_coefficients = temp;
        }
        int[] sum_diff_coefficients = new int[large_coefficients.length];
        // For example, {1,2,3} plus {5,6} gives length_diff 1 and {1, 2^5=7, 3^6=5}. Equal leading
        // terms cancel and the constructor then strips them: {3,1}+{3,4} gives {5}.
        int length_diff = large_coefficients.length - small_coefficients.length;
        // 较长数组的前 length_diff 项直接复制，因为 x 异或 0 等于 x
        System.arraycopy(large_coefficients, 0, sum_diff_coefficients, 0, length_diff);
        for (int i = length_diff; i < large_coefficients.length; i++) {
            sum_diff_coefficients[i] = small_coefficients[i - length_diff] ^ large_coefficients[i];
        }
        return new GaloisPoly(field, sum_diff_coefficients);
    }

    /**
     * 返回当前多项式与单项式 coefficient * x^degree 的乘积。
     * @param degree      单项式的次数。
     * @param coefficient 单项式的系数。
     * @return 乘积多项式；coefficient 为 0 时返回零多项式。
     * @throws IllegalArgumentException 如果 {@code degree} 为负数，则抛出此异常。
     */
    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            // The field's shared zero is returned instead of a new object.
            return field.zero;
        }
        int[] coefficients = this.coefficients;
        int length = coefficients.length;
        // The trailing degree slots stay zero, which shifts every term up by x^degree. In
        // FIELD_16, {1,2} times 3x^2 gives {3,6,0,0}, because 2*3 = exp[1+4] = 6.
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GaloisPoly(field, product);
    }

    /**
     * Checking the first entry is enough only because the constructor strips leading zeros.
     */
    public final boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * 从最高次项到常数项输出多项式，系数以生成元 a 的幂表示。
     */
    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder(8 * (coefficients.length - 1));
        // Degree counts down as the index moves forward. Zero terms are skipped, and a coefficient
        // of 1 is left out except on the constant. In FIELD_16, {1,0,3} prints "2 + 4", since
        // logTable[3] is 4.
        for (int degree = coefficients.length; --degree >= 0; ) {
            int coefficient = coefficients[coefficients.length - 1 - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("").append(alphaPower);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("").append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
