/*
 * Tests share one M2 window and drive it from the test thread, handing Swing work to the event
 * thread with invokeAndWait and checking results in the file named by DESKTOP_STUB_LOG, one line
 * per opened path or address. logSize records the log's length before an action, and awaitLog
 * reads only the bytes written after that, so each test sees just its own output. go selects a
 * row, fills the letter and number fields and clicks the button in a single event-thread task. The
 * close test runs main in a child JVM and expects it to exit with status 0.
 */
package m2;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.Document;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs under stubs/run, whose stand-in PDF viewer and browser log what they are handed. */
class M2Test {

    static M2 m2;

    @BeforeAll
    static void start() throws Exception {
        m2 = new M2();
    }

    @AfterAll
    static void stop() throws Exception {
        // The window is disposed on the event thread first, and only then are the copies counted
        // by num deleted.
        SwingUtilities.invokeAndWait(m2::dispose);
        // The copies land in target/classes: left there, the jar would take them in.
        for (int i = 0; i < m2.num; i++) {
            m2.pdfFiles[i].delete();
        }
    }

    /** The child JVM of closingDeletesCopiesAndExits: opens one file, then closes the window. */
    public static void main(String[] args) throws Exception {
        m2 = new M2();
        // Row 1 is "Chapter 2", so letter B and number 6 give fp1_2_b_6.pdf, the copy the close
        // test looks for.
        go(1, "B", "6");
        // A WINDOW_CLOSING event is sent, as if the user had closed the window.
        SwingUtilities.invokeAndWait(() -> m2.dispatchEvent(new WindowEvent(m2, WindowEvent.WINDOW_CLOSING)));
    }

