/*
 * Reads two integer arrays from the input, then a length k and two 1-based start positions from
 * the contestant's output, and checks that the two segments hold the same values with the same
 * counts. Only a valid answer is then compared with the jury's k: a smaller k is wrong, and a
 * larger one is reported as a jury failure.
 */
import java.util.Arrays;

import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    private final static int MAX_NUMBER = 100_000;

    public Outcome outcome(Outcome.Type type, String message, Object ... args) {
        return new Outcome(type, String.format(message, args));
    }

    boolean checkEquals(int[] arr1, int[] arr2, int len, int l1, int l2){
        // A zero-length answer is accepted before any bounds check, so its start positions are
        // never examined.
        if (len == 0) return true;
        int N = arr1.length;
        int M = arr2.length;
        // Writing the check as l1 > N - len avoids overflow in l1 + len; for N=5 and len=3, starts
        // 0..2 pass.
        if (len < 0 || l1 < 0 || l1 > N - len || l2 < 0 || l2 > M - len) return false;
        // Each array counts how often every value appears in its segment, so the segments match
        // exactly when all counts agree.
        int[] mx = new int[MAX_NUMBER + 1];
        int[] mx2 = new int[MAX_NUMBER + 1];
        Arrays.fill(mx, 0);
        Arrays.fill(mx2, 0);
        for (int i = 0; i < len; ++i){
            ++mx[arr1[l1 + i]];
            ++mx2[arr2[l2 + i]];
        }
        for (int i = 0; i <= MAX_NUMBER; ++i){
            if (mx[i] != mx2[i]) return false;
        }
        return true;
    }

    @Override
    public Outcome test(InStream inf, InStream ouf, InStream ans) {
        // n = length of A
        // A _i_ number i-th element in A
        // m = length of B
        // B _i_ number i-th element in B
        // k - length of max equal parts
        // Array indices
        // a, b in [1, n]; [1, m]

        int n = inf.nextInt();
        int[] arr1 = new int[n];
        for (int i = 0; i < n; ++i) {
            arr1[i] = inf.nextInt();
        }
        int m = inf.nextInt();
        int[] arr2 = new int[m];
        for (int i = 0; i < m; ++i) {
            arr2[i] = inf.nextInt();
        }

        int ouK = ouf.nextInt();
        // Converts the 1-based positions to 0-based indices.
        int ouL1 = ouf.nextInt() - 1;
        int ouL2 = ouf.nextInt() - 1;

        if (!checkEquals(arr1, arr2, ouK, ouL1, ouL2))
            return outcome(Outcome.Type.WA, "Participant answer is incorrect");

        int jK = ans.nextInt();

        if (jK > ouK) {
            return outcome(Outcome.Type.WA,
                String.format("Expected k=%d, found k=%d", jK, ouK));
        } else if (jK < ouK) {
            return outcome(Outcome.Type.FAIL,
                   String.format("Participant found better solution - expected k=%d, found k=%d", jK, ouK));
        } else {
            return outcome(Outcome.Type.OK, "k=" + jK);
        }
    }
}
