package m2;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * Filter of the "Q number" field. Only digits get in, whether typed, pasted or inserted, so the
 * button always builds a name ending in "_<digits>.pdf". Leading zeros pass as typed.
 */
public class NumericDocumentFilter extends DocumentFilter {

    @Override
    public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
        replace(fb, offset, 0, string, attr);
    }

    @Override
    public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
        // A null text only removes the given range.
        fb.replace(offset, length, text == null ? null : text.replaceAll("[^0-9]", ""), attrs);
    }
}
