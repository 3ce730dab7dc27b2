/*
 * Judges a solution by comparing its answers with the jury's, one long per query, returning WA at
 * the first mismatch and OK otherwise.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    @Override
    public Outcome test(InStream input, InStream participant, InStream jury) {
        // The first input token is skipped because the query count follows it.
        input.nextToken();
        int q = input.nextInt();
        for (int t = 0; t < q; t++) {
            long ja = jury.nextLong(), pa = participant.nextLong();
            if (ja != pa) {
                return new Outcome(Outcome.Type.WA, String.format("query %d: expected: %d, found: %d", t + 1, ja, pa));
            }
        }
        return new Outcome(Outcome.Type.OK, String.format("%d queries", q));
    }
}
