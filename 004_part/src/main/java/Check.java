/*
 * Compares one 64-bit integer from the participant's output with one from the jury's answer,
 * giving WA with both values on mismatch and OK otherwise.
 */
import ru.ifmo.testlib.Checker;
import ru.ifmo.testlib.InStream;
import ru.ifmo.testlib.Outcome;

public class Check implements Checker {
    @Override
    public Outcome test(InStream in, InStream participant, InStream jury) {
        long participantAnswer = participant.nextLong();
        long juryAnswer = jury.nextLong();

        if (participantAnswer != juryAnswer) {
            return new Outcome(Outcome.Type.WA, String.format("expected: %d, found: %d", juryAnswer, participantAnswer));
        }

        // The OK message repeats the matched value, for example "42".
        return new Outcome(Outcome.Type.OK, String.format("%d", juryAnswer));
    }
}
