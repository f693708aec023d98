/*
 * Shows a small Swing window where the user picks a chapter from a list, types an exercise letter
 * and a question number, and presses Go to open the matching PDF. The PDF name is built from these
 * inputs, checked against a fixed catalogue, copied out of the classpath next to the jar, and
 * handed to the desktop's default viewer. The constructor runs init, which builds the fields, the
 * button and the links. Then getFiles fills the catalogue and derives paperName, MEX and the
 * chapter codes, and addlist turns those codes into list labels through editXS. The chapter codes,
 * the labels and the list rows share one index order. Copies are tracked in pdfFiles and num so
 * that closing the window can delete them.
 */
package m2;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.AbstractDocument;
import javax.swing.text.MaskFormatter;

public class M2 extends JFrame {

    /**
     * Directory that holds the running jar or class folder, with a trailing slash. The location
     * path is URL-decoded and cut just after its last '/', so "/home/u/My%20App/app.jar" becomes
     * "/home/u/My App/". A location that already ends in '/' is kept whole. The checked exception
     * from URLDecoder.decode is why the constructor declares IOException.
     */
    String path = URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8").substring(0, URLDecoder.decode(getClass().getProtectionDomain().getCodeSource().getLocation().getPath(), "utf-8").lastIndexOf('/') + 1);
    /**
     * Files copied by open, in the order they were written. Only the first num slots are filled,
     * and windowClosing walks exactly those.
     */
    File[] pdfFiles = new File[621];
    int num = 0;
    /**
     * Distinct chapter codes in the order they first appear in names. Index i here is also index i
     * in xs and row i in the list, which is how the button turns a selected row back into a
     * file-name segment.
     */
    ArrayList chapters = new ArrayList();
    int x;
    JList list;
    JTextField ex;
    JTextField nu;
    /**
     * Display labels built by editXS from chapters, one per code at the same index.
     */
    Object[] xs;
    /**
     * The practice-paper segment (for example "mex1") that getFiles replaced with code 24. The
     * button needs it to rebuild the real file name.
     */
    String MEX;
    /**
     * Every PDF file name bundled with the program. open refuses any name not found here, so a
     * name typed in the fields can only reach the disk if it appears in this list.
     */
    ArrayList names = new ArrayList();
    JLabel exLabel = new JLabel("Ex name  :");
    JLabel nuLabel = new JLabel("Q  number:");
    /**
     * Prefix of the first catalogue name up to its first underscore ("fp1" for "fp1_1_a_1.pdf").
     * It starts every built file name and, upper-cased, the window title.
     */
    String paperName;

