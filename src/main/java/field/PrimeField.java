/*
 * Implements integer arithmetic modulo the prime 929. It multiplies and inverts through tables of
 * powers of 3 and their exponents, built once in the constructor. The shared instance holds these
 * tables. Operands are expected to lie in 0 to 928, the valid table indexes.
 */
package field;

public final class PrimeField {

    private static final int GENERATOR = 3;
    private static final int ORDER = 929;

    public static final PrimeField instance = new PrimeField();
    public final int add(int a, int b){
        // Inputs are not reduced first; for example add(928, 2) gives 930 % 929 = 1.
        return (a+b) % ORDER;
    }
    // Powers of the generator and their discrete logarithms modulo ORDER
    public final int[] POWERS = new int[ORDER];
    public final int[] LOGS = new int[ORDER];

    /**
     * zero and one are a4.a_2 values built from this field with the single coefficients {0} and
     * {1}. They are created last, after both tables are filled.
     */
    public final a4.a_2 zero;
    public final a4.a_2 one;

    public PrimeField() {
        int feedback = 1;
        for (int i = 0; i < ORDER; i++) {
            POWERS[i] = feedback;
            // The largest product is 928 * 3 = 2784, so the running value cannot overflow an int.
            feedback = (feedback * GENERATOR) % ORDER;
        }
        // Stops one short because POWERS[928] is 3^928, which equals 1 mod 929 by Fermat's little
        // theorem. Including it would overwrite LOGS[1] = 0 with 928.
        for (int i = 0; i < ORDER - 1; i++) {
            LOGS[POWERS[i]] = i;
        }
        zero = new a4.a_2(this, new int[]{0});
        one = new a4.a_2(this, new int[]{1});
    }
    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Uses 3^(928 - k) * 3^k = 3^928 = 1. For example, inverse(3): LOGS[3] = 1, so it returns
        // POWERS[927] = 310, and 3 * 310 = 930, which is 1 mod 929.
        return POWERS[ORDER - 1 - LOGS[a]];
    }

    public final int multiply(int a,int b){
        // Zero has no logarithm, since LOGS[0] is left as 0 and would act like log of 1, so zero
        // operands are handled here.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents add modulo 928, the period of the powers. For example, multiply(3, 9): LOGS
        // gives 1 + 2 = 3, and POWERS[3] = 27.
        int logSum = (LOGS[a] + LOGS[b]) % (ORDER - 1);
        return POWERS[logSum];
    }
}
