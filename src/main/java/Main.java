/*
 * Reads champion names from standard input in a loop, builds a Google search URL for each, prints
 * it and asks the desktop to open it in the default browser. The loop stops when the user types
 * exit or input runs out, and main passes each name through getSite1Url and then openBrowser.
 */
import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Scanner;

public class Main {
    public static void main(String[] args) throws URISyntaxException, IOException {
        Scanner sc = new Scanner(System.in);
        boolean continueProgram = true;

        while(continueProgram) {
            System.out.println("======================================");
            System.out.println("- To quit type (exit)");
            System.out.println("- Write the name of Champion you want to open the stats of.");
            System.out.println();

            System.out.print("Champ name: ");
            // Input that ends without "exit" ends the program the same way.
            String championName = sc.hasNextLine() ? sc.nextLine() : "exit";

            // The match is exact and case-sensitive, so "Exit" or " exit" is searched as a
            // champion name.
            if(Objects.equals(championName, "exit")) {
                continueProgram = false;
                continue;
            }

            String site1 = getSite1Url(championName);

            System.out.println();
            System.out.println("Sites:\t" + site1);
            System.out.println("\t\t" + site1);
            System.out.println("\t\t" + site1);
            System.out.println("\t\t" + site1);

            openBrowser(site1);
        }
        System.out.println("======================================");
    }

    /**
     * For example, "Lee Sin" gives a query ending in q=Lee+Sin, since URLEncoder turns spaces into
     * plus signs.
     */
    public static String getSite1Url(String champion) {
        // Encode the name so spaces and special characters form a valid query
        return "https://www.google.com/search?q=" + URLEncoder.encode(champion, StandardCharsets.UTF_8);
    }

    public static void openBrowser(String url) throws URISyntaxException, IOException {
        // Where the desktop cannot browse, nothing opens and no error is raised, so the printed
        // URL is the only result.
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            Desktop.getDesktop().browse(new URI(url));
        }
    }
}
