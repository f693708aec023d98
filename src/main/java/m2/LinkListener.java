package m2;

import java.awt.Desktop;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Mouse listener of a link label. A click opens its address in the default browser, in the way
 * that M2.open hands files to the desktop. Other mouse events open nothing.
 */
public class LinkListener implements MouseListener {

    String url;

    public LinkListener(String url) {
        this.url = url;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Browse errors end here with no message to the user.
        try {
            if (Desktop.isDesktopSupported()) {
                Desktop.getDesktop().browse(new URI(url));
            }
        } catch (IOException ex) {
        } catch (URISyntaxException ex) {
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
}
