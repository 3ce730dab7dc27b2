/*
 * Testlib checker that reads a query count from the input, then compares the first long on each
 * output line with the jury's, failing at the first mismatch.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    @Override
    public Outcome test(InStream inf, InStream ouf, InStream ans) {
        int n = inf.nextInt(); inf.nextLine();
        for (int i = 1; i <= n; i++) {
            long found = ouf.nextLong(), exp = ans.nextLong();
            // Skipping to the next line makes anything after the first number on a line be
            // ignored.
            ouf.nextLine(); ans.nextLine();
            if (exp != found) {
                return new Outcome(Outcome.Type.WA, String.format("expected: %d, found: %d on query #%d", exp, found, i));
            }
        }
        ouf.close(); ans.close();
        return new Outcome(Outcome.Type.OK, "All tests is OK");
    }
}
