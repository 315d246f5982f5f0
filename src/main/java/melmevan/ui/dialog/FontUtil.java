package melmevan.ui.dialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Polices communes des fenetres.
 */
public class FontUtil {

	private static Font courrier12 = null;

	/**
	 * Courier New 12 points, creee au premier appel et gardee pour toute l'application.
	 */
	public static synchronized Font getFontCourrier12() {
		if (courrier12 == null)
			courrier12 = new Font(Display.getDefault(), "Courier New", 12, SWT.NORMAL);
		return courrier12;
	}
}