    /**
     * Appends the catalogue to names. Only getFiles calls it, and a second call would add every
     * entry again, since ArrayList keeps duplicates. The entries are grouped by segment, so
     * chapters comes out as 1 to 6, then mex1 (code 24), rev1 (21) and rev2 (22). That is also the
     * row order of the list.
     */
    public void declareNames() {
        names.add("fp1_1_a_1.pdf");
        names.add("fp1_1_a_10.pdf");
        names.add("fp1_1_a_11.pdf");
        names.add("fp1_1_a_12.pdf");
        names.add("fp1_1_a_13.pdf");
        names.add("fp1_1_a_14.pdf");
        names.add("fp1_1_a_15.pdf");
        names.add("fp1_1_a_16.pdf");
        names.add("fp1_1_a_17.pdf");
        names.add("fp1_1_a_18.pdf");
        names.add("fp1_1_a_19.pdf");
        names.add("fp1_1_a_2.pdf");
        names.add("fp1_1_a_20.pdf");
        names.add("fp1_1_a_21.pdf");
        names.add("fp1_1_a_22.pdf");
        names.add("fp1_1_a_23.pdf");
        names.add("fp1_1_a_24.pdf");
        names.add("fp1_1_a_25.pdf");
        names.add("fp1_1_a_26.pdf");
        names.add("fp1_1_a_27.pdf");
        names.add("fp1_1_a_28.pdf");
        names.add("fp1_1_a_29.pdf");
        names.add("fp1_1_a_3.pdf");
        names.add("fp1_1_a_30.pdf");
        names.add("fp1_1_a_31.pdf");
        names.add("fp1_1_a_32.pdf");
        names.add("fp1_1_a_33.pdf");
        names.add("fp1_1_a_34.pdf");
        names.add("fp1_1_a_35.pdf");
        names.add("fp1_1_a_36.pdf");
        names.add("fp1_1_a_37.pdf");
        names.add("fp1_1_a_38.pdf");
        names.add("fp1_1_a_39.pdf");
        names.add("fp1_1_a_4.pdf");
        names.add("fp1_1_a_40.pdf");
        names.add("fp1_1_a_5.pdf");
        names.add("fp1_1_a_6.pdf");
        names.add("fp1_1_a_7.pdf");
        names.add("fp1_1_a_8.pdf");
        names.add("fp1_1_a_9.pdf");
        names.add("fp1_1_b_1.pdf");
        names.add("fp1_1_b_10.pdf");
        names.add("fp1_1_b_11.pdf");
        names.add("fp1_1_b_12.pdf");
        names.add("fp1_1_b_13.pdf");
        names.add("fp1_1_b_14.pdf");
        names.add("fp1_1_b_15.pdf");
        names.add("fp1_1_b_2.pdf");
        names.add("fp1_1_b_3.pdf");
        names.add("fp1_1_b_4.pdf");
        names.add("fp1_1_b_5.pdf");
        names.add("fp1_1_b_6.pdf");
        names.add("fp1_1_b_7.pdf");
        names.add("fp1_1_b_8.pdf");
        names.add("fp1_1_b_9.pdf");
        names.add("fp1_1_c_1.pdf");
        names.add("fp1_1_c_10.pdf");
        names.add("fp1_1_c_11.pdf");
        names.add("fp1_1_c_12.pdf");
        names.add("fp1_1_c_13.pdf");
        names.add("fp1_1_c_14.pdf");
        names.add("fp1_1_c_15.pdf");
        names.add("fp1_1_c_16.pdf");
        names.add("fp1_1_c_17.pdf");
        names.add("fp1_1_c_18.pdf");
        names.add("fp1_1_c_19.pdf");
        names.add("fp1_1_c_2.pdf");
        names.add("fp1_1_c_20.pdf");
        names.add("fp1_1_c_3.pdf");
        names.add("fp1_1_c_4.pdf");
        names.add("fp1_1_c_5.pdf");
        names.add("fp1_1_c_6.pdf");
        names.add("fp1_1_c_7.pdf");
        names.add("fp1_1_c_8.pdf");
        names.add("fp1_1_c_9.pdf");
        names.add("fp1_1_d_1.pdf");
        names.add("fp1_1_d_2.pdf");
        names.add("fp1_1_d_3.pdf");
        names.add("fp1_1_d_4.pdf");
        names.add("fp1_1_d_5.pdf");
        names.add("fp1_1_d_6.pdf");
        names.add("fp1_1_d_7.pdf");
        names.add("fp1_1_d_8.pdf");
        names.add("fp1_1_e_1.pdf");
        names.add("fp1_1_e_2.pdf");
        names.add("fp1_1_e_3.pdf");
        names.add("fp1_1_e_4.pdf");
        names.add("fp1_1_e_5.pdf");
        names.add("fp1_1_e_6.pdf");
        names.add("fp1_1_e_7.pdf");
        names.add("fp1_1_e_8.pdf");
        names.add("fp1_1_f_1.pdf");
        names.add("fp1_1_f_2.pdf");
        names.add("fp1_1_f_3.pdf");
        names.add("fp1_1_f_4.pdf");
        names.add("fp1_1_g_1.pdf");
        names.add("fp1_1_g_10.pdf");
        names.add("fp1_1_g_11.pdf");
        names.add("fp1_1_g_12.pdf");
        names.add("fp1_1_g_2.pdf");
        names.add("fp1_1_g_3.pdf");
        names.add("fp1_1_g_4.pdf");
        names.add("fp1_1_g_5.pdf");
        names.add("fp1_1_g_6.pdf");
        names.add("fp1_1_g_7.pdf");
        names.add("fp1_1_g_8.pdf");
        names.add("fp1_1_g_9.pdf");
        names.add("fp1_1_h_1.pdf");
        names.add("fp1_1_h_10.pdf");
        names.add("fp1_1_h_11.pdf");
        names.add("fp1_1_h_2.pdf");
        names.add("fp1_1_h_3.pdf");
        names.add("fp1_1_h_4.pdf");
        names.add("fp1_1_h_5.pdf");
        names.add("fp1_1_h_6.pdf");
        names.add("fp1_1_h_7.pdf");
        names.add("fp1_1_h_8.pdf");
        names.add("fp1_1_h_9.pdf");
        names.add("fp1_1_i_1.pdf");
        names.add("fp1_1_i_2.pdf");
        names.add("fp1_1_i_3.pdf");
        names.add("fp1_1_i_4.pdf");
        names.add("fp1_1_i_5.pdf");
        names.add("fp1_1_i_6.pdf");
        names.add("fp1_1_i_7.pdf");
        names.add("fp1_1_i_8.pdf");
        names.add("fp1_1_i_9.pdf");
        names.add("fp1_2_a_1.pdf");
        names.add("fp1_2_a_2.pdf");
        names.add("fp1_2_a_3.pdf");
        names.add("fp1_2_a_4.pdf");
        names.add("fp1_2_a_5.pdf");
        names.add("fp1_2_a_6.pdf");
        names.add("fp1_2_b_1.pdf");
        names.add("fp1_2_b_2.pdf");
        names.add("fp1_2_b_3.pdf");
        names.add("fp1_2_b_4.pdf");
        names.add("fp1_2_b_5.pdf");
        names.add("fp1_2_b_6.pdf");
        names.add("fp1_2_c_1.pdf");
        names.add("fp1_2_c_2.pdf");
        names.add("fp1_2_c_3.pdf");
        names.add("fp1_2_c_4.pdf");
        names.add("fp1_2_c_5.pdf");
        names.add("fp1_2_c_6.pdf");
        names.add("fp1_2_c_7.pdf");
        names.add("fp1_2_d_1.pdf");
        names.add("fp1_2_d_2.pdf");
        names.add("fp1_2_d_3.pdf");
        names.add("fp1_2_d_4.pdf");
        names.add("fp1_2_d_5.pdf");
        names.add("fp1_2_d_6.pdf");
        names.add("fp1_2_d_7.pdf");
        names.add("fp1_2_d_8.pdf");
        names.add("fp1_3_a_1.pdf");
        names.add("fp1_3_a_2.pdf");
        names.add("fp1_3_a_3.pdf");
        names.add("fp1_3_a_4.pdf");
        names.add("fp1_3_a_5.pdf");
        names.add("fp1_3_a_6.pdf");
        names.add("fp1_3_a_7.pdf");
        names.add("fp1_3_b_1.pdf");
        names.add("fp1_3_b_2.pdf");
        names.add("fp1_3_b_3.pdf");
        names.add("fp1_3_b_4.pdf");
        names.add("fp1_3_b_5.pdf");
        names.add("fp1_3_c_1.pdf");
        names.add("fp1_3_c_2.pdf");
        names.add("fp1_3_c_3.pdf");
        names.add("fp1_3_c_4.pdf");
        names.add("fp1_3_c_5.pdf");
        names.add("fp1_3_c_6.pdf");
        names.add("fp1_3_c_7.pdf");
        names.add("fp1_3_c_8.pdf");
        names.add("fp1_3_d_1.pdf");
        names.add("fp1_3_d_2.pdf");
        names.add("fp1_3_d_3.pdf");
        names.add("fp1_3_d_4.pdf");
        names.add("fp1_3_d_5.pdf");
        names.add("fp1_3_d_6.pdf");
        names.add("fp1_3_d_7.pdf");
        names.add("fp1_3_e_1.pdf");
        names.add("fp1_3_e_2.pdf");
        names.add("fp1_3_e_3.pdf");
        names.add("fp1_3_e_4.pdf");
        names.add("fp1_3_e_5.pdf");
        names.add("fp1_3_e_6.pdf");
        names.add("fp1_3_e_7.pdf");
        names.add("fp1_3_e_8.pdf");
        names.add("fp1_3_e_9.pdf");
        names.add("fp1_3_f_1.pdf");
        names.add("fp1_3_f_10.pdf");
        names.add("fp1_3_f_2.pdf");
        names.add("fp1_3_f_3.pdf");
        names.add("fp1_3_f_4.pdf");
        names.add("fp1_3_f_5.pdf");
        names.add("fp1_3_f_6.pdf");
        names.add("fp1_3_f_7.pdf");
        names.add("fp1_3_f_8.pdf");
        names.add("fp1_3_f_9.pdf");
        names.add("fp1_4_a_1.pdf");
        names.add("fp1_4_a_2.pdf");
        names.add("fp1_4_a_3.pdf");
        names.add("fp1_4_a_4.pdf");
        names.add("fp1_4_a_5.pdf");
        names.add("fp1_4_a_6.pdf");
        names.add("fp1_4_b_1.pdf");
        names.add("fp1_4_b_2.pdf");
        names.add("fp1_4_b_3.pdf");
        names.add("fp1_4_b_4.pdf");
        names.add("fp1_4_b_5.pdf");
        names.add("fp1_4_c_1.pdf");
        names.add("fp1_4_c_10.pdf");
        names.add("fp1_4_c_2.pdf");
        names.add("fp1_4_c_3.pdf");
        names.add("fp1_4_c_4.pdf");
        names.add("fp1_4_c_5.pdf");
        names.add("fp1_4_c_6.pdf");
        names.add("fp1_4_c_7.pdf");
        names.add("fp1_4_c_8.pdf");
        names.add("fp1_4_c_9.pdf");
        names.add("fp1_4_d_1.pdf");
        names.add("fp1_4_d_2.pdf");
        names.add("fp1_4_d_3.pdf");
        names.add("fp1_4_d_4.pdf");
        names.add("fp1_4_d_5.pdf");
        names.add("fp1_4_d_6.pdf");
        names.add("fp1_4_e_1.pdf");
        names.add("fp1_4_e_2.pdf");
        names.add("fp1_4_e_3.pdf");
        names.add("fp1_4_e_4.pdf");
        names.add("fp1_4_e_5.pdf");
        names.add("fp1_4_f_1.pdf");
        names.add("fp1_4_f_2.pdf");
        names.add("fp1_4_f_3.pdf");
        names.add("fp1_4_f_4.pdf");
        names.add("fp1_4_f_5.pdf");
        names.add("fp1_4_f_6.pdf");
        names.add("fp1_4_f_7.pdf");
        names.add("fp1_4_f_8.pdf");
        names.add("fp1_4_g_1.pdf");
        names.add("fp1_4_g_10.pdf");
        names.add("fp1_4_g_11.pdf");
        names.add("fp1_4_g_2.pdf");
        names.add("fp1_4_g_3.pdf");
        names.add("fp1_4_g_4.pdf");
        names.add("fp1_4_g_5.pdf");
        names.add("fp1_4_g_6.pdf");
        names.add("fp1_4_g_7.pdf");
        names.add("fp1_4_g_8.pdf");
        names.add("fp1_4_g_9.pdf");
        names.add("fp1_4_h_1.pdf");
        names.add("fp1_4_h_2.pdf");
        names.add("fp1_4_h_3.pdf");
        names.add("fp1_4_i_1.pdf");
        names.add("fp1_4_i_2.pdf");
        names.add("fp1_4_i_3.pdf");
        names.add("fp1_4_i_4.pdf");
        names.add("fp1_4_i_5.pdf");
        names.add("fp1_4_j_1.pdf");
        names.add("fp1_4_j_2.pdf");
        names.add("fp1_4_k_1.pdf");
        names.add("fp1_4_k_2.pdf");
        names.add("fp1_4_k_3.pdf");
        names.add("fp1_4_k_4.pdf");
        names.add("fp1_4_k_5.pdf");
        names.add("fp1_4_k_6.pdf");
        names.add("fp1_4_k_7.pdf");
        names.add("fp1_4_k_8.pdf");
        names.add("fp1_5_a_1.pdf");
        names.add("fp1_5_a_2.pdf");
        names.add("fp1_5_a_3.pdf");
        names.add("fp1_5_a_4.pdf");
        names.add("fp1_5_b_1.pdf");
        names.add("fp1_5_b_2.pdf");
        names.add("fp1_5_b_3.pdf");
        names.add("fp1_5_b_4.pdf");
        names.add("fp1_5_b_5.pdf");
        names.add("fp1_5_c_1.pdf");
        names.add("fp1_5_c_2.pdf");
        names.add("fp1_5_c_3.pdf");
        names.add("fp1_5_c_4.pdf");
        names.add("fp1_5_c_5.pdf");
        names.add("fp1_5_c_6.pdf");
        names.add("fp1_5_d_1.pdf");
        names.add("fp1_5_d_2.pdf");
        names.add("fp1_5_d_3.pdf");
        names.add("fp1_5_d_4.pdf");
        names.add("fp1_5_d_5.pdf");
        names.add("fp1_5_d_6.pdf");
        names.add("fp1_5_d_7.pdf");
        names.add("fp1_5_d_8.pdf");
        names.add("fp1_5_e_1.pdf");
        names.add("fp1_5_e_10.pdf");
        names.add("fp1_5_e_2.pdf");
        names.add("fp1_5_e_3.pdf");
        names.add("fp1_5_e_4.pdf");
        names.add("fp1_5_e_5.pdf");
        names.add("fp1_5_e_6.pdf");
        names.add("fp1_5_e_7.pdf");
        names.add("fp1_5_e_8.pdf");
        names.add("fp1_5_e_9.pdf");
        names.add("fp1_5_f_1.pdf");
        names.add("fp1_5_f_10.pdf");
        names.add("fp1_5_f_11.pdf");
        names.add("fp1_5_f_12.pdf");
        names.add("fp1_5_f_13.pdf");
        names.add("fp1_5_f_14.pdf");
        names.add("fp1_5_f_15.pdf");
        names.add("fp1_5_f_2.pdf");
        names.add("fp1_5_f_3.pdf");
        names.add("fp1_5_f_4.pdf");
        names.add("fp1_5_f_5.pdf");
        names.add("fp1_5_f_6.pdf");
        names.add("fp1_5_f_7.pdf");
        names.add("fp1_5_f_8.pdf");
        names.add("fp1_5_f_9.pdf");
        names.add("fp1_6_a_1.pdf");
        names.add("fp1_6_a_10.pdf");
        names.add("fp1_6_a_2.pdf");
        names.add("fp1_6_a_3.pdf");
        names.add("fp1_6_a_4.pdf");
        names.add("fp1_6_a_5.pdf");
        names.add("fp1_6_a_6.pdf");
        names.add("fp1_6_a_7.pdf");
        names.add("fp1_6_a_8.pdf");
        names.add("fp1_6_a_9.pdf");
        names.add("fp1_6_b_1.pdf");
        names.add("fp1_6_b_10.pdf");
        names.add("fp1_6_b_11.pdf");
        names.add("fp1_6_b_12.pdf");
        names.add("fp1_6_b_13.pdf");
        names.add("fp1_6_b_2.pdf");
        names.add("fp1_6_b_3.pdf");
        names.add("fp1_6_b_4.pdf");
        names.add("fp1_6_b_5.pdf");
        names.add("fp1_6_b_6.pdf");
        names.add("fp1_6_b_7.pdf");
        names.add("fp1_6_b_8.pdf");
        names.add("fp1_6_b_9.pdf");
        names.add("fp1_6_c_1.pdf");
        names.add("fp1_6_c_2.pdf");
        names.add("fp1_6_c_3.pdf");
        names.add("fp1_6_c_4.pdf");
        names.add("fp1_6_c_5.pdf");
        names.add("fp1_6_c_6.pdf");
        names.add("fp1_6_c_7.pdf");
        names.add("fp1_6_c_8.pdf");
        names.add("fp1_6_d_1.pdf");
        names.add("fp1_6_d_2.pdf");
        names.add("fp1_6_d_3.pdf");
        names.add("fp1_6_d_4.pdf");
        names.add("fp1_6_d_5.pdf");
        names.add("fp1_6_e_1.pdf");
        names.add("fp1_6_e_10.pdf");
        names.add("fp1_6_e_2.pdf");
        names.add("fp1_6_e_3.pdf");
        names.add("fp1_6_e_4.pdf");
        names.add("fp1_6_e_5.pdf");
        names.add("fp1_6_e_6.pdf");
        names.add("fp1_6_e_7.pdf");
        names.add("fp1_6_e_8.pdf");
        names.add("fp1_6_e_9.pdf");
        names.add("fp1_mex1_a_1.pdf");
        names.add("fp1_mex1_a_2.pdf");
        names.add("fp1_mex1_a_3.pdf");
        names.add("fp1_mex1_a_4.pdf");
        names.add("fp1_mex1_a_5.pdf");
        names.add("fp1_mex1_a_6.pdf");
        names.add("fp1_mex1_a_7.pdf");
        names.add("fp1_mex1_a_8.pdf");
        names.add("fp1_mex1_a_9.pdf");
        names.add("fp1_rev1_a_1.pdf");
        names.add("fp1_rev1_a_10.pdf");
        names.add("fp1_rev1_a_11.pdf");
        names.add("fp1_rev1_a_12.pdf");
        names.add("fp1_rev1_a_13.pdf");
        names.add("fp1_rev1_a_14.pdf");
        names.add("fp1_rev1_a_15.pdf");
        names.add("fp1_rev1_a_16.pdf");
        names.add("fp1_rev1_a_17.pdf");
        names.add("fp1_rev1_a_18.pdf");
        names.add("fp1_rev1_a_19.pdf");
        names.add("fp1_rev1_a_2.pdf");
        names.add("fp1_rev1_a_20.pdf");
        names.add("fp1_rev1_a_21.pdf");
        names.add("fp1_rev1_a_22.pdf");
        names.add("fp1_rev1_a_23.pdf");
        names.add("fp1_rev1_a_24.pdf");
        names.add("fp1_rev1_a_25.pdf");
        names.add("fp1_rev1_a_26.pdf");
        names.add("fp1_rev1_a_27.pdf");
        names.add("fp1_rev1_a_28.pdf");
        names.add("fp1_rev1_a_29.pdf");
        names.add("fp1_rev1_a_3.pdf");
        names.add("fp1_rev1_a_30.pdf");
        names.add("fp1_rev1_a_31.pdf");
        names.add("fp1_rev1_a_32.pdf");
        names.add("fp1_rev1_a_33.pdf");
        names.add("fp1_rev1_a_34.pdf");
        names.add("fp1_rev1_a_35.pdf");
        names.add("fp1_rev1_a_36.pdf");
        names.add("fp1_rev1_a_37.pdf");
        names.add("fp1_rev1_a_38.pdf");
        names.add("fp1_rev1_a_39.pdf");
        names.add("fp1_rev1_a_4.pdf");
        names.add("fp1_rev1_a_40.pdf");
        names.add("fp1_rev1_a_41.pdf");
        names.add("fp1_rev1_a_42.pdf");
        names.add("fp1_rev1_a_43.pdf");
        names.add("fp1_rev1_a_44.pdf");
        names.add("fp1_rev1_a_45.pdf");
        names.add("fp1_rev1_a_46.pdf");
        names.add("fp1_rev1_a_47.pdf");
        names.add("fp1_rev1_a_48.pdf");
        names.add("fp1_rev1_a_49.pdf");
        names.add("fp1_rev1_a_5.pdf");
        names.add("fp1_rev1_a_50.pdf");
        names.add("fp1_rev1_a_51.pdf");
        names.add("fp1_rev1_a_52.pdf");
        names.add("fp1_rev1_a_53.pdf");
        names.add("fp1_rev1_a_54.pdf");
        names.add("fp1_rev1_a_55.pdf");
        names.add("fp1_rev1_a_56.pdf");
        names.add("fp1_rev1_a_57.pdf");
        names.add("fp1_rev1_a_58.pdf");
        names.add("fp1_rev1_a_59.pdf");
        names.add("fp1_rev1_a_6.pdf");
        names.add("fp1_rev1_a_60.pdf");
        names.add("fp1_rev1_a_61.pdf");
        names.add("fp1_rev1_a_62.pdf");
        names.add("fp1_rev1_a_63.pdf");
        names.add("fp1_rev1_a_64.pdf");
        names.add("fp1_rev1_a_65.pdf");
        names.add("fp1_rev1_a_66.pdf");
        names.add("fp1_rev1_a_67.pdf");
        names.add("fp1_rev1_a_7.pdf");
        names.add("fp1_rev1_a_8.pdf");
        names.add("fp1_rev1_a_9.pdf");
        names.add("fp1_rev2_a_1.pdf");
        names.add("fp1_rev2_a_10.pdf");
        names.add("fp1_rev2_a_11.pdf");
        names.add("fp1_rev2_a_12.pdf");
        names.add("fp1_rev2_a_13.pdf");
        names.add("fp1_rev2_a_14.pdf");
        names.add("fp1_rev2_a_15.pdf");
        names.add("fp1_rev2_a_16.pdf");
        names.add("fp1_rev2_a_17.pdf");
        names.add("fp1_rev2_a_18.pdf");
        names.add("fp1_rev2_a_19.pdf");
        names.add("fp1_rev2_a_2.pdf");
        names.add("fp1_rev2_a_20.pdf");
        names.add("fp1_rev2_a_21.pdf");
        names.add("fp1_rev2_a_22.pdf");
        names.add("fp1_rev2_a_23.pdf");
        names.add("fp1_rev2_a_24.pdf");
        names.add("fp1_rev2_a_25.pdf");
        names.add("fp1_rev2_a_26.pdf");
        names.add("fp1_rev2_a_27.pdf");
        names.add("fp1_rev2_a_28.pdf");
        names.add("fp1_rev2_a_29.pdf");
        names.add("fp1_rev2_a_3.pdf");
        names.add("fp1_rev2_a_30.pdf");
        names.add("fp1_rev2_a_31.pdf");
        names.add("fp1_rev2_a_32.pdf");
        names.add("fp1_rev2_a_33.pdf");
        names.add("fp1_rev2_a_34.pdf");
        names.add("fp1_rev2_a_35.pdf");
        names.add("fp1_rev2_a_36.pdf");
        names.add("fp1_rev2_a_37.pdf");
        names.add("fp1_rev2_a_38.pdf");
        names.add("fp1_rev2_a_39.pdf");
        names.add("fp1_rev2_a_4.pdf");
        names.add("fp1_rev2_a_40.pdf");
        names.add("fp1_rev2_a_41.pdf");
        names.add("fp1_rev2_a_42.pdf");
        names.add("fp1_rev2_a_43.pdf");
        names.add("fp1_rev2_a_44.pdf");
        names.add("fp1_rev2_a_45.pdf");
        names.add("fp1_rev2_a_46.pdf");
        names.add("fp1_rev2_a_47.pdf");
        names.add("fp1_rev2_a_48.pdf");
        names.add("fp1_rev2_a_49.pdf");
        names.add("fp1_rev2_a_5.pdf");
        names.add("fp1_rev2_a_50.pdf");
        names.add("fp1_rev2_a_51.pdf");
        names.add("fp1_rev2_a_52.pdf");
        names.add("fp1_rev2_a_53.pdf");
        names.add("fp1_rev2_a_54.pdf");
        names.add("fp1_rev2_a_55.pdf");
        names.add("fp1_rev2_a_56.pdf");
        names.add("fp1_rev2_a_57.pdf");
        names.add("fp1_rev2_a_6.pdf");
        names.add("fp1_rev2_a_7.pdf");
        names.add("fp1_rev2_a_8.pdf");
        names.add("fp1_rev2_a_9.pdf");
    }

