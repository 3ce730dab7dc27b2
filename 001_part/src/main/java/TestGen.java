/*
 * Generates numbered test files, each holding a text line, a word count and the words. run calls
 * every generator in a fixed order. All generators draw from one seeded Random and advance one
 * counter inside print, so inserting or moving a call changes the number and content of every
 * later test. Generators either write through print directly or return a Test, which run may
 * combine with concat or replaceSymbol before printing. The main families are single-letter runs
 * with chosen word lengths, texts grown by appending words or inserting a word after every
 * character, texts built by reversing that growth, and String.hashCode collision pairs taken from
 * the Thue–Morse string.
 */
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BiFunction;
import java.util.function.Function;

public class TestGen {
    /**
     * Fixed seed, so rerunning gives identical files as long as the call order in run stays the
     * same.
     */
    Random random = new Random(3802);

    /**
     * Incremented before each file is opened, so numbering starts at 01; %02d pads to two digits,
     * and numbers past 99 just get three.
     */
    int testCount;

    /**
     * print enforces MAX_K and MAX_LEN; MAX_N is not checked there and only shapes what the
     * generators build.
     */
    public static final int MAX_K = 1000;
    public static final int MAX_LEN = 100;
    public static final int MAX_N = 50_000;

    public static final int ALPHABET = 26;

    /**
     * Holds one case before printing, so concat and replaceSymbol can combine or rewrite cases
     * first.
     */
    class Test {
        String text;
        String[] words;

        public Test(String text, String[] words) {
            this.text = text;
            this.words = words;
        }
    }

    /**
     * Checks the word bounds before the counter moves, so a rejected case throws without using up
     * a number. Then writes the text, the count and one word per line to ../tests/NN, relative to
     * the working directory.
     */
    void print(String text, String[] words) throws IOException {
        if (words.length > MAX_K) {
            throw new IllegalArgumentException("Too many strings");
        }

        for (String word : words) {
            if (word.length() > MAX_LEN || word.isEmpty()) {
                throw new IllegalArgumentException("Length of string is bad");
            }
        }
        PrintWriter out = new PrintWriter(String.format("../tests/%02d", ++testCount));
        System.out.println(testCount);
        out.println(text);
        out.println(words.length);
        for (String word : words) {
            out.println(word);
        }
        out.close();
    }

    void print(Test test) throws IOException {
        print(test.text, test.words);
    }

    void genSamples() throws IOException {
        // Hand-written small cases, printed first so they become tests 01 to 03.
        print("abbabbabb", new String[]{"aa", "bb", "a"});
        print("arbrcrxryrzrr", new String[]{"abc", "xyz", "r"});
        print("dabcba", new String[]{"b", "ab", "c", "d"});
    }