    static void go(int row, String letter, String number) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // All four steps share one task, so no other event can run between the row selection
            // and the click.
            m2.list.setSelectedIndex(row);
            m2.ex.setText(letter);
            m2.nu.setText(number);
            m2.btn.doClick();
        });
    }

    static Path log() {
        String log = System.getenv("DESKTOP_STUB_LOG");
        assertNotNull(log, "run the tests under stubs/run");
        return Paths.get(log);
    }

    static int logSize() throws Exception {
        // Returns 0 while no log exists yet, so awaitLog then reads from the first byte.
        return Files.exists(log()) ? (int) Files.size(log()) : 0;
    }

    /** What the stand-in logs after byte from, once it holds the line or ten seconds have passed. */
    static String awaitLog(int from, String line) throws Exception {
        String got = "";
        // 100 rounds of 100 ms give the ten seconds. The trailing newline keeps a half-written
        // line from matching, and the text read so far is returned even on timeout, so the
        // caller's assertion shows it.
        for (int i = 0; i < 100 && !got.contains(line + "\n"); i++) {
            Thread.sleep(100);
            if (Files.exists(log())) {
                byte[] all = Files.readAllBytes(log());
                // The whole file is read again each round, and only the bytes after from are kept.
                got = new String(all, from, all.length - from);
            }
        }
        return got;
    }

    @Test
    void startShowsTitleAndChapterList() {
        assertTrue(m2.getTitle().startsWith("FP1 Solution Bank"));
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < m2.list.getModel().getSize(); i++) {
            rows.add(m2.list.getModel().getElementAt(i));
        }
        // Order matters: later tests pick index 6 as "Practice Paper" and index 7 as "Review
        // Exercise 1".
        assertEquals(Arrays.asList("Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6",
                "Practice Paper", "Review Exercise 1", "Review Exercise 2"), rows);
    }

    @Test
    void questionNumberFieldTakesDigitsOnly() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            m2.nu.setText("1a2");
            assertEquals("12", m2.nu.getText());
            try {
                Document doc = m2.nu.getDocument();
                // The filter turns "x-" into an empty insert, so the text stays "12"; inserting
                // "05" at 2 then gives "1205", with the zero kept.
                doc.insertString(1, "x-", null);
                assertEquals("12", m2.nu.getText());
                doc.insertString(2, "05", null);
                assertEquals("1205", m2.nu.getText());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    void linkClickOpensItsAddress() throws Exception {
        JLabel donate = null;
        for (Component c : m2.getContentPane().getComponents()) {
            if (c instanceof JLabel && ((JLabel) c).getText().contains("Donate")) {
                donate = (JLabel) c;
            }
        }
        // The point (5, 5) inside the label is converted to frame coordinates. The events go to
        // the frame, whose dispatch passes them to the component under that point.
        Point at = SwingUtilities.convertPoint(donate, 5, 5, m2);
        int from = logSize();
        SwingUtilities.invokeAndWait(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                m2.dispatchEvent(new MouseEvent(m2, id, System.currentTimeMillis(), 0, at.x, at.y, 1, false, MouseEvent.BUTTON1));
            }
        });
        // Exactly one line, the address, is expected after from.
        assertEquals("http://links.example/donate\n", awaitLog(from, "http://links.example/donate"));
    }

    @Test
    void goCopiesListedPdfAndOpensIt() throws Exception {
        File copy = new File(m2.path + "fp1_3_c_5.pdf");
        // Any old copy is removed first, so the file compared below must come from this click.
        copy.delete();
        int from = logSize();
        go(2, "C", "5");
        assertTrue(awaitLog(from, copy.getPath()).contains(copy.getPath() + "\n"));
        // The copy must match the bundled resource byte for byte.
        try (InputStream is = M2.class.getResourceAsStream("pdfs/fp1_3_c_5.pdf")) {
            assertArrayEquals(is.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
    }

    @Test
    void reviewAndPracticeForceLetterA() throws Exception {
        int from = logSize();
        SwingUtilities.invokeAndWait(() -> {
            m2.ex.setText("C");
            // Row 7 hides the letter field, and the name uses "a" even though "C" was typed:
            // fp1_rev1_a_10.pdf.
            m2.list.setSelectedIndex(7);
            assertFalse(m2.ex.isVisible());
            m2.nu.setText("10");
            m2.btn.doClick();
            m2.list.setSelectedIndex(6);
            m2.nu.setText("3");
            // Here Enter in the number field starts the open instead of the button, giving
            // fp1_mex1_a_3.pdf for row 6.
            m2.nu.dispatchEvent(new KeyEvent(m2.nu, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
            m2.list.setSelectedIndex(0);
            assertTrue(m2.ex.isVisible());
        });
        assertTrue(awaitLog(from, m2.path + "fp1_rev1_a_10.pdf").contains(m2.path + "fp1_rev1_a_10.pdf\n"));
        assertTrue(awaitLog(from, m2.path + "fp1_mex1_a_3.pdf").contains(m2.path + "fp1_mex1_a_3.pdf\n"));
    }

    @Test
    void unlistedNameShowsMessageAndWritesNothing() throws Exception {
        // invokeLater is used because the message dialog is modal, and invokeAndWait would block
        // until it closed.
        SwingUtilities.invokeLater(() -> {
            m2.list.setSelectedIndex(0);
            m2.ex.setText("Z");
            m2.nu.setText("99");
            m2.btn.doClick();
        });
        JDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog) w;
                }
            }
        }
        // The JOptionPane is the dialog's first content component.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertTrue(pane.getMessage().toString().startsWith("doesn't exist"));
        SwingUtilities.invokeAndWait(dialog::dispose);
        assertFalse(new File(m2.path + "fp1_1_z_99.pdf").exists());
    }

    @Test
    void closingDeletesCopiesAndExits() throws Exception {
        File copy = new File(m2.path + "fp1_2_b_6.pdf");
        int from = logSize();
        // Runs this class's main with the same java binary and class path, discarding its output.
        Process child = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), M2Test.class.getName()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, child.waitFor());
        assertTrue(awaitLog(from, copy.getPath()).contains(copy.getPath() + "\n"));
        // After the child exits, the copy it opened must be gone.
        assertFalse(copy.exists());
    }

    @Test
    void everyListedNameHasItsResource() {
        for (Object name : m2.names) {
            // Each listed name must resolve under pdfs/, relative to M2's package.
            assertNotNull(M2.class.getResource("pdfs/" + name), name.toString());
        }
    }
}
