/*
 * Finds the fewest steps that reduce the string s to the empty state, using a breadth-first search
 * over states (d, len). Each state stands for the characters s[0], s[d], ..., s[(len-1)d]. A step
 * either cuts a suffix equal to one of the k words, found by walking a trie of reversed words
 * backward through s, or follows a prebuilt edge. Those edges are found with polynomial hashes
 * when the kept characters alternate with copies of one word. solve reads input through
 * FastScanner, builds both tries, the state table and the edges, then searches and prints the
 * distance to state 0, or -1 if state 0 is unreachable.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class strings_ip {
    FastScanner in;
    PrintWriter out;
    public static final int MAX_LEN = 100;
    final String TASK_NAME = "strings";

    /**
     * A state with step d and len kept characters; index 0 holds (0, 0), the empty state.
     */
    class Pair {
        int d;
        int len;

        Pair(int d, int len) {
            this.d = d;
            this.len = len;
        }
    }

    final int MAX_N = 100000;
    /**
     * cnt[i] is n/1 + ... + n/i, so state (d, len) with len >= 2 sits at index cnt[d-1] + len.
     * Slot cnt[d-1] + 1 is left unused because every length-1 state is just s[0], shared as index
     * 1.
     */
    int cnt[];
    final int pw[] = new int[MAX_N + 1];
    /**
     * Prefix hashes of the current step-d sequence, rewritten by calcHashForD for each d; h[m]
     * covers its first m characters.
     */
    final int h[] = new int[MAX_N + 1];
    final int MOD = 1000000007;
    final int P = 31;

    int n;
    ArrayList<ArrayList<Integer>> graph;

    public void solve() throws IOException {
        long startTime, finishTime, middleTitme, bfsStartTime;
        startTime = System.currentTimeMillis();

        final String s = in.next();
        int k = in.nextInt();
        String str[] = new String[k];
        int max = 0;
        Trie trie = new Trie();
        Trie reversedTrie = new Trie();
        // trie gets each word reversed, for matching suffixes backward during the search, and
        // reversedTrie gets it as written, for the forward walk while building edges. s1 must be
        // inserted before reverse() changes it in place.
        for (int i = 0; i < k; ++i) {
            str[i] = in.next();
            max = (str[i].length() > max) ? str[i].length() : max;
            StringBuilder s1 = new StringBuilder(str[i]);
            reversedTrie.insert(s1);
            s1 = s1.reverse();
            trie.insert(s1);
        }

        middleTitme = System.currentTimeMillis();

        n = s.length();
        cnt = new int[n + 1];
        for (int i = 1; i <= n; i++) {
            cnt[i] = cnt[i - 1] + n / i;
        }
        // For n = 6, cnt is 6, 9, 11, 12, 13, 14, so LAST is 14, ans is 15, and state (2, 3) is
        // index 9.
        final int LAST = cnt[n];
        int ans = LAST + 1;

        final int[] dist = new int[ans];


        Pair[] pair = new Pair[ans];
        int index = 0;
        pair[index++] = new Pair(0, 0);
        pair[index] = new Pair(1, 1);
        // The index++ before each step skips the unused slot cnt[i-1] + 1; for i = 1 it moves from
        // pair[1] to pair[2].
        for (int i = 1; i <= n; i++) {
            index++;
            for (int j = 2; j <= n / i; j++) {
                pair[index++] = new Pair(i, j);
            }
        }

        //BUILDING GRAPH
        graph = new ArrayList<ArrayList<Integer>>(ans);
        for (int i = 0; i < ans; i++) {
            graph.add(new ArrayList<Integer>());
        }
        for (int i = 0; i < ans; i++) dist[i] = -1;
        pw[0] = 1;
        for (int i = 1; i <= MAX_N; i++) {
            pw[i] = (int) (((long) pw[i - 1] * P) % MOD);
        }
        // For each step i, walk reversedTrie along s[i], s[2i], ...; when the first j-1 of these
        // spell a word, state (i, j) is s[0] followed by that word and gets an edge to state 1.
        for (int i = 1; i < n; i++) {
            calcHashForD(s, i);
            int t = n / i;
            int minlen = Math.min(max + 1, t);
            Node curNode = reversedTrie.root;
            for (int j = 2; j <= minlen; j++) {
                char c = s.charAt(i * (j - 1));
                curNode = curNode.to[c - 'a'];
                if (curNode == null) break;
                if (curNode.leaf) {
                    int hash = getHash(1, j);
                    graph.get(cnt[i - 1] + j).add(1);
                    int curPos = j;
                    int ind = 1;
                    // Further blocks of j characters, each one kept character followed by the same
                    // word, are matched by hash. After ind + 1 blocks, the kept characters s[0],
                    // s[ji], ... form state (ji, ind + 1), so (i, curPos + j) gets an edge there.
                    // The first mismatch ends the chain.
                    while (curPos + j <= t) {
                        if (getHash(curPos + 1, curPos + j) == hash) {
                            graph.get(cnt[i - 1] + curPos + j).add(cnt[j * i - 1] + ind + 1);
                        } else break;
                        curPos += j;
                        ind += 1;
                    }
                }
            }
        }
        // The search starts at index n, which holds (1, n), the whole string. dist is set on
        // enqueue, so each index enters ver at most once.
        dist[n] = 0;
        int start = 0, end = 0;
        int[] ver = new int[ans + 1];
        ver[end++] = n;
        bfsStartTime = System.currentTimeMillis();
        while (start < end) {
            Integer vertex = ver[start++];
            if (vertex == 0) break;
            Pair p = pair[vertex];
            int d = p.d, len = p.len;
            // Walk trie from the last kept character s[(len-1)d] backward by d. A leaf at depth j
            // means a word equals the last j kept characters, and cutting it leads to (d, len -
            // j).
            int minL = Math.min(max, len);
            int curPos = (len - 1) * d;
            Node curNode = trie.root;
            for (int j = 1; j <= minL; ++j) {
                curNode = curNode.to[s.charAt(curPos) - 'a'];
                if (curNode == null) break;
                curPos -= d;
                if (curNode.leaf) {
                    int changeLen = len - j;
                    int moveTo;
                    // Lengths 0 and 1 map to the shared indexes 0 and 1, because the d-based slot
                    // for length 1 is unused.
                    if (changeLen == 0) {
                        moveTo = 0;
                    } else if (changeLen == 1) {
                        moveTo = 1;

                    } else {
                        moveTo = cnt[pair[vertex].d - 1] + changeLen;

                    }
                    if (dist[moveTo] == -1) {
                        dist[moveTo] = dist[vertex] + 1;
                        ver[end++] = moveTo;
                    }
                }
            }

            for (Integer to : graph.get(vertex)) {
                if (dist[to] == -1) {
                    dist[to] = dist[vertex] + 1;
                    ver[end++] = to;
                }
            }
        }
        finishTime = System.currentTimeMillis();
        System.err.println("BFS = " + (finishTime - bfsStartTime) / 1000.);
        System.err.println("BUILDING = " + (finishTime - middleTitme) / 1000.);
        System.err.println("TOTAL TIME = " + (finishTime - startTime) / 1000.);
        if (dist[0] == -1) {
            out.println(-1);
        } else {
            out.println(dist[0]);
        }
    }

    /**
     * Hashes sequence characters i through j-1 (0-based) from h. The result is scaled by 31^(MAX_N
     * - i) so equal runs at different offsets compare equal, and a negative difference is lifted
     * into [0, MOD).
     */
    private int getHash(int i, int j) {
        int ret = (h[j] - h[i]);
        if (ret < 0) {
            ret += MOD;
        }
        return (int) ((ret * (long) pw[MAX_N - i]) % MOD);
    }

    /**
     * Fills h[1..ceil(len/d)] with running sums of 31^idx * (s[idx*d] - 'a' + 1). Entries past
     * that keep values from earlier calls, and solve only reads up to h[n/d].
     */
    private void calcHashForD(String s, int d) {
        final int len = s.length();
        for (int idx = 0; idx * d < len; idx++) {
            int temp = (int) ((pw[idx] * (long) (s.charAt(idx * d) - 'a' + 1)) % MOD);
            h[idx + 1] = (h[idx] + temp) % MOD;
        }
    }


    class Node {

        public static final int K = 26;
        /**
         * Set on the node where an inserted word ends.
         */
        boolean leaf;
        Node[] to = new Node[K];
    }

    class Trie {

        /**
         * Counts nodes, root included.
         */
        public int size;
        public Node root;

        public Trie() {
            this.size = 1;
            this.root = new Node();
        }

        public void insert(StringBuilder s1) {
            Node curNode = root;
            for (int i = 0; i < s1.length(); ++i) {
                char c = s1.charAt(i);
                int cIndex = c - 'a';

                Node nextNode = curNode.to[cIndex];
                if (nextNode == null) {
                    nextNode = new Node();
                    curNode.to[cIndex] = nextNode;
                    size++;
                }
                curNode = nextNode;
            }
            curNode.leaf = true;
        }
    }

    /**
     * Reads strings.in and writes strings.out; closing out flushes the answer.
     */
    public void run() {
        try {
            in = new FastScanner(new File(TASK_NAME + ".in"));
            out = new PrintWriter(new File(TASK_NAME + ".out"));

            solve();

            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    class FastScanner {
        BufferedReader br;
        StringTokenizer st;

        FastScanner(File f) {
            try {
                br = new BufferedReader(new FileReader(f));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        /**
         * Reads lines until one has a token; an IOException is printed and the read is tried
         * again.
         */
        String next() {
            while (st == null || !st.hasMoreTokens())
                try {
                    st = new StringTokenizer(br.readLine());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            return st.nextToken();
        }

        int nextInt() {
            return Integer.parseInt(next());
        }
    }


    public static void main(String[] args) {
        new strings_ip().run();
    }
}