    /**
     * Edge cases on an all-'a' text of MAX_N letters with the words "a" up to 100 a's, then a
     * single 'b' placed at the start, at 100, near the end and in the middle.
     */
    void genHandleTests() throws IOException {
        StringBuilder bigTest = new StringBuilder();
        for (int i = 0; i < MAX_N; i++) bigTest.append('a');
        String[] wordsMaxCount = new String[MAX_LEN];
        String[] wordsMax = new String[]{"a"};
        StringBuilder tt = new StringBuilder();
        for (int i = 0; i < MAX_LEN; i++) {
            tt.append('a');
            wordsMaxCount[i] = tt.toString();
        }
        print(bigTest.toString(), wordsMax);
        print(bigTest.toString(), wordsMaxCount);
        // Each later step puts the previous spot back to 'a' before setting a new one, so at most
        // one 'b' exists at a time.
        bigTest.setCharAt(0, 'b');
        print(bigTest.toString(), wordsMaxCount);
        // Swapping the 100-letter word for "b" makes the lone 'b' coverable; setting it to "a"
        // again below leaves a duplicate "a" and no word containing 'b'.
        wordsMaxCount[wordsMaxCount.length - 1] = "b";
        print(bigTest.toString(), wordsMaxCount);
        bigTest.setCharAt(0, 'a');
        bigTest.setCharAt(100, 'b');
        print(bigTest.toString(), wordsMaxCount);
        bigTest.setCharAt(100, 'a');
        bigTest.setCharAt(49_900, 'b');
        print(bigTest.toString(), wordsMaxCount);
        bigTest.setCharAt(49_900, 'a');
        bigTest.setCharAt(25_000, 'b');
        print(bigTest.toString(), wordsMaxCount);
        wordsMaxCount[wordsMaxCount.length - 1] = "a";
        print(bigTest.toString(), wordsMaxCount);

        // All 26 single letters are among the words, so the random text can be covered letter by
        // letter; adding 974 random words of length 50 to 99 gives exactly MAX_K words.
        String textMaxRandom = randomString(MAX_N);
        List<String> tmp = new ArrayList<>();
        for (int i = 0; i < ALPHABET; i++) tmp.add((char) (i + 'a') + "");
        for (int i = 0; i < MAX_K - ALPHABET; i++){
            tmp.add(randomString(random.nextInt(50) + 50));
        }
        shuffle(tmp);
        print(textMaxRandom, tmp.toArray(new String[tmp.size()]));

        // Tiny case of at most 10 letters.
        genRandomProcess(10, 0.5, new String[]{"aa", "bb", "cc", "a", "b"}, false);

        // MAX_N - 900 = 49100 'a's with a random subset of the 100 a-runs; the subset can be
        // empty, which print accepts.
        StringBuilder bigTest2 = new StringBuilder();
        for (int i = 0; i < MAX_N - 900; i++)
            bigTest2.append('a');
        List<String> cnt = new ArrayList<>();

        StringBuilder ttt = new StringBuilder();
        for (int i = 0; i < MAX_LEN; i++) {
            ttt.append('a');
            if (random.nextBoolean())
                cnt.add(ttt.toString());
        }
        print(bigTest2.toString(), cnt.toArray(new String[cnt.size()]));

    }

