package melmevan.ui.dialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;

/**
 * Tailles de fenetres rapportees au bouton unite.
 */
public class ResizeUtil {

	/**
	 * Taille prevue w x h, agrandie si besoin pour tenir le bouton unite plus les marges offsetW et
	 * offsetH (polices plus grandes que prevu). Sans bouton, w x h.
	 */
	public static Point resizeDlg(Button btn, int w, int h, int offsetW, int offsetH) {
		if (btn == null || btn.isDisposed())
			return new Point(w, h);
		Point b = btn.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		return new Point(Math.max(w, b.x + offsetW), Math.max(h, b.y + offsetH));
	}

	/**
	 * Decalage vertical d'un composant place a cote de control : la moitie de la hauteur de
	 * control, bornee a [min, max].
	 */
	public static int getWidgetHeightOffset(Control control, int min, int max) {
		int h = control.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		return Math.max(min, Math.min(max, h / 2));
	}
}
