// Stand-in of the checker library ru.ifmo.testlib (not served by any registry), written from what the checkers call.
package ru.ifmo.testlib;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class InStream {
    private final String text;
    private int pos;

    public InStream(File file) throws IOException {
        text = Files.readString(file.toPath());
    }

    public String nextToken() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) pos++;
        int start = pos;
        while (pos < text.length() && !Character.isWhitespace(text.charAt(pos))) pos++;
        return text.substring(start, pos);
    }

    public int nextInt() {
        return Integer.parseInt(nextToken());
    }

    public long nextLong() {
        return Long.parseLong(nextToken());
    }

    // the rest of the current line
    public String nextLine() {
        int end = text.indexOf('\n', pos);
        if (end < 0) end = text.length();
        String line = text.substring(pos, end);
        pos = Math.min(end + 1, text.length());
        return line;
    }

    // the whole file is read at once, so there is nothing left to release
    public void close() {
    }
}