    private String randomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(randomLetter());
        }
        return sb.toString();
    }

    /**
     * Chooses the text length for genBackpack: the index whose way count is largest while still at
     * most maxWays. Strict > keeps the highest index on ties, and starting ansW at 0 skips
     * unreachable lengths. Returns -1 if nothing qualifies. Example: apply(1) picks the highest
     * length in range with exactly one minimal decomposition.
     */
    Function<Integer, BiFunction<int[], long[], Integer>> actionBound = maxWays -> (best, ways) -> {
        int ind = -1;
        long ansW = 0;
        // scan the last 1000 positions from the end, keeping the largest way count within the bound
        for (int i = best.length - 1; i >= Math.max(0, best.length - 1000); i--) {
            if (ways[i] <= maxWays && ways[i] > ansW) {
                ind = i;
                ansW = ways[i];
            }
        }
        return ind;
    };

    /**
     * Always takes the full length n, whatever its way count.
     */
    BiFunction<int[], long[], Integer> simple = (best, ways) -> best.length - 1;



    /**
     * Creates ../tests if absent. Then writes samples, edge cases, single-letter cases, random
     * growth, plain random, anti-greedy and hash-collision cases in this order.
     */
    void run() throws IOException {
        new File("../tests").mkdir();
        genSamples();
        genHandleTests();

        // Single-letter texts near MAX_N letters long. The second argument is how many lengths are
        // drawn; true drops repeated lengths.
        print(genBackpack(MAX_N, 1, true, actionBound.apply(1)));
        print(genBackpack(MAX_N, 5, true, actionBound.apply(300)));
        print(genBackpack(MAX_N, 5, true, simple));
        print(genBackpack(MAX_N, 10, true, actionBound.apply(100)));
        print(genBackpack(MAX_N, 10, true, actionBound.apply(200)));
        print(genBackpack(MAX_N, 30, true, actionBound.apply(2_000)));
        print(genBackpack(MAX_N, 40, true, actionBound.apply(30_000)));
        print(genBackpack(MAX_N, 15, true, actionBound.apply(50)));
        print(genBackpack(MAX_N, 50, true, actionBound.apply(100)));
        print(genBackpack(MAX_N, MAX_K, true, actionBound.apply(300)));
        print(genBackpack(MAX_N, 100, false, actionBound.apply(100_000)));
        print(genBackpack(MAX_N, MAX_K, false, simple));
        // replaceSymbol multiplies the length by its count, so these stay within MAX_N: at most
        // 2500 × 20 = 50000, 16666 × 3 = 49998, 2000 × 25 = 50000 and 5000 × 10 = 50000.
        print(replaceSymbol(genBackpack(2500, 10, true, actionBound.apply(40), 20), 20));
        print(replaceSymbol(genBackpack(16666, 20, true, actionBound.apply(100), 30), 3));
        print(replaceSymbol(genBackpack(2000, 10, true, actionBound.apply(1000), 4), 25));
        print(replaceSymbol(genBackpack(5_000, 50, true, actionBound.apply(200), 60), 10));
        // Three single-letter blocks, each with its own randomly drawn letter, are joined into at
        // most 49998 letters with their word lists merged.
        print(concat(
                genBackpack(16666, 50, true, actionBound.apply(200), 60),
                genBackpack(16666, 10, true, actionBound.apply(200), 20),
                genBackpack(16666, 100, true, actionBound.apply(1000), MAX_LEN)
        ));
        print(concat(
                genBackpack(12_500, 50, true, actionBound.apply(200), 60),
                genBackpack(12_500, 10, true, actionBound.apply(200), 20),
                genBackpack(12_500, 60, true, actionBound.apply(500), MAX_LEN),
                genBackpack(12_500, 70, true, actionBound.apply(400), MAX_LEN)
        ));


        // Block sizes times replacement counts sum to at most 4166×4 + 1666×10 + 833×20 = 49984
        // letters.
        print(concat(
                replaceSymbol(genBackpack(4166, 10, true, actionBound.apply(200), 4), 4),
                replaceSymbol(genBackpack(1666, 20, true, actionBound.apply(200), 10), 10),
                replaceSymbol(genBackpack(833, 40, true, actionBound.apply(200), 20), 20)
        ));

        // Same shape, at most 16664 + 16660 + 333×50 = 49974 letters.
        print(concat(
                replaceSymbol(genBackpack(4166, 10, true, actionBound.apply(200), 4), 4),
                replaceSymbol(genBackpack(1666, 20, true, actionBound.apply(200), 10), 10),
                replaceSymbol(genBackpack(333, 4, true, actionBound.apply(200), 2), 50)
        ));

        // pM is the chance of an insert-after-every-character step versus an append; 1.0 allows
        // only inserts and 0.0 only appends.
        genRandomProcess(MAX_N, MAX_K, ALPHABET, 0.5, false);

        genRandomProcess(MAX_N, MAX_K, ALPHABET, 1.0, false);
        genRandomProcess(MAX_N, MAX_K, ALPHABET, 0.0, false);

        genRandomProcess(MAX_N, MAX_K, 2, 0.0, false);
        genRandomProcess(MAX_N, MAX_K, 2, 1.0, false);
        genRandomProcess(MAX_N, MAX_K, 2, 0.5, false);

        genRandomProcess(MAX_N, MAX_K, 2, 0.8, false);
        genRandomProcess(MAX_N, MAX_K, 3, 0.2, false);
        genRandomProcess(MAX_N, MAX_K, 3, 0.7, false);

        genRandomProcess(MAX_N, MAX_K, 10, 0.5, false);

        // Unstructured random texts over 2, 1, 3, 5 and 26 letters; with one letter, every text
        // and word is all 'a'.
        genRandom(MAX_N, MAX_K, 2);
        genRandom(MAX_N, MAX_K, 1);
        genRandom(MAX_N, MAX_K, 3);
        genRandom(MAX_N, MAX_K, 5);
        genRandom(MAX_N, MAX_K, ALPHABET);

        genMaxRandom(MAX_N, MAX_K, ALPHABET);

        // Texts built by genAntiGreedy. The last argument drops each sequence's starting word: 0
        // keeps all of them, 1 keeps only the first sequence's, 2 drops every one.
        print(genAntiGreedy(MAX_N, 0.7, 10, 0));
        print(genAntiGreedy(MAX_N, 0.8, 10, 0));
        print(genAntiGreedy(MAX_N, 0.1, 10, 0));
        print(genAntiGreedy(49999, 0.7, 20, 0));
        print(genAntiGreedy(MAX_N, 0.7, 100, 0));
        print(genAntiGreedy(49_000, 0.2, 20, 1));

        print(concat(genAntiGreedy(25_000, 0.2, 50, 1), genBackpack(25_000, 10, true, actionBound.apply(300))));
        print(concat(genAntiGreedy(25_000, 0.8, 50, 1), genBackpack(25_000, 60, true, actionBound.apply(40_000))));
        print(concat(genAntiGreedy(25_000, 0.2, 20, 1), replaceSymbol(genBackpack(1250, 10, true, actionBound.apply(40), 20), 20)));
        print(concat(genAntiGreedy(16666, 0.8, 50, 1), genBackpack(16666, 70, true, actionBound.apply(20))));

        print(genAntiGreedy(MAX_N, 0.1, 25, 2));
        print(genAntiGreedy(MAX_N, 0.7, 25, 2));
        print(genAntiGreedy(MAX_N, 0.9, 10, 2));
        print(genAntiGreedy(MAX_N, 0.5, 30, 2));

        genTueMorsaTests();

        // With diff set, the most recent insert word can be replaced afterwards, so the list may
        // lack a word the text was built with.
        genRandomProcess(MAX_N, MAX_K, ALPHABET, 0.5, true);
        genRandomProcess(MAX_N, MAX_K, ALPHABET, 0.8, true);
        genRandomProcess(MAX_N, MAX_K, ALPHABET, 0.2, true);

    }


    /**
     * Builds the Thue–Morse string by repeatedly appending its letter-swapped copy, which stops at
     * 65536 letters, the first power of two at least MAX_N. Then it samples random substrings of
     * up to MAX_LEN letters. Two distinct substrings with equal String.hashCode become a pair at
     * the same index of wordsA and wordsB. The map entry is then removed, so a stored string pairs
     * at most once. The loop exits only after cnt pairs are found.
     */
    public void genTueMorsaStrings(List<String> wordsA, List<String> wordsB, int cnt) {
        StringBuilder bigTestTue = new StringBuilder();
        bigTestTue.append('a');
        while (bigTestTue.length() < MAX_N) {
            int len = bigTestTue.length();
            for (int i = 0; i < len; i++) {
                if (bigTestTue.charAt(i) == 'a')
                    bigTestTue.append('b');
                else bigTestTue.append('a');
            }
        }
        HashMap<Integer, String> state = new HashMap<>();
        while (wordsA.size() < cnt) {
            int start = random.nextInt(bigTestTue.length());
            int end = random.nextInt(bigTestTue.length());
            if (start > end) {
                int tmp = start;
                start = end;
                end = tmp;
            }
            if (end - start <= MAX_LEN) {
                String str = bigTestTue.substring(start, end);
                int hash = str.hashCode();
                if (state.containsKey(hash)) {
                    if (!state.get(hash).equals(str)) {
                        wordsA.add(state.get(hash));
                        wordsB.add(str);
                        state.remove(hash);
                    }
                } else {
                    state.put(hash, str);
                }
            }
        }
    }

    /**
     * First, ten collision strings serve as building blocks for random growth. Next, one string of
     * a pair is hidden in the text among 1000 short random words, while the word list carries its
     * equal-hash partner in that slot. Last, as many wordsA strings as fit in MAX_N are joined,
     * and all wordsB strings are listed.
     */
    public void genTueMorsaTests() throws IOException {
        List<String> wordsA = new ArrayList<>();
        List<String> wordsB = new ArrayList<>();

        genTueMorsaStrings(wordsA, wordsB, MAX_K);
        // genRandomProcess may overwrite entries of its array; toArray hands it a new array, so
        // wordsA itself is untouched.
        genRandomProcess(MAX_N, 0.5, wordsA.subList(0, 10).toArray(new String[10]), false);


        String[] wordsTue = new String[MAX_K];
        for (int i = 0; i < MAX_K; i++) {
            wordsTue[i] = randomString(random.nextInt(10) + 1);
        }

        int ind = random.nextInt(MAX_K);
        int ind2 = random.nextInt(wordsA.size());

        wordsTue[ind] = wordsA.get(ind2);

        StringBuilder tueTestA = new StringBuilder();
        for (int i = 0; i < MAX_K; i++) tueTestA.append(wordsTue[i]);

        wordsTue[ind] = wordsB.get(ind2);
        print(tueTestA.toString(), wordsTue);

        StringBuilder tueTestA2 = new StringBuilder();
        // Stops before the first word that would push the length past MAX_N.
        for (int i = 0; tueTestA2.length() + wordsA.get(i).length() <= MAX_N; i++) {
            tueTestA2.append(wordsA.get(i));
        }
        print(tueTestA2.toString(), wordsB.toArray(new String[wordsB.size()]));
    }

    /**
     * Draws steps that shrink n to exactly 0. A negative entry -len subtracts len, with 1 ≤ len ≤
     * min(n, 100). A positive entry pp divides n by a divisor from 2 to MAX_LEN + 1, so the pp - 1
     * letter word it yields fits MAX_LEN. Only subtraction reaches 0, so the last entry is always
     * negative. Example: n = 12 may give [3, -4], meaning 12 / 3 = 4, then 4 - 4 = 0.
     */
    private List<Integer> genRandomSeqs(int n, double p) {
        List<Integer> res = new ArrayList<>();
        boolean hasPP = false;
        while (n > 0) {
            if (random.nextDouble() < p && !hasPP) {
                List<Integer> divisors = new ArrayList<>();
                int dd;

                // Collects both dd and n/dd when they are at most MAX_LEN + 1; an exact square
                // root is added once after the loop.
                for (dd = 1; dd * dd < n; dd++) {
                    if (n % dd == 0) {
                        if (dd <= MAX_LEN + 1) {
                            divisors.add(dd);
                        }
                        if (n / dd <= MAX_LEN + 1) {
                            divisors.add(n / dd);
                        }
                    }
                }
                if (dd * dd == n && dd <= MAX_LEN + 1){
                    divisors.add(dd);
                }
                // With no divisor above 1, hasPP forces the next step to subtract. Index 0 always
                // holds 1 because dd = 1 is tried first; skipping it avoids dividing by 1, which
                // would not shrink n.
                if (divisors.size() <= 1) {
                    hasPP = true;
                } else {
                    int ind = divisors.get(1 + random.nextInt(divisors.size() - 1));
                    res.add(ind);
                    n /= ind;
                }
            } else {
                hasPP = false;
                int len = random.nextInt(Math.min(n, MAX_LEN)) + 1;
                res.add(-len);
                n -= len;
            }
        }
        return res;
    }

    /**
     * Reverses genRandomProcess growth to find a text that k random step sequences can all build.
     * Each sequence walks cur, the list of still-unexplained positions. A subtraction takes the
     * last len positions as a word. A division by pp splits cur into blocks of pp, makes offsets
     * 1..pp-1 the word, links equal offsets across blocks in a graph, and keeps offset 0 of each
     * block. Linked positions share one letter; the try with the most components is kept.
     */
    private Test genAntiGreedy(int n, double p, int k, int del) {
        // Large k gets 5 tries and stops at 2 components. Otherwise comeWell = 50001 exceeds any
        // component count for n ≤ MAX_N, so all 10 tries run.
        int tries = k >= 100 ? 5 : 10;
        int comeWell = k >= 100 ? 2 : 50_001;
        int bestCC = 0;
        String bestText = null;
        List<String> resStr = new ArrayList<>();
        List<List<List<Integer>>> bestStr = null;

        System.out.println("Start " + p + ", cnt = " + k);
        for (int NN = 0; NN < tries; NN++) {
            List<List<Integer>> seq = new ArrayList<>();
            int NMax = 0;
            for (int i = 0; i < k; i++) {
                seq.add(genRandomSeqs(n, p));
            }

            List<List<Integer>> graph = new ArrayList<>();
            for (int i = 0; i < n; i++) graph.add(new ArrayList<>());
            boolean[] wasVisited = new boolean[n];
            List<List<List<Integer>>> strOut = new ArrayList<>();

            for (int i = 0; i < k; i++) {
                List<Integer> cur = new ArrayList<>();
                for (int j = 0; j < n; j++) cur.add(j);
                List<List<Integer>> strCur = new ArrayList<>();

                for (int pp : seq.get(i)) {
                    List<Integer> strTmp = new ArrayList<>();
                    if (pp < 0) {
                        int last = cur.size();
                        for (int j = last + pp; j < last; j++) {
                            strTmp.add(cur.get(j));
                        }
                        for (int j = 1; j <= -pp; j++) cur.remove(cur.size() - 1);
                    } else {
                        // Example with cur = [0..5] and pp = 3: word positions 1 and 2 are linked
                        // to 4 and 5, and cur becomes [0, 3].
                        List<Integer> curTmp = new ArrayList<>();
                        for (int j = 1; j < pp; j++) {
                            strTmp.add(cur.get(j));
                            for (int kk = j + pp; kk < cur.size(); kk += pp) {
                                graph.get(cur.get(j)).add(cur.get(kk));
                                graph.get(cur.get(kk)).add(cur.get(j));
                            }
                        }
                        for (int j = 0; j < cur.size(); j += pp) curTmp.add(cur.get(j));
                        cur = curTmp;
                    }
                    strCur.add(strTmp);
                }

                strOut.add(strCur);
            }

            // dfs overwrites every position, so the 'a' fill only sizes the buffer. The first 26
            // components get distinct letters; later ones get random letters, which may repeat.
            StringBuilder resText = new StringBuilder();
            for (int i = 0; i < n; i++) resText.append('a');
            int now = 0;
            for (int v = 0; v < n; v++) {
                if (!wasVisited[v]) {
                    char cc;
                    if (now < ALPHABET) cc  = (char) (now + 'a');
                    else cc = randomLetter();
                    dfs(v, graph, wasVisited, resText, cc);
                    now++;
                }
            }
            if (now > bestCC) {
                bestCC = now;
                bestText = resText.toString();
                bestStr = strOut;
            }
            if (bestCC >= comeWell) {
                break;
            }
        }

        System.out.println("COMPS = " + bestCC);
        // Reads each step's word from the chosen text; the TreeSet drops duplicates across
        // sequences and sorts them before the shuffle.
        Set<String> ans = new TreeSet<>();
        for (int i = 0; i < bestStr.size(); i++) {
            List<String> part = new ArrayList<>();
            for (int j = 0; j < bestStr.get(i).size(); j++) {
                StringBuilder cur = new StringBuilder();
                for (int ind : bestStr.get(i).get(j)) {
                    cur.append(bestText.charAt(ind));
                }
                part.add(cur.toString());
            }
            // A sequence's last word is its remaining starting word, because the final step is
            // always a subtraction.
            if (del == 1 && i > 0) part.remove(part.size() - 1);
            else if (del == 2) part.remove(part.size() - 1);
            ans.addAll(part);
        }
        for (String s : ans) resStr.add(s);
        if (resStr.size() > MAX_K) return null;
        shuffle(resStr);

        return new Test(bestText, resStr.toArray(new String[resStr.size()]));
    }

    /**
     * Paints the whole connected component of v with cc, marking positions so each one is painted
     * once.
     */
    private void dfs(int v, List<List<Integer>> graph, boolean[] wasVisited, StringBuilder resText, char cc) {
        wasVisited[v] = true;
        resText.setCharAt(v, cc);
        for (int u : graph.get(v))
            if (!wasVisited[u])
                dfs(u, graph, wasVisited, resText, cc);
    }


    private void genMaxRandom(int n, int k, int alphabet) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < n; i++) {
            text.append(randomLetter(alphabet));
        }
        String[] words = new String[k];
        for (int i = 0; i < k; i++) {
            StringBuilder str = new StringBuilder();
            for (int j = 0; j < MAX_LEN; j++) {
                str.append(randomLetter(alphabet));
            }
            words[i] = str.toString();
        }
        print(text.toString(), words);
    }

    /**
     * Texts are joined in argument order; words from all parts are pooled and shuffled with
     * repeats kept, so print still checks the summed count against MAX_K.
     */
    private Test concat(Test... tests) {
        StringBuilder text = new StringBuilder();
        for (Test test : tests) {
            text.append(test.text);
        }
        List<String> words = new ArrayList<>();
        for (Test test : tests) {
            Collections.addAll(words, test.words);
        }
        shuffle(words);
        return new Test(text.toString(), words.toArray(new String[words.size()]));
    }

    /**
     * Replaces every occurrence of the text's first letter with one random block of count letters.
     * A single-letter text of length m therefore becomes m × count letters, while its original
     * words stay runs of the old letter. All prefixes of the block are added as words while the
     * list has room.
     */
    private Test replaceSymbol(Test test, int count) {
        StringBuilder addSymbols = new StringBuilder();
        for (int i = 0; i < count; i++) {
            addSymbols.append(randomLetter());
        }
        String addSymbol = addSymbols.toString();
        String text = test.text.replace(test.text.charAt(0) + "", addSymbol);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < test.words.length; i++) {
            list.add(test.words[i]);
        }
        // Prefixes go from longest to shortest, so if MAX_K cuts the loop short, the longer ones
        // are kept.
        for (int i = count - 1; i >= 0 && list.size() < MAX_K; i--) {
            list.add(addSymbol.substring(0, i + 1));
        }
        shuffle(list);
        return new Test(text, list.toArray(new String[list.size()]));
    }

    private Test genBackpack(int n, int k, boolean diff, BiFunction<int[], long[], Integer> checker) {
        return genBackpack(n, k, diff, checker, MAX_LEN);
    }

    /**
     * Draws k word lengths in 1..maxLen. For every total x ≤ n it computes best, the fewest words
     * summing to x, and ways, how many multisets of lengths reach that minimum. checker picks a
     * length retN from these tables. The result is retN copies of one random letter, with one word
     * per kept length. With diff, the sorted lengths are deduplicated; otherwise repeats become
     * repeated words.
     */
    private Test genBackpack(int n, int k, boolean diff, BiFunction<int[], long[], Integer> checker, int maxLen) {
        int[] d = new int[k];
        for (int i = 0; i < k; i++) {
            d[i] = random.nextInt(maxLen) + 1;
        }
        Arrays.sort(d);
        // oo = n + 1 exceeds any real count, since x needs at most x words. Unreachable totals
        // keep oo and ways 0, and oo + 1 never beats or equals a stored value.
        final int oo = n + 1;
        int[] best = new int[n + 1];
        for (int i = 1; i <= n; i++) {
            best[i] = oo;
        }
        long[] ways = new long[n + 1];
        BigInteger[] bigWays = new BigInteger[n + 1];
        ways[0] = 1;
        bigWays[0] = BigInteger.ONE;
        for (int i = 1; i <= n; i++) {
            bigWays[i] = BigInteger.ZERO;
        }
        // Cap for ways: two capped values add to at most Long.MAX_VALUE - 1, so the sum below
        // cannot overflow.
        final long MAXW = Long.MAX_VALUE / 2;
        List<Integer> ds = new ArrayList<>();
        for (int i = 0; i < d.length; i++) {
            if (!diff || i == 0 || d[i] != d[i - 1]) {
                ds.add(d[i]);
                // Lengths form the outer loop and totals run upward, so a length can be reused and
                // orderings are not counted twice. Example: lengths {1, 2} and x = 4 give best = 2
                // via 2+2 only, so ways = 1.
                for (int j = 0; j <= n - d[i]; j++) {
                    if (best[j] + 1 < best[j + d[i]]) {
                        best[j + d[i]] = best[j] + 1;
                        ways[j + d[i]] = ways[j];
                    } else if (best[j] + 1 == best[j + d[i]]) {
                        ways[j + d[i]] = Math.min(MAXW, ways[j + d[i]] + ways[j]);
                    }
                }
            }
        }
        shuffle(ds);

        // retN indexes best and ways directly, so checker must return a value in 0..n.
        int retN = checker.apply(best, ways);

        System.out.println("n=" + n + " k=" + k + ", retN = " + retN + " ways = " + ways[retN] + " ans = " + best[retN]);
        char c = randomLetter();

        List<String> strs = new ArrayList<>();
        StringBuilder maxStr = new StringBuilder();
        for (int i = 1; i <= retN; i++) maxStr.append(c);
        for (int cnt : ds) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= cnt; i++) sb.append(c);
            strs.add(sb.toString());
        }

        return new Test(maxStr.toString(), strs.toArray(new String[strs.size()]));
    }

    /**
     * Shuffles in place with the shared seeded Random and returns the same list.
     */
    private List<?> shuffle(List<?> d) {
        Collections.shuffle(d, random);
        return d;
    }

    private void genRandom(int n, int k, int alphabet) throws IOException {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < n; i++) {
            text.append(randomLetter(alphabet));
        }
        String[] words = new String[k];
        for (int i = 0; i < k; i++) {
            int curLen = random.nextInt(MAX_LEN) + 1;
            StringBuilder str = new StringBuilder();
            for (int j = 0; j < curLen; j++) {
                str.append(randomLetter(alphabet));
            }
            words[i] = str.toString();
        }
        print(text.toString(), words);
    }

    /**
     * Inserts str after every character, so "ab" with "x" gives "axbx" and the length becomes len
     * × (|str| + 1). Builds and returns a new builder.
     */
    private StringBuilder multiply(StringBuilder cur, String str) {
        StringBuilder res = new StringBuilder();
        for (int i = 0; i < cur.length(); i++) {
            res.append(cur.charAt(i));
            res.append(str);
        }
        return res;
    }

    /**
     * Appends in place and returns the same builder, matching the way multiply's result is
     * assigned.
     */
    private StringBuilder add(StringBuilder cur, String str) {
        cur.append(str);
        return cur;
    }

    /**
     * Grows a text from one starting word until it reaches n letters or no step fits. With chance
     * pM it inserts a word after every character; otherwise it appends one. Each step tries words
     * in random order and takes the first that keeps the length within n. Since the length only
     * grows, a step kind that finds no word stays disabled. The words array may be modified before
     * it is printed.
     */
    private void genRandomProcess(int n, double pM, String[] words, boolean diff) throws IOException {
        int k = words.length;
        StringBuilder text = new StringBuilder();
        // Above 0.9, the start and that entry of words both become one random letter, giving
        // inserts a length-1 start.
        if (pM > 0.9) {
            int ind = random.nextInt(words.length);
            words[ind] = randomLetter() + "";
            text.append(words[ind]);
        } else {
            text.append(words[random.nextInt(words.length)]);
        }
        boolean canM = true, canA = true;
        // pM at or below 0 never inserts and pM at or above 1 never appends, so the loop ends once
        // the one allowed kind stops fitting.
        if (pM <= 0) canM = false;
        if (pM >= 1) canA = false;
        int randWord = -1;

        while (true) {
            if (text.length() >= n) break;
            if (!canM && !canA) break;


            if (random.nextDouble() < pM && canM) {
                canM = false;
                for (int ind : randomShuffle(k)) {
                    // Exact post-insert length: 5 letters with a 3-letter word give 5 × 4 = 20.
                    if (text.length() * (words[ind].length() + 1) <= n) {
                        canM = true;
                        // Remembers the most recent insert word; appending that same word later
                        // clears it.
                        if (diff) randWord = ind;
                        text = multiply(text, words[ind]);
                        break;
                    }
                }
            } else {
                List<Integer> inds = randomShuffle(k);
                canA = false;
                for (int ind : inds) {
                    if (text.length() + words[ind].length() <= n) {
                        canA = true;
                        text = add(text, words[ind]);
                        if (ind == randWord) randWord = -1;
                        break;
                    }
                }
            }
        }
        // A word still remembered is replaced by a random string of 1..MAX_LEN letters in the
        // printed list.
        if (randWord != -1){
            words[randWord] = randomString(random.nextInt(MAX_LEN) + 1);
        }
        print(text.toString(), words);
    }

    /**
     * Draws k words of length 1..MAX_LEN over the first alphabet letters, then grows a text from
     * them.
     */
    private void genRandomProcess(int n, int k, int alphabet, double pM, boolean diff) throws IOException {
        String[] words = new String[k];
        for (int i = 0; i < k; i++) {
            int curLen = random.nextInt(MAX_LEN) + 1;
            StringBuilder str = new StringBuilder();
            for (int j = 1; j <= curLen; j++) {
                str.append(randomLetter(alphabet));
            }
            words[i] = str.toString();
        }
        genRandomProcess(n, pM, words, diff);
    }

    /**
     * alphabet must be 1..26 to stay within 'a'..'z'; nextInt throws for bounds below 1.
     */
    char randomLetter(int alphabet) {
        return (char) (random.nextInt(alphabet) + 'a');
    }

    char randomLetter() {
        return randomLetter(ALPHABET);
    }

    /**
     * Random permutation of 0..n-1, used to try words in random order.
     */
    List<Integer> randomShuffle(int n) {
        List<Integer> res = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            res.add(i);
        }
        Collections.shuffle(res, random);
        return res;
    }



    public static void main(String[] args) throws IOException {
        new TestGen().run();
    }
}
