/*
 * Runs Main.main end to end with scripted standard input and captured standard output, then checks
 * the printed search URLs and the final line; one test calls the URL builder directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class MainTest {
    static {
        // openBrowser takes its skip path, even where a display is set.
        System.setProperty("java.awt.headless", "true");
    }

    /**
     * Restoring stdin and stdout in finally keeps a failed run from leaving later tests on the
     * fake streams.
     */
    private static String run(String input) throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void looksUpEachNameUntilExit() throws Exception {
        // "Exit" is still searched and only lowercase "exit" stops, so the stop check is
        // case-sensitive.
        String output = run("Ahri\nMiss Fortune\nExit\nexit\n");
        for (String query : new String[] {"Ahri", "Miss+Fortune", "Exit"}) {
            assertTrue(output, output.contains("Sites:\thttps://www.google.com/search?q=" + query + "\n"));
        }
        assertTrue(output, output.endsWith("Champ name: ======================================\n"));
    }

    @Test
    public void endsCleanlyWhenInputEndsWithoutExit() throws Exception {
        // With no "exit" line, the end of input must stop the loop and leave the same last line.
        String output = run("Ahri\n");
        assertTrue(output, output.endsWith("Champ name: ======================================\n"));
    }

    @Test
    public void encodesSpacesAndSpecialCharacters() {
        // The apostrophe becomes %27, the ampersand %26 and each space a plus sign.
        assertEquals("https://www.google.com/search?q=Kai%27Sa+%26+Nunu", Main.getSite1Url("Kai'Sa & Nunu"));
    }
}
