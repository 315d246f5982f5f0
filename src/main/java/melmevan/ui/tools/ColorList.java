/*
 * Holds seven SWT system colours fetched once from a Display, so parsers and widgets share the
 * same Color objects through getters instead of looking them up each time.
 */
package melmevan.ui.tools;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class ColorList {

	protected Color red;
	protected Color white;
	protected Color blue;
	protected Color gray;
	protected Color black;
	protected Color green;
	protected Color yellows;
	
	/**
	 * System colours belong to the Display rather than being allocated here, so they must not be
	 * disposed through this class.
	 */
	public ColorList(Display display) {
		yellows = display.getSystemColor(SWT.COLOR_YELLOW);
		red = display.getSystemColor(SWT.COLOR_RED);
		blue = display.getSystemColor(SWT.COLOR_BLUE);
		green = display.getSystemColor(SWT.COLOR_GREEN);
		white = display.getSystemColor(SWT.COLOR_WHITE);
		gray = display.getSystemColor(SWT.COLOR_GRAY);
		black = display.getSystemColor(SWT.COLOR_BLACK);
	}

	public final Color getRed() {
		return red;
	}

	public final Color getWhite() {
		return white;
	}

	public final Color getBlue() {
		return blue;
	}

	public final Color getGray() {
		return gray;
	}

	public final Color getBlack() {
		return black;
	}

	public final Color getGreen() {
		return green;
	}

	public final Color getYellows() {
		return yellows;
	}
}
