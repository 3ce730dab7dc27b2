/*
 * Compares the first token of the contestant's output with the first token of the jury answer,
 * ignoring the input file.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {

    @Override
    public Outcome test(InStream inf, InStream ouf, InStream ans) {
        String found = ouf.nextToken();
        String expected = ans.nextToken();

        // The comparison is exact and case-sensitive, so "yes" against "YES" gives a wrong answer.
        if (!found.equals(expected)) {
            return new Outcome(
                    Outcome.Type.WA,
                    String.format("Expected %s, but found %s", expected, found)
            );
        }

        return new Outcome(Outcome.Type.OK, String.format("%s", found));
    }
}