    /**
     * init must run first, because getFiles inside it sets paperName, which the title upper-cases
     * ("fp1" becomes "FP1").
     */
    public M2() throws InterruptedException, IOException, ParseException {
        init();
        this.setTitle(paperName.toUpperCase() + " Solution Bank  - Alex Sample v3.141592653589793238462643383279502884197169399375105820974944592307816406286208998628034825342117067982148086513282306647093844609550582231725359408128481117450284102701938521105559644622948954930381964428810975665933446128475648233");
    }


    /**
     * Builds the window on the calling thread and keeps no reference to it. The window listener
     * added in init ends the process on close.
     */
    public static void main(String[] args) throws IOException, InterruptedException, ParseException {
        new M2();
    }

    /**
     * editXS runs first so xs matches chapters before the list is built from it. Row 0 is selected
     * before the selection listener is attached, so no change event fires for that first selection
     * and the letter field stays visible. The height gives 19 px per row, 171 px for the nine
     * codes in the catalogue.
     */
    public void addlist() {
        editXS();
        list = new JList(xs);
        list.setVisible(true);
        list.setSelectedIndex(0);
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        list.setBounds(10, 10, 120, 19 * chapters.size());
        list.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {

                // For review and practice rows the letter is forced to "A" and its field hidden,
                // since every rev and mex name in the catalogue uses the segment "a". Setting the
                // same text and visibility again is harmless, so repeated events for one click do
                // no damage.
                String tmp = list.getSelectedValue().toString();
                if (tmp.startsWith("Review") || tmp.startsWith("Practice")) {
                    ex.setText("A");
                    ex.setVisible(false);
                    exLabel.setVisible(false);
                } else {
                    ex.setVisible(true);
                    exLabel.setVisible(true);
                }
            }
        });
        list.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter or Space on the list acts as pressing Go. btn is a field with an
                // initializer, so it already exists before the constructor body, and therefore
                // before this listener can fire.
                if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_SPACE) {
                    btn.doClick();
                }

            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        this.add(list);
    }

    /**
     * The catalogue check runs before any file work. An unknown name only shows a dialog and
     * returns, leaving the disk, pdfFiles and num untouched. One example is a name built from an
     * empty question number, such as "fp1_3_b_.pdf".
     */
    public void open(String filename) throws FileNotFoundException, IOException {
        if(!names.contains(filename)) {
        JOptionPane. showMessageDialog (null,
                "doesn't exist\nIf it is there in the text book please email me so I can include it someone@mail.example");
        return;
        }
        System.out.println(filename);
        // A relative resource name resolves against this class's package, so this reads
        // m2/pdfs/<filename> from the classpath.
        // Desktop.open takes a File, so the resource is first copied to disk next to the jar under
        // the same name. Any earlier copy with that name is overwritten. Both streams are closed
        // however the copy ends, and a copy that fails part way is deleted.
        try (InputStream is = getClass().getResourceAsStream("pdfs/" + filename);
                OutputStream os = new FileOutputStream(path + filename)) {
            byte[] buffer = new byte[4096];
            int length;
            // With a non-empty buffer, read returns -1 only at end of stream, so the loop ends
            // exactly when the resource is fully copied.
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        } catch (IOException e) {
            new File(path + filename).delete();
            // Rethrowing sends the error up to the button's handler, which shows it in a dialog.
            // The code that records the file and opens it is skipped, so a failed copy never
            // enters pdfFiles.
            throw e;
        }

        // The copy is recorded even when the desktop cannot open files, so it is still deleted on
        // close. Opening the same name twice records the same path in two slots.
        pdfFiles[num] = new File(path + filename);
        if (pdfFiles[num].exists() && Desktop.isDesktopSupported()) {
            Desktop.getDesktop().open(pdfFiles[num]);
        }
        num++;
    }
   /**
    * Shared by all the key listeners that forward Enter or Space to doClick, which runs the action
    * listener added below.
    */
   final JButton btn = new JButton("Go!");
    public void addBtn() {
        btn.setBounds(170, 110, 100, 50);
        btn.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter pressed while the button has focus clicks it. Space already does through
                // the button's own key binding, and other keys do nothing.
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    btn.doClick();
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        // Builds the file name from the selected row, the letter and the number. For example, the
        // row "Review Exercise 1" has index 7, code "21" and segment "rev1", so letter "A" and
        // number "12" give "fp1_rev1_a_12.pdf". The row "Chapter 3" with letter "B" and number "5"
        // gives "fp1_3_b_5.pdf".
        btn.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {

                // The selected row index is used directly as an index into chapters. This works
                // because xs, and so the list, was built in the same order.
                String chName = chapters.get(list.getSelectedIndex()).toString();
                String exChar = ex.getText().toLowerCase();
                // These four checks reverse the numbering done in getFiles. Codes 21 to 23 become
                // rev segments and 24 becomes the stored MEX value, while any other code is used
                // as the segment unchanged.
                if (chName.equals("21")) {
                    chName = "rev1";
                }
                if (chName.equals("22")) {
                    chName = "rev2";
                }
                if (chName.equals("23")) {
                    chName = "rev3";
                }
                if (chName.equals("24")) {
                    chName = MEX;
                }
                String s = paperName + "_" + chName + "_" + exChar + "_" + nu.getText() + ".pdf";

                // Copy and open errors are shown to the user.
                try {
                    open(s);
                } catch (FileNotFoundException ex) {
                    JOptionPane.showMessageDialog(null, "couldn't open " + s + "\n" + ex.getMessage());
                } catch (IOException ex) {
                    JOptionPane.showMessageDialog(null, "couldn't open " + s + "\n" + ex.getMessage());
                }
            }
        });
        this.add(btn);
    }

    public void addtxtfields() throws ParseException {
        // The mask "U" allows one character, which must be a letter, and shows it upper-cased. The
        // button lower-cases it again to match the catalogue names.
        ex = new JFormattedTextField(new MaskFormatter("U"));
        ex.setText("A");
        nu = new JTextField();
        ((AbstractDocument) nu.getDocument()).setDocumentFilter(new NumericDocumentFilter());

        ex.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
                // Key listeners run before the field's own key handling. This lets the code decide
                // whether a typed letter should replace the current one. With the caret at 0, the
                // mask field handles the key itself.
                if (ex.getCaretPosition() == 0) {
                    return;
                }
                // With the caret at 1 and the one character selected, typing already replaces the
                // selection. getSelectedText returns null when nothing is selected, and the
                // exception that follows is swallowed so the code falls through to the clearing
                // step.
                if (ex.getCaretPosition() == 1) {
                    try {
                        if (ex.getSelectedText().length() == 1) {
                            return;
                        }
                    } catch (Exception ex) {
                    }
                }

                // Otherwise a typed letter clears the field first, so the mask field then takes it
                // as the only character. For example, with "A" shown, the caret after it and no
                // selection, typing "c" leaves "C". Keys that are not letters, such as Space,
                // never clear it.
                if (Character.isLetter(e.getKeyChar())) {
                    if (ex.getText().length() != 0) {
                        ex.setText("");
                    }
                }
            }

            @Override
            public void keyPressed(KeyEvent e) {
                // Enter or Space in the letter field acts as pressing Go. Space is not a letter,
                // so keyTyped above leaves the field alone for it.
                if ((e.getKeyCode() == KeyEvent.VK_SPACE) || (e.getKeyCode() == KeyEvent.VK_ENTER)) {
                    btn.doClick();
                }

            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        nu.addKeyListener(new KeyListener() {
            @Override
            public void keyTyped(KeyEvent e) {
            }

            @Override
            public void keyPressed(KeyEvent e) {
                if ((e.getKeyCode() == KeyEvent.VK_SPACE) || (e.getKeyCode() == KeyEvent.VK_ENTER)) {
                    btn.doClick();
                    nu.setText(nu.getText());
                }
            }

            @Override
            public void keyReleased(KeyEvent e) {
            }
        });
        nu.addFocusListener(new FocusListener() {
            @Override
            public void focusGained(FocusEvent e) {
                // The selection is queued to run after the current focus event has been fully
                // processed, so it is not lost to caret placement during focus handling. A newly
                // typed number then replaces the old one.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        nu.selectAll();
                    }
                });
            }

            @Override
            public void focusLost(FocusEvent e) {
            }
        });
        // The frame has a null layout, so these bounds are the final positions: the fields sit in
        // a column at x=250 and their labels at x=170.
        ex.setBounds(250, 10, 30, 20);
        nu.setBounds(250, 50, 30, 20);
        exLabel.setBounds(170, 10, 60, 20);
        nuLabel.setBounds(170, 50, 70, 20);
        this.add(ex);
        this.add(nu);
        this.add(nuLabel);
        this.add(exLabel);
    }

    /**
     * Builds underlined blue labels with a hand cursor, each given its own LinkListener. They are
     * stacked 20 px apart from y=200 beneath the Go button.
     */
    public void addLinks() {
        JLabel link1 = new JLabel("<html><u>Updates</u></html>");
        link1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link1.addMouseListener(new LinkListener("http://links.example/updates"));
        link1.setBounds(170, 200, 50, 13);
        link1.setForeground(Color.blue);
        this.add(link1);

        JLabel link2 = new JLabel("<html><u>Donate :)</u></html>");
        link2.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link2.addMouseListener(new LinkListener("http://links.example/donate"));
        link2.setBounds(170, 220, 50, 13);
        link2.setForeground(Color.blue);
        this.add(link2);

        JLabel link3 = new JLabel("<html><u>procrastinate</u></html>");
        link3.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link3.addMouseListener(new LinkListener("http://links.example/procrastinate"));
        link3.setBounds(170, 240, 120, 13);
        link3.setForeground(Color.blue);
        this.add(link3);

        JLabel link4 = new JLabel("<html><u>homepage.example</u></html>");
        link4.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link4.addMouseListener(new LinkListener("http://links.example/homepage"));
        link4.setBounds(170, 260, 120, 13);
        link4.setForeground(Color.blue);
        this.add(link4);

        // Placed outside the visible window area
        JLabel link5 = new JLabel("<html><u>U found me!!</u></html>");
        link5.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        link5.addMouseListener(new LinkListener("http://links.example/found"));
        // With x=1100, the label only comes into view if the frame is widened past about 1100 px
        // plus its border, well beyond the 350 px width set in init.
        link5.setBounds(1100, 140, 120, 13);
        link5.setForeground(Color.blue);
        this.add(link5);

    }

    /**
     * setLayout(null) must come before any component is added, so the setBounds calls decide
     * placement. getFiles must run before addlist, because editXS and the list are built from
     * chapters. The text fields must exist before the list's selection listener can fire, since it
     * changes the letter field.
     */
    public void init() throws IOException, ParseException {
        this.setLayout(null);
        this.setVisible(true);
        addtxtfields();
        addBtn();
        addLinks();

        getFiles();
        addlist();

        // Putting focus on the list at start lets Enter or Space open the selected chapter
        // straight away.
        list.requestFocus();
        this.setSize(500, 400);
        this.setSize(350, 320);
        // JFrame's default close action only hides the window, so this listener deletes the copied
        // PDFs and then calls System.exit to end the process.
        this.addWindowListener(new WindowListener() {
            @Override
            public void windowOpened(WindowEvent e) {
            }

            @Override
            public void windowClosing(WindowEvent e) {
                for (int i = 0; i < num; i++) {
                    // The exists check skips slots whose file is already gone, such as the second
                    // slot when the same name was opened twice.
                    if (pdfFiles[i].exists()) {
                        pdfFiles[i].delete();
                    }
                }
                System.exit(0);
            }

            @Override
            public void windowClosed(WindowEvent e) {
            }

            @Override
            public void windowIconified(WindowEvent e) {
            }

            @Override
            public void windowDeiconified(WindowEvent e) {
            }

            @Override
            public void windowActivated(WindowEvent e) {
            }

            @Override
            public void windowDeactivated(WindowEvent e) {
            }
        });
    }

    /**
     * Maps each chapter code to a list label at the same index: codes 1 to 13 become "Chapter n",
     * 21 to 23 become "Review Exercise 1" to "3", and 24 becomes "Practice Paper". Any other code
     * leaves a null entry in xs. For the current catalogue, xs is Chapter 1 to 6, Practice Paper,
     * Review Exercise 1 and Review Exercise 2.
     */
    public void editXS() {
        xs = new Object[chapters.size()];
        for (int i = 0; i < chapters.size(); i++) {

            if (chapters.get(i).toString().equals("1")) {
                xs[i] = "Chapter 1";
            }
            if (chapters.get(i).toString().equals("2")) {
                xs[i] = "Chapter 2";
            }
            if (chapters.get(i).toString().equals("3")) {
                xs[i] = "Chapter 3";
            }
            if (chapters.get(i).toString().equals("4")) {
                xs[i] = "Chapter 4";
            }
            if (chapters.get(i).toString().equals("5")) {
                xs[i] = "Chapter 5";
            }
            if (chapters.get(i).toString().equals("6")) {
                xs[i] = "Chapter 6";
            }
            if (chapters.get(i).toString().equals("7")) {
                xs[i] = "Chapter 7";
            }
            if (chapters.get(i).toString().equals("8")) {
                xs[i] = "Chapter 8";
            }
            if (chapters.get(i).toString().equals("9")) {
                xs[i] = "Chapter 9";
            }
            if (chapters.get(i).toString().equals("10")) {
                xs[i] = "Chapter 10";
            }
            if (chapters.get(i).toString().equals("11")) {
                xs[i] = "Chapter 11";
            }
            if (chapters.get(i).toString().equals("12")) {
                xs[i] = "Chapter 12";
            }
            if (chapters.get(i).toString().equals("13")) {
                xs[i] = "Chapter 13";
            }
            if (chapters.get(i).toString().equals("21")) {
                xs[i] = "Review Exercise 1";
            }
            if (chapters.get(i).toString().equals("22")) {
                xs[i] = "Review Exercise 2";
            }
            if (chapters.get(i).toString().equals("23")) {
                xs[i] = "Review Exercise 3";
            }
            if (chapters.get(i).toString().equals("24")) {
                xs[i] = "Practice Paper";
            }
        }
    }

    /**
     * Fills names, then takes paperName from the first entry and collects the chapter codes. names
     * must not be empty, and each entry needs at least two underscores for the segment cut to
     * work.
     */
    public void getFiles() throws IOException {
        declareNames();

        paperName = names.get(0).toString().substring(0, names.get(0).toString().indexOf('_'));
        for (int i = 0; i < names.size(); i++) {
            // Takes the second underscore-separated segment. For "fp1_rev1_a_12.pdf", the text
            // after the first '_' is "rev1_a_12.pdf", and its part before the next '_' is "rev1".
            String ch = names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).substring(0, names.get(i).toString().substring(names.get(i).toString().indexOf('_') + 1).indexOf('_'));
             
            // review exercises and the practice paper are coded as 21-24
            if (ch.equals("rev1")) {
                ch = "21";
            }
            if (ch.equals("rev2")) {
                ch = "22";
            }
            if (ch.equals("rev3")) {
                ch = "23";
            }
            // Every segment starting with "mex" shares code 24, and MEX keeps the last such
            // segment seen. Only one practice-paper segment can therefore be turned back into a
            // file name. The catalogue has one, "mex1".
            if (ch.startsWith("mex")){
                
                MEX = ch;
                ch = "24";
            }
            // Keeps each code once, in first-seen order, so the list shows one row per chapter
            // however many questions it has.
            if (!chapters.contains(ch)) {
                
                chapters.add(ch);
            }
        }
    }

    
}
